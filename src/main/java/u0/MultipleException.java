/*
 * An exception that carries a list of causes. It exposes the first cause as its standard cause
 * and, when printed, appends every cause's own stack trace after its own.
 */
package u0;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;

/**
 * Collects multiple exceptions.
 */
public class MultipleException extends Exception {
  private static final long serialVersionUID = 1L;

  private List<Throwable> causes;

  /**
   * Constructs a new {@code MultipleException}.
   *
   * @param msg the error message
   * @param causes the collecting causes
   */
  public MultipleException(String msg, List<? extends Throwable> causes) {
    // A null or empty list gives no cause; otherwise the first element becomes the chained cause,
    // so it also appears once inside super's trace.
    super(msg, causes != null && causes.size() > 0 ? causes.get(0) : null);
    this.causes = Collections.unmodifiableList(causes);
  }

  @Override
  public void printStackTrace(PrintStream s) {
    super.printStackTrace(s);
    // Starting at -1 lets the pre-increment number the inner throwables from 0.
    int i = -1;
    for (Throwable e : causes) {
      s.append("\n");
      s.append("  Inner throwable #");
      s.append(Integer.toString(++i));
      s.append(": ");
      e.printStackTrace(s);
      s.append("\n");
    }
  }

  @Override
  public void printStackTrace(PrintWriter s) {
    super.printStackTrace(s);
    int i = -1;
    for (Throwable e : causes) {
      s.append("\n");
      s.append("  Inner throwable #");
      s.append(Integer.toString(++i));
      s.append(": ");
      e.printStackTrace(s);
      s.append("\n");
    }
  }
}
