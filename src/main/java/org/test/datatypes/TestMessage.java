/*
 * Holds an immutable message with scalar fields, presence-tracked optional fields, three maps, a
 * sub-message and a two-member oneof, plus two nested message types that share a string,
 * optional-string and sub-message shape; each type is paired with a mutable Builder. Instances
 * come from the PARSER, whose parse constructor loops over wire tags and fills fields directly, or
 * from a Builder whose buildPartial copies its fields and presence bits into a fresh instance.
 * Message and Builder use the same bit layout in bitField0_, so presence carries across bit by
 * bit. Serialization and size skip implicit fields that hold their default and optional fields
 * whose bit is clear. Equality and hashing compare optional fields only when set, and size and
 * hash are cached after the first computation.
 */
package org.test.datatypes;

/**
 * <pre>
 * Test messages
 * </pre>
 *
 * Protobuf type {@code test.datatypes.TestMessage}
 */
public final  class TestMessage extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:test.datatypes.TestMessage)
    TestMessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits for the optional fields 15 through 26, one bit each in field order: 0x1 for
   * optional_bytes, 0x2 for optional_string, and so on up to 0x800 for optional_uint64. A clear
   * bit means the field is absent even when its value field holds a number, and every has-method,
   * writeTo, getSerializedSize, equals and hashCode consult these bits rather than the values.
   */
  private int bitField0_;
  // Use TestMessage.newBuilder() to construct.
  private TestMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial, which assigns every field on the new instance right after
    // this call, so nothing beyond the base-class setup happens here.
    super(builder);
  }
  /**
   * Gives the reference-typed fields non-null defaults and sets both enum numbers to 0. Primitive
   * fields keep Java's zero defaults. DEFAULT_INSTANCE and the parse constructor both start from
   * this state, so a field absent from the input reads back as "", empty bytes, 0 or false.
   */
  private TestMessage() {
    string_ = "";
    bytes_ = com.google.protobuf.ByteString.EMPTY;
    enum_ = 0;
    optionalBytes_ = com.google.protobuf.ByteString.EMPTY;
    optionalString_ = "";
    optionalEnum_ = 0;
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the base class create an empty instance through the no-argument constructor without
    // reaching the private constructor directly.
    return new TestMessage();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Returns the fields the parse constructor could not match to a case, kept so that writeTo can
    // emit them again and equals and hashCode can include them.
    return this.unknownFields;
  }
  private TestMessage(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Starts from the defaults of the no-argument constructor, so any field the input never
    // mentions keeps its default, and optional fields keep their presence bits clear.
    this();
    // A null registry is rejected before any byte is read, so no partial instance exists in that
    // case.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    // Tracks which map fields have been allocated during this parse: 0x1000 for map_string_string,
    // 0x2000 for map_int64_sub and 0x4000 for map_bool_string. It is local and separate from
    // bitField0_, which only records optional-field presence.
    int mutable_bitField0_ = 0;
    // Collects fields whose tags match no case. It is built in the finally block, so even a failed
    // parse leaves the fields read so far on the partial message.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Each pass reads one tag and dispatches on it; the loop ends on tag 0 or when
      // parseUnknownField reports the end of a group.
      while (!done) {
        // A tag packs the field number and the wire type as (number << 3) | type. For example, 10
        // is field 1 with type 2 (length-delimited) and 16 is field 2 with type 0 (varint), which
        // is how the case labels below are derived.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which is the normal way out of the loop.
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so
            // string_ is assigned only a decoded String and never raw bytes here.
            java.lang.String s = input.readStringRequireUtf8();

            string_ = s;
            break;
          }
          // Tag 16 is field 2 (2 << 3 = 16) as a varint. If the field appears twice, the later
          // value overwrites the earlier one, as with every scalar case.
          case 16: {

            int32_ = input.readInt32();
            break;
          }
          // Tag 24 is field 3 (3 << 3 = 24) as a varint, read into a boolean.
          case 24: {

            bool_ = input.readBool();
            break;
          }
          // Tag 42 is field 5 with wire type 2 (5 << 3 | 2 = 42). No case covers field 4, so a
          // field 4 in the input goes to parseUnknownField.
          case 42: {
            TestSubMessage.Builder subBuilder = null;
            // When sub_message was already read earlier in the same input, its value is turned
            // into a builder so the new occurrence merges into it instead of replacing it. For
            // example, a first occurrence that sets one sub-field and a second that sets another
            // end with both set.
            if (subMessage_ != null) {
              subBuilder = subMessage_.toBuilder();
            }
            // Parses the length-delimited payload with TestSubMessage's parser and passes the same
            // extension registry down.
            subMessage_ = input.readMessage(TestSubMessage.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(subMessage_);
              // buildPartial produces the merged value without an initialization check, which
              // matches how the nested value was read.
              subMessage_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 49 is field 6 with wire type 1, a fixed 64-bit value (6 << 3 | 1 = 49), read as a
          // double.
          case 49: {

            double_ = input.readDouble();
            break;
          }
          // Tag 61 is field 7 with wire type 5, a fixed 32-bit value (7 << 3 | 5 = 61), read as a
          // float.
          case 61: {

            float_ = input.readFloat();
            break;
          }
          // Tag 66 is field 8, length-delimited (8 << 3 | 2 = 66). The bytes are kept as a
          // ByteString with no UTF-8 check.
          case 66: {

            bytes_ = input.readBytes();
            break;
          }
          // Tag 72 is field 9 as a varint (9 << 3 = 72).
          case 72: {

            int64_ = input.readInt64();
            break;
          }
          // Tag 80 is field 10 as a varint. The raw number is stored even when TestEnum has no
          // constant for it, so getEnumValue returns it unchanged while getEnum substitutes
          // UNRECOGNIZED.
          case 80: {
            int rawValue = input.readEnum();

            enum_ = rawValue;
            break;
          }
          // Tag 93 is field 11 with wire type 5 (11 << 3 | 5 = 93): four bytes, little-endian, no
          // varint encoding.
          case 93: {

            fixed32_ = input.readFixed32();
            break;
          }
          // Tag 97 is field 12 with wire type 1 (12 << 3 | 1 = 97): eight fixed bytes.
          case 97: {

            fixed64_ = input.readFixed64();
            break;
          }
          // Tag 104 is field 13 as a varint. An unsigned 32-bit value is held in a signed int, so
          // wire values above 2147483647 read back as negative numbers.
          case 104: {

            uint32_ = input.readUInt32();
            break;
          }
          // Tag 112 is field 14 as a varint, held in a signed long with the same sign wrap as
          // uint32 above 2^63 - 1.
          case 112: {

            uint64_ = input.readUInt64();
            break;
          }
          // From here on the cases are optional fields, and each one sets its presence bit in
          // bitField0_. Tag 122 is field 15, length-delimited (15 << 3 | 2 = 122), and sets bit
          // 0x1.
          case 122: {
            bitField0_ |= 0x00000001;
            optionalBytes_ = input.readBytes();
            break;
          }
          // Tag 130 is field 16, length-delimited (16 << 3 | 2 = 130). The presence bit 0x2 is set
          // only after the UTF-8 check in the read has passed.
          case 130: {
            java.lang.String s = input.readStringRequireUtf8();
            bitField0_ |= 0x00000002;
            optionalString_ = s;
            break;
          }
          // Tag 136 is field 17 as a varint (17 << 3 = 136) and sets bit 0x4. A value of 0 on the
          // wire still marks the field present.
          case 136: {
            bitField0_ |= 0x00000004;
            optionalInt32_ = input.readInt32();
            break;
          }
          // Tag 144 is field 18 (18 << 3 = 144), bit 0x8. An explicit false counts as present.
          case 144: {
            bitField0_ |= 0x00000008;
            optionalBool_ = input.readBool();
            break;
          }
          // Tag 153 is field 19 with wire type 1 (19 << 3 | 1 = 153), bit 0x10.
          case 153: {
            bitField0_ |= 0x00000010;
            optionalDouble_ = input.readDouble();
            break;
          }
          // Tag 165 is field 20 with wire type 5 (20 << 3 | 5 = 165), bit 0x20.
          case 165: {
            bitField0_ |= 0x00000020;
            optionalFloat_ = input.readFloat();
            break;
          }
          // Tag 168 is field 21 as a varint (21 << 3 = 168), bit 0x40.
          case 168: {
            bitField0_ |= 0x00000040;
            optionalInt64_ = input.readInt64();
            break;
          }
          // Tag 176 is field 22 as a varint (22 << 3 = 176), bit 0x80. As with field 10, unknown
          // enum numbers are kept raw, not dropped.
          case 176: {
            int rawValue = input.readEnum();
              bitField0_ |= 0x00000080;
            optionalEnum_ = rawValue;
            break;
          }
          // Tag 189 is field 23 with wire type 5 (23 << 3 | 5 = 189), bit 0x100.
          case 189: {
            bitField0_ |= 0x00000100;
            optionalFixed32_ = input.readFixed32();
            break;
          }
          // Tag 193 is field 24 with wire type 1 (24 << 3 | 1 = 193), bit 0x200.
          case 193: {
            bitField0_ |= 0x00000200;
            optionalFixed64_ = input.readFixed64();
            break;
          }
          // Tag 200 is field 25 as a varint (25 << 3 = 200), bit 0x400, with the same signed
          // storage as uint32.
          case 200: {
            bitField0_ |= 0x00000400;
            optionalUint32_ = input.readUInt32();
            break;
          }
          // Tag 208 is field 26 as a varint (26 << 3 = 208), bit 0x800, the last optional bit in
          // use.
          case 208: {
            bitField0_ |= 0x00000800;
            optionalUint64_ = input.readUInt64();
            break;
          }
          // Tag 218 is field 27, length-delimited (27 << 3 | 2 = 218). Each map entry arrives as
          // its own small entry message, so this case runs once per key-value pair.
          case 218: {
            // The map is allocated on the first entry only. The 0x1000 bit in mutable_bitField0_
            // makes later entries in the same parse reuse it instead of discarding earlier ones.
            if (!((mutable_bitField0_ & 0x00001000) != 0)) {
              mapStringString_ = com.google.protobuf.MapField.newMapField(
                  MapStringStringDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00001000;
            }
            com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
            mapStringString__ = input.readMessage(
                MapStringStringDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // put means a key seen twice keeps the last value. For example, entries ("a","1") then
            // ("a","2") leave "a" mapped to "2".
            mapStringString_.getMutableMap().put(
                mapStringString__.getKey(), mapStringString__.getValue());
            break;
          }
          // Tag 226 is field 28, length-delimited (28 << 3 | 2 = 226), with int64 keys and
          // TestSubMessage values; allocation is guarded by bit 0x2000.
          case 226: {
            if (!((mutable_bitField0_ & 0x00002000) != 0)) {
              mapInt64Sub_ = com.google.protobuf.MapField.newMapField(
                  MapInt64SubDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00002000;
            }
            com.google.protobuf.MapEntry<java.lang.Long, TestSubMessage>
            mapInt64Sub__ = input.readMessage(
                MapInt64SubDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // A repeated key replaces the earlier sub-message outright; unlike the singular
            // sub_message field, map values are not merged.
            mapInt64Sub_.getMutableMap().put(
                mapInt64Sub__.getKey(), mapInt64Sub__.getValue());
            break;
          }
          // Tag 234 is field 29, length-delimited (29 << 3 | 2 = 234), guarded by bit 0x4000.
          // Boolean keys allow at most two distinct entries.
          case 234: {
            if (!((mutable_bitField0_ & 0x00004000) != 0)) {
              mapBoolString_ = com.google.protobuf.MapField.newMapField(
                  MapBoolStringDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00004000;
            }
            com.google.protobuf.MapEntry<java.lang.Boolean, java.lang.String>
            mapBoolString__ = input.readMessage(
                MapBoolStringDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            mapBoolString_.getMutableMap().put(
                mapBoolString__.getKey(), mapBoolString__.getValue());
            break;
          }
          // Tag 242 is field 30, length-delimited (30 << 3 | 2 = 242). It sets the oneof case to
          // 30 and overwrites whatever the oneof held, so if both oneof members appear, the one
          // read last wins.
          case 242: {
            java.lang.String s = input.readStringRequireUtf8();
            oneofCase_ = 30;
            oneof_ = s;
            break;
          }
          // Tag 248 is field 31 as a varint (31 << 3 = 248). The raw enum number is boxed to an
          // Integer in oneof_, which is the form the enum getters and writeTo cast back from.
          case 248: {
            int rawValue = input.readEnum();
              oneofCase_ = 31;
              oneof_ = rawValue;
            break;
          }
          // Any other tag, including field 4 and unknown numbers, is stored in unknownFields. A
          // false return means the tag ended a group, which stops the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly filled instance to the exception so a caller such as Builder.mergeFrom
      // can keep the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped into an InvalidProtocolBufferException that also carries
      // the partial instance, so callers deal with one exception type.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so the unknown fields gathered so far are attached even
      // to a partial instance.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from a static field in DataTypes; the reflection accessors and the
    // enum's getDescriptor below reach it through this method.
    return DataTypes.internal_static_test_datatypes_TestMessage_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @java.lang.Override
  protected com.google.protobuf.MapField internalGetMapField(
      int number) {
    // Reflection maps a field number to its MapField. Only 27, 28 and 29 are map fields; any other
    // number throws a RuntimeException naming that number.
    switch (number) {
      case 27:
        return internalGetMapStringString();
      case 28:
        return internalGetMapInt64Sub();
      case 29:
        return internalGetMapBoolString();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @java.lang.Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessors to this class and its Builder on first use; later calls
    // return the same table.
    return DataTypes.internal_static_test_datatypes_TestMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            org.test.datatypes.TestMessage.class, org.test.datatypes.TestMessage.Builder.class);
  }

  /**
   * Protobuf enum {@code test.datatypes.TestMessage.TestSubEnum}
   */
  public enum TestSubEnum
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>value0 = 0;</code>
     */
    value0(0),
    /**
     * <code>value1 = 1;</code>
     */
    value1(1),
    /**
     * <code>value2 = 2;</code>
     */
    value2(2),
    /**
     * Stands for any wire number other than 0, 1 and 2. It has no number of its own: the -1 is
     * never written, because getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>value0 = 0;</code>
     */
    public static final int value0_VALUE = 0;
    /**
     * <code>value1 = 1;</code>
     */
    public static final int value1_VALUE = 1;
    /**
     * <code>value2 = 2;</code>
     */
    public static final int value2_VALUE = 2;


    public final int getNumber() {
      // Writing UNRECOGNIZED back would lose the original number, so asking for its number fails
      // here instead.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TestSubEnum valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TestSubEnum forNumber(int value) {
      // Maps only 0, 1 and 2 to constants and returns null for anything else; for example,
      // forNumber(3) is null. The getters that call it turn that null into UNRECOGNIZED.
      switch (value) {
        case 0: return value0;
        case 1: return value1;
        case 2: return value2;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TestSubEnum>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object handed to the library for resolving enum numbers. It delegates to forNumber,
     * so unknown numbers also resolve to null here.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TestSubEnum> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TestSubEnum>() {
            @java.lang.Override
            public TestSubEnum findValueByNumber(int number) {
              return TestSubEnum.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED has no entry in the descriptor's value list, so it has no value descriptor to
      // return.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Uses the ordinal as an index into the descriptor's values, which requires value0, value1
      // and value2 to be declared in the same order as in the descriptor. UNRECOGNIZED's ordinal 3
      // never gets here because of the check above.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 picks the first enum type nested in TestMessage's descriptor, which this enum's
      // lookup relies on.
      return org.test.datatypes.TestMessage.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh array on every call.
     */
    private static final TestSubEnum[] VALUES = values();

    public static TestSubEnum valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A descriptor from another enum type is rejected rather than mapped by index to an
      // unrelated constant.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Index -1 marks a value descriptor with no declared entry, which maps to UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Otherwise the descriptor index selects the constant directly; for example, index 2 gives
      // value2.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private TestSubEnum(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:test.datatypes.TestMessage.TestSubEnum)
  }

  /**
   * <pre>
   * Tests nested type
   * </pre>
   *
   * Protobuf type {@code test.datatypes.TestMessage.NestedTestMessage}
   */
  public static final class NestedTestMessage extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:test.datatypes.TestMessage.NestedTestMessage)
      NestedTestMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * One presence bit, 0x1, for optional_string; string and sub_message do not use it.
     */
    private int bitField0_;
    // Use NestedTestMessage.newBuilder() to construct.
    private NestedTestMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts both strings at "" so they are never null; subMessage_ stays null, which reads as
     * absent.
     */
    private NestedTestMessage() {
      string_ = "";
      optionalString_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new NestedTestMessage();
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private NestedTestMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from the defaults so absent fields read as "" or as an unset sub-message.
      this();
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // This type knows three tags: 10 (field 1, string), 18 (field 2, 2 << 3 | 2) and 26
          // (field 3, 3 << 3 | 2). Everything else is kept as an unknown field.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Invalid UTF-8 throws here, so string_ is assigned only after the bytes decode
              // cleanly.
              java.lang.String s = input.readStringRequireUtf8();

              string_ = s;
              break;
            }
            // Tag 18 sets bit 0x1 after the string is read, so an empty string on the wire still
            // counts as present.
            case 18: {
              java.lang.String s = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              optionalString_ = s;
              break;
            }
            case 26: {
              TestSubMessage.Builder subBuilder = null;
              // A second occurrence of sub_message in the input is merged into the first, as in
              // the outer message's field 5 case.
              if (subMessage_ != null) {
                subBuilder = subMessage_.toBuilder();
              }
              subMessage_ = input.readMessage(TestSubMessage.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(subMessage_);
                subMessage_ = subBuilder.buildPartial();
              }

              break;
            }
            // Unrecognised tags are preserved; a false return means the tag ended a group and
            // stops the loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial instance travels with the exception so a Builder can merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are attached whether parsing succeeded or failed.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DataTypes.internal_static_test_datatypes_TestMessage_NestedTestMessage_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflection accessors for this nested type and its Builder on first use.
      return DataTypes.internal_static_test_datatypes_TestMessage_NestedTestMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              org.test.datatypes.TestMessage.NestedTestMessage.class, org.test.datatypes.TestMessage.NestedTestMessage.Builder.class);
    }

    /**
     * <pre>
     * Tests nested type
     * </pre>
     *
     * Protobuf type {@code test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage}
     */
    public static final class DeepNestedTestMessage extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage)
        DeepNestedTestMessageOrBuilder {
      private static final long serialVersionUID = 0L;
      // Use DeepNestedTestMessage.newBuilder() to construct.
      private DeepNestedTestMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private DeepNestedTestMessage() {
        // Both string fields begin as "", so the getters never meet a null.
        string_ = "";
        optionalString_ = "";
      }

      @java.lang.Override
      @SuppressWarnings({"unused"})
      protected java.lang.Object newInstance(
          UnusedPrivateParameter unused) {
        return new DeepNestedTestMessage();
      }

      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      private DeepNestedTestMessage(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Same loop as the enclosing types, with the same three tags: 10, 18 and 26.
        this();
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                java.lang.String s = input.readStringRequireUtf8();

                string_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();
                // Sets bit 0x1 of the bitField0_ field declared further down in this class.
                bitField0_ |= 0x00000001;
                optionalString_ = s;
                break;
              }
              case 26: {
                TestSubMessage.Builder subBuilder = null;
                // Repeated occurrences of sub_message merge into the earlier value instead of
                // replacing it.
                if (subMessage_ != null) {
                  subBuilder = subMessage_.toBuilder();
                }
                subMessage_ = input.readMessage(TestSubMessage.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(subMessage_);
                  subMessage_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Other tags go to unknownFields, so re-serializing keeps them.
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A failed parse still exposes the fields read before the error through the exception.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Runs on both paths, so the partial instance has its unknown fields too.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return DataTypes.internal_static_test_datatypes_TestMessage_NestedTestMessage_DeepNestedTestMessage_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DataTypes.internal_static_test_datatypes_TestMessage_NestedTestMessage_DeepNestedTestMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage.class, org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage.Builder.class);
      }

      /**
       * Holds a single presence bit, 0x1, for optional_string. The parse constructor above sets it
       * even though the declaration comes later, since the field order in the class does not
       * matter to Java.
       */
      private int bitField0_;
      public static final int STRING_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString, and the two getters swap in the other form on
       * demand. volatile makes a form cached by one thread visible whole to others.
       */
      private volatile java.lang.Object string_;
      /**
       * <code>string string = 1;</code>
       */
      public java.lang.String getString() {
        // Returns a String as is. A ByteString is decoded once and the String replaces it, so
        // later calls skip the decoding.
        java.lang.Object ref = string_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          string_ = s;
          return s;
        }
      }
      /**
       * <code>string string = 1;</code>
       */
      public com.google.protobuf.ByteString
          getStringBytes() {
        // Encodes the String to UTF-8 and stores the ByteString in its place. If calls alternate
        // between this getter and getString, the value converts back and forth each time, with the
        // same text.
        java.lang.Object ref = string_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          string_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public static final int OPTIONAL_STRING_FIELD_NUMBER = 2;
      private volatile java.lang.Object optionalString_;
      /**
       * <code>optional string optional_string = 2;</code>
       */
      public boolean hasOptionalString() {
        // Reads bit 0x1. Only this bit distinguishes an explicit "" from no value, because
        // getOptionalString returns "" in both cases.
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string optional_string = 2;</code>
       */
      public java.lang.String getOptionalString() {
        java.lang.Object ref = optionalString_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          optionalString_ = s;
          return s;
        }
      }
      /**
       * <code>optional string optional_string = 2;</code>
       */
      public com.google.protobuf.ByteString
          getOptionalStringBytes() {
        java.lang.Object ref = optionalString_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          optionalString_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public static final int SUB_MESSAGE_FIELD_NUMBER = 3;
      private TestSubMessage subMessage_;
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public boolean hasSubMessage() {
        // Presence of the sub-message is a non-null reference; no bit is used for it.
        return subMessage_ != null;
      }
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public TestSubMessage getSubMessage() {
        // Returns the shared default instance instead of null so calls can be chained;
        // hasSubMessage tells the two cases apart.
        return subMessage_ == null ? TestSubMessage.getDefaultInstance() : subMessage_;
      }
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public TestSubMessageOrBuilder getSubMessageOrBuilder() {
        return getSubMessage();
      }

      /**
       * -1 means not yet computed, 1 means initialized and 0 means not initialized.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field of this type is required, so the first call caches 1 and every result is true.
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Fields are written in field-number order. string is written only when non-empty,
        // optional_string whenever its bit is set (even ""), and sub_message whenever the
        // reference is non-null; unknown fields follow.
        if (!getStringBytes().isEmpty()) {
          // The raw Object is passed, and writeString accepts either form, so no conversion is
          // forced just to serialize.
          com.google.protobuf.GeneratedMessageV3.writeString(output, 1, string_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
          com.google.protobuf.GeneratedMessageV3.writeString(output, 2, optionalString_);
        }
        if (subMessage_ != null) {
          output.writeMessage(3, getSubMessage());
        }
        unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
        // A cached size other than -1 is returned at once. This is valid because a built
        // instance's field values do not change afterwards.
        int size = memoizedSize;
        if (size != -1) return size;

        // The same three conditions as writeTo, so the size matches the bytes writeTo produces.
        size = 0;
        if (!getStringBytes().isEmpty()) {
          size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, string_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, optionalString_);
        }
        if (subMessage_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, getSubMessage());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @java.lang.Override
      public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage)) {
          // Objects of other types are handed to the base-class comparison instead of returning
          // false here.
          return super.equals(obj);
        }
        org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage other = (org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage) obj;

        // Strings are compared after decoding, so an instance holding a String and one holding the
        // same text as a ByteString compare equal.
        if (!getString()
            .equals(other.getString())) return false;
        // Presence must match before values are compared. For example, optional_string set to ""
        // and optional_string unset are unequal although both getters return "".
        if (hasOptionalString() != other.hasOptionalString()) return false;
        if (hasOptionalString()) {
          if (!getOptionalString()
              .equals(other.getOptionalString())) return false;
        }
        if (hasSubMessage() != other.hasSubMessage()) return false;
        if (hasSubMessage()) {
          if (!getSubMessage()
              .equals(other.getSubMessage())) return false;
        }
        // Unknown fields count too, so two instances that differ only in unrecognised data are
        // unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @java.lang.Override
      public int hashCode() {
        // 0 means not yet computed. A hash that works out to exactly 0 is therefore recomputed on
        // each call, with the same result.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // Starts at 41 and folds in the descriptor with 19. Each field then adds 37 * hash + field
        // number and 53 * hash + value hash. For an empty string the step is hash = 53 * (37 *
        // hash + 1) + 0.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + STRING_FIELD_NUMBER;
        hash = (53 * hash) + getString().hashCode();
        // Optional and sub-message fields contribute only when present, which keeps the hash
        // consistent with equals.
        if (hasOptionalString()) {
          hash = (37 * hash) + OPTIONAL_STRING_FIELD_NUMBER;
          hash = (53 * hash) + getOptionalString().hashCode();
        }
        if (hasSubMessage()) {
          hash = (37 * hash) + SUB_MESSAGE_FIELD_NUMBER;
          hash = (53 * hash) + getSubMessage().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Every parseFrom overload delegates to PARSER. The in-memory overloads throw
       * InvalidProtocolBufferException and the stream overloads throw IOException.
       */
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        // parseWithIOException lets plain I/O errors from the stream surface as IOException
        // instead of wrapping them.
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }
      /**
       * The delimited variants first read a varint length prefix and then parse exactly that many
       * bytes, so several messages can share one stream.
       */
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @java.lang.Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        // newBuilder goes through DEFAULT_INSTANCE.toBuilder, which takes the branch that skips
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage prototype) {
        // Copies the prototype through mergeFrom, so only the fields that mergeFrom copies are
        // taken: a non-empty string, a set optional_string and a present sub-message.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @java.lang.Override
      public Builder toBuilder() {
        // Merging the default instance would copy nothing, so a plain new Builder is returned for
        // it.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // The parent receives change notifications from this builder when it is nested inside
        // another builder.
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * <pre>
       * Tests nested type
       * </pre>
       *
       * Protobuf type {@code test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage)
          org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessageOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return DataTypes.internal_static_test_datatypes_TestMessage_NestedTestMessage_DeepNestedTestMessage_descriptor;
        }

        @java.lang.Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return DataTypes.internal_static_test_datatypes_TestMessage_NestedTestMessage_DeepNestedTestMessage_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage.class, org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage.Builder.class);
        }

        // Construct using org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage.newBuilder()
        private Builder() {
          // maybeForceBuilderInitialization has no statements under its flag check, so this
          // constructor leaves every field at its initializer.
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The if block is empty, so this method does nothing whatever alwaysUseFieldBuilders
         * holds.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }
        /**
         * Resets string and optional_string to "", clears presence bit 0x1, and drops the
         * sub-message from both storage places.
         */
        @java.lang.Override
        public Builder clear() {
          super.clear();
          string_ = "";

          optionalString_ = "";
          // Only bit 0x1 exists in this builder, and clearing it makes hasOptionalString false.
          bitField0_ = (bitField0_ & ~0x00000001);
          if (subMessageBuilder_ == null) {
            subMessage_ = null;
          } else {
            subMessage_ = null;
            subMessageBuilder_ = null;
          }
          return this;
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return DataTypes.internal_static_test_datatypes_TestMessage_NestedTestMessage_DeepNestedTestMessage_descriptor;
        }

        @java.lang.Override
        public org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage getDefaultInstanceForType() {
          return org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage.getDefaultInstance();
        }

        @java.lang.Override
        public org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage build() {
          // Runs buildPartial and then the initialization check. With no required fields the check
          // is true, so no exception is thrown.
          org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @java.lang.Override
        public org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage buildPartial() {
          // Copies the fields into a fresh instance built through the Builder constructor. The
          // presence bit is carried over at the same position, 0x1 to 0x1.
          org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage result = new org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          result.string_ = string_;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          // The value is copied regardless of the bit; when the bit is clear, the message still
          // reports the field absent.
          result.optionalString_ = optionalString_;
          // When a field builder exists it holds the current value, so it is built; otherwise the
          // stored reference, possibly null, is handed over.
          if (subMessageBuilder_ == null) {
            result.subMessage_ = subMessage_;
          } else {
            result.subMessage_ = subMessageBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @java.lang.Override
        public Builder clone() {
          return super.clone();
        }
        @java.lang.Override
        public Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            java.lang.Object value) {
          return super.setField(field, value);
        }
        @java.lang.Override
        public Builder clearField(
            com.google.protobuf.Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }
        @java.lang.Override
        public Builder clearOneof(
            com.google.protobuf.Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }
        @java.lang.Override
        public Builder setRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index, java.lang.Object value) {
          return super.setRepeatedField(field, index, value);
        }
        @java.lang.Override
        public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            java.lang.Object value) {
          return super.addRepeatedField(field, value);
        }
        @java.lang.Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
          // Instances of this type take the typed path; any other message type falls back to the
          // base class's descriptor-driven merge.
          if (other instanceof org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage) {
            return mergeFrom((org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage other) {
          // Merging the shared default instance changes nothing, so it returns at once.
          if (other == org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage.getDefaultInstance()) return this;
          // An empty string in the source never overwrites: with "a" here and "" in other, the
          // builder keeps "a". Merging therefore cannot clear this field.
          if (!other.getString().isEmpty()) {
            // The raw Object is copied in whatever form other holds, so no conversion happens.
            string_ = other.string_;
            onChanged();
          }
          // optional_string is copied whenever other has it set, even when its value is "".
          if (other.hasOptionalString()) {
            bitField0_ |= 0x00000001;
            optionalString_ = other.optionalString_;
            onChanged();
          }
          // A present sub-message is merged field by field into any existing one instead of
          // replacing it.
          if (other.hasSubMessage()) {
            mergeSubMessage(other.getSubMessage());
          }
          // Unknown fields from other are added to this builder's own.
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @java.lang.Override
        public final boolean isInitialized() {
          return true;
        }

        @java.lang.Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // If parsing fails, the partial instance from the exception is merged in the finally
          // block before the exception propagates, so the builder keeps what was read.
          org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage) e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the parse error wrapped
            // one, so callers see the original failure type.
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        /**
         * Holds a String or a ByteString, as the message does, and starts at "".
         */
        private java.lang.Object string_ = "";
        /**
         * <code>string string = 1;</code>
         */
        public java.lang.String getString() {
          // Decodes and caches a ByteString set through setStringBytes, so later reads return the
          // String directly.
          java.lang.Object ref = string_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            string_ = s;
            return s;
          } else {
            return (java.lang.String) ref;
          }
        }
        /**
         * <code>string string = 1;</code>
         */
        public com.google.protobuf.ByteString
            getStringBytes() {
          // Encodes a String once and caches the ByteString for later byte-level reads.
          java.lang.Object ref = string_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            string_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>string string = 1;</code>
         */
        public Builder setString(
            java.lang.String value) {
          // null is rejected; clearString restores the "" default.
          if (value == null) {
    throw new NullPointerException();
  }
  
          string_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>string string = 1;</code>
         */
        public Builder clearString() {
          
          // The default instance's string is "", taken from the no-argument constructor.
          string_ = getDefaultInstance().getString();
          onChanged();
          return this;
        }
        /**
         * <code>string string = 1;</code>
         */
        public Builder setStringBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so getString can always decode what is
  // stored.
  checkByteStringIsUtf8(value);
          
          string_ = value;
          onChanged();
          return this;
        }

        private java.lang.Object optionalString_ = "";
        /**
         * <code>optional string optional_string = 2;</code>
         */
        public boolean hasOptionalString() {
          // Bit 0x1 here has the same meaning and position as in the message, which lets
          // buildPartial copy it directly.
          return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional string optional_string = 2;</code>
         */
        public java.lang.String getOptionalString() {
          java.lang.Object ref = optionalString_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            optionalString_ = s;
            return s;
          } else {
            return (java.lang.String) ref;
          }
        }
        /**
         * <code>optional string optional_string = 2;</code>
         */
        public com.google.protobuf.ByteString
            getOptionalStringBytes() {
          java.lang.Object ref = optionalString_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            optionalString_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>optional string optional_string = 2;</code>
         */
        public Builder setOptionalString(
            java.lang.String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // The presence bit is set only after the null check passes, so a rejected value leaves presence
  // unchanged.
  bitField0_ |= 0x00000001;
          optionalString_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional string optional_string = 2;</code>
         */
        public Builder clearOptionalString() {
          // Clears the presence bit and restores "" from the default instance.
          bitField0_ = (bitField0_ & ~0x00000001);
          optionalString_ = getDefaultInstance().getOptionalString();
          onChanged();
          return this;
        }
        /**
         * <code>optional string optional_string = 2;</code>
         */
        public Builder setOptionalStringBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the presence bit is touched.
  checkByteStringIsUtf8(value);
          bitField0_ |= 0x00000001;
          optionalString_ = value;
          onChanged();
          return this;
        }

        private TestSubMessage subMessage_;
        /**
         * Once created, this field builder owns the sub-message value and subMessage_ stays null.
         * Every accessor below checks it before subMessage_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
            TestSubMessage, TestSubMessage.Builder, TestSubMessageOrBuilder> subMessageBuilder_;
        /**
         * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
         */
        public boolean hasSubMessage() {
          // True when either storage holds something. Calling getSubMessageBuilder alone creates
          // the field builder and so makes this true.
          return subMessageBuilder_ != null || subMessage_ != null;
        }
        /**
         * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
         */
        public TestSubMessage getSubMessage() {
          // Without a field builder the stored reference is used, or the default instance when
          // unset; with one, its current message is returned.
          if (subMessageBuilder_ == null) {
            return subMessage_ == null ? TestSubMessage.getDefaultInstance() : subMessage_;
          } else {
            return subMessageBuilder_.getMessage();
          }
        }
        /**
         * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
         */
        public Builder setSubMessage(TestSubMessage value) {
          // With no field builder, null is rejected here. With one, the value goes to setMessage
          // and the field builder handles it.
          if (subMessageBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            subMessage_ = value;
            onChanged();
          } else {
            subMessageBuilder_.setMessage(value);
          }

          return this;
        }
        /**
         * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
         */
        public Builder setSubMessage(
            TestSubMessage.Builder builderForValue) {
          if (subMessageBuilder_ == null) {
            // build() on the passed builder includes its initialization check before the value is
            // stored.
            subMessage_ = builderForValue.build();
            onChanged();
          } else {
            subMessageBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }
        /**
         * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
         */
        public Builder mergeSubMessage(TestSubMessage value) {
          // With no existing value the argument is stored as is. Otherwise the two are merged
          // through a new TestSubMessage builder and the result replaces the old reference.
          if (subMessageBuilder_ == null) {
            if (subMessage_ != null) {
              subMessage_ =
                TestSubMessage.newBuilder(subMessage_).mergeFrom(value).buildPartial();
            } else {
              subMessage_ = value;
            }
            onChanged();
          } else {
            subMessageBuilder_.mergeFrom(value);
          }

          return this;
        }
        /**
         * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
         */
        public Builder clearSubMessage() {
          // Clears both storage places, so hasSubMessage returns false afterwards.
          if (subMessageBuilder_ == null) {
            subMessage_ = null;
            onChanged();
          } else {
            subMessage_ = null;
            subMessageBuilder_ = null;
          }

          return this;
        }
        /**
         * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
         */
        public TestSubMessage.Builder getSubMessageBuilder() {

          // Marks the builder changed before handing out the nested builder, whose later edits
          // reach this builder through its parent.
          onChanged();
          return getSubMessageFieldBuilder().getBuilder();
        }
        /**
         * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
         */
        public TestSubMessageOrBuilder getSubMessageOrBuilder() {
          if (subMessageBuilder_ != null) {
            return subMessageBuilder_.getMessageOrBuilder();
          } else {
            return subMessage_ == null ?
                TestSubMessage.getDefaultInstance() : subMessage_;
          }
        }
        /**
         * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
            TestSubMessage, TestSubMessage.Builder, TestSubMessageOrBuilder>
            getSubMessageFieldBuilder() {
          // Creates the field builder on first request, seeded with the current value or the
          // default instance, this builder as parent, and the current clean state. It then nulls
          // subMessage_ so only one place holds the value.
          if (subMessageBuilder_ == null) {
            subMessageBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                TestSubMessage, TestSubMessage.Builder, TestSubMessageOrBuilder>(
                    getSubMessage(),
                    getParentForChildren(),
                    isClean());
            subMessage_ = null;
          }
          return subMessageBuilder_;
        }
        @java.lang.Override
        public final Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * null clears the field and any other value sets it, so a caller can pass a nullable
         * String without branching.
         */
        public Builder setOrClearOptionalString(java.lang.String value) {
          if (value != null) {
            return setOptionalString(value);
          }
          clearOptionalString();
          return this;
        }

        /**
         * Returns the value wrapped when bit 0x1 is set and empty otherwise, so an explicit "" is
         * not confused with absence.
         */
        public java.util.Optional<java.lang.String> getOptionalOptionalString() {
          if (hasOptionalString()) {
            return java.util.Optional.of(getOptionalString());
          }
          return java.util.Optional.empty();
        }

        /**
         * null clears the sub-message and any other value replaces it through setSubMessage.
         */
        public Builder setOrClearSubMessage(TestSubMessage value) {
          if (value != null) {
            return setSubMessage(value);
          }
          clearSubMessage();
          return this;
        }

        /**
         * Present means either storage place holds a value, as in hasSubMessage.
         */
        public java.util.Optional<TestSubMessage> getOptionalSubMessage() {
          if (hasSubMessage()) {
            return java.util.Optional.of(getSubMessage());
          }
          return java.util.Optional.empty();
        }


        // @@protoc_insertion_point(builder_scope:test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage)
      }

      /**
       * On the immutable message, wraps optional_string only when its presence bit is set.
       */
      public java.util.Optional<java.lang.String> getOptionalOptionalString() {
        if (hasOptionalString()) {
          return java.util.Optional.of(getOptionalString());
        }
        return java.util.Optional.empty();
      }

      /**
       * Empty when subMessage_ is null; otherwise the stored sub-message is wrapped.
       */
      public java.util.Optional<TestSubMessage> getOptionalSubMessage() {
        if (hasSubMessage()) {
          return java.util.Optional.of(getSubMessage());
        }
        return java.util.Optional.empty();
      }

      // @@protoc_insertion_point(class_scope:test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage)
      private static final org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage DEFAULT_INSTANCE;
      static {
        // Built once through the no-argument constructor: every string "", no presence bits set
        // and no sub-message.
        DEFAULT_INSTANCE = new org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage();
      }

      public static org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Parses by running the parse constructor. The library's parseFrom methods on top of this
       * add the initialization check and error wrapping.
       */
      private static final com.google.protobuf.Parser<DeepNestedTestMessage>
          PARSER = new com.google.protobuf.AbstractParser<DeepNestedTestMessage>() {
        @java.lang.Override
        public DeepNestedTestMessage parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new DeepNestedTestMessage(input, extensionRegistry);
        }
      };

      public static com.google.protobuf.Parser<DeepNestedTestMessage> parser() {
        return PARSER;
      }

      @java.lang.Override
      public com.google.protobuf.Parser<DeepNestedTestMessage> getParserForType() {
        return PARSER;
      }

      @java.lang.Override
      public org.test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads can
     * accept either.
     */
    public interface DeepNestedTestMessageOrBuilder extends
        // @@protoc_insertion_point(interface_extends:test.datatypes.TestMessage.NestedTestMessage.DeepNestedTestMessage)
        com.google.protobuf.MessageOrBuilder {

      /**
       * <code>string string = 1;</code>
       */
      java.lang.String getString();
      /**
       * <code>string string = 1;</code>
       */
      com.google.protobuf.ByteString
          getStringBytes();

      /**
       * <code>optional string optional_string = 2;</code>
       */
      boolean hasOptionalString();
      /**
       * <code>optional string optional_string = 2;</code>
       */
      java.lang.String getOptionalString();
      /**
       * <code>optional string optional_string = 2;</code>
       */
      com.google.protobuf.ByteString
          getOptionalStringBytes();

      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      boolean hasSubMessage();
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      TestSubMessage getSubMessage();
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      TestSubMessageOrBuilder getSubMessageOrBuilder();
    }

    public static final int STRING_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, converted on demand by the two getters; volatile so a cached
     * form written by one thread is seen whole by others.
     */
    private volatile java.lang.Object string_;
    /**
     * <code>string string = 1;</code>
     */
    public java.lang.String getString() {
      // A ByteString is decoded once and replaced by the String so later calls return it directly.
      java.lang.Object ref = string_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        string_ = s;
        return s;
      }
    }
    /**
     * <code>string string = 1;</code>
     */
    public com.google.protobuf.ByteString
        getStringBytes() {
      // A String is encoded once and replaced by its ByteString, which writeTo and
      // getSerializedSize then use without encoding again.
      java.lang.Object ref = string_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        string_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int OPTIONAL_STRING_FIELD_NUMBER = 2;
    private volatile java.lang.Object optionalString_;
    /**
     * <code>optional string optional_string = 2;</code>
     */
    public boolean hasOptionalString() {
      // Bit 0x1 is the only presence bit this type uses.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string optional_string = 2;</code>
     */
    public java.lang.String getOptionalString() {
      java.lang.Object ref = optionalString_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        optionalString_ = s;
        return s;
      }
    }
    /**
     * <code>optional string optional_string = 2;</code>
     */
    public com.google.protobuf.ByteString
        getOptionalStringBytes() {
      java.lang.Object ref = optionalString_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        optionalString_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SUB_MESSAGE_FIELD_NUMBER = 3;
    private TestSubMessage subMessage_;
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
     */
    public boolean hasSubMessage() {
      // The sub-message counts as present whenever the reference is non-null.
      return subMessage_ != null;
    }
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
     */
    public TestSubMessage getSubMessage() {
      // The default instance is returned for an unset field, so callers never receive null.
      return subMessage_ == null ? TestSubMessage.getDefaultInstance() : subMessage_;
    }
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
     */
    public TestSubMessageOrBuilder getSubMessageOrBuilder() {
      return getSubMessage();
    }

    /**
     * -1 until first computed; no field is required, so the cached value becomes 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // string is skipped when empty, optional_string is written whenever its bit is set, and
      // sub_message whenever it is non-null; unknown fields come last.
      if (!getStringBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, string_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, optionalString_);
      }
      if (subMessage_ != null) {
        output.writeMessage(3, getSubMessage());
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // Returns the cached size when it is not -1, and otherwise adds up the same fields writeTo
      // emits, in the same order.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getStringBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, string_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, optionalString_);
      }
      if (subMessage_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getSubMessage());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // Any other type goes to the base-class equality instead of this field-by-field check.
      if (!(obj instanceof org.test.datatypes.TestMessage.NestedTestMessage)) {
        return super.equals(obj);
      }
      org.test.datatypes.TestMessage.NestedTestMessage other = (org.test.datatypes.TestMessage.NestedTestMessage) obj;

      if (!getString()
          .equals(other.getString())) return false;
      // Mismatched presence makes instances unequal even if both getters would return "".
      if (hasOptionalString() != other.hasOptionalString()) return false;
      if (hasOptionalString()) {
        if (!getOptionalString()
            .equals(other.getOptionalString())) return false;
      }
      if (hasSubMessage() != other.hasSubMessage()) return false;
      if (hasSubMessage()) {
        if (!getSubMessage()
            .equals(other.getSubMessage())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // A cached hash of 0 reads as not computed, so such a hash is recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same mixing as the deep nested type: 41 to start, 19 for the descriptor, then 37 and 53
      // per field, and 29 for unknown fields.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + STRING_FIELD_NUMBER;
      hash = (53 * hash) + getString().hashCode();
      if (hasOptionalString()) {
        hash = (37 * hash) + OPTIONAL_STRING_FIELD_NUMBER;
        hash = (53 * hash) + getOptionalString().hashCode();
      }
      if (hasSubMessage()) {
        hash = (37 * hash) + SUB_MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getSubMessage().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload forwards to PARSER; the registry variants also resolve extensions
     * through the given registry.
     */
    public static org.test.datatypes.TestMessage.NestedTestMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream input uses parseWithIOException so stream I/O errors surface unwrapped.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then exactly that many bytes, so consecutive messages in
      // a stream can be read one by one.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static org.test.datatypes.TestMessage.NestedTestMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which toBuilder turns into an empty Builder without
      // merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(org.test.datatypes.TestMessage.NestedTestMessage prototype) {
      // Copies the prototype with the same rules as mergeFrom: empty strings and absent fields are
      // not copied.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // A non-default instance is copied into a new Builder through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Creates a builder tied to a parent builder so that edits here notify the parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * Tests nested type
     * </pre>
     *
     * Protobuf type {@code test.datatypes.TestMessage.NestedTestMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:test.datatypes.TestMessage.NestedTestMessage)
        org.test.datatypes.TestMessage.NestedTestMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return DataTypes.internal_static_test_datatypes_TestMessage_NestedTestMessage_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DataTypes.internal_static_test_datatypes_TestMessage_NestedTestMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                org.test.datatypes.TestMessage.NestedTestMessage.class, org.test.datatypes.TestMessage.NestedTestMessage.Builder.class);
      }

      // Construct using org.test.datatypes.TestMessage.NestedTestMessage.newBuilder()
      private Builder() {
        // Field initializers already hold the defaults; the call below has no effect here.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The flag check guards an empty block, so this method has no effect.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @java.lang.Override
      public Builder clear() {
        // Restores string and optional_string to "", clears bit 0x1, and discards both sub-message
        // storage places.
        super.clear();
        string_ = "";

        optionalString_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (subMessageBuilder_ == null) {
          subMessage_ = null;
        } else {
          subMessage_ = null;
          subMessageBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return DataTypes.internal_static_test_datatypes_TestMessage_NestedTestMessage_descriptor;
      }

      @java.lang.Override
      public org.test.datatypes.TestMessage.NestedTestMessage getDefaultInstanceForType() {
        return org.test.datatypes.TestMessage.NestedTestMessage.getDefaultInstance();
      }

      @java.lang.Override
      public org.test.datatypes.TestMessage.NestedTestMessage build() {
        // buildPartial plus the initialization check, which is always true for this type.
        org.test.datatypes.TestMessage.NestedTestMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public org.test.datatypes.TestMessage.NestedTestMessage buildPartial() {
        // Creates the instance through the Builder constructor and copies each field; bit 0x1 maps
        // to bit 0x1.
        org.test.datatypes.TestMessage.NestedTestMessage result = new org.test.datatypes.TestMessage.NestedTestMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.string_ = string_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even when the bit is clear; the message still reports the field absent in that
        // case.
        result.optionalString_ = optionalString_;
        // The value comes from the field builder when one exists, otherwise from the stored
        // reference, possibly null.
        if (subMessageBuilder_ == null) {
          result.subMessage_ = subMessage_;
        } else {
          result.subMessage_ = subMessageBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Same-type instances take the typed merge; other message types go through the base
        // class's descriptor-based merge.
        if (other instanceof org.test.datatypes.TestMessage.NestedTestMessage) {
          return mergeFrom((org.test.datatypes.TestMessage.NestedTestMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(org.test.datatypes.TestMessage.NestedTestMessage other) {
        // The default instance carries nothing to merge, so this returns at once.
        if (other == org.test.datatypes.TestMessage.NestedTestMessage.getDefaultInstance()) return this;
        // An empty source string leaves the builder's string as it is, so merging can set the
        // field but never clear it.
        if (!other.getString().isEmpty()) {
          string_ = other.string_;
          onChanged();
        }
        // A set optional_string is copied in its raw form with its presence bit, even when it is
        // "".
        if (other.hasOptionalString()) {
          bitField0_ |= 0x00000001;
          optionalString_ = other.optionalString_;
          onChanged();
        }
        // Merges into any existing sub-message instead of replacing it.
        if (other.hasSubMessage()) {
          mergeSubMessage(other.getSubMessage());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts null so the finally block merges only when a message, full or partial, was
        // obtained.
        org.test.datatypes.TestMessage.NestedTestMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (org.test.datatypes.TestMessage.NestedTestMessage) e.getUnfinishedMessage();
          // The partial message is merged in the finally block before this exception leaves the
          // method.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Builder copy of the string field, a String or a ByteString, initialised to "".
       */
      private java.lang.Object string_ = "";
      /**
       * <code>string string = 1;</code>
       */
      public java.lang.String getString() {
        // Decodes a stored ByteString once and caches the String.
        java.lang.Object ref = string_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          string_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string string = 1;</code>
       */
      public com.google.protobuf.ByteString
          getStringBytes() {
        // Encodes a stored String once and caches the ByteString.
        java.lang.Object ref = string_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          string_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string string = 1;</code>
       */
      public Builder setString(
          java.lang.String value) {
        // A null value is refused; clearString resets to "".
        if (value == null) {
  throw new NullPointerException();
}

        string_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string string = 1;</code>
       */
      public Builder clearString() {
        
        // Resets to the default instance's value, "".
        string_ = getDefaultInstance().getString();
        onChanged();
        return this;
      }
      /**
       * <code>string string = 1;</code>
       */
      public Builder setStringBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
  throw new NullPointerException();
}
// Refuses bytes that are not valid UTF-8 so the field always decodes.
checkByteStringIsUtf8(value);
        
        string_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object optionalString_ = "";
      /**
       * <code>optional string optional_string = 2;</code>
       */
      public boolean hasOptionalString() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string optional_string = 2;</code>
       */
      public java.lang.String getOptionalString() {
        java.lang.Object ref = optionalString_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          optionalString_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string optional_string = 2;</code>
       */
      public com.google.protobuf.ByteString
          getOptionalStringBytes() {
        java.lang.Object ref = optionalString_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          optionalString_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string optional_string = 2;</code>
       */
      public Builder setOptionalString(
          java.lang.String value) {
        if (value == null) {
  throw new NullPointerException();
}
// Sets presence bit 0x1 together with the value.
bitField0_ |= 0x00000001;
        optionalString_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string optional_string = 2;</code>
       */
      public Builder clearOptionalString() {
        // Clears bit 0x1 and restores "" from the default instance.
        bitField0_ = (bitField0_ & ~0x00000001);
        optionalString_ = getDefaultInstance().getOptionalString();
        onChanged();
        return this;
      }
      /**
       * <code>optional string optional_string = 2;</code>
       */
      public Builder setOptionalStringBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
  throw new NullPointerException();
}
// The UTF-8 check runs before the bit is set, so a rejected value leaves presence unchanged.
checkByteStringIsUtf8(value);
bitField0_ |= 0x00000001;
        optionalString_ = value;
        onChanged();
        return this;
      }

      private TestSubMessage subMessage_;
      /**
       * Once created, this field builder holds the only copy of the sub-message and subMessage_ is
       * kept null.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          TestSubMessage, TestSubMessage.Builder, TestSubMessageOrBuilder> subMessageBuilder_;
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public boolean hasSubMessage() {
        // Either storage place holding a value counts as present; getSubMessageBuilder alone is
        // enough to make this true.
        return subMessageBuilder_ != null || subMessage_ != null;
      }
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public TestSubMessage getSubMessage() {
        // Reads from the field builder if one exists, otherwise from the stored reference or the
        // default instance.
        if (subMessageBuilder_ == null) {
          return subMessage_ == null ? TestSubMessage.getDefaultInstance() : subMessage_;
        } else {
          return subMessageBuilder_.getMessage();
        }
      }
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public Builder setSubMessage(TestSubMessage value) {
        // null is rejected only when no field builder exists; otherwise the value goes to the
        // field builder's setMessage.
        if (subMessageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          subMessage_ = value;
          onChanged();
        } else {
          subMessageBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public Builder setSubMessage(
          TestSubMessage.Builder builderForValue) {
        // Builds the given builder with its initialization check and stores the result.
        if (subMessageBuilder_ == null) {
          subMessage_ = builderForValue.build();
          onChanged();
        } else {
          subMessageBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public Builder mergeSubMessage(TestSubMessage value) {
        // An existing value is merged with the argument through a fresh TestSubMessage builder;
        // with no existing value the argument is stored directly.
        if (subMessageBuilder_ == null) {
          if (subMessage_ != null) {
            subMessage_ =
              TestSubMessage.newBuilder(subMessage_).mergeFrom(value).buildPartial();
          } else {
            subMessage_ = value;
          }
          onChanged();
        } else {
          subMessageBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public Builder clearSubMessage() {
        // Empties both storage places so the field reads as absent.
        if (subMessageBuilder_ == null) {
          subMessage_ = null;
          onChanged();
        } else {
          subMessage_ = null;
          subMessageBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public TestSubMessage.Builder getSubMessageBuilder() {
        
        // Marks this builder changed and returns the nested builder, creating it on first call
        // from the current value.
        onChanged();
        return getSubMessageFieldBuilder().getBuilder();
      }
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      public TestSubMessageOrBuilder getSubMessageOrBuilder() {
        // Returns the field builder's live view if one exists, so reads reflect edits not yet
        // built.
        if (subMessageBuilder_ != null) {
          return subMessageBuilder_.getMessageOrBuilder();
        } else {
          return subMessage_ == null ?
              TestSubMessage.getDefaultInstance() : subMessage_;
        }
      }
      /**
       * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          TestSubMessage, TestSubMessage.Builder, TestSubMessageOrBuilder>
          getSubMessageFieldBuilder() {
        // Creates the field builder lazily from the current value, parent and clean state, and
        // then clears subMessage_ so the field builder is the single owner.
        if (subMessageBuilder_ == null) {
          subMessageBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              TestSubMessage, TestSubMessage.Builder, TestSubMessageOrBuilder>(
                  getSubMessage(),
                  getParentForChildren(),
                  isClean());
          subMessage_ = null;
        }
        return subMessageBuilder_;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * null clears optional_string and its bit; any other value sets both.
       */
      public Builder setOrClearOptionalString(java.lang.String value) {
        if (value != null) {
          return setOptionalString(value);
        }
        clearOptionalString();
        return this;
      }

      /**
       * Empty unless bit 0x1 is set, so a present "" is wrapped and not reported as absent.
       */
      public java.util.Optional<java.lang.String> getOptionalOptionalString() {
        if (hasOptionalString()) {
          return java.util.Optional.of(getOptionalString());
        }
        return java.util.Optional.empty();
      }

      /**
       * null routes to clearSubMessage and any other value to setSubMessage.
       */
      public Builder setOrClearSubMessage(TestSubMessage value) {
        if (value != null) {
          return setSubMessage(value);
        }
        clearSubMessage();
        return this;
      }

      /**
       * Wraps the current sub-message only when one of the two storage places holds a value.
       */
      public java.util.Optional<TestSubMessage> getOptionalSubMessage() {
        if (hasSubMessage()) {
          return java.util.Optional.of(getSubMessage());
        }
        return java.util.Optional.empty();
      }


      // @@protoc_insertion_point(builder_scope:test.datatypes.TestMessage.NestedTestMessage)
    }

    /**
     * On the built message, wraps optional_string only when its bit is set.
     */
    public java.util.Optional<java.lang.String> getOptionalOptionalString() {
      if (hasOptionalString()) {
        return java.util.Optional.of(getOptionalString());
      }
      return java.util.Optional.empty();
    }

    /**
     * Empty when subMessage_ is null, otherwise the stored sub-message is wrapped.
     */
    public java.util.Optional<TestSubMessage> getOptionalSubMessage() {
      if (hasSubMessage()) {
        return java.util.Optional.of(getSubMessage());
      }
      return java.util.Optional.empty();
    }

    // @@protoc_insertion_point(class_scope:test.datatypes.TestMessage.NestedTestMessage)
    private static final org.test.datatypes.TestMessage.NestedTestMessage DEFAULT_INSTANCE;
    static {
      // Created once with all strings "", no presence bits and no sub-message; newBuilder and
      // merge shortcuts compare against it by reference.
      DEFAULT_INSTANCE = new org.test.datatypes.TestMessage.NestedTestMessage();
    }

    public static org.test.datatypes.TestMessage.NestedTestMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses by calling the parse constructor, whose exceptions carry any partial instance.
     */
    private static final com.google.protobuf.Parser<NestedTestMessage>
        PARSER = new com.google.protobuf.AbstractParser<NestedTestMessage>() {
      @java.lang.Override
      public NestedTestMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new NestedTestMessage(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<NestedTestMessage> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<NestedTestMessage> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public org.test.datatypes.TestMessage.NestedTestMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both NestedTestMessage and its Builder.
   */
  public interface NestedTestMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:test.datatypes.TestMessage.NestedTestMessage)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string string = 1;</code>
     */
    java.lang.String getString();
    /**
     * <code>string string = 1;</code>
     */
    com.google.protobuf.ByteString
        getStringBytes();

    /**
     * <code>optional string optional_string = 2;</code>
     */
    boolean hasOptionalString();
    /**
     * <code>optional string optional_string = 2;</code>
     */
    java.lang.String getOptionalString();
    /**
     * <code>optional string optional_string = 2;</code>
     */
    com.google.protobuf.ByteString
        getOptionalStringBytes();

    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
     */
    boolean hasSubMessage();
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
     */
    TestSubMessage getSubMessage();
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 3;</code>
     */
    TestSubMessageOrBuilder getSubMessageOrBuilder();
  }

  /**
   * 0 means no oneof member is set, 30 means oneof_string and 31 means oneof_enum. Only the parse
   * constructor, buildPartial and the Builder setters change it.
   */
  private int oneofCase_ = 0;
  /**
   * Holds a String or a ByteString when the case is 30, a boxed Integer enum number when it is 31,
   * and otherwise null or a leftover that the getters ignore.
   */
  private java.lang.Object oneof_;
  /**
   * Each constant's number equals its field number, so the stored oneofCase_ maps straight onto a
   * constant.
   */
  public enum OneofCase
      implements com.google.protobuf.Internal.EnumLite,
          com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
    ONEOF_STRING(30),
    ONEOF_ENUM(31),
    ONEOF_NOT_SET(0);
    private final int value;
    private OneofCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static OneofCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps 30, 31 and 0 to constants and returns null for other numbers; oneofCase_ is only ever
     * assigned those three.
     */
    public static OneofCase forNumber(int value) {
      switch (value) {
        case 30: return ONEOF_STRING;
        case 31: return ONEOF_ENUM;
        case 0: return ONEOF_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public OneofCase
  getOneofCase() {
    // Converts the stored number to its constant on each call; no constant is cached.
    return OneofCase.forNumber(
        oneofCase_);
  }

  public static final int STRING_FIELD_NUMBER = 1;
  /**
   * A String or a ByteString, converted on demand by the getters below; volatile so the cached
   * form is seen whole by other threads.
   */
  private volatile java.lang.Object string_;
  /**
   * <pre>
   * Scalar fields.
   * </pre>
   *
   * <code>string string = 1;</code>
   */
  public java.lang.String getString() {
    // A ByteString is decoded and cached as a String for later calls.
    java.lang.Object ref = string_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      string_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Scalar fields.
   * </pre>
   *
   * <code>string string = 1;</code>
   */
  public com.google.protobuf.ByteString
      getStringBytes() {
    // A String is encoded and cached as a ByteString; writeTo then writes those bytes without
    // encoding again.
    java.lang.Object ref = string_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      string_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int INT32_FIELD_NUMBER = 2;
  private int int32_;
  /**
   * <code>int32 int32 = 2;</code>
   */
  public int getInt32() {
    return int32_;
  }

  public static final int BOOL_FIELD_NUMBER = 3;
  private boolean bool_;
  /**
   * <code>bool bool = 3;</code>
   */
  public boolean getBool() {
    return bool_;
  }

  public static final int SUB_MESSAGE_FIELD_NUMBER = 5;
  /**
   * Field number 5; number 4 is not used by this message. Presence is a non-null reference.
   */
  private TestSubMessage subMessage_;
  /**
   * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
   */
  public boolean hasSubMessage() {
    return subMessage_ != null;
  }
  /**
   * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
   */
  public TestSubMessage getSubMessage() {
    // Returns the default instance rather than null when the field is unset; hasSubMessage tells
    // the cases apart.
    return subMessage_ == null ? TestSubMessage.getDefaultInstance() : subMessage_;
  }
  /**
   * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
   */
  public TestSubMessageOrBuilder getSubMessageOrBuilder() {
    return getSubMessage();
  }

  public static final int DOUBLE_FIELD_NUMBER = 6;
  private double double_;
  /**
   * <code>double double = 6;</code>
   */
  public double getDouble() {
    return double_;
  }

  public static final int FLOAT_FIELD_NUMBER = 7;
  private float float_;
  /**
   * <code>float float = 7;</code>
   */
  public float getFloat() {
    return float_;
  }

  public static final int BYTES_FIELD_NUMBER = 8;
  /**
   * Starts as ByteString.EMPTY in the no-argument constructor, so it is never null.
   */
  private com.google.protobuf.ByteString bytes_;
  /**
   * <code>bytes bytes = 8;</code>
   */
  public com.google.protobuf.ByteString getBytes() {
    return bytes_;
  }

  public static final int INT64_FIELD_NUMBER = 9;
  private long int64_;
  /**
   * <code>int64 int64 = 9;</code>
   */
  public long getInt64() {
    return int64_;
  }

  public static final int ENUM_FIELD_NUMBER = 10;
  /**
   * The raw enum number, which may have no TestEnum constant; getEnumValue exposes it unchanged.
   */
  private int enum_;
  /**
   * <code>.test.datatypes.TestEnum enum = 10;</code>
   */
  public int getEnumValue() {
    return enum_;
  }
  /**
   * <code>.test.datatypes.TestEnum enum = 10;</code>
   */
  public TestEnum getEnum() {
    // When the number has no constant, the lookup yields null and UNRECOGNIZED is returned
    // instead. For example, a stored 99 gives UNRECOGNIZED here while getEnumValue still returns
    // 99.
    org.test.datatypes.TestEnum result = org.test.datatypes.TestEnum.valueOf(enum_);
    return result == null ? org.test.datatypes.TestEnum.UNRECOGNIZED : result;
  }

  public static final int FIXED32_FIELD_NUMBER = 11;
  private int fixed32_;
  /**
   * <code>fixed32 fixed32 = 11;</code>
   */
  public int getFixed32() {
    return fixed32_;
  }

  public static final int FIXED64_FIELD_NUMBER = 12;
  private long fixed64_;
  /**
   * <code>fixed64 fixed64 = 12;</code>
   */
  public long getFixed64() {
    return fixed64_;
  }

  public static final int UINT32_FIELD_NUMBER = 13;
  /**
   * A uint32 is held in a signed int, so 4294967295 on the wire reads back as -1;
   * Integer.toUnsignedLong recovers the unsigned value.
   */
  private int uint32_;
  /**
   * <code>uint32 uint32 = 13;</code>
   */
  public int getUint32() {
    return uint32_;
  }

  public static final int UINT64_FIELD_NUMBER = 14;
  /**
   * A uint64 is held in a signed long, so values above 2^63 - 1 read back as negative;
   * Long.toUnsignedString shows them unsigned.
   */
  private long uint64_;
  /**
   * <code>uint64 uint64 = 14;</code>
   */
  public long getUint64() {
    return uint64_;
  }

  public static final int OPTIONAL_BYTES_FIELD_NUMBER = 15;
  private com.google.protobuf.ByteString optionalBytes_;
  /**
   * <code>optional bytes optional_bytes = 15;</code>
   */
  public boolean hasOptionalBytes() {
    // Bit 0x1. Without it, optional_bytes set to empty bytes could not be told apart from an unset
    // field.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional bytes optional_bytes = 15;</code>
   */
  public com.google.protobuf.ByteString getOptionalBytes() {
    return optionalBytes_;
  }

  public static final int OPTIONAL_STRING_FIELD_NUMBER = 16;
  /**
   * String or ByteString, converted on demand like string_; presence is tracked separately by bit
   * 0x2.
   */
  private volatile java.lang.Object optionalString_;
  /**
   * <code>optional string optional_string = 16;</code>
   */
  public boolean hasOptionalString() {
    // Bit 0x2 in bitField0_.
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional string optional_string = 16;</code>
   */
  public java.lang.String getOptionalString() {
    java.lang.Object ref = optionalString_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      optionalString_ = s;
      return s;
    }
  }
  /**
   * <code>optional string optional_string = 16;</code>
   */
  public com.google.protobuf.ByteString
      getOptionalStringBytes() {
    java.lang.Object ref = optionalString_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      optionalString_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int OPTIONAL_INT32_FIELD_NUMBER = 17;
  /**
   * Presence is bit 0x4, so an explicit 0 counts as set and is serialized.
   */
  private int optionalInt32_;
  /**
   * <code>optional int32 optional_int32 = 17;</code>
   */
  public boolean hasOptionalInt32() {
    // Reads bit 0x4; the value field alone cannot show presence, since 0 is both the default and a
    // valid value.
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 optional_int32 = 17;</code>
   */
  public int getOptionalInt32() {
    return optionalInt32_;
  }

  public static final int OPTIONAL_BOOL_FIELD_NUMBER = 18;
  private boolean optionalBool_;
  /**
   * <code>optional bool optional_bool = 18;</code>
   */
  public boolean hasOptionalBool() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional bool optional_bool = 18;</code>
   */
  public boolean getOptionalBool() {
    return optionalBool_;
  }

  public static final int OPTIONAL_DOUBLE_FIELD_NUMBER = 19;
  private double optionalDouble_;
  /**
   * <code>optional double optional_double = 19;</code>
   */
  public boolean hasOptionalDouble() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional double optional_double = 19;</code>
   */
  public double getOptionalDouble() {
    return optionalDouble_;
  }

  public static final int OPTIONAL_FLOAT_FIELD_NUMBER = 20;
  private float optionalFloat_;
  /**
   * <code>optional float optional_float = 20;</code>
   */
  public boolean hasOptionalFloat() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional float optional_float = 20;</code>
   */
  public float getOptionalFloat() {
    return optionalFloat_;
  }

  public static final int OPTIONAL_INT64_FIELD_NUMBER = 21;
  private long optionalInt64_;
  /**
   * <code>optional int64 optional_int64 = 21;</code>
   */
  public boolean hasOptionalInt64() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional int64 optional_int64 = 21;</code>
   */
  public long getOptionalInt64() {
    return optionalInt64_;
  }

  public static final int OPTIONAL_ENUM_FIELD_NUMBER = 22;
  /**
   * The raw enum number; the presence bit 0x80 is kept apart from the value.
   */
  private int optionalEnum_;
  /**
   * <code>optional .test.datatypes.TestEnum optional_enum = 22;</code>
   */
  public boolean hasOptionalEnum() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional .test.datatypes.TestEnum optional_enum = 22;</code>
   */
  public int getOptionalEnumValue() {
    return optionalEnum_;
  }
  /**
   * <code>optional .test.datatypes.TestEnum optional_enum = 22;</code>
   */
  public TestEnum getOptionalEnum() {
    // Maps unknown numbers to UNRECOGNIZED, as getEnum does.
    org.test.datatypes.TestEnum result = org.test.datatypes.TestEnum.valueOf(optionalEnum_);
    return result == null ? org.test.datatypes.TestEnum.UNRECOGNIZED : result;
  }

  public static final int OPTIONAL_FIXED32_FIELD_NUMBER = 23;
  private int optionalFixed32_;
  /**
   * <code>optional fixed32 optional_fixed32 = 23;</code>
   */
  public boolean hasOptionalFixed32() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional fixed32 optional_fixed32 = 23;</code>
   */
  public int getOptionalFixed32() {
    return optionalFixed32_;
  }

  public static final int OPTIONAL_FIXED64_FIELD_NUMBER = 24;
  private long optionalFixed64_;
  /**
   * <code>optional fixed64 optional_fixed64 = 24;</code>
   */
  public boolean hasOptionalFixed64() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>optional fixed64 optional_fixed64 = 24;</code>
   */
  public long getOptionalFixed64() {
    return optionalFixed64_;
  }

  public static final int OPTIONAL_UINT32_FIELD_NUMBER = 25;
  /**
   * Presence bit 0x400; the value is held in a signed int like uint32.
   */
  private int optionalUint32_;
  /**
   * <code>optional uint32 optional_uint32 = 25;</code>
   */
  public boolean hasOptionalUint32() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <code>optional uint32 optional_uint32 = 25;</code>
   */
  public int getOptionalUint32() {
    return optionalUint32_;
  }

  public static final int OPTIONAL_UINT64_FIELD_NUMBER = 26;
  /**
   * Presence bit 0x800, the highest bit used in bitField0_.
   */
  private long optionalUint64_;
  /**
   * <code>optional uint64 optional_uint64 = 26;</code>
   */
  public boolean hasOptionalUint64() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <code>optional uint64 optional_uint64 = 26;</code>
   */
  public long getOptionalUint64() {
    return optionalUint64_;
  }

  public static final int MAP_STRING_STRING_FIELD_NUMBER = 27;
  /**
   * Holds the entry prototype for map_string_string with string keys and values and "" defaults.
   * Java creates it only when this holder class is first used.
   */
  private static final class MapStringStringDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntry
            .<java.lang.String, java.lang.String>newDefaultInstance(
                DataTypes.internal_static_test_datatypes_TestMessage_MapStringStringEntry_descriptor, 
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  /**
   * Stays null until the parser reads an entry or a Builder hands over a built map.
   */
  private com.google.protobuf.MapField<
      java.lang.String, java.lang.String> mapStringString_;
  private com.google.protobuf.MapField<java.lang.String, java.lang.String>
  internalGetMapStringString() {
    // A null field is read as an empty MapField, so callers never see null.
    if (mapStringString_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          MapStringStringDefaultEntryHolder.defaultEntry);
    }
    return mapStringString_;
  }

  public int getMapStringStringCount() {
    // Number of entries; 0 when the map was never populated.
    return internalGetMapStringString().getMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; map_string_string = 27;</code>
   */

  public boolean containsMapStringString(
      java.lang.String key) {
    // A null key is rejected up front.
    if (key == null) { throw new java.lang.NullPointerException(); }
    return internalGetMapStringString().getMap().containsKey(key);
  }
  /**
   * Use {@link #getMapStringStringMap()} instead.
   */
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getMapStringString() {
    return getMapStringStringMap();
  }
  /**
   * <code>map&lt;string, string&gt; map_string_string = 27;</code>
   */

  public java.util.Map<java.lang.String, java.lang.String> getMapStringStringMap() {
    // Returns the underlying map view of the MapField.
    return internalGetMapStringString().getMap();
  }
  /**
   * <code>map&lt;string, string&gt; map_string_string = 27;</code>
   */

  public java.lang.String getMapStringStringOrDefault(
      java.lang.String key,
      java.lang.String defaultValue) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetMapStringString().getMap();
    // Checks containsKey first, so defaultValue is returned only for absent keys.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; map_string_string = 27;</code>
   */

  public java.lang.String getMapStringStringOrThrow(
      java.lang.String key) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetMapStringString().getMap();
    // An absent key raises IllegalArgumentException instead of returning null.
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int MAP_INT64_SUB_FIELD_NUMBER = 28;
  /**
   * Entry prototype for map_int64_sub: int64 keys defaulting to 0 and message values defaulting to
   * TestSubMessage's default instance.
   */
  private static final class MapInt64SubDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        java.lang.Long, TestSubMessage> defaultEntry =
            com.google.protobuf.MapEntry
            .<java.lang.Long, TestSubMessage>newDefaultInstance(
                DataTypes.internal_static_test_datatypes_TestMessage_MapInt64SubEntry_descriptor, 
                com.google.protobuf.WireFormat.FieldType.INT64,
                0L,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                TestSubMessage.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      java.lang.Long, TestSubMessage> mapInt64Sub_;
  private com.google.protobuf.MapField<java.lang.Long, TestSubMessage>
  internalGetMapInt64Sub() {
    // A null field becomes an empty MapField built from the entry prototype.
    if (mapInt64Sub_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          MapInt64SubDefaultEntryHolder.defaultEntry);
    }
    return mapInt64Sub_;
  }

  public int getMapInt64SubCount() {
    return internalGetMapInt64Sub().getMap().size();
  }
  /**
   * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
   */

  public boolean containsMapInt64Sub(
      long key) {
    
    // The primitive key is boxed to a Long for the lookup, so no null check is needed.
    return internalGetMapInt64Sub().getMap().containsKey(key);
  }
  /**
   * Use {@link #getMapInt64SubMap()} instead.
   */
  @java.lang.Deprecated
  public java.util.Map<java.lang.Long, TestSubMessage> getMapInt64Sub() {
    return getMapInt64SubMap();
  }
  /**
   * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
   */

  public java.util.Map<java.lang.Long, TestSubMessage> getMapInt64SubMap() {
    return internalGetMapInt64Sub().getMap();
  }
  /**
   * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
   */

  public TestSubMessage getMapInt64SubOrDefault(
      long key,
      TestSubMessage defaultValue) {
    
    java.util.Map<java.lang.Long, TestSubMessage> map =
        internalGetMapInt64Sub().getMap();
    // defaultValue is returned only when the key is absent.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
   */

  public TestSubMessage getMapInt64SubOrThrow(
      long key) {
    
    java.util.Map<java.lang.Long, TestSubMessage> map =
        internalGetMapInt64Sub().getMap();
    // A missing key throws IllegalArgumentException.
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int MAP_BOOL_STRING_FIELD_NUMBER = 29;
  /**
   * Entry prototype for map_bool_string: boolean keys defaulting to false and string values
   * defaulting to "".
   */
  private static final class MapBoolStringDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        java.lang.Boolean, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntry
            .<java.lang.Boolean, java.lang.String>newDefaultInstance(
                DataTypes.internal_static_test_datatypes_TestMessage_MapBoolStringEntry_descriptor, 
                com.google.protobuf.WireFormat.FieldType.BOOL,
                false,
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapField<
      java.lang.Boolean, java.lang.String> mapBoolString_;
  private com.google.protobuf.MapField<java.lang.Boolean, java.lang.String>
  internalGetMapBoolString() {
    // A null field is read as an empty map.
    if (mapBoolString_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          MapBoolStringDefaultEntryHolder.defaultEntry);
    }
    return mapBoolString_;
  }

  public int getMapBoolStringCount() {
    return internalGetMapBoolString().getMap().size();
  }
  /**
   * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
   */

  public boolean containsMapBoolString(
      boolean key) {
    
    // The boolean key is boxed for the lookup; only true and false can exist.
    return internalGetMapBoolString().getMap().containsKey(key);
  }
  /**
   * Use {@link #getMapBoolStringMap()} instead.
   */
  @java.lang.Deprecated
  public java.util.Map<java.lang.Boolean, java.lang.String> getMapBoolString() {
    return getMapBoolStringMap();
  }
  /**
   * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
   */

  public java.util.Map<java.lang.Boolean, java.lang.String> getMapBoolStringMap() {
    return internalGetMapBoolString().getMap();
  }
  /**
   * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
   */

  public java.lang.String getMapBoolStringOrDefault(
      boolean key,
      java.lang.String defaultValue) {
    
    java.util.Map<java.lang.Boolean, java.lang.String> map =
        internalGetMapBoolString().getMap();
    // Returns the stored value for a present key and defaultValue otherwise.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
   */

  public java.lang.String getMapBoolStringOrThrow(
      boolean key) {
    
    java.util.Map<java.lang.Boolean, java.lang.String> map =
        internalGetMapBoolString().getMap();
    // An absent key throws IllegalArgumentException.
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int ONEOF_STRING_FIELD_NUMBER = 30;
  /**
   * <pre>
   * Oneof fields.
   * </pre>
   *
   * <code>string oneof_string = 30;</code>
   */
  public boolean hasOneofString() {
    // True only while the oneof's case is 30; setting oneof_enum makes this false.
    return oneofCase_ == 30;
  }
  /**
   * <pre>
   * Oneof fields.
   * </pre>
   *
   * <code>string oneof_string = 30;</code>
   */
  public java.lang.String getOneofString() {
    // Starts from "" so the getter returns "" whenever oneof_string is not the active member.
    java.lang.Object ref = "";
    if (oneofCase_ == 30) {
      ref = oneof_;
    }
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // Caches the decoded String only while case 30 is active, so a value belonging to the other
      // member is never overwritten.
      if (oneofCase_ == 30) {
        oneof_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * Oneof fields.
   * </pre>
   *
   * <code>string oneof_string = 30;</code>
   */
  public com.google.protobuf.ByteString
      getOneofStringBytes() {
    // Same "" fallback as getOneofString, here encoded to bytes.
    java.lang.Object ref = "";
    if (oneofCase_ == 30) {
      ref = oneof_;
    }
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      // Caches the encoded bytes only while the string member is active.
      if (oneofCase_ == 30) {
        oneof_ = b;
      }
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int ONEOF_ENUM_FIELD_NUMBER = 31;
  /**
   * <code>.test.datatypes.TestMessage.TestSubEnum oneof_enum = 31;</code>
   */
  public boolean hasOneofEnum() {
    // True only while the case is 31.
    return oneofCase_ == 31;
  }
  /**
   * <code>.test.datatypes.TestMessage.TestSubEnum oneof_enum = 31;</code>
   */
  public int getOneofEnumValue() {
    // Unboxes the stored Integer when the enum member is active and returns 0 otherwise.
    if (oneofCase_ == 31) {
      return (java.lang.Integer) oneof_;
    }
    return 0;
  }
  /**
   * <code>.test.datatypes.TestMessage.TestSubEnum oneof_enum = 31;</code>
   */
  public TestSubEnum getOneofEnum() {
    // Returns value0 when the member is not active and UNRECOGNIZED when the stored number has no
    // constant; a stored 7, for example, gives UNRECOGNIZED.
    if (oneofCase_ == 31) {
      org.test.datatypes.TestMessage.TestSubEnum result = org.test.datatypes.TestMessage.TestSubEnum.valueOf(
          (java.lang.Integer) oneof_);
      return result == null ? org.test.datatypes.TestMessage.TestSubEnum.UNRECOGNIZED : result;
    }
    return org.test.datatypes.TestMessage.TestSubEnum.value0;
  }

  /**
   * -1 means not yet computed. With no required fields, the first call caches 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order. Implicit fields are written only when
    // they differ from their default, so a value of 0, false or "" produces no bytes for them.
    if (!getStringBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, string_);
    }
    if (int32_ != 0) {
      output.writeInt32(2, int32_);
    }
    if (bool_ != false) {
      output.writeBool(3, bool_);
    }
    // The sub-message is written whenever it is present, even when it equals the default instance.
    if (subMessage_ != null) {
      output.writeMessage(5, getSubMessage());
    }
    // Only a double that compares different from 0 is written.
    if (double_ != 0D) {
      output.writeDouble(6, double_);
    }
    if (float_ != 0F) {
      output.writeFloat(7, float_);
    }
    // Empty bytes are skipped, since empty is the default.
    if (!bytes_.isEmpty()) {
      output.writeBytes(8, bytes_);
    }
    if (int64_ != 0L) {
      output.writeInt64(9, int64_);
    }
    // The enum is written only when its number differs from TestEnum.value0's; unknown numbers are
    // written as is.
    if (enum_ != org.test.datatypes.TestEnum.value0.getNumber()) {
      output.writeEnum(10, enum_);
    }
    if (fixed32_ != 0) {
      output.writeFixed32(11, fixed32_);
    }
    if (fixed64_ != 0L) {
      output.writeFixed64(12, fixed64_);
    }
    if (uint32_ != 0) {
      output.writeUInt32(13, uint32_);
    }
    if (uint64_ != 0L) {
      output.writeUInt64(14, uint64_);
    }
    // Optional fields are written whenever their bit is set, whatever the value. For example,
    // optional_int32 set to 0 writes tag 136 followed by a zero varint.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeBytes(15, optionalBytes_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 16, optionalString_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeInt32(17, optionalInt32_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      output.writeBool(18, optionalBool_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      output.writeDouble(19, optionalDouble_);
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      output.writeFloat(20, optionalFloat_);
    }
    if (((bitField0_ & 0x00000040) != 0)) {
      output.writeInt64(21, optionalInt64_);
    }
    if (((bitField0_ & 0x00000080) != 0)) {
      output.writeEnum(22, optionalEnum_);
    }
    if (((bitField0_ & 0x00000100) != 0)) {
      output.writeFixed32(23, optionalFixed32_);
    }
    if (((bitField0_ & 0x00000200) != 0)) {
      output.writeFixed64(24, optionalFixed64_);
    }
    if (((bitField0_ & 0x00000400) != 0)) {
      output.writeUInt32(25, optionalUint32_);
    }
    if (((bitField0_ & 0x00000800) != 0)) {
      output.writeUInt64(26, optionalUint64_);
    }
    // Each entry is written as its own length-delimited entry message under field 27; an empty map
    // writes nothing.
    com.google.protobuf.GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetMapStringString(),
        MapStringStringDefaultEntryHolder.defaultEntry,
        27);
    // Entries of the int64-keyed map go out under field 28, one entry message per key.
    com.google.protobuf.GeneratedMessageV3
      .serializeLongMapTo(
        output,
        internalGetMapInt64Sub(),
        MapInt64SubDefaultEntryHolder.defaultEntry,
        28);
    // Entries of the bool-keyed map go out under field 29.
    com.google.protobuf.GeneratedMessageV3
      .serializeBooleanMapTo(
        output,
        internalGetMapBoolString(),
        MapBoolStringDefaultEntryHolder.defaultEntry,
        29);
    // Only the active oneof member is written, so at most one of 30 and 31 appears.
    if (oneofCase_ == 30) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 30, oneof_);
    }
    if (oneofCase_ == 31) {
      // The boxed enum number is unboxed for writing; unknown numbers pass through unchanged.
      output.writeEnum(31, ((java.lang.Integer) oneof_));
    }
    // Unknown fields are appended last, so fields kept from a parse reappear after the known ones.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // Returns the cached size unless it is -1. Caching holds because a built instance's field
    // values stay fixed.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition below mirrors writeTo exactly, so the computed size equals the number of
    // bytes written.
    if (!getStringBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, string_);
    }
    if (int32_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, int32_);
    }
    if (bool_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(3, bool_);
    }
    if (subMessage_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getSubMessage());
    }
    if (double_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(6, double_);
    }
    if (float_ != 0F) {
      size += com.google.protobuf.CodedOutputStream
        .computeFloatSize(7, float_);
    }
    if (!bytes_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, bytes_);
    }
    if (int64_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(9, int64_);
    }
    if (enum_ != org.test.datatypes.TestEnum.value0.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(10, enum_);
    }
    if (fixed32_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeFixed32Size(11, fixed32_);
    }
    if (fixed64_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeFixed64Size(12, fixed64_);
    }
    if (uint32_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(13, uint32_);
    }
    if (uint64_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(14, uint64_);
    }
    // Optional fields add their size whenever their bit is set, matching writeTo.
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(15, optionalBytes_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(16, optionalString_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(17, optionalInt32_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(18, optionalBool_);
    }
    if (((bitField0_ & 0x00000010) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(19, optionalDouble_);
    }
    if (((bitField0_ & 0x00000020) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeFloatSize(20, optionalFloat_);
    }
    if (((bitField0_ & 0x00000040) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(21, optionalInt64_);
    }
    if (((bitField0_ & 0x00000080) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(22, optionalEnum_);
    }
    if (((bitField0_ & 0x00000100) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeFixed32Size(23, optionalFixed32_);
    }
    if (((bitField0_ & 0x00000200) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeFixed64Size(24, optionalFixed64_);
    }
    if (((bitField0_ & 0x00000400) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(25, optionalUint32_);
    }
    if (((bitField0_ & 0x00000800) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(26, optionalUint64_);
    }
    // Each entry is wrapped in a temporary entry message built from the prototype to measure its
    // encoded size with tag 27. This costs one allocation per entry, but only on the first call,
    // since the total is cached.
    for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
         : internalGetMapStringString().getMap().entrySet()) {
      com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
      mapStringString__ = MapStringStringDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(27, mapStringString__);
    }
    // Same measurement per entry for the int64-to-message map under field 28.
    for (java.util.Map.Entry<java.lang.Long, TestSubMessage> entry
         : internalGetMapInt64Sub().getMap().entrySet()) {
      com.google.protobuf.MapEntry<java.lang.Long, TestSubMessage>
      mapInt64Sub__ = MapInt64SubDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(28, mapInt64Sub__);
    }
    // Same measurement for the bool-keyed map under field 29.
    for (java.util.Map.Entry<java.lang.Boolean, java.lang.String> entry
         : internalGetMapBoolString().getMap().entrySet()) {
      com.google.protobuf.MapEntry<java.lang.Boolean, java.lang.String>
      mapBoolString__ = MapBoolStringDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(29, mapBoolString__);
    }
    // Only the active oneof member adds to the size, as in writeTo.
    if (oneofCase_ == 30) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(30, oneof_);
    }
    if (oneofCase_ == 31) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(31, ((java.lang.Integer) oneof_));
    }
    // Unknown fields are counted last, as writeTo writes them last.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types go to the base class's comparison.
    if (!(obj instanceof org.test.datatypes.TestMessage)) {
      return super.equals(obj);
    }
    org.test.datatypes.TestMessage other = (org.test.datatypes.TestMessage) obj;

    // Implicit fields are compared unconditionally, since they have no presence to check.
    if (!getString()
        .equals(other.getString())) return false;
    if (getInt32()
        != other.getInt32()) return false;
    if (getBool()
        != other.getBool()) return false;
    if (hasSubMessage() != other.hasSubMessage()) return false;
    if (hasSubMessage()) {
      if (!getSubMessage()
          .equals(other.getSubMessage())) return false;
    }
    // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 distinct from -0.0, unlike the
    // == operator.
    if (java.lang.Double.doubleToLongBits(getDouble())
        != java.lang.Double.doubleToLongBits(
            other.getDouble())) return false;
    if (java.lang.Float.floatToIntBits(getFloat())
        != java.lang.Float.floatToIntBits(
            other.getFloat())) return false;
    if (!getBytes()
        .equals(other.getBytes())) return false;
    if (getInt64()
        != other.getInt64()) return false;
    // Compared by raw number, so two different unknown enum numbers are unequal.
    if (enum_ != other.enum_) return false;
    if (getFixed32()
        != other.getFixed32()) return false;
    if (getFixed64()
        != other.getFixed64()) return false;
    if (getUint32()
        != other.getUint32()) return false;
    if (getUint64()
        != other.getUint64()) return false;
    // Optional fields must agree on presence first; values are compared only when both are set.
    if (hasOptionalBytes() != other.hasOptionalBytes()) return false;
    if (hasOptionalBytes()) {
      if (!getOptionalBytes()
          .equals(other.getOptionalBytes())) return false;
    }
    if (hasOptionalString() != other.hasOptionalString()) return false;
    if (hasOptionalString()) {
      if (!getOptionalString()
          .equals(other.getOptionalString())) return false;
    }
    if (hasOptionalInt32() != other.hasOptionalInt32()) return false;
    if (hasOptionalInt32()) {
      if (getOptionalInt32()
          != other.getOptionalInt32()) return false;
    }
    if (hasOptionalBool() != other.hasOptionalBool()) return false;
    if (hasOptionalBool()) {
      if (getOptionalBool()
          != other.getOptionalBool()) return false;
    }
    if (hasOptionalDouble() != other.hasOptionalDouble()) return false;
    if (hasOptionalDouble()) {
      // Bit-pattern comparison as for the implicit double, now only when both sides have the
      // field.
      if (java.lang.Double.doubleToLongBits(getOptionalDouble())
          != java.lang.Double.doubleToLongBits(
              other.getOptionalDouble())) return false;
    }
    if (hasOptionalFloat() != other.hasOptionalFloat()) return false;
    if (hasOptionalFloat()) {
      if (java.lang.Float.floatToIntBits(getOptionalFloat())
          != java.lang.Float.floatToIntBits(
              other.getOptionalFloat())) return false;
    }
    if (hasOptionalInt64() != other.hasOptionalInt64()) return false;
    if (hasOptionalInt64()) {
      if (getOptionalInt64()
          != other.getOptionalInt64()) return false;
    }
    // The raw enum numbers are compared only when both sides have the field set.
    if (hasOptionalEnum() != other.hasOptionalEnum()) return false;
    if (hasOptionalEnum()) {
      if (optionalEnum_ != other.optionalEnum_) return false;
    }
    if (hasOptionalFixed32() != other.hasOptionalFixed32()) return false;
    if (hasOptionalFixed32()) {
      if (getOptionalFixed32()
          != other.getOptionalFixed32()) return false;
    }
    if (hasOptionalFixed64() != other.hasOptionalFixed64()) return false;
    if (hasOptionalFixed64()) {
      if (getOptionalFixed64()
          != other.getOptionalFixed64()) return false;
    }
    if (hasOptionalUint32() != other.hasOptionalUint32()) return false;
    if (hasOptionalUint32()) {
      if (getOptionalUint32()
          != other.getOptionalUint32()) return false;
    }
    if (hasOptionalUint64() != other.hasOptionalUint64()) return false;
    if (hasOptionalUint64()) {
      if (getOptionalUint64()
          != other.getOptionalUint64()) return false;
    }
    // MapField comparison treats an absent map and an empty map alike, since both read as empty.
    if (!internalGetMapStringString().equals(
        other.internalGetMapStringString())) return false;
    if (!internalGetMapInt64Sub().equals(
        other.internalGetMapInt64Sub())) return false;
    if (!internalGetMapBoolString().equals(
        other.internalGetMapBoolString())) return false;
    // The active members must match before their values are compared; the switch then checks only
    // that member.
    if (!getOneofCase().equals(other.getOneofCase())) return false;
    switch (oneofCase_) {
      case 30:
        if (!getOneofString()
            .equals(other.getOneofString())) return false;
        break;
      case 31:
        if (getOneofEnumValue()
            != other.getOneofEnumValue()) return false;
        break;
      case 0:
      default:
    }
    // Unknown fields count toward equality.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that is exactly 0 is recomputed each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field adds 37 * hash + field number and then 53 * hash + value hash, after a start of
    // 41 and the descriptor mixed with 19. Unknown fields are folded in last with 29.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + STRING_FIELD_NUMBER;
    hash = (53 * hash) + getString().hashCode();
    hash = (37 * hash) + INT32_FIELD_NUMBER;
    // An int is added directly as its own hash.
    hash = (53 * hash) + getInt32();
    hash = (37 * hash) + BOOL_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getBool());
    if (hasSubMessage()) {
      hash = (37 * hash) + SUB_MESSAGE_FIELD_NUMBER;
      hash = (53 * hash) + getSubMessage().hashCode();
    }
    hash = (37 * hash) + DOUBLE_FIELD_NUMBER;
    // The double's bit pattern is hashed, matching equals' bit-pattern comparison.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getDouble()));
    hash = (37 * hash) + FLOAT_FIELD_NUMBER;
    hash = (53 * hash) + java.lang.Float.floatToIntBits(
        getFloat());
    hash = (37 * hash) + BYTES_FIELD_NUMBER;
    hash = (53 * hash) + getBytes().hashCode();
    hash = (37 * hash) + INT64_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getInt64());
    hash = (37 * hash) + ENUM_FIELD_NUMBER;
    // The raw enum number is used, consistent with equals comparing raw numbers.
    hash = (53 * hash) + enum_;
    hash = (37 * hash) + FIXED32_FIELD_NUMBER;
    hash = (53 * hash) + getFixed32();
    hash = (37 * hash) + FIXED64_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getFixed64());
    hash = (37 * hash) + UINT32_FIELD_NUMBER;
    hash = (53 * hash) + getUint32();
    hash = (37 * hash) + UINT64_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getUint64());
    // Optional fields contribute only when present, so present and absent fields hash differently
    // even when the values match.
    if (hasOptionalBytes()) {
      hash = (37 * hash) + OPTIONAL_BYTES_FIELD_NUMBER;
      hash = (53 * hash) + getOptionalBytes().hashCode();
    }
    if (hasOptionalString()) {
      hash = (37 * hash) + OPTIONAL_STRING_FIELD_NUMBER;
      hash = (53 * hash) + getOptionalString().hashCode();
    }
    if (hasOptionalInt32()) {
      hash = (37 * hash) + OPTIONAL_INT32_FIELD_NUMBER;
      hash = (53 * hash) + getOptionalInt32();
    }
    if (hasOptionalBool()) {
      hash = (37 * hash) + OPTIONAL_BOOL_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getOptionalBool());
    }
    if (hasOptionalDouble()) {
      hash = (37 * hash) + OPTIONAL_DOUBLE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(getOptionalDouble()));
    }
    if (hasOptionalFloat()) {
      hash = (37 * hash) + OPTIONAL_FLOAT_FIELD_NUMBER;
      hash = (53 * hash) + java.lang.Float.floatToIntBits(
          getOptionalFloat());
    }
    if (hasOptionalInt64()) {
      hash = (37 * hash) + OPTIONAL_INT64_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getOptionalInt64());
    }
    if (hasOptionalEnum()) {
      hash = (37 * hash) + OPTIONAL_ENUM_FIELD_NUMBER;
      hash = (53 * hash) + optionalEnum_;
    }
    if (hasOptionalFixed32()) {
      hash = (37 * hash) + OPTIONAL_FIXED32_FIELD_NUMBER;
      hash = (53 * hash) + getOptionalFixed32();
    }
    if (hasOptionalFixed64()) {
      hash = (37 * hash) + OPTIONAL_FIXED64_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getOptionalFixed64());
    }
    if (hasOptionalUint32()) {
      hash = (37 * hash) + OPTIONAL_UINT32_FIELD_NUMBER;
      hash = (53 * hash) + getOptionalUint32();
    }
    if (hasOptionalUint64()) {
      hash = (37 * hash) + OPTIONAL_UINT64_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getOptionalUint64());
    }
    // A map contributes only when non-empty, so an absent map and an empty map hash alike, as they
    // compare equal.
    if (!internalGetMapStringString().getMap().isEmpty()) {
      hash = (37 * hash) + MAP_STRING_STRING_FIELD_NUMBER;
      hash = (53 * hash) + internalGetMapStringString().hashCode();
    }
    if (!internalGetMapInt64Sub().getMap().isEmpty()) {
      hash = (37 * hash) + MAP_INT64_SUB_FIELD_NUMBER;
      hash = (53 * hash) + internalGetMapInt64Sub().hashCode();
    }
    if (!internalGetMapBoolString().getMap().isEmpty()) {
      hash = (37 * hash) + MAP_BOOL_STRING_FIELD_NUMBER;
      hash = (53 * hash) + internalGetMapBoolString().hashCode();
    }
    // Only the active oneof member contributes, tagged with its own field number.
    switch (oneofCase_) {
      case 30:
        hash = (37 * hash) + ONEOF_STRING_FIELD_NUMBER;
        hash = (53 * hash) + getOneofString().hashCode();
        break;
      case 31:
        hash = (37 * hash) + ONEOF_ENUM_FIELD_NUMBER;
        hash = (53 * hash) + getOneofEnumValue();
        break;
      case 0:
      default:
    }
    // Unknown fields are mixed in last, since equals also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each overload forwards to PARSER; in-memory sources throw only InvalidProtocolBufferException.
   */
  public static org.test.datatypes.TestMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static org.test.datatypes.TestMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static org.test.datatypes.TestMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static org.test.datatypes.TestMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static org.test.datatypes.TestMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static org.test.datatypes.TestMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static org.test.datatypes.TestMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream sources use parseWithIOException so I/O errors surface as IOException.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static org.test.datatypes.TestMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static org.test.datatypes.TestMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix, then exactly that many bytes, leaving the stream positioned at
    // the next message.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static org.test.datatypes.TestMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static org.test.datatypes.TestMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static org.test.datatypes.TestMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a Builder with no merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(org.test.datatypes.TestMessage prototype) {
    // The prototype is merged with mergeFrom's rules: zero implicit fields and absent optional
    // fields are not copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // A non-default instance is merged into a new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // The parent is notified of changes made through this builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Test messages
   * </pre>
   *
   * Protobuf type {@code test.datatypes.TestMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:test.datatypes.TestMessage)
      org.test.datatypes.TestMessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DataTypes.internal_static_test_datatypes_TestMessage_descriptor;
    }

    /**
     * Read-only MapField lookup for reflection; numbers other than 27, 28 and 29 throw.
     */
    @SuppressWarnings({"rawtypes"})
    protected com.google.protobuf.MapField internalGetMapField(
        int number) {
      switch (number) {
        case 27:
          return internalGetMapStringString();
        case 28:
          return internalGetMapInt64Sub();
        case 29:
          return internalGetMapBoolString();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Reflection access for writing: each branch goes through the mutable accessor, which copies a
     * shared map before returning it.
     */
    @SuppressWarnings({"rawtypes"})
    protected com.google.protobuf.MapField internalGetMutableMapField(
        int number) {
      switch (number) {
        case 27:
          return internalGetMutableMapStringString();
        case 28:
          return internalGetMutableMapInt64Sub();
        case 29:
          return internalGetMutableMapBoolString();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DataTypes.internal_static_test_datatypes_TestMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              org.test.datatypes.TestMessage.class, org.test.datatypes.TestMessage.Builder.class);
    }

    // Construct using org.test.datatypes.TestMessage.newBuilder()
    private Builder() {
      // The initializers already hold the defaults; maybeForceBuilderInitialization does nothing
      // here.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The flag check guards an empty block, so calling this has no effect.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public Builder clear() {
      // Restores every field: implicit fields to zero, "" or empty bytes, optional fields to zero
      // with their bits cleared, maps emptied and the oneof unset.
      super.clear();
      string_ = "";

      int32_ = 0;

      bool_ = false;

      // Drops the sub-message from both storage places so hasSubMessage returns false.
      if (subMessageBuilder_ == null) {
        subMessage_ = null;
      } else {
        subMessage_ = null;
        subMessageBuilder_ = null;
      }
      double_ = 0D;

      float_ = 0F;

      bytes_ = com.google.protobuf.ByteString.EMPTY;

      int64_ = 0L;

      enum_ = 0;

      fixed32_ = 0;

      fixed64_ = 0L;

      uint32_ = 0;

      uint64_ = 0L;

      optionalBytes_ = com.google.protobuf.ByteString.EMPTY;
      // Every optional field clears its value and its own bit, so after clear no has-method
      // returns true.
      bitField0_ = (bitField0_ & ~0x00000001);
      optionalString_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      optionalInt32_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      optionalBool_ = false;
      bitField0_ = (bitField0_ & ~0x00000008);
      optionalDouble_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000010);
      optionalFloat_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000020);
      optionalInt64_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000040);
      optionalEnum_ = 0;
      bitField0_ = (bitField0_ & ~0x00000080);
      optionalFixed32_ = 0;
      bitField0_ = (bitField0_ & ~0x00000100);
      optionalFixed64_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000200);
      optionalUint32_ = 0;
      bitField0_ = (bitField0_ & ~0x00000400);
      optionalUint64_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000800);
      // Going through the mutable accessor copies a map that a built message still shares, so
      // clearing here never empties that message's map.
      internalGetMutableMapStringString().clear();
      internalGetMutableMapInt64Sub().clear();
      internalGetMutableMapBoolString().clear();
      // Resets the oneof to case 0 with no value.
      oneofCase_ = 0;
      oneof_ = null;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return DataTypes.internal_static_test_datatypes_TestMessage_descriptor;
    }

    @java.lang.Override
    public org.test.datatypes.TestMessage getDefaultInstanceForType() {
      return org.test.datatypes.TestMessage.getDefaultInstance();
    }

    @java.lang.Override
    public org.test.datatypes.TestMessage build() {
      // The initialization check after buildPartial never fails here, since no field is required.
      org.test.datatypes.TestMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public org.test.datatypes.TestMessage buildPartial() {
      // Copies the builder's state into a fresh instance; the presence bits are rebuilt one at a
      // time into to_bitField0_, and the oneof case is copied last.
      org.test.datatypes.TestMessage result = new org.test.datatypes.TestMessage(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Implicit fields are copied unconditionally, zero or not.
      result.string_ = string_;
      result.int32_ = int32_;
      result.bool_ = bool_;
      if (subMessageBuilder_ == null) {
        result.subMessage_ = subMessage_;
      } else {
        result.subMessage_ = subMessageBuilder_.build();
      }
      result.double_ = double_;
      result.float_ = float_;
      result.bytes_ = bytes_;
      result.int64_ = int64_;
      result.enum_ = enum_;
      result.fixed32_ = fixed32_;
      result.fixed64_ = fixed64_;
      result.uint32_ = uint32_;
      result.uint64_ = uint64_;
      // optional_bytes and optional_string copy their values whatever the bit; the numeric
      // optional fields copy their values only when the bit is set, otherwise the result keeps
      // Java's zero. Both paths give the same getter result.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        to_bitField0_ |= 0x00000001;
      }
      result.optionalBytes_ = optionalBytes_;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        to_bitField0_ |= 0x00000002;
      }
      result.optionalString_ = optionalString_;
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.optionalInt32_ = optionalInt32_;
        to_bitField0_ |= 0x00000004;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.optionalBool_ = optionalBool_;
        to_bitField0_ |= 0x00000008;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.optionalDouble_ = optionalDouble_;
        to_bitField0_ |= 0x00000010;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.optionalFloat_ = optionalFloat_;
        to_bitField0_ |= 0x00000020;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.optionalInt64_ = optionalInt64_;
        to_bitField0_ |= 0x00000040;
      }
      // The enum's bit and value are handled separately: the bit follows presence and the number
      // is copied always.
      if (((from_bitField0_ & 0x00000080) != 0)) {
        to_bitField0_ |= 0x00000080;
      }
      result.optionalEnum_ = optionalEnum_;
      if (((from_bitField0_ & 0x00000100) != 0)) {
        result.optionalFixed32_ = optionalFixed32_;
        to_bitField0_ |= 0x00000100;
      }
      if (((from_bitField0_ & 0x00000200) != 0)) {
        result.optionalFixed64_ = optionalFixed64_;
        to_bitField0_ |= 0x00000200;
      }
      if (((from_bitField0_ & 0x00000400) != 0)) {
        result.optionalUint32_ = optionalUint32_;
        to_bitField0_ |= 0x00000400;
      }
      if (((from_bitField0_ & 0x00000800) != 0)) {
        result.optionalUint64_ = optionalUint64_;
        to_bitField0_ |= 0x00000800;
      }
      // The built instance shares the builder's MapField objects, and makeImmutable freezes them.
      // The builder's mutable accessors then copy before the next write, so later builder edits
      // never reach this instance.
      result.mapStringString_ = internalGetMapStringString();
      result.mapStringString_.makeImmutable();
      result.mapInt64Sub_ = internalGetMapInt64Sub();
      result.mapInt64Sub_.makeImmutable();
      result.mapBoolString_ = internalGetMapBoolString();
      result.mapBoolString_.makeImmutable();
      // oneof_ is copied only for an active case, so an instance with case 0 keeps oneof_ null.
      if (oneofCase_ == 30) {
        result.oneof_ = oneof_;
      }
      if (oneofCase_ == 31) {
        result.oneof_ = oneof_;
      }
      result.bitField0_ = to_bitField0_;
      // The case number is copied last, after the value it describes.
      result.oneofCase_ = oneofCase_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Instances of this type take the typed merge; other message types use the base class's
      // descriptor merge.
      if (other instanceof org.test.datatypes.TestMessage) {
        return mergeFrom((org.test.datatypes.TestMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(org.test.datatypes.TestMessage other) {
      // Merging the default instance is skipped as a no-op.
      if (other == org.test.datatypes.TestMessage.getDefaultInstance()) return this;
      // A non-empty source string is copied in its raw form; an empty one leaves the builder's
      // value unchanged.
      if (!other.getString().isEmpty()) {
        string_ = other.string_;
        onChanged();
      }
      // Implicit fields are copied only when non-zero, so merging never resets them. With 5 here
      // and 0 in other, the builder keeps 5.
      if (other.getInt32() != 0) {
        setInt32(other.getInt32());
      }
      if (other.getBool() != false) {
        setBool(other.getBool());
      }
      // The sub-message is merged into any existing value rather than replacing it.
      if (other.hasSubMessage()) {
        mergeSubMessage(other.getSubMessage());
      }
      if (other.getDouble() != 0D) {
        setDouble(other.getDouble());
      }
      if (other.getFloat() != 0F) {
        setFloat(other.getFloat());
      }
      if (other.getBytes() != com.google.protobuf.ByteString.EMPTY) {
        setBytes(other.getBytes());
      }
      if (other.getInt64() != 0L) {
        setInt64(other.getInt64());
      }
      // A non-zero raw enum number, known or not, is copied through setEnumValue.
      if (other.enum_ != 0) {
        setEnumValue(other.getEnumValue());
      }
      if (other.getFixed32() != 0) {
        setFixed32(other.getFixed32());
      }
      if (other.getFixed64() != 0L) {
        setFixed64(other.getFixed64());
      }
      if (other.getUint32() != 0) {
        setUint32(other.getUint32());
      }
      if (other.getUint64() != 0L) {
        setUint64(other.getUint64());
      }
      // Optional fields are copied whenever other has them set, even at zero. If other holds
      // optional_int32 = 0 and this builder holds 5, the result is 0 and present.
      if (other.hasOptionalBytes()) {
        setOptionalBytes(other.getOptionalBytes());
      }
      // optional_string is copied in its raw form with its bit, skipping the setter's null check
      // since the source value is never null.
      if (other.hasOptionalString()) {
        bitField0_ |= 0x00000002;
        optionalString_ = other.optionalString_;
        onChanged();
      }
      if (other.hasOptionalInt32()) {
        setOptionalInt32(other.getOptionalInt32());
      }
      if (other.hasOptionalBool()) {
        setOptionalBool(other.getOptionalBool());
      }
      if (other.hasOptionalDouble()) {
        setOptionalDouble(other.getOptionalDouble());
      }
      if (other.hasOptionalFloat()) {
        setOptionalFloat(other.getOptionalFloat());
      }
      if (other.hasOptionalInt64()) {
        setOptionalInt64(other.getOptionalInt64());
      }
      if (other.hasOptionalEnum()) {
        setOptionalEnumValue(other.getOptionalEnumValue());
      }
      if (other.hasOptionalFixed32()) {
        setOptionalFixed32(other.getOptionalFixed32());
      }
      if (other.hasOptionalFixed64()) {
        setOptionalFixed64(other.getOptionalFixed64());
      }
      if (other.hasOptionalUint32()) {
        setOptionalUint32(other.getOptionalUint32());
      }
      if (other.hasOptionalUint64()) {
        setOptionalUint64(other.getOptionalUint64());
      }
      // The source map's entries are added, and for keys present in both the source value replaces
      // the builder's value.
      internalGetMutableMapStringString().mergeFrom(
          other.internalGetMapStringString());
      internalGetMutableMapInt64Sub().mergeFrom(
          other.internalGetMapInt64Sub());
      internalGetMutableMapBoolString().mergeFrom(
          other.internalGetMapBoolString());
      // The source's active oneof member replaces this builder's; if the source has none, the
      // builder's oneof is unchanged.
      switch (other.getOneofCase()) {
        case ONEOF_STRING: {
          oneofCase_ = 30;
          // The string member is copied in its raw form, String or ByteString.
          oneof_ = other.oneof_;
          onChanged();
          break;
        }
        case ONEOF_ENUM: {
          // The enum member is copied as its raw number through the setter, which also sets case
          // 31.
          setOneofEnumValue(other.getOneofEnumValue());
          break;
        }
        case ONEOF_NOT_SET: {
          break;
        }
      }
      // Unknown fields from the source are added to the builder's own.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // If parsing fails, the partial instance from the exception is still merged before the error
      // leaves this method, so fields read before the failure stay in the builder.
      org.test.datatypes.TestMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (org.test.datatypes.TestMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own oneof state, using the same numbers as the message: 0 none, 30 string, 31
     * enum.
     */
    private int oneofCase_ = 0;
    private java.lang.Object oneof_;
    public OneofCase
        getOneofCase() {
      return OneofCase.forNumber(
          oneofCase_);
    }

    /**
     * Clears whichever oneof member is active, unlike clearOneofString and clearOneofEnum, which
     * act only on their own member.
     */
    public Builder clearOneof() {
      oneofCase_ = 0;
      oneof_ = null;
      onChanged();
      return this;
    }

    /**
     * Uses the same bit positions as the message's bitField0_, 0x1 to 0x800 for fields 15 to 26.
     */
    private int bitField0_;

    /**
     * Holds a String or a ByteString, starting at "".
     */
    private java.lang.Object string_ = "";
    /**
     * <pre>
     * Scalar fields.
     * </pre>
     *
     * <code>string string = 1;</code>
     */
    public java.lang.String getString() {
      // Decodes a stored ByteString once and caches the String.
      java.lang.Object ref = string_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        string_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * Scalar fields.
     * </pre>
     *
     * <code>string string = 1;</code>
     */
    public com.google.protobuf.ByteString
        getStringBytes() {
      // Encodes a stored String once and caches the ByteString.
      java.lang.Object ref = string_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        string_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * Scalar fields.
     * </pre>
     *
     * <code>string string = 1;</code>
     */
    public Builder setString(
        java.lang.String value) {
      // null is rejected; clearString restores "".
      if (value == null) {
  throw new NullPointerException();
}

      string_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Scalar fields.
     * </pre>
     *
     * <code>string string = 1;</code>
     */
    public Builder clearString() {
      
      // Resets to the default instance's value, which is "".
      string_ = getDefaultInstance().getString();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Scalar fields.
     * </pre>
     *
     * <code>string string = 1;</code>
     */
    public Builder setStringBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
  throw new NullPointerException();
}
// Rejects bytes that are not valid UTF-8 before storing them.
checkByteStringIsUtf8(value);
      
      string_ = value;
      onChanged();
      return this;
    }

    private int int32_ ;
    /**
     * <code>int32 int32 = 2;</code>
     */
    public int getInt32() {
      return int32_;
    }
    /**
     * <code>int32 int32 = 2;</code>
     */
    public Builder setInt32(int value) {
      
      int32_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 int32 = 2;</code>
     */
    public Builder clearInt32() {
      
      int32_ = 0;
      onChanged();
      return this;
    }

    private boolean bool_ ;
    /**
     * <code>bool bool = 3;</code>
     */
    public boolean getBool() {
      return bool_;
    }
    /**
     * <code>bool bool = 3;</code>
     */
    public Builder setBool(boolean value) {
      
      bool_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool bool = 3;</code>
     */
    public Builder clearBool() {
      
      bool_ = false;
      onChanged();
      return this;
    }

    private TestSubMessage subMessage_;
    /**
     * Once created, this field builder owns the sub-message, and subMessage_ is nulled so there is
     * a single source of truth.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        TestSubMessage, TestSubMessage.Builder, TestSubMessageOrBuilder> subMessageBuilder_;
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
     */
    public boolean hasSubMessage() {
      // Present when either storage place holds a value; calling getSubMessageBuilder is enough to
      // make it true.
      return subMessageBuilder_ != null || subMessage_ != null;
    }
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
     */
    public TestSubMessage getSubMessage() {
      // Reads from the field builder when one exists, otherwise the stored reference or the
      // default instance.
      if (subMessageBuilder_ == null) {
        return subMessage_ == null ? TestSubMessage.getDefaultInstance() : subMessage_;
      } else {
        return subMessageBuilder_.getMessage();
      }
    }
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
     */
    public Builder setSubMessage(TestSubMessage value) {
      // null is refused here only when no field builder exists; otherwise the value goes to
      // setMessage.
      if (subMessageBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        subMessage_ = value;
        onChanged();
      } else {
        subMessageBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
     */
    public Builder setSubMessage(
        TestSubMessage.Builder builderForValue) {
      // The passed builder is built with its initialization check before being stored.
      if (subMessageBuilder_ == null) {
        subMessage_ = builderForValue.build();
        onChanged();
      } else {
        subMessageBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
     */
    public Builder mergeSubMessage(TestSubMessage value) {
      // With an existing value, the two are merged through a new TestSubMessage builder; otherwise
      // the argument is stored as is.
      if (subMessageBuilder_ == null) {
        if (subMessage_ != null) {
          subMessage_ =
            TestSubMessage.newBuilder(subMessage_).mergeFrom(value).buildPartial();
        } else {
          subMessage_ = value;
        }
        onChanged();
      } else {
        subMessageBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
     */
    public Builder clearSubMessage() {
      // Clears both storage places, so the field reads as absent afterwards.
      if (subMessageBuilder_ == null) {
        subMessage_ = null;
        onChanged();
      } else {
        subMessage_ = null;
        subMessageBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
     */
    public TestSubMessage.Builder getSubMessageBuilder() {
      
      // Marks the builder changed, then returns a nested builder whose edits reach this one
      // through the parent link.
      onChanged();
      return getSubMessageFieldBuilder().getBuilder();
    }
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
     */
    public TestSubMessageOrBuilder getSubMessageOrBuilder() {
      // Returns the field builder's live view when one exists, so reads see edits not yet built.
      if (subMessageBuilder_ != null) {
        return subMessageBuilder_.getMessageOrBuilder();
      } else {
        return subMessage_ == null ?
            TestSubMessage.getDefaultInstance() : subMessage_;
      }
    }
    /**
     * <code>.test.datatypes.TestSubMessage sub_message = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        TestSubMessage, TestSubMessage.Builder, TestSubMessageOrBuilder>
        getSubMessageFieldBuilder() {
      // Creates the field builder on first use from the current value, parent and clean flag, then
      // drops subMessage_ so only the field builder holds the value.
      if (subMessageBuilder_ == null) {
        subMessageBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            TestSubMessage, TestSubMessage.Builder, TestSubMessageOrBuilder>(
                getSubMessage(),
                getParentForChildren(),
                isClean());
        subMessage_ = null;
      }
      return subMessageBuilder_;
    }

    private double double_ ;
    /**
     * <code>double double = 6;</code>
     */
    public double getDouble() {
      return double_;
    }
    /**
     * <code>double double = 6;</code>
     */
    public Builder setDouble(double value) {
      
      double_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double double = 6;</code>
     */
    public Builder clearDouble() {
      
      double_ = 0D;
      onChanged();
      return this;
    }

    private float float_ ;
    /**
     * <code>float float = 7;</code>
     */
    public float getFloat() {
      return float_;
    }
    /**
     * <code>float float = 7;</code>
     */
    public Builder setFloat(float value) {
      
      float_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>float float = 7;</code>
     */
    public Builder clearFloat() {
      
      float_ = 0F;
      onChanged();
      return this;
    }

    /**
     * Starts as empty bytes, the default; setBytes refuses null so the field never holds it.
     */
    private com.google.protobuf.ByteString bytes_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes bytes = 8;</code>
     */
    public com.google.protobuf.ByteString getBytes() {
      return bytes_;
    }
    /**
     * <code>bytes bytes = 8;</code>
     */
    public Builder setBytes(com.google.protobuf.ByteString value) {
      // null is rejected; clearBytes restores empty bytes.
      if (value == null) {
    throw new NullPointerException();
  }
  
      bytes_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes bytes = 8;</code>
     */
    public Builder clearBytes() {
      
      // Restores the default instance's bytes, which are empty.
      bytes_ = getDefaultInstance().getBytes();
      onChanged();
      return this;
    }

    private long int64_ ;
    /**
     * <code>int64 int64 = 9;</code>
     */
    public long getInt64() {
      return int64_;
    }
    /**
     * <code>int64 int64 = 9;</code>
     */
    public Builder setInt64(long value) {
      
      int64_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 int64 = 9;</code>
     */
    public Builder clearInt64() {
      
      int64_ = 0L;
      onChanged();
      return this;
    }

    private int enum_ = 0;
    /**
     * <code>.test.datatypes.TestEnum enum = 10;</code>
     */
    public int getEnumValue() {
      return enum_;
    }
    /**
     * <code>.test.datatypes.TestEnum enum = 10;</code>
     */
    public Builder setEnumValue(int value) {
      // Accepts any number, including ones with no TestEnum constant; getEnum then returns
      // UNRECOGNIZED while getEnumValue returns the number.
      enum_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.test.datatypes.TestEnum enum = 10;</code>
     */
    public TestEnum getEnum() {
      // Maps a number with no constant to UNRECOGNIZED, as on the message.
      org.test.datatypes.TestEnum result = org.test.datatypes.TestEnum.valueOf(enum_);
      return result == null ? org.test.datatypes.TestEnum.UNRECOGNIZED : result;
    }
    /**
     * <code>.test.datatypes.TestEnum enum = 10;</code>
     */
    public Builder setEnum(TestEnum value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stores the constant's number, not the constant itself.
      enum_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.test.datatypes.TestEnum enum = 10;</code>
     */
    public Builder clearEnum() {
      
      // Restores 0, the default enum number.
      enum_ = 0;
      onChanged();
      return this;
    }

    private int fixed32_ ;
    /**
     * <code>fixed32 fixed32 = 11;</code>
     */
    public int getFixed32() {
      return fixed32_;
    }
    /**
     * <code>fixed32 fixed32 = 11;</code>
     */
    public Builder setFixed32(int value) {
      
      fixed32_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>fixed32 fixed32 = 11;</code>
     */
    public Builder clearFixed32() {
      
      fixed32_ = 0;
      onChanged();
      return this;
    }

    private long fixed64_ ;
    /**
     * <code>fixed64 fixed64 = 12;</code>
     */
    public long getFixed64() {
      return fixed64_;
    }
    /**
     * <code>fixed64 fixed64 = 12;</code>
     */
    public Builder setFixed64(long value) {
      
      fixed64_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>fixed64 fixed64 = 12;</code>
     */
    public Builder clearFixed64() {
      
      fixed64_ = 0L;
      onChanged();
      return this;
    }

    private int uint32_ ;
    /**
     * <code>uint32 uint32 = 13;</code>
     */
    public int getUint32() {
      return uint32_;
    }
    /**
     * <code>uint32 uint32 = 13;</code>
     */
    public Builder setUint32(int value) {
      
      // A negative int here stands for an unsigned value above 2147483647 and is written as such.
      uint32_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 uint32 = 13;</code>
     */
    public Builder clearUint32() {
      
      uint32_ = 0;
      onChanged();
      return this;
    }

    private long uint64_ ;
    /**
     * <code>uint64 uint64 = 14;</code>
     */
    public long getUint64() {
      return uint64_;
    }
    /**
     * <code>uint64 uint64 = 14;</code>
     */
    public Builder setUint64(long value) {
      
      // A negative long stands for an unsigned value above 2^63 - 1.
      uint64_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 uint64 = 14;</code>
     */
    public Builder clearUint64() {
      
      uint64_ = 0L;
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString optionalBytes_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * Optional fields with setters.
     * </pre>
     *
     * <code>optional bytes optional_bytes = 15;</code>
     */
    public boolean hasOptionalBytes() {
      // Bit 0x1, the same position buildPartial copies into the message.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Optional fields with setters.
     * </pre>
     *
     * <code>optional bytes optional_bytes = 15;</code>
     */
    public com.google.protobuf.ByteString getOptionalBytes() {
      return optionalBytes_;
    }
    /**
     * <pre>
     * Optional fields with setters.
     * </pre>
     *
     * <code>optional bytes optional_bytes = 15;</code>
     */
    public Builder setOptionalBytes(com.google.protobuf.ByteString value) {
      // null is rejected before bit 0x1 is set, so a failed call leaves presence unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      optionalBytes_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Optional fields with setters.
     * </pre>
     *
     * <code>optional bytes optional_bytes = 15;</code>
     */
    public Builder clearOptionalBytes() {
      // Clears bit 0x1 and restores empty bytes from the default instance.
      bitField0_ = (bitField0_ & ~0x00000001);
      optionalBytes_ = getDefaultInstance().getOptionalBytes();
      onChanged();
      return this;
    }

    private java.lang.Object optionalString_ = "";
    /**
     * <pre>
     * Optional fields with setters.
     * </pre>
     *
     * <code>optional string optional_string = 16;</code>
     */
    public boolean hasOptionalString() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Optional fields with setters.
     * </pre>
     *
     * <code>optional string optional_string = 16;</code>
     */
    public java.lang.String getOptionalString() {
      // Decodes a stored ByteString once and caches the String; presence is unaffected.
      java.lang.Object ref = optionalString_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        optionalString_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * Optional fields with setters.
     * </pre>
     *
     * <code>optional string optional_string = 16;</code>
     */
    public com.google.protobuf.ByteString
        getOptionalStringBytes() {
      // Encodes a stored String once and caches the ByteString.
      java.lang.Object ref = optionalString_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        optionalString_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * Optional fields with setters.
     * </pre>
     *
     * <code>optional string optional_string = 16;</code>
     */
    public Builder setOptionalString(
        java.lang.String value) {
      if (value == null) {
  throw new NullPointerException();
}
// Sets bit 0x2 with the value; an empty String still counts as present.
bitField0_ |= 0x00000002;
      optionalString_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Optional fields with setters.
     * </pre>
     *
     * <code>optional string optional_string = 16;</code>
     */
    public Builder clearOptionalString() {
      // Clears bit 0x2 and restores "".
      bitField0_ = (bitField0_ & ~0x00000002);
      optionalString_ = getDefaultInstance().getOptionalString();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Optional fields with setters.
     * </pre>
     *
     * <code>optional string optional_string = 16;</code>
     */
    public Builder setOptionalStringBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
  throw new NullPointerException();
}
// The UTF-8 check runs before bit 0x2 is set, so invalid bytes leave presence unchanged.
checkByteStringIsUtf8(value);
bitField0_ |= 0x00000002;
      optionalString_ = value;
      onChanged();
      return this;
    }

    private int optionalInt32_ ;
    /**
     * <code>optional int32 optional_int32 = 17;</code>
     */
    public boolean hasOptionalInt32() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 optional_int32 = 17;</code>
     */
    public int getOptionalInt32() {
      return optionalInt32_;
    }
    /**
     * <code>optional int32 optional_int32 = 17;</code>
     */
    public Builder setOptionalInt32(int value) {
      // Setting 0 still sets bit 0x4, so the field counts as present and is serialized.
      bitField0_ |= 0x00000004;
      optionalInt32_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 optional_int32 = 17;</code>
     */
    public Builder clearOptionalInt32() {
      // Clearing resets the value to 0 and clears bit 0x4; only the bit distinguishes this from an
      // explicit 0.
      bitField0_ = (bitField0_ & ~0x00000004);
      optionalInt32_ = 0;
      onChanged();
      return this;
    }

    private boolean optionalBool_ ;
    /**
     * <code>optional bool optional_bool = 18;</code>
     */
    public boolean hasOptionalBool() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional bool optional_bool = 18;</code>
     */
    public boolean getOptionalBool() {
      return optionalBool_;
    }
    /**
     * <code>optional bool optional_bool = 18;</code>
     */
    public Builder setOptionalBool(boolean value) {
      // An explicit false sets bit 0x8 and counts as present.
      bitField0_ |= 0x00000008;
      optionalBool_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional bool optional_bool = 18;</code>
     */
    public Builder clearOptionalBool() {
      bitField0_ = (bitField0_ & ~0x00000008);
      optionalBool_ = false;
      onChanged();
      return this;
    }

    private double optionalDouble_ ;
    /**
     * <code>optional double optional_double = 19;</code>
     */
    public boolean hasOptionalDouble() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional double optional_double = 19;</code>
     */
    public double getOptionalDouble() {
      return optionalDouble_;
    }
    /**
     * <code>optional double optional_double = 19;</code>
     */
    public Builder setOptionalDouble(double value) {
      // Any double, including 0.0 or NaN, sets bit 0x10.
      bitField0_ |= 0x00000010;
      optionalDouble_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional double optional_double = 19;</code>
     */
    public Builder clearOptionalDouble() {
      bitField0_ = (bitField0_ & ~0x00000010);
      optionalDouble_ = 0D;
      onChanged();
      return this;
    }

    private float optionalFloat_ ;
    /**
     * <code>optional float optional_float = 20;</code>
     */
    public boolean hasOptionalFloat() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional float optional_float = 20;</code>
     */
    public float getOptionalFloat() {
      return optionalFloat_;
    }
    /**
     * <code>optional float optional_float = 20;</code>
     */
    public Builder setOptionalFloat(float value) {
      // Any float sets bit 0x20, zero included.
      bitField0_ |= 0x00000020;
      optionalFloat_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional float optional_float = 20;</code>
     */
    public Builder clearOptionalFloat() {
      bitField0_ = (bitField0_ & ~0x00000020);
      optionalFloat_ = 0F;
      onChanged();
      return this;
    }

    private long optionalInt64_ ;
    /**
     * <code>optional int64 optional_int64 = 21;</code>
     */
    public boolean hasOptionalInt64() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int64 optional_int64 = 21;</code>
     */
    public long getOptionalInt64() {
      return optionalInt64_;
    }
    /**
     * <code>optional int64 optional_int64 = 21;</code>
     */
    public Builder setOptionalInt64(long value) {
      // Sets bit 0x40 whatever the value.
      bitField0_ |= 0x00000040;
      optionalInt64_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int64 optional_int64 = 21;</code>
     */
    public Builder clearOptionalInt64() {
      bitField0_ = (bitField0_ & ~0x00000040);
      optionalInt64_ = 0L;
      onChanged();
      return this;
    }

    private int optionalEnum_ = 0;
    /**
     * <code>optional .test.datatypes.TestEnum optional_enum = 22;</code>
     */
    public boolean hasOptionalEnum() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional .test.datatypes.TestEnum optional_enum = 22;</code>
     */
    public int getOptionalEnumValue() {
      return optionalEnum_;
    }
    /**
     * <code>optional .test.datatypes.TestEnum optional_enum = 22;</code>
     */
    public Builder setOptionalEnumValue(int value) {
      // Any number is accepted and bit 0x80 is set, even for numbers with no TestEnum constant.
      bitField0_ |= 0x00000080;
      optionalEnum_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional .test.datatypes.TestEnum optional_enum = 22;</code>
     */
    public TestEnum getOptionalEnum() {
      // Unknown numbers map to UNRECOGNIZED, whether or not the field is present.
      org.test.datatypes.TestEnum result = org.test.datatypes.TestEnum.valueOf(optionalEnum_);
      return result == null ? org.test.datatypes.TestEnum.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .test.datatypes.TestEnum optional_enum = 22;</code>
     */
    public Builder setOptionalEnum(TestEnum value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Null is refused before bit 0x80 is set; the constant's number is then stored.
      bitField0_ |= 0x00000080;
      optionalEnum_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>optional .test.datatypes.TestEnum optional_enum = 22;</code>
     */
    public Builder clearOptionalEnum() {
      // Clears bit 0x80 and restores the number 0.
      bitField0_ = (bitField0_ & ~0x00000080);
      optionalEnum_ = 0;
      onChanged();
      return this;
    }

    private int optionalFixed32_ ;
    /**
     * <code>optional fixed32 optional_fixed32 = 23;</code>
     */
    public boolean hasOptionalFixed32() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional fixed32 optional_fixed32 = 23;</code>
     */
    public int getOptionalFixed32() {
      return optionalFixed32_;
    }
    /**
     * <code>optional fixed32 optional_fixed32 = 23;</code>
     */
    public Builder setOptionalFixed32(int value) {
      // Sets bit 0x100 along with the value.
      bitField0_ |= 0x00000100;
      optionalFixed32_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional fixed32 optional_fixed32 = 23;</code>
     */
    public Builder clearOptionalFixed32() {
      bitField0_ = (bitField0_ & ~0x00000100);
      optionalFixed32_ = 0;
      onChanged();
      return this;
    }

    private long optionalFixed64_ ;
    /**
     * <code>optional fixed64 optional_fixed64 = 24;</code>
     */
    public boolean hasOptionalFixed64() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional fixed64 optional_fixed64 = 24;</code>
     */
    public long getOptionalFixed64() {
      return optionalFixed64_;
    }
    /**
     * <code>optional fixed64 optional_fixed64 = 24;</code>
     */
    public Builder setOptionalFixed64(long value) {
      // Sets bit 0x200 along with the value.
      bitField0_ |= 0x00000200;
      optionalFixed64_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional fixed64 optional_fixed64 = 24;</code>
     */
    public Builder clearOptionalFixed64() {
      bitField0_ = (bitField0_ & ~0x00000200);
      optionalFixed64_ = 0L;
      onChanged();
      return this;
    }

    private int optionalUint32_ ;
    /**
     * <code>optional uint32 optional_uint32 = 25;</code>
     */
    public boolean hasOptionalUint32() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional uint32 optional_uint32 = 25;</code>
     */
    public int getOptionalUint32() {
      return optionalUint32_;
    }
    /**
     * <code>optional uint32 optional_uint32 = 25;</code>
     */
    public Builder setOptionalUint32(int value) {
      // Sets bit 0x400; negative ints stand for large unsigned values.
      bitField0_ |= 0x00000400;
      optionalUint32_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional uint32 optional_uint32 = 25;</code>
     */
    public Builder clearOptionalUint32() {
      bitField0_ = (bitField0_ & ~0x00000400);
      optionalUint32_ = 0;
      onChanged();
      return this;
    }

    private long optionalUint64_ ;
    /**
     * <code>optional uint64 optional_uint64 = 26;</code>
     */
    public boolean hasOptionalUint64() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional uint64 optional_uint64 = 26;</code>
     */
    public long getOptionalUint64() {
      return optionalUint64_;
    }
    /**
     * <code>optional uint64 optional_uint64 = 26;</code>
     */
    public Builder setOptionalUint64(long value) {
      // Sets bit 0x800, the highest presence bit.
      bitField0_ |= 0x00000800;
      optionalUint64_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional uint64 optional_uint64 = 26;</code>
     */
    public Builder clearOptionalUint64() {
      bitField0_ = (bitField0_ & ~0x00000800);
      optionalUint64_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Null until first written; after buildPartial it may be a frozen MapField shared with the
     * built message.
     */
    private com.google.protobuf.MapField<
        java.lang.String, java.lang.String> mapStringString_;
    private com.google.protobuf.MapField<java.lang.String, java.lang.String>
    internalGetMapStringString() {
      // Reads never allocate: a null field is read as an empty MapField.
      if (mapStringString_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            MapStringStringDefaultEntryHolder.defaultEntry);
      }
      return mapStringString_;
    }
    /**
     * Marks the builder changed, allocates the map when null, and copies it when it is frozen, as
     * after buildPartial. Every write therefore goes to a map owned by this builder alone.
     */
    private com.google.protobuf.MapField<java.lang.String, java.lang.String>
    internalGetMutableMapStringString() {
      onChanged();;
      if (mapStringString_ == null) {
        mapStringString_ = com.google.protobuf.MapField.newMapField(
            MapStringStringDefaultEntryHolder.defaultEntry);
      }
      if (!mapStringString_.isMutable()) {
        mapStringString_ = mapStringString_.copy();
      }
      return mapStringString_;
    }

    public int getMapStringStringCount() {
      return internalGetMapStringString().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; map_string_string = 27;</code>
     */

    public boolean containsMapStringString(
        java.lang.String key) {
      // A null key is rejected.
      if (key == null) { throw new java.lang.NullPointerException(); }
      return internalGetMapStringString().getMap().containsKey(key);
    }
    /**
     * Use {@link #getMapStringStringMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getMapStringString() {
      return getMapStringStringMap();
    }
    /**
     * <code>map&lt;string, string&gt; map_string_string = 27;</code>
     */

    public java.util.Map<java.lang.String, java.lang.String> getMapStringStringMap() {
      // A read-only view; writes must go through the put, remove and clear methods.
      return internalGetMapStringString().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; map_string_string = 27;</code>
     */

    public java.lang.String getMapStringStringOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetMapStringString().getMap();
      // defaultValue is returned only for keys not present.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; map_string_string = 27;</code>
     */

    public java.lang.String getMapStringStringOrThrow(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetMapStringString().getMap();
      // A missing key throws IllegalArgumentException.
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * Empties the builder's own copy; a map already handed to a built message is left intact.
     */
    public Builder clearMapStringString() {
      internalGetMutableMapStringString().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; map_string_string = 27;</code>
     */

    public Builder removeMapStringString(
        java.lang.String key) {
      // null keys are rejected; removing an absent key is allowed.
      if (key == null) { throw new java.lang.NullPointerException(); }
      internalGetMutableMapStringString().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String>
    getMutableMapStringString() {
      // Returns the mutable map directly, after the copy-on-write step, so writes to it go into
      // the builder.
      return internalGetMutableMapStringString().getMutableMap();
    }
    /**
     * <code>map&lt;string, string&gt; map_string_string = 27;</code>
     */
    public Builder putMapStringString(
        java.lang.String key,
        java.lang.String value) {
      // Both key and value are null-checked before the put; an existing key is overwritten.
      if (key == null) { throw new java.lang.NullPointerException(); }
      if (value == null) { throw new java.lang.NullPointerException(); }
      internalGetMutableMapStringString().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; map_string_string = 27;</code>
     */

    public Builder putAllMapStringString(
        java.util.Map<java.lang.String, java.lang.String> values) {
      // Adds every entry, replacing values for keys already present.
      internalGetMutableMapStringString().getMutableMap()
          .putAll(values);
      return this;
    }

    private com.google.protobuf.MapField<
        java.lang.Long, TestSubMessage> mapInt64Sub_;
    private com.google.protobuf.MapField<java.lang.Long, TestSubMessage>
    internalGetMapInt64Sub() {
      // A null field is read as an empty map.
      if (mapInt64Sub_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            MapInt64SubDefaultEntryHolder.defaultEntry);
      }
      return mapInt64Sub_;
    }
    private com.google.protobuf.MapField<java.lang.Long, TestSubMessage>
    internalGetMutableMapInt64Sub() {
      // Marks the builder changed, allocates the map if null, and copies a frozen shared map
      // before returning it.
      onChanged();;
      if (mapInt64Sub_ == null) {
        mapInt64Sub_ = com.google.protobuf.MapField.newMapField(
            MapInt64SubDefaultEntryHolder.defaultEntry);
      }
      if (!mapInt64Sub_.isMutable()) {
        mapInt64Sub_ = mapInt64Sub_.copy();
      }
      return mapInt64Sub_;
    }

    public int getMapInt64SubCount() {
      return internalGetMapInt64Sub().getMap().size();
    }
    /**
     * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
     */

    public boolean containsMapInt64Sub(
        long key) {
      
      // The primitive key is boxed for the lookup.
      return internalGetMapInt64Sub().getMap().containsKey(key);
    }
    /**
     * Use {@link #getMapInt64SubMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, TestSubMessage> getMapInt64Sub() {
      return getMapInt64SubMap();
    }
    /**
     * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
     */

    public java.util.Map<java.lang.Long, TestSubMessage> getMapInt64SubMap() {
      return internalGetMapInt64Sub().getMap();
    }
    /**
     * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
     */

    public TestSubMessage getMapInt64SubOrDefault(
        long key,
        TestSubMessage defaultValue) {
      
      java.util.Map<java.lang.Long, TestSubMessage> map =
          internalGetMapInt64Sub().getMap();
      // Returns the stored sub-message for a present key, otherwise defaultValue.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
     */

    public TestSubMessage getMapInt64SubOrThrow(
        long key) {
      
      java.util.Map<java.lang.Long, TestSubMessage> map =
          internalGetMapInt64Sub().getMap();
      // A missing key throws IllegalArgumentException.
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * Empties only the builder's own copy.
     */
    public Builder clearMapInt64Sub() {
      internalGetMutableMapInt64Sub().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
     */

    public Builder removeMapInt64Sub(
        long key) {
      
      // Removing a key not in the map has no effect.
      internalGetMutableMapInt64Sub().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, TestSubMessage>
    getMutableMapInt64Sub() {
      // Returns the mutable map after copy-on-write, so writes change the builder.
      return internalGetMutableMapInt64Sub().getMutableMap();
    }
    /**
     * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
     */
    public Builder putMapInt64Sub(
        long key,
        TestSubMessage value) {
      
      // Only the value needs a null check, since the key is a primitive long.
      if (value == null) { throw new java.lang.NullPointerException(); }
      internalGetMutableMapInt64Sub().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;int64, .test.datatypes.TestSubMessage&gt; map_int64_sub = 28;</code>
     */

    public Builder putAllMapInt64Sub(
        java.util.Map<java.lang.Long, TestSubMessage> values) {
      // Adds all entries, replacing existing values for repeated keys.
      internalGetMutableMapInt64Sub().getMutableMap()
          .putAll(values);
      return this;
    }

    private com.google.protobuf.MapField<
        java.lang.Boolean, java.lang.String> mapBoolString_;
    private com.google.protobuf.MapField<java.lang.Boolean, java.lang.String>
    internalGetMapBoolString() {
      // A null field reads as an empty map.
      if (mapBoolString_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            MapBoolStringDefaultEntryHolder.defaultEntry);
      }
      return mapBoolString_;
    }
    private com.google.protobuf.MapField<java.lang.Boolean, java.lang.String>
    internalGetMutableMapBoolString() {
      // Copy-on-write as for the other maps: allocate when null, copy when frozen.
      onChanged();;
      if (mapBoolString_ == null) {
        mapBoolString_ = com.google.protobuf.MapField.newMapField(
            MapBoolStringDefaultEntryHolder.defaultEntry);
      }
      if (!mapBoolString_.isMutable()) {
        mapBoolString_ = mapBoolString_.copy();
      }
      return mapBoolString_;
    }

    public int getMapBoolStringCount() {
      return internalGetMapBoolString().getMap().size();
    }
    /**
     * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
     */

    public boolean containsMapBoolString(
        boolean key) {
      
      // The boolean key is boxed for the lookup.
      return internalGetMapBoolString().getMap().containsKey(key);
    }
    /**
     * Use {@link #getMapBoolStringMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.Boolean, java.lang.String> getMapBoolString() {
      return getMapBoolStringMap();
    }
    /**
     * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
     */

    public java.util.Map<java.lang.Boolean, java.lang.String> getMapBoolStringMap() {
      return internalGetMapBoolString().getMap();
    }
    /**
     * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
     */

    public java.lang.String getMapBoolStringOrDefault(
        boolean key,
        java.lang.String defaultValue) {
      
      java.util.Map<java.lang.Boolean, java.lang.String> map =
          internalGetMapBoolString().getMap();
      // defaultValue is returned only when the key is absent.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
     */

    public java.lang.String getMapBoolStringOrThrow(
        boolean key) {
      
      java.util.Map<java.lang.Boolean, java.lang.String> map =
          internalGetMapBoolString().getMap();
      // A missing key throws IllegalArgumentException.
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * Empties the builder's own copy of the map.
     */
    public Builder clearMapBoolString() {
      internalGetMutableMapBoolString().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
     */

    public Builder removeMapBoolString(
        boolean key) {
      
      // Removing a key not in the map has no effect.
      internalGetMutableMapBoolString().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.Boolean, java.lang.String>
    getMutableMapBoolString() {
      // Mutable map returned after copy-on-write.
      return internalGetMutableMapBoolString().getMutableMap();
    }
    /**
     * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
     */
    public Builder putMapBoolString(
        boolean key,
        java.lang.String value) {
      
      // The value is null-checked; the boolean key cannot be null.
      if (value == null) { throw new java.lang.NullPointerException(); }
      internalGetMutableMapBoolString().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;bool, string&gt; map_bool_string = 29;</code>
     */

    public Builder putAllMapBoolString(
        java.util.Map<java.lang.Boolean, java.lang.String> values) {
      // Adds every entry, replacing existing values for the same key.
      internalGetMutableMapBoolString().getMutableMap()
          .putAll(values);
      return this;
    }

    /**
     * <pre>
     * Oneof fields.
     * </pre>
     *
     * <code>string oneof_string = 30;</code>
     */
    public boolean hasOneofString() {
      // True only while case 30 is active.
      return oneofCase_ == 30;
    }
    /**
     * <pre>
     * Oneof fields.
     * </pre>
     *
     * <code>string oneof_string = 30;</code>
     */
    public java.lang.String getOneofString() {
      // Falls back to "" when the string member is not active.
      java.lang.Object ref = "";
      if (oneofCase_ == 30) {
        ref = oneof_;
      }
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Caches the decoded String only while case 30 is active, leaving an enum value untouched.
        if (oneofCase_ == 30) {
          oneof_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * Oneof fields.
     * </pre>
     *
     * <code>string oneof_string = 30;</code>
     */
    public com.google.protobuf.ByteString
        getOneofStringBytes() {
      // The "" fallback applies when the string member is not active.
      java.lang.Object ref = "";
      if (oneofCase_ == 30) {
        ref = oneof_;
      }
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        // Caches the bytes only while the string member is active.
        if (oneofCase_ == 30) {
          oneof_ = b;
        }
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * Oneof fields.
     * </pre>
     *
     * <code>string oneof_string = 30;</code>
     */
    public Builder setOneofString(
        java.lang.String value) {
      // Replaces any enum value held in the oneof, since both members share oneof_ and the case
      // number.
      if (value == null) {
    throw new NullPointerException();
  }
  oneofCase_ = 30;
      oneof_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Oneof fields.
     * </pre>
     *
     * <code>string oneof_string = 30;</code>
     */
    public Builder clearOneofString() {
      // Acts only when the string member is active; when the enum member is set, this call leaves
      // it alone.
      if (oneofCase_ == 30) {
        oneofCase_ = 0;
        oneof_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * Oneof fields.
     * </pre>
     *
     * <code>string oneof_string = 30;</code>
     */
    public Builder setOneofStringBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are refused before the case changes.
  checkByteStringIsUtf8(value);
      oneofCase_ = 30;
      oneof_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>.test.datatypes.TestMessage.TestSubEnum oneof_enum = 31;</code>
     */
    public boolean hasOneofEnum() {
      // True only while case 31 is active.
      return oneofCase_ == 31;
    }
    /**
     * <code>.test.datatypes.TestMessage.TestSubEnum oneof_enum = 31;</code>
     */
    public int getOneofEnumValue() {
      if (oneofCase_ == 31) {
        // Unboxes the stored Integer; returns 0 when another member or none is active.
        return ((java.lang.Integer) oneof_).intValue();
      }
      return 0;
    }
    /**
     * <code>.test.datatypes.TestMessage.TestSubEnum oneof_enum = 31;</code>
     */
    public Builder setOneofEnumValue(int value) {
      // Stores any number, boxed, and switches the oneof to the enum member, displacing a string
      // value.
      oneofCase_ = 31;
      oneof_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.test.datatypes.TestMessage.TestSubEnum oneof_enum = 31;</code>
     */
    public TestSubEnum getOneofEnum() {
      if (oneofCase_ == 31) {
        // Unknown numbers become UNRECOGNIZED; when the enum member is not active, value0 is
        // returned.
        org.test.datatypes.TestMessage.TestSubEnum result = org.test.datatypes.TestMessage.TestSubEnum.valueOf(
            (java.lang.Integer) oneof_);
        return result == null ? org.test.datatypes.TestMessage.TestSubEnum.UNRECOGNIZED : result;
      }
      return org.test.datatypes.TestMessage.TestSubEnum.value0;
    }
    /**
     * <code>.test.datatypes.TestMessage.TestSubEnum oneof_enum = 31;</code>
     */
    public Builder setOneofEnum(TestSubEnum value) {
      // A null constant is refused; otherwise its number is stored, and getNumber would throw for
      // UNRECOGNIZED.
      if (value == null) {
        throw new NullPointerException();
      }
      oneofCase_ = 31;
      oneof_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.test.datatypes.TestMessage.TestSubEnum oneof_enum = 31;</code>
     */
    public Builder clearOneofEnum() {
      // Clears only when the enum member is active; a set string member is left in place.
      if (oneofCase_ == 31) {
        oneofCase_ = 0;
        oneof_ = null;
        onChanged();
      }
      return this;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * null clears the sub-message and any other value replaces it.
     */
    public Builder setOrClearSubMessage(TestSubMessage value) {
      if (value != null) {
        return setSubMessage(value);
      }
      clearSubMessage();
      return this;
    }

    /**
     * Wraps the sub-message only when one of the two storage places holds it.
     */
    public java.util.Optional<TestSubMessage> getOptionalSubMessage() {
      if (hasSubMessage()) {
        return java.util.Optional.of(getSubMessage());
      }
      return java.util.Optional.empty();
    }

    /**
     * null clears optional_bytes and its bit; any other value sets both.
     */
    public Builder setOrClearOptionalBytes(com.google.protobuf.ByteString value) {
      if (value != null) {
        return setOptionalBytes(value);
      }
      clearOptionalBytes();
      return this;
    }

    /**
     * Empty unless bit 0x1 is set, so present empty bytes are still wrapped.
     */
    public java.util.Optional<com.google.protobuf.ByteString> getOptionalOptionalBytes() {
      if (hasOptionalBytes()) {
        return java.util.Optional.of(getOptionalBytes());
      }
      return java.util.Optional.empty();
    }

    /**
     * A nullable String selects between setOptionalString and clearOptionalString.
     */
    public Builder setOrClearOptionalString(java.lang.String value) {
      if (value != null) {
        return setOptionalString(value);
      }
      clearOptionalString();
      return this;
    }

    /**
     * Empty unless bit 0x2 is set.
     */
    public java.util.Optional<java.lang.String> getOptionalOptionalString() {
      if (hasOptionalString()) {
        return java.util.Optional.of(getOptionalString());
      }
      return java.util.Optional.empty();
    }

    /**
     * The Integer is unboxed into the setter; for example, passing null clears bit 0x4, and
     * passing 0 sets it.
     */
    public Builder setOrClearOptionalInt32(java.lang.Integer value) {
      if (value != null) {
        return setOptionalInt32(value);
      }
      clearOptionalInt32();
      return this;
    }

    /**
     * Returns Optional.of(0) for an explicit zero and Optional.empty() when unset.
     */
    public java.util.Optional<java.lang.Integer> getOptionalOptionalInt32() {
      if (hasOptionalInt32()) {
        return java.util.Optional.of(getOptionalInt32());
      }
      return java.util.Optional.empty();
    }

    /**
     * A null Boolean clears; true or false sets bit 0x8.
     */
    public Builder setOrClearOptionalBool(java.lang.Boolean value) {
      if (value != null) {
        return setOptionalBool(value);
      }
      clearOptionalBool();
      return this;
    }

    /**
     * Wraps the value only when bit 0x8 is set.
     */
    public java.util.Optional<java.lang.Boolean> getOptionalOptionalBool() {
      if (hasOptionalBool()) {
        return java.util.Optional.of(getOptionalBool());
      }
      return java.util.Optional.empty();
    }

    /**
     * A null Double clears the field; any other value is unboxed and sets bit 0x10.
     */
    public Builder setOrClearOptionalDouble(java.lang.Double value) {
      if (value != null) {
        return setOptionalDouble(value);
      }
      clearOptionalDouble();
      return this;
    }

    /**
     * Wraps the value only when bit 0x10 is set.
     */
    public java.util.Optional<java.lang.Double> getOptionalOptionalDouble() {
      if (hasOptionalDouble()) {
        return java.util.Optional.of(getOptionalDouble());
      }
      return java.util.Optional.empty();
    }

    /**
     * A null Float clears; otherwise the value is unboxed and stored with bit 0x20.
     */
    public Builder setOrClearOptionalFloat(java.lang.Float value) {
      if (value != null) {
        return setOptionalFloat(value);
      }
      clearOptionalFloat();
      return this;
    }

    /**
     * Empty unless bit 0x20 is set.
     */
    public java.util.Optional<java.lang.Float> getOptionalOptionalFloat() {
      if (hasOptionalFloat()) {
        return java.util.Optional.of(getOptionalFloat());
      }
      return java.util.Optional.empty();
    }

    /**
     * A null Long clears; otherwise bit 0x40 is set with the unboxed value.
     */
    public Builder setOrClearOptionalInt64(java.lang.Long value) {
      if (value != null) {
        return setOptionalInt64(value);
      }
      clearOptionalInt64();
      return this;
    }

    /**
     * Empty unless bit 0x40 is set.
     */
    public java.util.Optional<java.lang.Long> getOptionalOptionalInt64() {
      if (hasOptionalInt64()) {
        return java.util.Optional.of(getOptionalInt64());
      }
      return java.util.Optional.empty();
    }

    /**
     * A null constant clears the field; any other constant is stored as its number with bit 0x80.
     */
    public Builder setOrClearOptionalEnum(TestEnum value) {
      if (value != null) {
        return setOptionalEnum(value);
      }
      clearOptionalEnum();
      return this;
    }

    /**
     * When present, the value comes from getOptionalEnum, so an unknown number is wrapped as
     * UNRECOGNIZED.
     */
    public java.util.Optional<TestEnum> getOptionalOptionalEnum() {
      if (hasOptionalEnum()) {
        return java.util.Optional.of(getOptionalEnum());
      }
      return java.util.Optional.empty();
    }

    /**
     * A null Integer clears the field and its bit 0x100.
     */
    public Builder setOrClearOptionalFixed32(java.lang.Integer value) {
      if (value != null) {
        return setOptionalFixed32(value);
      }
      clearOptionalFixed32();
      return this;
    }

    /**
     * Empty unless bit 0x100 is set.
     */
    public java.util.Optional<java.lang.Integer> getOptionalOptionalFixed32() {
      if (hasOptionalFixed32()) {
        return java.util.Optional.of(getOptionalFixed32());
      }
      return java.util.Optional.empty();
    }

    /**
     * A null Long clears the field and its bit 0x200.
     */
    public Builder setOrClearOptionalFixed64(java.lang.Long value) {
      if (value != null) {
        return setOptionalFixed64(value);
      }
      clearOptionalFixed64();
      return this;
    }

    /**
     * Empty unless bit 0x200 is set.
     */
    public java.util.Optional<java.lang.Long> getOptionalOptionalFixed64() {
      if (hasOptionalFixed64()) {
        return java.util.Optional.of(getOptionalFixed64());
      }
      return java.util.Optional.empty();
    }

    /**
     * A null Integer clears; a negative int is stored as a large unsigned value.
     */
    public Builder setOrClearOptionalUint32(java.lang.Integer value) {
      if (value != null) {
        return setOptionalUint32(value);
      }
      clearOptionalUint32();
      return this;
    }

    /**
     * Empty unless bit 0x400 is set.
     */
    public java.util.Optional<java.lang.Integer> getOptionalOptionalUint32() {
      if (hasOptionalUint32()) {
        return java.util.Optional.of(getOptionalUint32());
      }
      return java.util.Optional.empty();
    }

    /**
     * A null Long clears the field and bit 0x800.
     */
    public Builder setOrClearOptionalUint64(java.lang.Long value) {
      if (value != null) {
        return setOptionalUint64(value);
      }
      clearOptionalUint64();
      return this;
    }

    /**
     * Empty unless bit 0x800 is set.
     */
    public java.util.Optional<java.lang.Long> getOptionalOptionalUint64() {
      if (hasOptionalUint64()) {
        return java.util.Optional.of(getOptionalUint64());
      }
      return java.util.Optional.empty();
    }

    /**
     * A non-null value makes the string member active. null clears only when the string member is
     * active, so an active enum member survives this call.
     */
    public Builder setOrClearOneofString(java.lang.String value) {
      if (value != null) {
        return setOneofString(value);
      }
      clearOneofString();
      return this;
    }

    /**
     * Empty unless case 30 is active, so an explicit "" is still wrapped.
     */
    public java.util.Optional<java.lang.String> getOptionalOneofString() {
      if (hasOneofString()) {
        return java.util.Optional.of(getOneofString());
      }
      return java.util.Optional.empty();
    }

    /**
     * A non-null constant makes the enum member active; null clears only an active enum member.
     */
    public Builder setOrClearOneofEnum(TestSubEnum value) {
      if (value != null) {
        return setOneofEnum(value);
      }
      clearOneofEnum();
      return this;
    }

    /**
     * Empty unless case 31 is active; an unknown stored number is wrapped as UNRECOGNIZED.
     */
    public java.util.Optional<TestSubEnum> getOptionalOneofEnum() {
      if (hasOneofEnum()) {
        return java.util.Optional.of(getOneofEnum());
      }
      return java.util.Optional.empty();
    }


    // @@protoc_insertion_point(builder_scope:test.datatypes.TestMessage)
  }

  /**
   * On the built message, wraps the sub-message only when the reference is non-null.
   */
  public java.util.Optional<TestSubMessage> getOptionalSubMessage() {
    if (hasSubMessage()) {
      return java.util.Optional.of(getSubMessage());
    }
    return java.util.Optional.empty();
  }

  /**
   * Wraps optional_bytes only when bit 0x1 is set.
   */
  public java.util.Optional<com.google.protobuf.ByteString> getOptionalOptionalBytes() {
    if (hasOptionalBytes()) {
      return java.util.Optional.of(getOptionalBytes());
    }
    return java.util.Optional.empty();
  }

  /**
   * Wraps optional_string only when bit 0x2 is set.
   */
  public java.util.Optional<java.lang.String> getOptionalOptionalString() {
    if (hasOptionalString()) {
      return java.util.Optional.of(getOptionalString());
    }
    return java.util.Optional.empty();
  }

  /**
   * Returns the boxed value when bit 0x4 is set, zero included.
   */
  public java.util.Optional<java.lang.Integer> getOptionalOptionalInt32() {
    if (hasOptionalInt32()) {
      return java.util.Optional.of(getOptionalInt32());
    }
    return java.util.Optional.empty();
  }

  /**
   * Returns the boxed value when bit 0x8 is set, false included.
   */
  public java.util.Optional<java.lang.Boolean> getOptionalOptionalBool() {
    if (hasOptionalBool()) {
      return java.util.Optional.of(getOptionalBool());
    }
    return java.util.Optional.empty();
  }

  /**
   * Returns the boxed double when bit 0x10 is set.
   */
  public java.util.Optional<java.lang.Double> getOptionalOptionalDouble() {
    if (hasOptionalDouble()) {
      return java.util.Optional.of(getOptionalDouble());
    }
    return java.util.Optional.empty();
  }

  /**
   * Returns the boxed float when bit 0x20 is set.
   */
  public java.util.Optional<java.lang.Float> getOptionalOptionalFloat() {
    if (hasOptionalFloat()) {
      return java.util.Optional.of(getOptionalFloat());
    }
    return java.util.Optional.empty();
  }

  /**
   * Returns the boxed long when bit 0x40 is set.
   */
  public java.util.Optional<java.lang.Long> getOptionalOptionalInt64() {
    if (hasOptionalInt64()) {
      return java.util.Optional.of(getOptionalInt64());
    }
    return java.util.Optional.empty();
  }

  /**
   * When bit 0x80 is set, the wrapped value is the TestEnum constant, or UNRECOGNIZED for an
   * unknown number.
   */
  public java.util.Optional<TestEnum> getOptionalOptionalEnum() {
    if (hasOptionalEnum()) {
      return java.util.Optional.of(getOptionalEnum());
    }
    return java.util.Optional.empty();
  }

  /**
   * Returns the boxed fixed32 when bit 0x100 is set.
   */
  public java.util.Optional<java.lang.Integer> getOptionalOptionalFixed32() {
    if (hasOptionalFixed32()) {
      return java.util.Optional.of(getOptionalFixed32());
    }
    return java.util.Optional.empty();
  }

  /**
   * Returns the boxed fixed64 when bit 0x200 is set.
   */
  public java.util.Optional<java.lang.Long> getOptionalOptionalFixed64() {
    if (hasOptionalFixed64()) {
      return java.util.Optional.of(getOptionalFixed64());
    }
    return java.util.Optional.empty();
  }

  /**
   * Returns the boxed uint32 when bit 0x400 is set; negative values stand for large unsigned ones.
   */
  public java.util.Optional<java.lang.Integer> getOptionalOptionalUint32() {
    if (hasOptionalUint32()) {
      return java.util.Optional.of(getOptionalUint32());
    }
    return java.util.Optional.empty();
  }

  /**
   * Returns the boxed uint64 when bit 0x800 is set.
   */
  public java.util.Optional<java.lang.Long> getOptionalOptionalUint64() {
    if (hasOptionalUint64()) {
      return java.util.Optional.of(getOptionalUint64());
    }
    return java.util.Optional.empty();
  }

  /**
   * Wraps the string only when oneof case 30 is active.
   */
  public java.util.Optional<java.lang.String> getOptionalOneofString() {
    if (hasOneofString()) {
      return java.util.Optional.of(getOneofString());
    }
    return java.util.Optional.empty();
  }

  /**
   * Wraps the enum only when case 31 is active, with UNRECOGNIZED for unknown numbers.
   */
  public java.util.Optional<TestSubEnum> getOptionalOneofEnum() {
    if (hasOneofEnum()) {
      return java.util.Optional.of(getOneofEnum());
    }
    return java.util.Optional.empty();
  }

  // @@protoc_insertion_point(class_scope:test.datatypes.TestMessage)
  private static final org.test.datatypes.TestMessage DEFAULT_INSTANCE;
  static {
    // Built once through the no-argument constructor: implicit fields at their defaults, no
    // presence bits, no maps and no oneof member. newBuilder, toBuilder and mergeFrom compare
    // against it by reference.
    DEFAULT_INSTANCE = new org.test.datatypes.TestMessage();
  }

  public static org.test.datatypes.TestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by running the parse constructor; a failure carries the partial instance in the thrown
   * exception.
   */
  private static final com.google.protobuf.Parser<TestMessage>
      PARSER = new com.google.protobuf.AbstractParser<TestMessage>() {
    @java.lang.Override
    public TestMessage parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new TestMessage(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<TestMessage> parser() {
    // Exposes the shared parser so callers such as map entries or enclosing messages can parse
    // this type.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TestMessage> getParserForType() {
    // Returns the same static parser as parser(), through the instance method the library calls.
    return PARSER;
  }

  @java.lang.Override
  public org.test.datatypes.TestMessage getDefaultInstanceForType() {
    // Every call returns the single shared default instance.
    return DEFAULT_INSTANCE;
  }

}
