/*
 * Plain row holder for the reminder table; ReminderMapper.reverse fills the public fields directly
 * and the insertion adapter reads them through the getters.
 */
package app.reminder.storage;

import java.util.Date;
import java.util.Map;

public class ReminderEntity {
    public int type;

    public Date remindAt;

    public boolean active;

    public boolean repeatable;

    public Map<String, Object> meta;

    public Map<String, Object> getMeta() {
        return meta;
    }

    public int getType() {
        return type;
    }

    public Date getRemindAt() {
        return remindAt;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isRepeatable() {
        return repeatable;
    }
}
