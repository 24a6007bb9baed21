/**
 * Checked exception the evaluators throw for malformed input, carrying a message.
 */
@SuppressWarnings("serial")
class SyntaxException2 extends Exception {
  public SyntaxException2() { }
  public SyntaxException2(String message) { super(message); }
  public SyntaxException2(String message, Exception inner) { super(message,inner); }
}
