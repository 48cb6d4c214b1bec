package app.reminder;

/**
 * The reminder use cases cast this to ReminderRepository for its dao and converter.
 */
public interface ReminderHandle {

}
