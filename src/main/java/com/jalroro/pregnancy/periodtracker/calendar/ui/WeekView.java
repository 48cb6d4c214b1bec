/*
 * Builds a horizontal row of seven weekday labels starting at the locale's first day of the week;
 * each constructor runs setupWeekDays once to do this. The labels share the width equally and show
 * either the short weekday name or just its first letter, depending on a boolean resource.
 * Saturday and Sunday get a lighter color than the other days.
 */
package com.jalroro.pregnancy.periodtracker.calendar.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalroro.pregnancy.periodtracker.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class WeekView extends LinearLayout {

    public String[] weekdayLabels;
    public boolean fullWeekDayNames;

    public WeekView(Context context) {
        super(context);
        setupWeekDays();
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWeekDays();
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupWeekDays();
    }

    @TargetApi(21)
    public WeekView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupWeekDays();
    }

    public final void setupWeekDays() {
        setOrientation(LinearLayout.HORIZONTAL);
        // getShortWeekdays is indexed by the Calendar.DAY_OF_WEEK constants 1 to 7, so calIndex
        // below indexes it directly and element 0 is never read.
        weekdayLabels = DateFormatSymbols.getInstance().getShortWeekdays();
        fullWeekDayNames = getResources().getBoolean(R.bool.allowFullWeekDayNaming);
        // -1 appends each label; under a right-to-left layout, 0 inserts each new label at the
        // front, so the children end up in the reverse of iteration order.
        int addIndex = getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL ? 0 : -1;
        Calendar cal = Calendar.getInstance();
        // Moves the calendar to the first day of the current week; with Monday first, the loop
        // visits 2 through 7 and then wraps to Sunday (1) through the add at the end of the loop.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        for (int i = 0; i < 7; i++) {
            int calIndex = cal.get(Calendar.DAY_OF_WEEK);
            TextView weekdayLabel = new TextView(getContext());
            weekdayLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekdayLabel.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            weekdayLabel.setGravity(Gravity.CENTER_HORIZONTAL);
            // Width 0 with weight 1 gives each of the seven labels an equal share of the row.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            addView(weekdayLabel, addIndex, params);
            String weekday = fullWeekDayNames
                    ? weekdayLabels[calIndex] : weekdayLabels[calIndex].substring(0, 1);
            weekdayLabel.setText(weekday.toUpperCase());

            boolean specialStyle = calIndex == Calendar.SUNDAY
                    || calIndex == Calendar.SATURDAY;
            int textColorAttr = specialStyle
                    ? R.color.black_25
                    : R.color.black_50;
            weekdayLabel.setTextColor(ContextCompat.getColor(getContext(), textColorAttr));
            cal.add(Calendar.DAY_OF_WEEK, 1);
        }
    }
}
