/*
 * Extends the recursive-descent evaluator with statements: stmtEval recognises dump, trace and set
 * before falling back to an expression, and factorEval reads identifiers from theStore, a map the
 * caller supplies so that assignments persist between calls. All methods share theToken as the
 * one-token lookahead and advance it only after using a token. The depth argument grows by one per
 * nested call and only drives trace indentation.
 */
import java.util.Map;

class Evaluator2 {
  private Tokenizer t;
  private String theToken;
  private Map<String,Long> theStore;
  /**
   * Static, so a trace statement toggles it for every instance, and it stays on for later lines.
   */
  private static boolean TRACING=false;
  
  public Evaluator2(String token, Tokenizer Tok) { t = Tok; theToken= token; theStore= null; }
  public Evaluator2(String token, Tokenizer Tok, Map<String,Long> store) {
    t= Tok; theToken= token; theStore= store;
  }
  
  private void dump() {
    for (String s: theStore.keySet())
      System.out.printf("%s: %d%n", s, theStore.get(s));
  }

  /**
   * Indents four spaces per depth level, so a factor inside parentheses prints deeper than its
   * enclosing expression.
   */
  private void trace(int depth, String fname) {
    if (TRACING) {
      for (int i=0; i < depth; i++) System.out.print("    ");
      System.out.printf("%s: token is %s%n", fname, theToken);
    }
  }

  /**
   * Returns null for dump, trace and set so the caller prints nothing; only a bare expression
   * yields a value.
   */
  public Long stmtEval(int d) throws SyntaxException {
    trace(d, "stmtEval");
    if (t.equals(theToken,"dump")) { accept("dump"); dump(); return null; }
    if (t.equals(theToken,"trace")) { accept("trace"); TRACING = !TRACING; System.out.println("TRACING set to "+TRACING); return null; }
    if (t.equals(theToken,"set")) {
      accept("set");
      String identname= theToken;
      if (!t.isIdent(identname))
        throw new SyntaxException("expected <identifier>; got \""+theToken+"\"");
      theToken= t.token();
      accept("=");
      long result= exprEval(d+1);
      theStore.put(identname,result);
      return null;
    }
    return exprEval(d+1);
  }
  
  public long exprEval(int d) throws SyntaxException {
    trace(d, "exprEval");
    long result= termEval(d+1);
    while (t.equals(theToken,"+") || t.equals(theToken,"-")) {
      String addop= theToken;
      theToken= t.token();
      long res2= termEval(d+1);
      if (addop.equals("+")) result= result+res2;
      if (addop.equals("-")) result= result-res2;
    }
    return result;
  }
  
  private long termEval(int d) throws SyntaxException {
    trace(d, "termEval");
    long result= factorEval(d+1);
    while (t.equals(theToken,"*") || t.equals(theToken,"/") || t.equals(theToken,"%")) {
      String mulop= theToken;
      theToken= t.token();
      long res2= factorEval(d+1);
      if (mulop.equals("*")) result= result*res2;
      if (mulop.equals("/")) {
        // Checked before dividing so a zero divisor raises IllegalArgumentException, which the
        // caller reports as division by zero, instead of ArithmeticException.
        if (res2 == 0) throw new IllegalArgumentException("division by zero");
        result= result/res2;
      }
      if (mulop.equals("%")) {
        if (res2 == 0) throw new IllegalArgumentException("division by zero");
        result= result%res2;
      }
    }
    return result;
  }
  
  private long factorEval(int d) throws SyntaxException {
    trace(d, "factorEval");
    if (t.isNumber(theToken)) {
      long result= new Long(theToken);
      theToken= t.token();
      return result;
    }
    if (t.equals(theToken,"(")) {
      accept("(");
      long result= exprEval(d+1);
      accept(")");
      return result;
    }
    if (t.isIdent(theToken)) {
      // Reading a name that no earlier set statement assigned is reported as a syntax error.
      if (!theStore.containsKey(theToken))
        throw new SyntaxException("unassigned identifier: \""+theToken+"\"");
      long result= theStore.get(theToken);
      theToken= t.token();
      return result;
    }
    throw new SyntaxException("illegal factor token: \""+theToken+"\"");
  }
  
  /**
   * A null expected value matches only a null token, which marks end of line; on a mismatch a null
   * token appears as <EOL> in the message.
   */
  public void accept(String expected) throws SyntaxException {
    if ((theToken==null && expected==null) || (theToken!=null && theToken.equals(expected)))
      theToken= t.token();
    else {
      if (theToken==null) theToken= "<EOL>";
      throw new SyntaxException("expected \""+expected+"\"; got \""+theToken+"\"");
    }
  }
  
}
