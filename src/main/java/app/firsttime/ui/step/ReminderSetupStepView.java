/*
 * Onboarding step that sets up a reminder: a time of day and how many days ahead it fires. Each
 * value is kept in its field's tag, a Date for the time and an Integer for the days, and the
 * field's text shows it formatted. The time picker writes new values back through onTimeSet, and
 * the days popup through updateDaysCount. setDateService must be called before the step is used,
 * because it stores the clock and writes the default 10:00 time into the tag that getHourAndMinute
 * reads. Next reports hour, minute and days count to the listener; Later reports only completion.
 */
package app.firsttime.ui.step;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import app.domain.usecase.time.Clock;
import app.ui.popup.OnboardingPopup;

import com.jalroro.pregnancy.periodtracker.R;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class ReminderSetupStepView extends RelativeLayout {
    /**
     * Its tag holds the reminder Date set by updateTime, and its text shows that Date as a time.
     */
    public EditText timeField;
    /**
     * Its tag holds the picked days count as an Integer and stays empty until the popup is used.
     */
    public EditText daysCountField;
    public OnboardingPopup daysPopup;
    public ReminderSetupListener listener;
    public Clock dateService;

    public ReminderSetupStepView(Context context) {
        super(context);
        inflate(getContext(), R.layout.layout_onfirst_step_reminder_setup, this);

        // init days count
        daysCountField = findViewById(R.id.edtNotificationDaysCount);
        daysCountField.setOnClickListener(new DaysCountClickListener(this));
        // Shows 2 days, the same value getReminderDaysCount returns while the tag is empty.
        daysCountField.setText(formatDaysCount(2));

        timeField = findViewById(R.id.edtNotificationTime);
        timeField.setOnClickListener(new TimeFieldClickListener(this));

        View viewLater = findViewById(R.id.btnLater);
        viewLater.setOnClickListener(new LaterClickListener(this));

        View viewNext = findViewById(R.id.btnNext);
        viewNext.setOnClickListener(new ReminderNextClickListener(this));
    }

    public void showDaysPopup() {
        // A new popup is built on each tap; the field keeps only the latest one, and
        // onDetachedFromWindow dismisses it.
        daysPopup = new OnboardingPopup(getContext());
        daysPopup.setListener(new DaysPickerListenerAdapter(this));

        int[] location = new int[2];
        // Window coordinates of the field, so the popup opens over it: location[0] is x and
        // location[1] is y.
        daysCountField.getLocationInWindow(location);

        daysPopup.showAtLocation(daysCountField, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    public void onTimeSet(int hour, int minute) {
        updateTime(hour, minute);
    }

    public void updateTime(int hour, int minute) {
        // Today's date at the given hour and minute, taken from the clock, so dateService must
        // already be set.
        Date rightNow = dateService.todayAt(hour, minute);
        timeField.setTag(rightNow);
        timeField.setText(DateUtils.formatDateTime(getContext(), rightNow.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }

    public String formatDaysCount(int daysCount) {
        // Android picks the plural form from daysCount, which also fills the format argument, so 1
        // and 2 can read differently.
        return getResources().getQuantityString(R.plurals.on_boarding_days, daysCount, daysCount);
    }

    public void onTimeClick() {
        showTimePicker();
    }

    public void updateDaysCount(int daysCount) {
        // The tag is written first so that Next reports the new count.
        daysCountField.setTag(daysCount);
        daysCountField.setText(formatDaysCount(daysCount));
    }

    public void onLater() {
        if (listener != null) {
            listener.onComplete();
        }
    }

    public void onNext() {
        if (listener != null) {
            // The days count falls back to 2 if the popup was never used.
            listener.onReminderSet(getHourAndMinute(), getReminderDaysCount());
        }
    }

    public void showTimePicker() {
        Pair<Integer, Integer> pairHourAndMinute = getHourAndMinute();

        // The picker opens only when both hour and minute are present.
        if (pairHourAndMinute.first == null || pairHourAndMinute.second == null) {
            return;
        }

        // Opens at the stored time in 24-hour mode; the seconds the dialog reports are dropped.
        TimePickerDialog tpd = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
                ReminderSetupStepView.this.onTimeSet(hourOfDay, minute);
            }
        }, pairHourAndMinute.first, pairHourAndMinute.second, true);

        tpd.setAccentColor(ContextCompat.getColor(getContext(), R.color.indigo_bg_on_boarding));
        // The context must be an AppCompatActivity, or this cast throws.
        tpd.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
    }

    public Pair<Integer, Integer> getHourAndMinute() {
        Object tag = timeField.getTag();
        Calendar calendar = Calendar.getInstance();
        // Requires the tag to hold a Date; setDateService's default sets one, and so does each
        // later time pick.
        calendar.setTime((Date) tag);

        // HOUR_OF_DAY runs from 0 to 23, so the default 10:00 becomes the pair (10, 0).
        return new Pair<>(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    public int getReminderDaysCount() {
        Object daysTag = daysCountField.getTag();

        // An empty tag means the popup was never used, so the initial 2 days apply.
        if (daysTag == null) {
            return 2;
        } else {
            return (int) daysTag;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dismisses the last popup shown so that it does not outlive the view.
        if (daysPopup != null) {
            daysPopup.dismiss();
        }
    }

    public void setDateService(Clock dateService) {
        this.dateService = dateService;
        // Sets the default reminder time to 10:00 today; this needs the clock stored on the line
        // above, so the assignment must come first.
        updateTime(10, 0);
    }

    public void setReminderSetupListener(ReminderSetupListener listener) {
        this.listener = listener;
    }

    public interface ReminderSetupListener extends StepListener {
        void onReminderSet(Pair<Integer, Integer> hourAndMinute, int daysCount);
    }
}
