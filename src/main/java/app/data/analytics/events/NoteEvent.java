/*
 * Analytics "Note" event that stores the given date under "Date" as yyyy-MM-dd text, formatted in
 * the device's default locale.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NoteEvent extends AnalyticsEvent {
    public NoteEvent(Date date) {
        super("Note");
        this.properties.put("Date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
    }
}
