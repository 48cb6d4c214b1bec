/*
 * Use case that takes an Integer reminder kind and sends an update broadcast for it through
 * ReminderDisabler; a null kind returns NullTypeException in the result instead.
 */
package app.reminder.usecase;

import app.reminder.ReminderListener;
import e.h.a.a.k.usecase.CompletableUseCase;
import e.h.a.a.k.usecase.error.NullTypeException;

public class ReminderTypeUseCase extends CompletableUseCase {

    /**
     * Named store but holds the listener, which ReminderDisabler casts to ReminderAlarmScheduler.
     */
    public final ReminderListener store;

    public ReminderTypeUseCase(ReminderListener listener) {
        this.store = listener;
    }

    @Override
    public Object run(Object obj) {
        Integer num = (Integer) obj;
        if (num == null) {
            return g.a.a.a(new NullTypeException("param can't be null"));
        }
        g.a.n source = g.a.n.b(num);
        return source.d(new ReminderDisabler(this)).b();
    }

}
