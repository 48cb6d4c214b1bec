/*
 * Inflates the view-mode cell and turns colour arrays from ViewModeCellDecorator into calls on its
 * background view, which paints left quarters and right arcs. The shape setters pick array entries
 * by index and, except setRightHalf and setCircleColors, mirror them for right-to-left layouts.
 * Each setter ends in applyCircles, which skips zero colours and redraws.
 */
package app.calendar.cell.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.calendar.ui.view.CellBackgroundView;

public class ViewModeCellLayout extends RelativeLayout {
    public CellBackgroundView cellBackground;
    public TextView dayText;
    public boolean isRtl;

    public ViewModeCellLayout(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.layout_date_cell_view_mode, this);
        cellBackground = findViewById(R.id.cellBackground);
        dayText = findViewById(R.id.tvDay);
        // Read once here, so every mirroring choice below follows the layout direction at
        // construction time.
        isRtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void clearCircles() {
        cellBackground.resetCircles();
    }

    /**
     * A colour of 0 skips that quarter, so whatever clearCircles left there stays. Both arcs share
     * the right-side dash flag.
     */
    public final void applyCircles(int topLeftPaint, int bottomLeftPaint, int topRightPaint, int bottomRightPaint, boolean isTopPaintDash, boolean isRightPaintDash, boolean isBottomPaintDash) {
        if (topRightPaint != 0) {
            cellBackground.setArcTopPaintColor(topRightPaint, isRightPaintDash);
        }

        if (bottomRightPaint != 0) {
            cellBackground.setArcBottomPaintColor(bottomRightPaint, isRightPaintDash);
        }

        if (topLeftPaint != 0) {
            cellBackground.setTopPaintColor(topLeftPaint, isTopPaintDash);
        }

        if (bottomLeftPaint != 0) {
            cellBackground.setBottomPaintColor(bottomLeftPaint, isBottomPaintDash);
        }

        // Requests a redraw after the paints are updated.
        cellBackground.invalidate();
    }

    public void setCircleColors(int[] circleColors, boolean isPaintDash) {
        applyCircles(circleColors[0], circleColors[1], 0, 0, isPaintDash, isPaintDash, isPaintDash);
    }

    /**
     * In right-to-left layouts the entries swap in pairs, 0 with 1 and 2 with 3, and the start and
     * end dash flags swap, so the band runs the other way. Example: lavender start [L, L2, ...]
     * paints L top-left in left-to-right and bottom-left in right-to-left.
     */
    public void setCircleColorsForDirection(int[] circleColors, boolean isStartDash, boolean isInnerDash, boolean isEndDash) {
        applyCircles(
                (isRtl ? circleColors[1] : circleColors[0]),
                (isRtl ? circleColors[0] : circleColors[1]),
                (isRtl ? circleColors[3] : circleColors[2]),
                (isRtl ? circleColors[2] : circleColors[3]),
                (isRtl ? isEndDash : isStartDash),
                isInnerDash,
                (isRtl ? isStartDash : isEndDash));
    }

    public void showCurrentDay() {
        cellBackground.setCurrentDayCircleColor(R.color.black_20);
        cellBackground.setCanDrawCurrentDayCircle(true);
        cellBackground.invalidate();
    }

    /**
     * Left-to-right uses entries 0 and 3 for top-left and bottom-right; right-to-left uses entries
     * 1 and 2 for bottom-left and top-right.
     */
    public void setLeftHalf(int[] circleColors, boolean isPaintDash) {
        applyCircles(
                isRtl ? 0 : circleColors[0],
                isRtl ? circleColors[1] : 0,
                isRtl ? circleColors[2] : 0,
                isRtl ? 0 : circleColors[3],
                isPaintDash, isPaintDash, isPaintDash);
    }

    public void showHeart() {
        final Drawable heart = ContextCompat.getDrawable(getContext(), R.drawable.icon_heart);
        if (heart != null) {
            cellBackground.setHeartIcon(heart);
        }
    }

    /**
     * Only the right arcs are painted and no mirroring is applied, so the right-to-left setting is
     * not consulted.
     */
    public void setRightHalf(int[] circleColors, boolean isPaintDash) {
        applyCircles(0, 0, circleColors[2], circleColors[3], isPaintDash, isPaintDash, isPaintDash);
    }

    public void showNoteCircle() {
        cellBackground.setNoteCircleColor(R.color.mercury_bg);
        cellBackground.setCanDrawNoteCircle(true);
    }

    /**
     * The mirror of setLeftHalf: entries 1 and 2 in left-to-right, entries 0 and 3 in
     * right-to-left.
     */
    public void setCircleRange(int[] circleColors, boolean isPaintDash) {
        applyCircles(
                isRtl ? circleColors[0] : 0,
                isRtl ? 0 : circleColors[1],
                isRtl ? 0 : circleColors[2],
                isRtl ? circleColors[3] : 0,
                isPaintDash, isPaintDash, isPaintDash);
    }

    public void showOvulationCircle() {
        cellBackground.setOvulationCircleColor(R.color.picton_blue_bg_50);
        cellBackground.setCanDrawOvulationCircle(true);
        cellBackground.invalidate();
    }

    public void showSelectedDayCircle() {
        cellBackground.setSelectedDayCircleColor(R.color.mine_shaft_bg);
        cellBackground.setCanDrawSelectedDayCircle(true);
        cellBackground.invalidate();
    }

    /**
     * color is a resource id resolved through this view's context, not a packed colour value.
     */
    public void setDateTextColor(int color) {
        dayText.setTextColor(ContextCompat.getColor(this.getContext(), color));
    }
}
