/*
 * Takes one BaseParams, reads its kind and returns the result of running the fetcher's
 * ReminderTypeUseCase with it, which broadcasts an update for that kind.
 */
package app.reminder.usecase;

import app.reminder.BaseParams;

public class ScheduleLookup implements g.a.t.e_2 {

    public final ReminderQueryFunction fetcher;

    public ScheduleLookup(ReminderQueryFunction fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object a(Object obj) {
        ReminderQueryFunction reminderQueryFunction = this.fetcher;
        return (g.a.a) reminderQueryFunction.typeUseCase.run(((BaseParams) obj).getKind());
    }

}
