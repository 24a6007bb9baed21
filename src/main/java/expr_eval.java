/*
 * Reads lines from standard input until end of input or "quit" and prints the value of each
 * nonblank line as one arithmetic expression using Evaluator, which keeps no state between lines.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class expr_eval {
  
  public static void main(String args[]) {
    BufferedReader br = null;
    try { br = new BufferedReader(new InputStreamReader(System.in)); }
		catch (Exception e) { System.err.println("problem with BufferedReader"); System.exit(1); }
    while (true) {
      String theLine;
			try { theLine= br.readLine();} 
			catch (IOException ioe) { break; }
			if (theLine == null || theLine.equals("quit")) break;
			if (theLine.equals("")) continue;
      Tokenizer t= new Tokenizer(false,theLine);
      String token= t.token();
      if (token == null) break;
      Evaluator e= new Evaluator(token,t);
      long theResult= 0;
      try {
        theResult= e.exprEval();
        // Fails on leftover tokens: "2 3" stops after 2 and reports a syntax error.
        e.accept(null);
        System.out.println(theResult);
      } catch (SyntaxException se) {
        System.out.println("syntax error: "+se.getMessage());
      } catch (NumberFormatException nfe) {
        System.out.println("evaluation error: number out of range");
      } catch (IllegalArgumentException iae) {
        System.out.println("evaluation error: division by zero");
      } catch (ArithmeticException ae) {
        System.out.println("evaluation error: division by zero");
      }
    }
  }

}
