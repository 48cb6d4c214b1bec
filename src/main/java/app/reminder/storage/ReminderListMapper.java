/*
 * a returns its argument unchanged, only cast to List; the one shared stateless instance serves
 * every caller.
 */
package app.reminder.storage;

import g.a.t.e_2;

import java.util.List;

public final class ReminderListMapper implements e_2 {
    public static final ReminderListMapper instance = new ReminderListMapper();

    @Override
    public final Object a(Object param) {
        return (List) param;
    }
}
