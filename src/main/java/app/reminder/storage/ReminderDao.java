package app.reminder.storage;

// Queries are implemented in ReminderDaoImpl.
public interface ReminderDao {
}
