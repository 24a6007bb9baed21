/**
 * Checked exception with an optional message and, through the third constructor, a wrapped cause.
 */
@SuppressWarnings("serial")
class SyntaxException extends Exception {
  public SyntaxException() { }
  public SyntaxException(String message) { super(message); }
  public SyntaxException(String message, Exception inner) { super(message,inner); }
}
