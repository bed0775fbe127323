/*
 * Checks the rules the jobs rest on: which malformed input the parser rejects, how data under the
 * wrong wire type or with an unknown enum number is kept, what the map accessors refuse, how merge
 * treats presence, maps and the oneof, and how equality treats floating point. Most tests write
 * raw bytes through the wire helper so the parser can be fed data the builders would never
 * produce. Each test makes its own builder, and TestMessageJobsTest.full() supplies a fully
 * populated message where one is needed.
 */
package org.test.datatypes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import org.junit.jupiter.api.Test;
import org.test.datatypes.TestMessage.NestedTestMessage;
import org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage;
import org.test.datatypes.TestMessage.OneofCase;
import org.test.datatypes.TestMessage.TestSubEnum;

/** The rules and error paths that the jobs rest on. */
class TestMessageRulesTest {

  /**
   * Lets a test pass its field writes as a lambda that may throw, since CodedOutputStream writes
   * declare IOException.
   */
  interface Writes {
    void to(CodedOutputStream out) throws Exception;
  }

  /**
   * Runs the lambda on a fresh stream and flushes before taking the bytes; CodedOutputStream
   * buffers its writes, so without the flush the result would be short or empty. Calls nest, so an
   * inner call can encode a sub message or map entry before the outer one writes it as one field.
   */
  static byte[] wire(Writes writes) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    writes.to(out);
    out.flush();
    return bytes.toByteArray();
  }

  /**
   * Bytes the tests expect the parser to reject whenever they appear as the content of a string
   * field.
   */
  static final ByteString INVALID_UTF8 = ByteString.copyFrom(new byte[] {(byte) 0xC3, 0x28});

  @Test
  void truncatedInputAndInvalidUtf8AreRejected() throws Exception {
    byte[] whole = TestMessageJobsTest.full().toByteArray();
    // Cutting the full message after 1, 3 or all but its last byte leaves a tag or value
    // incomplete, which must raise InvalidProtocolBufferException rather than yield a partial
    // message.
    for (int length : new int[] {1, 3, whole.length - 1}) {
      assertThrows(InvalidProtocolBufferException.class,
          () -> TestMessage.parseFrom(Arrays.copyOf(whole, length)));
    }
    byte[] nested = NestedTestMessage.newBuilder().setOptionalString("abc").build().toByteArray();
    assertThrows(InvalidProtocolBufferException.class,
        () -> NestedTestMessage.parseFrom(Arrays.copyOf(nested, nested.length - 1)));

    // Each of these field numbers is given the rejected bytes, and the parser must fail on every
    // one.
    for (int field : new int[] {1, 16, 30}) {
      byte[] data = wire(out -> out.writeBytes(field, INVALID_UTF8));
      assertThrows(InvalidProtocolBufferException.class, () -> TestMessage.parseFrom(data));
    }
    // The same check must hold one level down: inside the sub message under field 5, in a map
    // entry key under field 27, and in field 2 of both nested types, which decode the same bytes.
    byte[] inSubMessage = wire(out -> out.writeByteArray(5, wire(sub -> sub.writeBytes(1, INVALID_UTF8))));
    assertThrows(InvalidProtocolBufferException.class, () -> TestMessage.parseFrom(inSubMessage));
    byte[] inMapKey = wire(out -> out.writeByteArray(27, wire(entry -> entry.writeBytes(1, INVALID_UTF8))));
    assertThrows(InvalidProtocolBufferException.class, () -> TestMessage.parseFrom(inMapKey));
    byte[] inNested = wire(out -> out.writeBytes(2, INVALID_UTF8));
    assertThrows(InvalidProtocolBufferException.class, () -> NestedTestMessage.parseFrom(inNested));
    assertThrows(InvalidProtocolBufferException.class, () -> DeepNestedTestMessage.parseFrom(inNested));
  }

  @Test
  void knownFieldWithAnotherWireTypeIsKeptAsUnknown() throws Exception {
    // Each field is written with a wire type other than its declared one: a string under int32's
    // number 2, a varint under the sub message's 5, a fixed32 under map number 27 and a varint
    // under oneof number 30. None may fill its field; each is kept as unknown, and the output
    // bytes match the input.
    byte[] data = wire(out -> {
      out.writeString(2, "not an int32");
      out.writeUInt64(5, 3L);
      out.writeFixed32(27, 1);
      out.writeInt32(30, 4);
    });
    TestMessage parsed = TestMessage.parseFrom(data);
    assertEquals(0, parsed.getInt32());
    assertFalse(parsed.hasSubMessage());
    assertEquals(0, parsed.getMapStringStringCount());
    assertEquals(OneofCase.ONEOF_NOT_SET, parsed.getOneofCase());
    assertEquals(Collections.singletonList(ByteString.copyFromUtf8("not an int32")),
        parsed.getUnknownFields().getField(2).getLengthDelimitedList());
    assertEquals(Collections.singletonList(3L), parsed.getUnknownFields().getField(5).getVarintList());
    assertTrue(parsed.getUnknownFields().hasField(27));
    assertTrue(parsed.getUnknownFields().hasField(30));
    assertArrayEquals(data, parsed.toByteArray());
  }

  @Test
  void unknownEnumNumbersSurviveRoundTrips() throws Exception {
    // Writes enum numbers without a constant into field 10, the optional field 22 and the oneof
    // field 31, with -5 checking that a negative number also survives; typed getters give
    // UNRECOGNIZED, raw getters keep the number, presence and oneof case are still set, and the
    // bytes come back unchanged.
    byte[] data = wire(out -> {
      out.writeEnum(10, 9);
      out.writeEnum(22, 8);
      out.writeEnum(31, -5);
    });
    TestMessage parsed = TestMessage.parseFrom(data);
    assertSame(TestEnum.UNRECOGNIZED, parsed.getEnum());
    assertTrue(parsed.hasOptionalEnum());
    assertSame(TestEnum.UNRECOGNIZED, parsed.getOptionalEnum());
    assertEquals(8, parsed.getOptionalEnumValue());
    assertEquals(OneofCase.ONEOF_ENUM, parsed.getOneofCase());
    assertSame(TestSubEnum.UNRECOGNIZED, parsed.getOneofEnum());
    assertEquals(-5, parsed.getOneofEnumValue());
    assertArrayEquals(data, parsed.toByteArray());
  }

  @Test
  void mapKeysMustExistAndNullsAreRefused() {
    // OrThrow raises IllegalArgumentException for an absent key on both message and builder, and
    // returns the stored value for a present one.
    TestMessage.Builder builder = TestMessage.newBuilder()
        .putMapInt64Sub(1L, TestSubMessage.getDefaultInstance()).putMapBoolString(true, "t");
    TestMessage message = builder.build();
    assertThrows(IllegalArgumentException.class, () -> message.getMapInt64SubOrThrow(2L));
    assertThrows(IllegalArgumentException.class, () -> message.getMapBoolStringOrThrow(false));
    assertThrows(IllegalArgumentException.class, () -> builder.getMapBoolStringOrThrow(false));
    assertEquals(TestSubMessage.getDefaultInstance(), message.getMapInt64SubOrThrow(1L));

    // Null is refused with NullPointerException in every map lookup, remove and put below,
    // including putAll with a null value or a null key.
    assertThrows(NullPointerException.class, () -> message.containsMapStringString(null));
    assertThrows(NullPointerException.class, () -> message.getMapStringStringOrDefault(null, "d"));
    assertThrows(NullPointerException.class, () -> message.getMapStringStringOrThrow(null));
    assertThrows(NullPointerException.class, () -> builder.removeMapStringString(null));
    assertThrows(NullPointerException.class, () -> builder.putMapInt64Sub(3L, null));
    assertThrows(NullPointerException.class, () -> builder.putMapBoolString(false, null));
    assertThrows(NullPointerException.class,
        () -> builder.putAllMapStringString(Collections.singletonMap("k", (String) null)));
    assertThrows(NullPointerException.class,
        () -> builder.putAllMapInt64Sub(Collections.singletonMap((Long) null, TestSubMessage.getDefaultInstance())));
    // The refused calls leave the builder's entries as they were, so the int64 map still holds its
    // single key.
    assertEquals(1, builder.getMapInt64SubCount());
  }

  @Test
  void mergeRules() throws Exception {
    TestMessage target = TestMessageJobsTest.full();
    // A message whose only content is a default sub message must change nothing when merged, as an
    // object or as bytes, into a full target.
    TestMessage defaults = TestMessage.newBuilder()
        .setSubMessage(TestSubMessage.getDefaultInstance()).build();
    assertEquals(target, target.toBuilder().mergeFrom(defaults).build());
    assertEquals(target, target.toBuilder().mergeFrom(defaults.toByteArray()).build());

    // Explicit-presence fields are copied whenever set, even to zero, so merging zeros over ones
    // gives the zeros and merging ones over zeros gives the ones.
    TestMessage optionalZeros = TestMessage.newBuilder()
        .setOptionalBytes(ByteString.EMPTY).setOptionalString("").setOptionalInt32(0)
        .setOptionalBool(false).setOptionalDouble(0).setOptionalFloat(0).setOptionalInt64(0)
        .setOptionalEnum(TestEnum.value0).setOptionalFixed32(0).setOptionalFixed64(0)
        .setOptionalUint32(0).setOptionalUint64(0).build();
    TestMessage optionalSet = TestMessage.newBuilder()
        .setOptionalBytes(ByteString.copyFromUtf8("b")).setOptionalString("s").setOptionalInt32(1)
        .setOptionalBool(true).setOptionalDouble(1).setOptionalFloat(1).setOptionalInt64(1)
        .setOptionalEnum(TestEnum.value1).setOptionalFixed32(1).setOptionalFixed64(1)
        .setOptionalUint32(1).setOptionalUint64(1).build();
    assertEquals(optionalZeros, optionalSet.toBuilder().mergeFrom(optionalZeros).build());
    assertEquals(optionalSet, optionalZeros.toBuilder().mergeFrom(optionalSet).build());

    TestSubMessage sub = TestSubMessage.newBuilder().setString("s").build();
    // A source map entry replaces the target's entry for the same key whole rather than merging
    // into it, so key 1 ends with the default sub message instead of sub.
    TestMessage mapTarget = TestMessage.newBuilder().putMapInt64Sub(1L, sub).build();
    TestMessage mapSource = TestMessage.newBuilder()
        .putMapInt64Sub(1L, TestSubMessage.getDefaultInstance()).build();
    assertEquals(TestSubMessage.getDefaultInstance(),
        mapTarget.toBuilder().mergeFrom(mapSource).build().getMapInt64SubOrThrow(1L));
    assertEquals(sub,
        TestMessage.newBuilder().mergeFrom(TestMessage.newBuilder().setSubMessage(sub).build())
            .getSubMessage());

    // For the oneof, the source's member replaces the target's in both directions, and a source
    // with no member leaves the target's member in place.
    TestMessage oneofString = TestMessage.newBuilder().setOneofString("x").build();
    TestMessage oneofEnum = TestMessage.newBuilder().setOneofEnum(TestSubEnum.value2).build();
    assertEquals(oneofString, oneofEnum.toBuilder().mergeFrom(oneofString).build());
    assertEquals(oneofEnum, oneofString.toBuilder().mergeFrom(oneofEnum).build());
    assertEquals(oneofEnum, oneofEnum.toBuilder().mergeFrom(TestMessage.newBuilder().build()).build());

    // Nested types follow the same rules: the empty optional string is present and copied while
    // the default sub message leaves sub in place, and the deep type gains the source's two
    // strings around the target's sub message.
    NestedTestMessage nested = NestedTestMessage.newBuilder().setString("n").setSubMessage(sub).build();
    NestedTestMessage nestedSource = NestedTestMessage.newBuilder().setOptionalString("")
        .setSubMessage(TestSubMessage.getDefaultInstance()).build();
    NestedTestMessage nestedMerged = nested.toBuilder().mergeFrom(nestedSource).build();
    assertEquals("n", nestedMerged.getString());
    assertTrue(nestedMerged.hasOptionalString());
    assertEquals(sub, nestedMerged.getSubMessage());
    DeepNestedTestMessage deep = DeepNestedTestMessage.newBuilder().setSubMessage(sub).build();
    DeepNestedTestMessage deepMerged = deep.toBuilder()
        .mergeFrom(DeepNestedTestMessage.newBuilder().setString("d").setOptionalString("o").build())
        .build();
    assertEquals(DeepNestedTestMessage.newBuilder().setString("d").setOptionalString("o")
        .setSubMessage(sub).build(), deepMerged);
  }

  @Test
  void explicitZerosInOptionalFieldsAreWrittenAndRead() throws Exception {
    // Each step sets one more explicit-presence field to its zero, with the enum set by number; a
    // present field is always written, so the serialized size must grow strictly after every step.
    TestMessage.Builder builder = TestMessage.newBuilder();
    int size = 0;
    for (Runnable set : new Runnable[] {
        () -> builder.setOptionalBytes(ByteString.EMPTY), () -> builder.setOptionalString(""),
        () -> builder.setOptionalInt32(0), () -> builder.setOptionalBool(false),
        () -> builder.setOptionalDouble(0), () -> builder.setOptionalFloat(0),
        () -> builder.setOptionalInt64(0), () -> builder.setOptionalEnumValue(0),
        () -> builder.setOptionalFixed32(0), () -> builder.setOptionalFixed64(0),
        () -> builder.setOptionalUint32(0), () -> builder.setOptionalUint64(0)}) {
      set.run();
      int grown = builder.build().getSerializedSize();
      assertTrue(grown > size);
      size = grown;
    }
    TestMessage zeros = builder.build();
    TestMessage parsed = TestMessage.parseFrom(zeros.toByteArray());
    assertEquals(zeros, parsed);
    assertTrue(parsed.hasOptionalBytes() && parsed.hasOptionalString() && parsed.hasOptionalInt32()
        && parsed.hasOptionalBool() && parsed.hasOptionalDouble() && parsed.hasOptionalFloat()
        && parsed.hasOptionalInt64() && parsed.hasOptionalEnum() && parsed.hasOptionalFixed32()
        && parsed.hasOptionalFixed64() && parsed.hasOptionalUint32() && parsed.hasOptionalUint64());
    // Implicit-presence fields at their zero are not written at all, so this message serializes to
    // zero bytes.
    assertEquals(0, TestMessage.newBuilder().setInt32(0).setString("").build().getSerializedSize());
    assertTrue(NestedTestMessage.parseFrom(NestedTestMessage.newBuilder().setOptionalString("")
        .build().toByteArray()).hasOptionalString());
  }

  @Test
  void floatingPointFieldsCompareByBitPattern() {
    // Each row holds a NaN message, then a 0.0 and a -0.0 message for the same field. A copy of
    // the NaN message must equal it and hash the same even though NaN never equals itself as a
    // number, while 0.0 and -0.0 must differ though they compare equal as numbers, so these fields
    // are compared by bit pattern.
    TestMessage[][] sameAndDifferent = {
        {TestMessage.newBuilder().setDouble(Double.NaN).build(),
            TestMessage.newBuilder().setDouble(0.0).build(),
            TestMessage.newBuilder().setDouble(-0.0).build()},
        {TestMessage.newBuilder().setFloat(Float.NaN).build(),
            TestMessage.newBuilder().setFloat(0f).build(),
            TestMessage.newBuilder().setFloat(-0f).build()},
        {TestMessage.newBuilder().setOptionalDouble(Double.NaN).build(),
            TestMessage.newBuilder().setOptionalDouble(0.0).build(),
            TestMessage.newBuilder().setOptionalDouble(-0.0).build()},
        {TestMessage.newBuilder().setOptionalFloat(Float.NaN).build(),
            TestMessage.newBuilder().setOptionalFloat(0f).build(),
            TestMessage.newBuilder().setOptionalFloat(-0f).build()},
    };
    for (TestMessage[] row : sameAndDifferent) {
      TestMessage nan = row[0];
      assertEquals(nan, nan.toBuilder().build());
      assertEquals(nan.hashCode(), nan.toBuilder().build().hashCode());
      assertNotEquals(row[1], row[2]);
    }
  }

  @Test
  void setOrClearOfOneOneofMemberLeavesTheOtherSet() {
    // setOrClear with null only clears its own member: clearing the string leaves the enum member
    // set, and clearing the enum leaves the string member set.
    TestMessage.Builder builder = TestMessage.newBuilder().setOneofEnum(TestSubEnum.value1);
    builder.setOrClearOneofString(null);
    assertEquals(OneofCase.ONEOF_ENUM, builder.getOneofCase());
    builder.setOneofString("s").setOrClearOneofEnum(null);
    assertEquals("s", builder.getOneofString());
  }
}
