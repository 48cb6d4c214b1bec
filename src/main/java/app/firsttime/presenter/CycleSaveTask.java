/*
 * RxJava Action that saves the presenter's cycle and period lengths into settings when run. It
 * then sends a user-properties analytics event built from the saved settings and the presenter's
 * reminder schedule. Presenter fields are read at run time, so they must be filled in before the
 * action executes. The settings update must return a Settings, because its uuid and averages are
 * read without a null check.
 */
package app.firsttime.presenter;

import app.data.analytics.events.UserPropertiesEvent;
import app.settings2.Settings;
import app.settings.task.SettingsUpdateTask;

import io.reactivex.functions.Action;

import java.util.Date;
import java.util.HashMap;

public class CycleSaveTask implements Action {
    public final FirstTimePresenter presenter;

    public CycleSaveTask(FirstTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Settings are updated with the presenter's cycle and period lengths; the returned Settings
        // supplies the event values below.
        Settings settings = (Settings) presenter.settingsUpdateTask.applyOrDefault(new SettingsUpdateTask.UpdateParams(presenter.cycleLength, presenter.periodLength), null);

        // Combines the schedule's date with its hour and minute into one Date, which is used only
        // to format the reminder time below.
        Date lastCycleDate = presenter.dateService.atTime(
                presenter.cycleSettings.date,
                presenter.cycleSettings.getHour(),
                presenter.cycleSettings.getMinute()
        );

        UserPropertiesEvent event = new UserPropertiesEvent();
        // Builder is an inner class, so it is created from this event instance and bound to it.
        UserPropertiesEvent.Builder builder = event.new Builder();

        // The identifier goes straight into the event's properties
        String uuid = settings.uuid.toString();
        HashMap properties = event.properties;
        // A null string removes any earlier Uuid entry instead of storing a null value.
        if (uuid == null) {
            properties.remove("Uuid");
        } else {
            properties.put("Uuid", uuid);
        }

        builder.setCycleLength(settings.averageCycleLength);
        builder.setPeriodsLength(settings.averagePeriodLength);
        builder.setRemind(presenter.cycleSettings.enabled);
        builder.setReminderDaysBefore(presenter.cycleSettings.getDaysTillEvent());
        // The time text uses the format the date service chooses for that same date.
        builder.setReminderTime(presenter.dateService.formatTime(lastCycleDate, presenter.dateService.getTimeFormat(lastCycleDate)));

        // Sent only after every builder setter has run; null is the default handed to
        // applyOrDefault.
        presenter.analyticsEventSender.applyOrDefault(event, null);
    }
}
