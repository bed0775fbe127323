/*
 * Exercises the TestMessage API one job per test, mostly by building a message, turning it into
 * bytes or another form, and checking it comes back equal. The shared full() factory and the SUB
 * sub message feed most tests, and full() returns a new instance on every call, so no test sees
 * another test's builder state. Wire input that the builders can't produce, such as a field
 * written twice or a field number the type doesn't declare, is written by hand with
 * CodedOutputStream, which must be flushed before its bytes are read. The reflection, text format
 * and DynamicMessage tests check that descriptor-driven paths agree with the typed accessors.
 */
package org.test.datatypes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.google.protobuf.UnknownFieldSet;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import org.junit.jupiter.api.Test;
import org.test.datatypes.TestMessage.NestedTestMessage;
import org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage;
import org.test.datatypes.TestMessage.OneofCase;
import org.test.datatypes.TestMessage.TestSubEnum;

/** One test for each job of the library's API. */
class TestMessageJobsTest {

  /**
   * One sub message shared by every test; messages are immutable, so reusing it can't carry
   * changes between tests, and assertions compare against it by value.
   */
  static final TestSubMessage SUB = TestSubMessage.newBuilder().setString("sub").build();

  /**
   * Sets every implicit-presence scalar, the sub message, two optional fields, each map and one
   * oneof member, with signed edge values: -1L << 40 is -1099511627776, fixed32 -1 sets all 32
   * bits, fixed64 is Long.MIN_VALUE, and uint32 -2 is 4294967294 when read as unsigned. Each call
   * builds a new message equal to the last.
   */
  static TestMessage full() {
    return TestMessage.newBuilder()
        .setString("text").setInt32(-7).setBool(true).setSubMessage(SUB)
        .setDouble(1.5).setFloat(2.5f).setBytes(ByteString.copyFromUtf8("raw"))
        .setInt64(-1L << 40).setEnum(TestEnum.value2).setFixed32(-1).setFixed64(Long.MIN_VALUE)
        .setUint32(-2).setUint64(-3L).setOptionalInt32(0).setOptionalString("opt")
        .putMapStringString("k", "v").putMapInt64Sub(9L, SUB).putMapBoolString(true, "yes")
        .setOneofEnum(TestSubEnum.value1)
        .build();
  }

  @Test
  void buildAndRead() {
    // Each getter must return what full() set, including the negative values given to the fixed
    // and unsigned fields, which come back unchanged as Java ints and longs.
    TestMessage message = full();
    assertEquals("text", message.getString());
    assertEquals(-7, message.getInt32());
    assertTrue(message.getBool());
    assertEquals(SUB, message.getSubMessage());
    assertEquals(1.5, message.getDouble());
    assertEquals(2.5f, message.getFloat());
    assertEquals(ByteString.copyFromUtf8("raw"), message.getBytes());
    assertEquals(-1L << 40, message.getInt64());
    assertEquals(TestEnum.value2, message.getEnum());
    assertEquals(-1, message.getFixed32());
    assertEquals(Long.MIN_VALUE, message.getFixed64());
    assertEquals(-2, message.getUint32());
    assertEquals(-3L, message.getUint64());

    // Clearing every implicit-presence field and the sub message should leave only the optional
    // fields, the map entries and the oneof member, so the result must equal a message built from
    // those alone.
    TestMessage.Builder builder = message.toBuilder()
        .clearString().clearInt32().clearBool().clearSubMessage().clearDouble().clearFloat()
        .clearBytes().clearInt64().clearEnum().clearFixed32().clearFixed64().clearUint32()
        .clearUint64();
    assertEquals(TestMessage.newBuilder().setOptionalInt32(0).setOptionalString("opt")
        .putMapStringString("k", "v").putMapInt64Sub(9L, SUB).putMapBoolString(true, "yes")
        .setOneofEnum(TestSubEnum.value1).build(), builder.build());
    // clear() also drops maps, the oneof and explicit presence, so nothing of full() remains and
    // the result equals the default instance.
    assertEquals(TestMessage.getDefaultInstance(), message.toBuilder().clear().build());
  }

  @Test
  void binaryRoundTrip() throws Exception {
    TestMessage message = full();
    // toByteArray and writeTo must give identical bytes; each parseFrom overload below then reads
    // those same bytes back to an equal message.
    byte[] data = message.toByteArray();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    message.writeTo(out);
    assertArrayEquals(data, out.toByteArray());
    assertEquals(message, TestMessage.parseFrom(data));
    assertEquals(message, TestMessage.parseFrom(ByteString.copyFrom(data)));
    assertEquals(message, TestMessage.parseFrom(ByteBuffer.wrap(data)));
    assertEquals(message, TestMessage.parseFrom(new ByteArrayInputStream(data)));
    assertEquals(message, TestMessage.parseFrom(CodedInputStream.newInstance(data)));

    TestMessage second = TestMessage.newBuilder().setString("second").build();
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // writeDelimitedTo prefixes each message with its length, which lets two messages share one
    // stream and be read back in order.
    message.writeDelimitedTo(stream);
    second.writeDelimitedTo(stream);
    ByteArrayInputStream in = new ByteArrayInputStream(stream.toByteArray());
    assertEquals(message, TestMessage.parseDelimitedFrom(in));
    assertEquals(second, TestMessage.parseDelimitedFrom(in));
    // Once the stream is exhausted, parseDelimitedFrom returns null instead of throwing, which is
    // how a reader knows to stop.
    assertNull(TestMessage.parseDelimitedFrom(in));
  }

  @Test
  void optionalPresence() throws Exception {
    TestMessage.Builder builder = TestMessage.newBuilder();
    // Explicit-presence fields report set only after a setter runs, even when that setter stores
    // the zero default; a fresh builder has none set.
    assertFalse(builder.hasOptionalInt32());
    TestMessage zero = builder.setOptionalInt32(0).setOptionalString("")
        .setOptionalBytes(ByteString.EMPTY).build();
    assertTrue(zero.hasOptionalInt32() && zero.hasOptionalString() && zero.hasOptionalBytes());
    // Zero, the empty string and empty bytes are still written for these fields, so their presence
    // survives a parse.
    TestMessage parsed = TestMessage.parseFrom(zero.toByteArray());
    assertTrue(parsed.hasOptionalInt32() && parsed.hasOptionalString() && parsed.hasOptionalBytes());
    assertEquals(zero, parsed);
    // Clearing one optional field drops only its own presence; the other fields stay set.
    TestMessage cleared = zero.toBuilder().clearOptionalInt32().build();
    assertFalse(cleared.hasOptionalInt32());
    assertTrue(cleared.hasOptionalString());
  }

  @Test
  void optionalAccessors() {
    // Each setOrClear setter takes a nullable value and sets the field when it is non-null; every
    // value here is a zero, so the getOptional getters below are checked on presence rather than
    // on value.
    TestMessage.Builder builder = TestMessage.newBuilder()
        .setOrClearSubMessage(SUB)
        .setOrClearOptionalBytes(ByteString.EMPTY).setOrClearOptionalString("")
        .setOrClearOptionalInt32(0).setOrClearOptionalBool(false).setOrClearOptionalDouble(0.0)
        .setOrClearOptionalFloat(0f).setOrClearOptionalInt64(0L)
        .setOrClearOptionalEnum(TestEnum.value0).setOrClearOptionalFixed32(0)
        .setOrClearOptionalFixed64(0L).setOrClearOptionalUint32(0).setOrClearOptionalUint64(0L)
        .setOrClearOneofString("one");
    // The getOptional getters work on the builder as well as on the built message.
    assertEquals(Optional.of("one"), builder.getOptionalOneofString());
    TestMessage set = builder.build();
    assertEquals(Optional.of(SUB), set.getOptionalSubMessage());
    assertEquals(Optional.of(ByteString.EMPTY), set.getOptionalOptionalBytes());
    assertEquals(Optional.of(""), set.getOptionalOptionalString());
    assertEquals(Optional.of(0), set.getOptionalOptionalInt32());
    assertEquals(Optional.of(false), set.getOptionalOptionalBool());
    assertEquals(Optional.of(0.0), set.getOptionalOptionalDouble());
    assertEquals(Optional.of(0f), set.getOptionalOptionalFloat());
    assertEquals(Optional.of(0L), set.getOptionalOptionalInt64());
    assertEquals(Optional.of(TestEnum.value0), set.getOptionalOptionalEnum());
    assertEquals(Optional.of(0), set.getOptionalOptionalFixed32());
    assertEquals(Optional.of(0L), set.getOptionalOptionalFixed64());
    assertEquals(Optional.of(0), set.getOptionalOptionalUint32());
    assertEquals(Optional.of(0L), set.getOptionalOptionalUint64());
    assertEquals(Optional.of("one"), set.getOptionalOneofString());
    // The last setter put the string member into the oneof, so the enum member reads as empty.
    assertEquals(Optional.empty(), set.getOptionalOneofEnum());
    // Setting the enum member through setOrClear switches the oneof, so its Optional becomes
    // present.
    assertEquals(Optional.of(TestSubEnum.value2),
        set.toBuilder().setOrClearOneofEnum(TestSubEnum.value2).build().getOptionalOneofEnum());

    // Passing null to each setOrClear setter clears that field, so the message drops back to the
    // default instance and the getOptional getters return empty.
    TestMessage cleared = set.toBuilder()
        .setOrClearSubMessage(null).setOrClearOptionalBytes(null).setOrClearOptionalString(null)
        .setOrClearOptionalInt32(null).setOrClearOptionalBool(null).setOrClearOptionalDouble(null)
        .setOrClearOptionalFloat(null).setOrClearOptionalInt64(null).setOrClearOptionalEnum(null)
        .setOrClearOptionalFixed32(null).setOrClearOptionalFixed64(null)
        .setOrClearOptionalUint32(null).setOrClearOptionalUint64(null).setOrClearOneofString(null)
        .build();
    assertEquals(TestMessage.getDefaultInstance(), cleared);
    assertEquals(Optional.empty(), cleared.getOptionalSubMessage());
    assertEquals(Optional.empty(), cleared.getOptionalOptionalInt32());
    assertEquals(Optional.empty(), cleared.getOptionalOneofString());

    // The nested and deeply nested types have the same setOrClear and getOptional accessors; build
    // is called twice on one builder and both results carry the same content, and null clears each
    // field back to the default instance.
    NestedTestMessage.Builder nested = NestedTestMessage.newBuilder();
    assertEquals(Optional.empty(), nested.getOptionalOptionalString());
    nested.setOrClearOptionalString("n").setOrClearSubMessage(SUB);
    assertEquals(Optional.of("n"), nested.build().getOptionalOptionalString());
    assertEquals(Optional.of(SUB), nested.build().getOptionalSubMessage());
    assertEquals(NestedTestMessage.getDefaultInstance(),
        nested.setOrClearOptionalString(null).setOrClearSubMessage(null).build());

    DeepNestedTestMessage.Builder deep = DeepNestedTestMessage.newBuilder();
    assertEquals(Optional.empty(), deep.getOptionalSubMessage());
    deep.setOrClearOptionalString("d").setOrClearSubMessage(SUB);
    assertEquals(Optional.of("d"), deep.build().getOptionalOptionalString());
    assertEquals(Optional.of(SUB), deep.build().getOptionalSubMessage());
    assertEquals(DeepNestedTestMessage.getDefaultInstance(),
        deep.setOrClearOptionalString(null).setOrClearSubMessage(null).build());
  }

  @Test
  void oneof() throws Exception {
    TestMessage.Builder builder = TestMessage.newBuilder();
    // getOneofCase reports whichever member was set last; setting the enum member replaces the
    // string member, whose getter then falls back to the empty string.
    assertEquals(OneofCase.ONEOF_NOT_SET, builder.getOneofCase());
    builder.setOneofString("s");
    assertEquals(OneofCase.ONEOF_STRING, builder.getOneofCase());
    assertTrue(builder.hasOneofString());
    builder.setOneofEnum(TestSubEnum.value2);
    assertEquals(OneofCase.ONEOF_ENUM, builder.getOneofCase());
    assertTrue(builder.hasOneofEnum());
    assertFalse(builder.hasOneofString());
    assertEquals("", builder.getOneofString());
    // setOneofEnumValue takes the raw number: 1 maps to value1, and it displaces the string member
    // set just before it.
    builder.setOneofString("s").setOneofEnumValue(1);
    assertEquals(TestSubEnum.value1, builder.build().getOneofEnum());
    // clearOneof unsets whichever member is present, leaving ONEOF_NOT_SET.
    assertEquals(OneofCase.ONEOF_NOT_SET, builder.clearOneof().build().getOneofCase());

    // Two messages written back to back parse as one merged message, and for a oneof the member
    // that appears last on the wire wins, so the string member replaces the enum member.
    ByteArrayOutputStream wire = new ByteArrayOutputStream();
    TestMessage.newBuilder().setOneofEnum(TestSubEnum.value2).build().writeTo(wire);
    TestMessage.newBuilder().setOneofString("last").build().writeTo(wire);
    TestMessage parsed = TestMessage.parseFrom(wire.toByteArray());
    assertEquals(OneofCase.ONEOF_STRING, parsed.getOneofCase());
    assertEquals("last", parsed.getOneofString());

    // forNumber maps field numbers 30 and 31 to their members and 0 to not set; any other number,
    // such as 5, gives null.
    assertEquals(OneofCase.ONEOF_STRING, OneofCase.forNumber(30));
    assertEquals(OneofCase.ONEOF_ENUM, OneofCase.forNumber(31));
    assertEquals(OneofCase.ONEOF_NOT_SET, OneofCase.forNumber(0));
    assertNull(OneofCase.forNumber(5));
  }

  @Test
  void maps() throws Exception {
    // Builds each map through put, putAll and remove: "c" comes in through putAll and is then
    // removed, and true is put in the bool map and then removed, which leaves "a" and "b", keys -1
    // and 2, and only false.
    Map<String, String> more = new HashMap<>();
    more.put("b", "2");
    more.put("c", "3");
    TestMessage.Builder builder = TestMessage.newBuilder()
        .putMapStringString("a", "1").putAllMapStringString(more).removeMapStringString("c")
        .putMapInt64Sub(-1L, SUB).putAllMapInt64Sub(Collections.singletonMap(2L, SUB))
        .putMapBoolString(false, "no").putAllMapBoolString(Collections.singletonMap(true, "yes"))
        .removeMapBoolString(true);
    TestMessage message = builder.build();
    assertEquals(2, message.getMapStringStringCount());
    assertTrue(message.containsMapStringString("b"));
    assertFalse(message.containsMapStringString("c"));
    assertEquals("1", message.getMapStringStringOrThrow("a"));
    // OrDefault returns the given fallback for an absent key, while OrThrow raises
    // IllegalArgumentException for it.
    assertEquals("x", message.getMapStringStringOrDefault("c", "x"));
    assertEquals(SUB, message.getMapInt64SubMap().get(-1L));
    assertEquals(Collections.singletonMap(false, "no"), message.getMapBoolStringMap());
    assertThrows(IllegalArgumentException.class, () -> message.getMapStringStringOrThrow("c"));
    // A null key or a null value is refused with NullPointerException when put.
    assertThrows(NullPointerException.class, () -> builder.putMapStringString(null, "v"));
    assertThrows(NullPointerException.class, () -> builder.putMapStringString("k", null));
    // All three maps survive a round trip and compare equal as maps.
    assertEquals(message, TestMessage.parseFrom(message.toByteArray()));
    // clearMapStringString returns the builder, so the count can be read from it directly.
    assertEquals(0, builder.clearMapStringString().getMapStringStringCount());
  }

  @Test
  void subMessage() throws Exception {
    TestMessage.Builder builder = TestMessage.newBuilder();
    assertFalse(builder.hasSubMessage());
    // setSubMessage also accepts a builder, which is built as it is passed in.
    builder.setSubMessage(TestSubMessage.newBuilder().setString("b"));
    assertEquals("b", builder.getSubMessage().getString());
    builder.setSubMessage(SUB);
    assertTrue(builder.hasSubMessage());
    // getSubMessageBuilder returns a builder tied to the parent, so edits made through it show in
    // the next build without another set call.
    builder.getSubMessageBuilder().setString("edited");
    assertEquals("edited", builder.build().getSubMessage().getString());
    // mergeSubMessage merges field by field into the current sub message, so the set string
    // "merged" replaces "edited".
    builder.mergeSubMessage(TestSubMessage.newBuilder().setString("merged").build());
    assertEquals("merged", builder.build().getSubMessage().getString());
    builder.clearSubMessage();
    assertFalse(builder.build().hasSubMessage());

    // Field 5 is written twice by hand, first with an encoded message and then with zero bytes;
    // repeated occurrences of a message field are merged, and an empty one adds nothing, so
    // "first" remains.
    ByteString first = TestSubMessage.newBuilder().setString("first").build().toByteString();
    ByteString empty = ByteString.EMPTY;
    ByteArrayOutputStream wire = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(wire);
    out.writeBytes(5, first);
    out.writeBytes(5, empty);
    out.flush();
    TestMessage parsed = TestMessage.parseFrom(wire.toByteArray());
    assertEquals("first", parsed.getSubMessage().getString());
  }

  @Test
  void nestedTypes() throws Exception {
    // The optional string is set to empty so the parse checks that explicit presence also holds in
    // the nested types, not only in the top-level one.
    DeepNestedTestMessage deep = DeepNestedTestMessage.newBuilder()
        .setString("deep").setOptionalString("").setSubMessage(SUB).build();
    DeepNestedTestMessage deepParsed = DeepNestedTestMessage.parseFrom(deep.toByteArray());
    assertEquals(deep, deepParsed);
    assertTrue(deepParsed.hasOptionalString());
    NestedTestMessage nested = NestedTestMessage.newBuilder()
        .setString("nested").setOptionalString("").setSubMessage(SUB).build();
    NestedTestMessage nestedParsed = NestedTestMessage.parseFrom(nested.toByteString());
    assertEquals(nested, nestedParsed);
    assertTrue(nestedParsed.hasOptionalString());
    assertFalse(NestedTestMessage.newBuilder().build().hasOptionalString());
    // Descriptor full names follow the proto package test.datatypes and the nesting path, not the
    // Java package org.test.datatypes.
    assertEquals("test.datatypes.TestMessage.NestedTestMessage",
        NestedTestMessage.getDescriptor().getFullName());
    assertEquals("test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage",
        deep.getDescriptorForType().getFullName());
  }

  @Test
  void enums() throws Exception {
    // forNumber returns the shared constant for a known number and null for an unknown one such as
    // 3; valueOf with an int behaves like forNumber.
    assertSame(TestEnum.value1, TestEnum.forNumber(1));
    assertSame(TestMessage.TestSubEnum.value2, TestMessage.TestSubEnum.valueOf(2));
    assertNull(TestEnum.forNumber(3));
    assertEquals(2, TestEnum.value2.getNumber());
    assertEquals("value1", TestSubEnum.value1.getValueDescriptor().getName());
    // valueOf with a value descriptor accepts only descriptors of its own enum type; a descriptor
    // from the other enum raises IllegalArgumentException.
    assertSame(TestEnum.value2, TestEnum.valueOf(TestEnum.value2.getValueDescriptor()));
    assertSame(TestSubEnum.value0, TestSubEnum.valueOf(TestSubEnum.value0.getValueDescriptor()));
    assertThrows(IllegalArgumentException.class,
        () -> TestEnum.valueOf(TestSubEnum.value1.getValueDescriptor()));
    assertThrows(IllegalArgumentException.class,
        () -> TestSubEnum.valueOf(TestEnum.value1.getValueDescriptor()));
    // UNRECOGNIZED has no number, so reading its number or passing it to a setter throws.
    assertThrows(IllegalArgumentException.class, () -> TestEnum.UNRECOGNIZED.getNumber());
    assertThrows(IllegalArgumentException.class, () -> TestSubEnum.UNRECOGNIZED.getNumber());
    assertThrows(IllegalArgumentException.class,
        () -> TestMessage.newBuilder().setEnum(TestEnum.UNRECOGNIZED));

    // setEnumValue stores a number that no constant defines; after a parse the typed getter
    // reports UNRECOGNIZED while the raw getter and the bytes still carry 7.
    TestMessage unknown = TestMessage.newBuilder().setEnumValue(7).build();
    TestMessage parsed = TestMessage.parseFrom(unknown.toByteArray());
    assertSame(TestEnum.UNRECOGNIZED, parsed.getEnum());
    assertEquals(7, parsed.getEnumValue());
    assertArrayEquals(unknown.toByteArray(), parsed.toByteArray());
  }

  @Test
  void descriptorsAndReflection() throws Exception {
    Descriptor type = TestMessage.getDescriptor();
    // The descriptor from the generated class must be the very object the file descriptor holds;
    // its 30 fields, field 12 as FIXED64, the nested enum and type, and the map and optional flags
    // are then read from it.
    assertSame(type, DataTypes.getDescriptor().findMessageTypeByName("TestMessage"));
    assertEquals(30, type.getFields().size());
    assertEquals(FieldDescriptor.Type.FIXED64, type.findFieldByNumber(12).getType());
    assertEquals("TestSubEnum", type.getEnumTypes().get(0).getName());
    assertSame(NestedTestMessage.getDescriptor(), type.findNestedTypeByName("NestedTestMessage"));
    assertTrue(type.findFieldByName("map_int64_sub").isMapField());
    assertTrue(type.findFieldByName("optional_int32").hasOptionalKeyword());

    FieldDescriptor int32 = type.findFieldByName("int32");
    FieldDescriptor oneofEnum = type.findFieldByName("oneof_enum");
    FieldDescriptor map = type.findFieldByName("map_string_string");
    TestMessage.Builder builder = TestMessage.newBuilder();
    // The reflective setter takes an enum field's value descriptor rather than the Java enum
    // constant.
    builder.setField(int32, 4);
    builder.setField(oneofEnum, TestSubEnum.value2.getValueDescriptor());
    // A map field is reached through reflection as a repeated field of entry messages with key and
    // value fields, so an entry is built and added rather than put.
    Message.Builder entry = builder.newBuilderForField(map);
    entry.setField(entry.getDescriptorForType().findFieldByName("key"), "k");
    entry.setField(entry.getDescriptorForType().findFieldByName("value"), "v");
    builder.addRepeatedField(map, entry.build());
    TestMessage message = builder.build();
    assertEquals(4, message.getInt32());
    assertEquals(TestSubEnum.value2, message.getOneofEnum());
    assertEquals("v", message.getMapStringStringOrThrow("k"));
    assertEquals(4, message.getField(int32));
    assertTrue(message.hasField(oneofEnum));
    assertEquals(1, message.getRepeatedFieldCount(map));
    // getAllFields lists only fields that are set: int32, the oneof enum and the map, giving 3.
    assertEquals(3, message.getAllFields().size());
    // getOneofFieldDescriptor names the member that is currently set in the oneof.
    assertSame(oneofEnum, message.getOneofFieldDescriptor(oneofEnum.getContainingOneof()));
    assertFalse(builder.clearField(int32).hasField(int32));

    TestMessage.Builder read = TestMessage.newBuilder();
    // toString renders text format, so merging that text back into an empty builder must rebuild
    // every field of full().
    TextFormat.merge(full().toString(), read);
    assertEquals(full(), read.build());
  }

  @Test
  void merge() throws Exception {
    // Target and source overlap on int32, the optional int32, the sub message, map key "b" and the
    // oneof, so each overlap shows one merge rule.
    TestMessage target = TestMessage.newBuilder()
        .setString("keep").setInt32(1).setOptionalInt32(5).setSubMessage(SUB)
        .putMapStringString("a", "1").putMapStringString("b", "2").setOneofString("o").build();
    TestMessage source = TestMessage.newBuilder()
        .setInt32(2).setOptionalInt32(0).setOptionalString("")
        .setSubMessage(TestSubMessage.getDefaultInstance())
        .putMapStringString("b", "3").putMapStringString("c", "4")
        .setOneofEnum(TestSubEnum.value1).build();
    // Implicit-presence fields are copied only when non-default, so "keep" stays and 2 replaces 1;
    // the optional int32 is copied even at 0 because it is present; the default sub message merges
    // into SUB without change; map key "b" is overwritten and "c" added; the oneof enum replaces
    // the string.
    TestMessage merged = target.toBuilder().mergeFrom(source).build();
    assertEquals("keep", merged.getString());
    assertEquals(2, merged.getInt32());
    assertTrue(merged.hasOptionalInt32());
    assertEquals(0, merged.getOptionalInt32());
    assertTrue(merged.hasOptionalString());
    assertEquals(SUB, merged.getSubMessage());
    Map<String, String> entries = new HashMap<>();
    entries.put("a", "1");
    entries.put("b", "3");
    entries.put("c", "4");
    assertEquals(entries, merged.getMapStringStringMap());
    assertEquals(TestSubEnum.value1, merged.getOneofEnum());

    // Merging the same content from a DynamicMessage or from bytes must give the same result as
    // merging the typed message.
    Message dynamic = DynamicMessage.newBuilder(TestMessage.getDescriptor()).mergeFrom(source).build();
    assertEquals(merged, target.toBuilder().mergeFrom(dynamic).build());
    assertEquals(merged, target.toBuilder().mergeFrom(source.toByteArray()).build());

    // An optional enum holding 8, a number with no constant, passes through merge and toBuilder
    // unchanged.
    TestMessage unlisted = TestMessage.newBuilder().setOptionalEnumValue(8).build();
    assertEquals(8, target.toBuilder().mergeFrom(unlisted).build().getOptionalEnumValue());
    assertEquals(unlisted, unlisted.toBuilder().build());
  }

  @Test
  void equality() throws Exception {
    TestMessage a = full();
    // A parsed copy must be equal to the original and hash the same.
    TestMessage b = TestMessage.parseFrom(a.toByteArray());
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    TestMessage unset = TestMessage.getDefaultInstance();
    // An optional field set to 0 is present, so the message differs from the default where that
    // field is absent.
    TestMessage zero = TestMessage.newBuilder().setOptionalInt32(0).build();
    assertNotEquals(unset, zero);
    assertNotEquals(a, a.toBuilder().putMapStringString("k", "other").build());
    // Unknown fields take part in equality, so adding a varint at number 100 makes the two
    // messages unequal.
    TestMessage withUnknown = a.toBuilder().setUnknownFields(UnknownFieldSet.newBuilder()
        .addField(100, UnknownFieldSet.Field.newBuilder().addVarint(1).build()).build()).build();
    assertNotEquals(a, withUnknown);
  }

  @Test
  void unknownFields() throws Exception {
    // Writes field 1 plus numbers 100 and 101, which the type doesn't declare; parsing keeps the
    // last two as unknown fields by wire type, one varint and one length-delimited value, and
    // writes them back so the bytes match exactly.
    ByteArrayOutputStream wire = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(wire);
    out.writeString(1, "known");
    out.writeInt64(100, 42L);
    out.writeString(101, "later");
    out.flush();
    byte[] data = wire.toByteArray();
    TestMessage parsed = TestMessage.parseFrom(data);
    assertEquals("known", parsed.getString());
    UnknownFieldSet unknown = parsed.getUnknownFields();
    assertEquals(Collections.singletonList(42L), unknown.getField(100).getVarintList());
    assertEquals(ByteString.copyFromUtf8("later"),
        unknown.getField(101).getLengthDelimitedList().get(0));
    assertArrayEquals(data, parsed.toByteArray());
  }

  @Test
  void defaults() {
    // The default instance holds zeros, empty values and the first enum constant, with no
    // presence, map entries or oneof member, and returns the default sub message instance itself;
    // with nothing set it serializes to zero bytes.
    TestMessage defaults = TestMessage.getDefaultInstance();
    assertEquals("", defaults.getString());
    assertEquals(0, defaults.getUint64());
    assertSame(TestEnum.value0, defaults.getEnum());
    assertEquals(ByteString.EMPTY, defaults.getBytes());
    assertFalse(defaults.hasOptionalString());
    assertEquals(0, defaults.getMapBoolStringCount());
    assertEquals(OneofCase.ONEOF_NOT_SET, defaults.getOneofCase());
    assertSame(TestSubMessage.getDefaultInstance(), defaults.getSubMessage());
    assertEquals(defaults, TestMessage.newBuilder().build());
    assertEquals(0, defaults.toByteArray().length);
    assertTrue(defaults.isInitialized());
    // Copying through toBuilder or newBuilder(message) must keep every field of full().
    TestMessage message = full();
    assertEquals(message, message.toBuilder().build());
    assertEquals(message, TestMessage.newBuilder(message).build());
  }
}
