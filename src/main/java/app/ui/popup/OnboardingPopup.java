/*
 * Popup that lets the user pick 1, 2 or 3 days. The constructor inflates one text row per choice
 * into llPopup and stores each row's day number in its view tag. onDayClicked reads the tag back,
 * passes it to the listener if one is set, and closes the popup.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalroro.pregnancy.periodtracker.R;

public class OnboardingPopup extends PopupWindow {

    public OnDaySelectedListener listener;

    public OnboardingPopup(Context context) {
        super(context);

        View popupView = View.inflate(context, R.layout.layout_onfirst_popup, null);
        LinearLayout popup = (LinearLayout) popupView.findViewById(R.id.llPopup);
        for (int i = 0; i < 3; i++) {
            TextView textViewDay = (TextView) View.inflate(context, R.layout.layout_onfirst_popup_text, null);
            // The tag holds i + 1, so the rows carry days 1 to 3, and onDayClicked reads this tag
            // back.
            textViewDay.setTag(i + 1);
            // The first i + 1 picks the plural form, and the second fills in the number; for i = 1
            // the quantity is 2.
            textViewDay.setText(context.getResources().getQuantityString(R.plurals.on_boarding_days, i + 1, i + 1));
            //Handle item click
            textViewDay.setOnClickListener(this::onDayClicked);
            popup.addView(textViewDay);
        }
        setContentView(popupView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Touches outside the popup can reach it, so it can be dismissed without picking a day.
        setOutsideTouchable(true);
    }

    public void onDayClicked(View view) {
        // The tag was boxed to Integer in the constructor, and this cast unboxes it.
        int day = (int) view.getTag();
        if (listener != null) {
            listener.onDaySelected(day);
        }
        // The popup is dismissed even when no listener is set, so a click always closes it.
        dismiss();
    }

    public void setListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDaySelectedListener {

        void onDaySelected(int day);

    }
}
