package app.data.analytics.events;

import java.util.Date;

/**
 * Note event that adds optional text content to the formatted date.
 */
public class NoteWithContentEvent extends NoteEvent {
    public NoteWithContentEvent(Date date, String content) {
        super(date);
        // A missing content clears the property instead of storing null
        if (content == null) {
            this.properties.remove("Content");
        } else {
            this.properties.put("Content", content);
        }
    }
}
