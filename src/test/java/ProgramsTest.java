/*
 * Tests two command-line expression programs by feeding them lines on standard input and comparing
 * everything they print. Each test calls run, which swaps System.in and System.out for in-memory
 * streams, invokes the chosen main, then restores both streams in a finally block so later tests
 * see the real console.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ProgramsTest {

  /** Runs a program's main with the given lines as standard input and returns what it printed. */
  private static String run(boolean assign, String... lines) {
    // Saved so the finally block can restore the real streams even if main throws.
    InputStream in= System.in;
    PrintStream out= System.out;
    ByteArrayOutputStream buf= new ByteArrayOutputStream();
    try {
      // Lines are joined with newlines plus a trailing one, so the last line ends like typed
      // input.
      System.setIn(new ByteArrayInputStream((String.join("\n",lines)+"\n").getBytes()));
      System.setOut(new PrintStream(buf,true));
      if (assign) expr_assign.main(new String[0]); else expr_eval.main(new String[0]);
    } finally {
      System.setIn(in);
      System.setOut(out);
    }
    // Windows line separators are normalized so expected strings need only "\n".
    return buf.toString().replace("\r\n","\n");
  }

  @Test
  public void evalComputesLines() {
    // The blank line prints nothing, and reading stops at "quit", so "5" is never evaluated;
    // "(0-7)%3" gives -1, as Java's remainder keeps the dividend's sign.
    assertEquals("14\n3\n9\n-1\n",
        run(false, "2+3*4", "8-3-2", "", "(1+2)*3", "(0-7)%3", "quit", "5"));
  }

  @Test
  public void evalReportsBadLinesAndGoesOn() {
    // Each bad line yields one error message and the next line is still read, ending with "4".
    assertEquals("syntax error: expected \"null\"; got \")\"\n"
        + "evaluation error: division by zero\n"
        + "syntax error: expected \"null\"; got \"$\"\n"
        + "syntax error: illegal factor token: \"null\"\n"
        + "evaluation error: number out of range\n"
        + "4\n",
        run(false, "(1+2))", "7/0", "1 $ 2", "1+", "99999999999999999999", "2*2"));
  }

  @Test
  public void assignStoresReadsAndDumps() {
    assertEquals("11\n"
        + "x: 5\ny: 11\n"
        + "syntax error: unassigned identifier: \"z\"\n"
        + "syntax error: expected <identifier>; got \"3\"\n"
        + "evaluation error: division by zero\n"
        + "syntax error: illegal factor token: \"null\"\n"
        + "evaluation error: number out of range\n"
        + "5\n",
        run(true, "set x = 5", "set y = x*2+1", "y", "dump", "z", "set 3 = 4", "x/0", "set x =",
            "set x = 99999999999999999999", "x"));
  }

  @Test
  public void traceCarriesOverUntilSwitchedOff() {
    // Tracing stays on for "7", indenting four spaces per nested level, until the second "trace"
    // turns it off, so "8" prints alone.
    assertEquals("TRACING set to true\n"
        + "stmtEval: token is 7\n"
        + "    exprEval: token is 7\n"
        + "        termEval: token is 7\n"
        + "            factorEval: token is 7\n"
        + "7\n"
        + "stmtEval: token is trace\n"
        + "TRACING set to false\n"
        + "8\n",
        run(true, "trace", "7", "trace", "8"));
  }

}
