/*
 * Interface with no methods; ReminderComponent implements it.
 */
package app.notification;

public interface Notifier {
}
