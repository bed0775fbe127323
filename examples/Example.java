import org.test.datatypes.TestEnum;
import org.test.datatypes.TestMessage;

/** Builds a TestMessage from a string and a number, writes it to bytes and parses it back. */
public class Example {
  /**
   * Expects a string in args[0] and an integer in args[1]; fewer arguments, or a second one that
   * is not a number, throw.
   */
  public static void main(String[] args) throws Exception {
    TestMessage original = TestMessage.newBuilder()
        .setString(args[0])
        .setInt32(Integer.parseInt(args[1]))
        .setOptionalEnum(TestEnum.value1)
        .putMapStringString("key", args[0])
        .setOneofEnum(TestMessage.TestSubEnum.value2)
        .build();
    byte[] bytes = original.toByteArray();
    TestMessage parsed = TestMessage.parseFrom(bytes);
    System.out.print(parsed);
    System.out.println("equals original: " + parsed.equals(original));
  }
}
