package app.notes.mvp;

import io.reactivex.functions.Consumer;

/**
 * Consumer printing the stack trace of an error.
 */
public final class StackTraceLogger implements Consumer<Throwable> {

  public static final StackTraceLogger INSTANCE = new StackTraceLogger();

  /**
   * The error is only printed to standard error and is not rethrown. The shared instance holds no
   * state.
   */
  @Override public final void accept(Throwable throwable) {
    throwable.printStackTrace();
  }
}
