/*
 * Orders two Dates with Date.compareTo, earliest first, so a list sorted by NextMarkedDateFunction
 * ends with the latest date.
 */
package app.calendar.sync;

import java.util.Comparator;
import java.util.Date;

public final class DateComparator implements Comparator {

    public static final DateComparator INSTANCE =
            new DateComparator();

    @Override
    public final int compare(final Object obj, final Object other) {
        return ((Date) obj).compareTo((Date) other);
    }
}
