/*
 * Use case that saves reminder params. Null input returns a NullTypeException in place of a
 * result. Otherwise a ReminderSaver bound to this creator is attached to the params, and that step
 * writes them to the store.
 */
package app.reminder.usecase;

import app.reminder.BaseParams;
import app.reminder.ReminderHandle;
import e.h.a.a.k.usecase.CompletableUseCase;
import e.h.a.a.k.usecase.error.NullTypeException;

public class ReminderEntityCreator extends CompletableUseCase {

    public final ReminderHandle store;

    public ReminderEntityCreator(ReminderHandle store) {
        this.store = store;
    }

    @Override
    public Object run(Object obj) {
        BaseParams params = (BaseParams) obj;
        // The null case returns early with the error instead of throwing it.
        if (params == null) {
            return g.a.a.a(new NullTypeException("ReminderEntity can't be null"));
        }
        return g.a.n.b(params).d(new ReminderSaver(this)).b();
    }

}
