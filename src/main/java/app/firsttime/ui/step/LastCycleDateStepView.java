/*
 * Onboarding step that asks for the date of the last cycle and reports it through its listener.
 * The chosen date lives as a Date in the date field's tag, and the field's text shows it
 * formatted. Tapping the field opens a date picker that starts from the tag's date and is capped
 * at today. The picker's callback rewrites both the tag and the text. Until a date is picked the
 * tag is empty and getCycleDate returns the current moment, so pressing Next on an untouched step
 * reports now.
 */
package app.firsttime.ui.step;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jalroro.pregnancy.periodtracker.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.common.lib.base.ui.util.Preconditions;

import java.util.Calendar;
import java.util.Date;

public class LastCycleDateStepView extends RelativeLayout {

    /**
     * Routes the dialog's callback to onDateSet and drops the dialog argument.
     */
    public DatePickerDialog.OnDateSetListener dialogListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            LastCycleDateStepView.this.onDateSet(year, monthOfYear, dayOfMonth);
        }
    };
    public LastCycleDateListener listener;
    public EditText dateField;

    public LastCycleDateStepView(Context context) {
        super(context);
        inflate(getContext(), R.layout.layout_onfirst_step_last_cycle_date, this);

        dateField = findViewById(R.id.edtCurrentCycleDate);
        // Shows today's date but leaves the tag empty; getCycleDate supplies the current time in
        // its place.
        dateField.setText(Preconditions.formatDate(getContext(), new Date()));
        dateField.setOnClickListener(new LastCycleDateFieldClickListener(this));

        View nextView = findViewById(R.id.btnNext);
        nextView.setOnClickListener(new NextDateClickListener(this));
    }

    public void openDatePicker() {
        Calendar currentCycleDate = Calendar.getInstance();
        // The dialog opens on the date picked earlier, or on now if none was picked.
        currentCycleDate.setTime(getCycleDate());

        DatePickerDialog dateDialog = DatePickerDialog.newInstance(dialogListener, currentCycleDate);

        Calendar currentDay = Calendar.getInstance();

        // Days after today can't be chosen.
        dateDialog.setMaxDate(currentDay);

        dateDialog.setAccentColor(ContextCompat.getColor(getContext(), R.color.indigo_bg_on_boarding));

        // Show date dialog.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        // The context must be an AppCompatActivity, or this cast throws.
        dateDialog.show(activity.getSupportFragmentManager(), "");
    }

    public void onDateSet(int year, int month, int day) {
        // Starts from the current time, so only year, month and day are replaced while the time of
        // day stays that of now. For example, picking March 3 at 14:25 stores March 3 at 14:25.
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.set(Calendar.YEAR, year);
        // The month goes straight into Calendar.MONTH, so it must be zero-based.
        dateCalendar.set(Calendar.MONTH, month);
        dateCalendar.set(Calendar.DAY_OF_MONTH, day);

        // The tag is the value read by getCycleDate, by onNext and by the next openDatePicker.
        dateField.setTag(dateCalendar.getTime());
        dateField.setText(Preconditions.formatDate(getContext(), dateCalendar.getTime()));
    }

    public void onNext() {
        if (listener != null) {
            listener.onLastCycleDateSelected(getCycleDate());
        }
    }

    public Date getCycleDate() {
        Object tag = dateField.getTag();
        if (tag == null) {
            // Builds a new Date on each call, so two calls made without a pick can differ
            // slightly.
            return new Date();
        }

        return (Date) tag;
    }

    public void setLastCycleDateListener(LastCycleDateListener listener) {
        this.listener = listener;
    }

    public interface LastCycleDateListener extends StepListener {
        void onLastCycleDateSelected(Date lastCycleDate);
    }
}
