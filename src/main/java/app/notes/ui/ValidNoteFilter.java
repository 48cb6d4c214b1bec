/*
 * Stateless predicate that casts its argument to LogEntry and accepts it only when count is not
 * -1.
 */
package app.notes.ui;

import app.log.tags.LogEntry;
import g.a.t.f_2;

public final class ValidNoteFilter implements f_2 {

    public static final ValidNoteFilter INSTANCE = new ValidNoteFilter();

    @Override
    public final boolean a(Object obj) {
        LogEntry it = (LogEntry) obj;
        return it.count != -1;
    }
}
