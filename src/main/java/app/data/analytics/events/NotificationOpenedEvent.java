/*
 * "Notification Opened" event with the type label from its base class plus an "Hour" property.
 */
package app.data.analytics.events;

public class NotificationOpenedEvent extends PeriodTypedEvent {
    public NotificationOpenedEvent(int type, int hour) {
        super("Notification Opened", type);
        this.properties.put("Hour", Integer.valueOf(hour));
    }
}
