package app.domain.usecase.time;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Date arithmetic on java.util.Calendar in the device's default time zone. Comparisons and day
 * counts work on whole days.
 */
public class Clock {

    public Date now() {
        return new Date();
    }

    public Date today() {
        return startOfDay(now());
    }

    /**
     * Below zero when a falls on an earlier day than b, zero on the same day.
     */
    public int compare(Date a, Date b) {
        return startOfDay(a).compareTo(startOfDay(b));
    }

    public Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public Date addDays(Date date, int days) {
        return add(date, Calendar.DAY_OF_YEAR, days);
    }

    public Date plusDays(Date date, int days) {
        return addDays(date, days);
    }

    public Date offsetDays(Date date, int days) {
        return addDays(date, days);
    }

    public Date addMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    /**
     * Whole days from b to a: a day after b gives 1.
     */
    public int daysBetween(Date a, Date b) {
        // Rounded, so a day of 23 or 25 hours still counts as one.
        return (int) Math.round((startOfDay(a).getTime() - startOfDay(b).getTime()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    public long between(Date a, Date b) {
        return between(a, b, TimeUnit.HOURS);
    }

    /**
     * The time between the two dates in whole units, whichever comes first.
     */
    public long between(Date a, Date b, TimeUnit unit) {
        return unit.convert(Math.abs(b.getTime() - a.getTime()), TimeUnit.MILLISECONDS);
    }

    /**
     * True when the day of date is from start to end, both included.
     */
    public boolean isBetween(Date date, Date start, Date end) {
        return compare(date, start) >= 0 && compare(date, end) <= 0;
    }

    public Date startOfDay(Date date) {
        return withTime(date, 0, 0);
    }

    public Date normalizeDate(Date date) {
        return startOfDay(date);
    }

    public boolean isFirstDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK) == calendar.getFirstDayOfWeek();
    }

    public boolean isLastDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK) % 7 + 1 == calendar.getFirstDayOfWeek();
    }

    /**
     * Today at the given hour and minute.
     */
    public Date toDate(int hour, int minute) {
        return withTime(now(), hour, minute);
    }

    public Date todayAt(int hour, int minute) {
        return toDate(hour, minute);
    }

    /**
     * The day of date at the given hour and minute, with seconds and milliseconds cleared.
     */
    public Date withTime(Date date, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public Date atTime(Date date, int hour, int minute) {
        return withTime(date, hour, minute);
    }

    /**
     * The start of the day of date, from which formatTime counts.
     */
    public Date getTimeFormat(Date date) {
        return startOfDay(date);
    }

    /**
     * Minutes from dayStart to date: 07:30 gives 450.
     */
    public int formatTime(Date date, Date dayStart) {
        return (int) between(dayStart, date, TimeUnit.MINUTES);
    }

    /**
     * The hour of the day of date, 0 to 23.
     */
    public int getDayNumber(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int convert(Date date) {
        return getDayNumber(date);
    }
}
