/**
 * Evaluates one integer arithmetic expression by recursive descent over tokens pulled from a
 * Tokenizer, with the current lookahead held in theToken. exprEval handles + and - by calling
 * termEval, which handles *, / and % by calling factorEval for numbers and parenthesised
 * subexpressions, so multiplication binds tighter and each loop folds left: "8-3-2" gives (8-3)-2
 * = 3. Each consuming step replaces theToken with the next token, and callers finish with
 * accept(null) to require end of input.
 */
class Evaluator {
  private Tokenizer t;
  private String theToken;
  
  public Evaluator(String token, Tokenizer Tok) { t = Tok; theToken= token; }

public long exprEval( ) throws SyntaxException, ArithmeticException {
  long result= termEval();
  while (t.equals(theToken,"+") || t.equals(theToken,"-")) {
    String addop= theToken;
    theToken= t.token();
    long res2= termEval();
    if (addop.equals("+")) result= result+res2;
    if (addop.equals("-")) result= result-res2;
  }
  return result;
}

private long termEval() throws SyntaxException, ArithmeticException {
  long result= factorEval();
  while (t.equals(theToken,"*") || t.equals(theToken,"/") || t.equals(theToken,"%")) {
    String mulop= theToken;
    theToken= t.token();
    long res2= factorEval();
    if (mulop.equals("*")) result= result*res2;
    if (mulop.equals("/")) result= result/res2;
    if (mulop.equals("%")) result= result%res2;
  }
  return result;
}

private long factorEval( ) throws SyntaxException, ArithmeticException {
  if (t.isNumber(theToken)) {
    long result= new Long(theToken);
    theToken= t.token();
    return result;
  }
  if (t.equals(theToken,"(")) {
    accept("(");
    long result= exprEval();
    accept(")");
    return result;
  }
  throw new SyntaxException("illegal factor token: \""+theToken+"\"");
}
  
public void accept(String expected) throws SyntaxException {
  if ((theToken==null && expected==null) || (theToken!=null && theToken.equals(expected)))
    theToken= t.token();
  else {
    if (theToken==null) theToken= "<EOL>";
    throw new SyntaxException("expected \""+expected+"\"; got \""+theToken+"\"");
  }
}

}
