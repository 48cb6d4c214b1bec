/*
 * "Notification Sent" event carrying the base class's type label, the hour as "Hour" and the
 * days-before count as "Before".
 */
package app.data.analytics.events;

public class NotificationSentEvent extends PeriodTypedEvent {
    public NotificationSentEvent(int type, int hour, int daysBefore) {
        super("Notification Sent", type);
        this.properties.put("Hour", Integer.valueOf(hour));
        this.properties.put("Before", Integer.valueOf(daysBefore));
    }
}
