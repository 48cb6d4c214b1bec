package app.calendar.sync;

import java.util.ArrayList;

public final class RemoveSexFunction implements g.a.t.e_2 {

    public static final RemoveSexFunction INSTANCE =
            new RemoveSexFunction();

    @Override
    public final Object a(final Object obj) {
        // Removes only the first "sex" entry and returns the list.
        ((ArrayList) obj).remove("sex"); return obj;
    }
}
