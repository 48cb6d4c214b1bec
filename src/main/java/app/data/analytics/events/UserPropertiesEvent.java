/*
 * "User Properties" event whose map is filled through the inner Builder. Each setter stores one
 * boxed value under a fixed key and returns the builder, so calls can be chained.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class UserPropertiesEvent extends AnalyticsEvent {
    public UserPropertiesEvent() {
        super("User Properties");
    }

    /**
     * This is an inner, non-static class, so it must be created from an existing event (for
     * example event.new Builder()). It writes straight into that event's properties.
     */
    public class Builder {
        public Builder setCycleLength(int i) {
            UserPropertiesEvent.this.properties.put("Cycle Length", Integer.valueOf(i));
            return this;
        }

        public Builder setPeriodsLength(int i) {
            UserPropertiesEvent.this.properties.put("Periods length", Integer.valueOf(i));
            return this;
        }

        public Builder setRemind(boolean remind) {
            UserPropertiesEvent.this.properties.put("Remind", Boolean.valueOf(remind));
            return this;
        }

        public Builder setReminderDaysBefore(int i) {
            UserPropertiesEvent.this.properties.put("Reminder Days Before", Integer.valueOf(i));
            return this;
        }

        public Builder setReminderTime(int i) {
            UserPropertiesEvent.this.properties.put("Reminder Time", Integer.valueOf(i));
            return this;
        }
    }
}
