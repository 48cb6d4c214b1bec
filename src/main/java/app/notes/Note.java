package app.notes;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Entity(tableName = "note")
public class Note {

    /**
     * On insert, an id of 0 becomes NULL through nullif, so SQLite assigns a new id instead of
     * replacing row 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = BaseColumns._ID, index = true)
    public int id;

    @ColumnInfo(name = "created_at")
    public Date createdAt;

    @ColumnInfo(name = "type")
    public String type;

    @ColumnInfo(name = "note_map")
    public Map<String, Object> noteMap;

    public Note() {
    }

    /**
     * Room ignores this constructor and builds rows through the no-arg one. Here the map starts
     * empty rather than null, so callers can use it directly.
     */
    @Ignore
    public Note(int id, Date createdAt, String type) {
        this.id = id;
        this.createdAt = createdAt;
        this.type = type;

        noteMap = new HashMap<>();
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setNoteMap(Map<String, Object> noteMap) {
        this.noteMap = noteMap;
    }

    public Map<String, Object> getNoteMap() {
        return noteMap;
    }
}
