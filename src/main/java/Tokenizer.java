/**
 * Splits one line into tokens: a run of digits (a number), a letter followed by letters or digits
 * (a name), or any other single character. Blanks are skipped; a '-' never joins a number.
 */
class Tokenizer {
  private boolean DEBUG;
  private String theLine;
  private int pos;

  public Tokenizer(boolean debug, String line) { DEBUG= debug; theLine= line; pos= 0; }

  /**
   * Returns the next token, or null once the line is used up.
   */
  public String token() {
    while (pos < theLine.length() && Character.isWhitespace(theLine.charAt(pos))) pos++;
    if (pos >= theLine.length()) return null;
    int start= pos;
    char c= theLine.charAt(pos++);
    if (Character.isDigit(c))
      while (pos < theLine.length() && Character.isDigit(theLine.charAt(pos))) pos++;
    else if (Character.isLetter(c))
      while (pos < theLine.length() && Character.isLetterOrDigit(theLine.charAt(pos))) pos++;
    String token= theLine.substring(start,pos);
    if (DEBUG) System.out.println("token: "+token);
    return token;
  }

  public boolean equals(String token, String s) { return token!=null && token.equals(s); }

  public boolean isNumber(String token) {
    return token!=null && Character.isDigit(token.charAt(0));
  }

  public boolean isIdent(String token) {
    return token!=null && Character.isLetter(token.charAt(0));
  }

}
