/*
 * Reads lines from standard input until end of input or "quit" and evaluates each nonblank line as
 * one statement with Evaluator2. All lines share a single map created once, so variables set on
 * one line remain readable on later lines. Errors are printed and the loop moves on to the next
 * line.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

class expr_assign {
  
  public static void main(String args[]) {
    BufferedReader br = null;
    try { br = new BufferedReader(new InputStreamReader(System.in)); }
		catch (Exception e) { System.err.println("problem with BufferedReader"); System.exit(1); }
    Map<String,Long> store= new HashMap<String,Long>();
    while (true) {
      String theLine;
			try { theLine= br.readLine();}
			catch (IOException ioe) { break; }
			if (theLine == null || theLine.equals("quit")) break;
			if (theLine.equals("")) continue;
      Tokenizer t= new Tokenizer(false,theLine);
      String token= t.token();
      if (token == null) break;
      Evaluator2 e= new Evaluator2(token,t,store);
      Long theResult= 0L;
      try {
        theResult= e.stmtEval(0);
        // Requires the whole line to be consumed, so trailing tokens as in "1 2" become a syntax
        // error.
        e.accept(null);
        if (theResult != null) System.out.println(theResult);
      } catch (SyntaxException se) {
        System.out.println("syntax error: "+se.getMessage());
      } catch (NumberFormatException nfe) {
        System.out.println("evaluation error: number out of range");
      } catch (IllegalArgumentException iae) {
        System.out.println("evaluation error: division by zero");
      }
    }
  }

}
