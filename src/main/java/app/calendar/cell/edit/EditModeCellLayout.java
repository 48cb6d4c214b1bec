/*
 * Inflates the edit-mode cell view and wraps its background view and day label in small setters
 * that EditModeCellDecorator calls on each decorate pass.
 */
package app.calendar.cell.edit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.calendar.ui.edit.CellBackgroundEditView;

public class EditModeCellLayout extends RelativeLayout {

    public CellBackgroundEditView cellBackground;
    public TextView dayText;
    public boolean isRtl;

    public EditModeCellLayout(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.layout_date_cell_edit_mode, this);
        cellBackground = findViewById(R.id.cellBackground);
        dayText = findViewById(R.id.tvDay);
        // Read once here, so a change of layout direction after construction affects only cells
        // built afterwards.
        isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void clearBackground() {
        cellBackground.resetPaints();
    }

    public void setCellIcon(int res) {
        final Drawable icon = ContextCompat.getDrawable(getContext(), res);
        // When the drawable cannot be loaded, the icon set by an earlier call stays.
        if (icon != null) {
            cellBackground.setIcon(icon);
        }
    }

    public final void setBackgroundColors(int top, int bottom) {
        cellBackground.setTopPaintColor(top, true);
        cellBackground.setBottomPaintColor(bottom, true);
    }

    public void setDefaultBackground() {
        setBackgroundColors(R.color.cosmos_chart_bg, R.color.cosmos_chart_bg);
    }

    /**
     * Left-to-right layouts paint the top with the band colour and leave the bottom transparent;
     * right-to-left swaps the two.
     */
    public void applyDirectionalBackground() {
        setBackgroundColors(
                isRtl ? android.R.color.transparent : R.color.cosmos_chart_bg,
                isRtl ? R.color.cosmos_chart_bg : android.R.color.transparent
        );
    }

    public void setCellTextColor(int res) {
        // res is a colour resource id, resolved against this view's context.
        dayText.setTextColor(ContextCompat.getColor(this.getContext(), res));
    }
}
