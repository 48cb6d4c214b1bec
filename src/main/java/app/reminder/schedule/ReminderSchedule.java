/*
 * A reminder of kind 0 whose day count and time of day live in the inherited params map under
 * fixed keys. Setters write boxed ints into the map, and getters read them back through getParam.
 * When a key is absent the getters fall back to two days, hour 10 and minute 0.
 */
package app.reminder.schedule;

import app.reminder.BaseParams;

public final class ReminderSchedule extends BaseParams {

    private static final String PARAM_DAYS_TILL_EVENT = "PARAM_DAYS_TILL_EVENT";
    private static final int PARAM_DAYS_TILL_EVENT_DEFAULT_VALUE = 2;
    private static final int PARAM_HOUR_DEFAULT_VALUE = 10;
    private static final int PARAM_MINUTE_DEFAULT_VALUE = 0;
    private static final String PARAM_HOUR = "PARAM_HOUR";
    private static final String PARAM_MINUTE = "PARAM_MINUTE";

    @Override
    public int getKind() {
        return 0;
    }

    public void setDaysTillEvent(int i) {
        Integer days = i;
        if (days == null) {
            this.params.remove(PARAM_DAYS_TILL_EVENT);
        } else {
            this.params.put(PARAM_DAYS_TILL_EVENT, days);
        }
    }

    public int getDaysTillEvent() {
        // With nothing stored this returns 2, which ScheduleTimeUpdater subtracts from the cycle
        // date, so by default the reminder falls two days earlier.
        return getParam(PARAM_DAYS_TILL_EVENT, PARAM_DAYS_TILL_EVENT_DEFAULT_VALUE);
    }

    /**
     * Hour and minute go under separate keys with no range check, so a value such as 25 is stored
     * as given.
     */
    public void setTime(int i, int i2) {
        Integer hour = i;
        if (hour == null) {
            this.params.remove(PARAM_HOUR);
        } else {
            this.params.put(PARAM_HOUR, hour);
        }
        Integer minute = i2;
        if (minute == null) {
            this.params.remove(PARAM_MINUTE);
        } else {
            this.params.put(PARAM_MINUTE, minute);
        }
    }

    /**
     * Reads PARAM_HOUR; e.g. after setTime(8, 30) this gives 8, and with no stored hour it gives
     * 10.
     */
    public int getHour() {
        return getParam(PARAM_HOUR, PARAM_HOUR_DEFAULT_VALUE);
    }

    public int getMinute() {
        return getParam(PARAM_MINUTE, PARAM_MINUTE_DEFAULT_VALUE);
    }

}
