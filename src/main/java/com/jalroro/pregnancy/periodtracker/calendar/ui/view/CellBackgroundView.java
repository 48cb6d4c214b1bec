/*
 * Draws a calendar day cell's background in several layers. First comes a band as tall as the main
 * circle, made of a left and a right rectangle half plus a left and a right semicircle. Over it go
 * up to three filled circles for ovulation, the current day and the selected day, and below them
 * an optional note dot and heart icon. All sizes come from initPaints: circleRadius fixes the band
 * height at twice the radius, so the shapes keep their size whatever the view height. Callers set
 * colors and can-draw flags through setters that do not redraw, while resetCircles clears
 * everything and invalidates.
 */
package com.jalroro.pregnancy.periodtracker.calendar.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.common.lib.base.ui.util.Preconditions;

public class CellBackgroundView extends View {

    public Paint arcTopPaint;
    public Paint arcBottomPaint;
    public Paint topPaint;
    public Paint bottomPaint;
    public Paint currentDayPaint;
    public Paint ovulationPaint;
    public Paint selectedDayPaint;
    public Paint noteCirclePaint;
    /**
     * The four can-draw flags decide which optional marks onDraw paints; all of them start false.
     */
    public boolean canDrawCurrentDayCircle;
    public boolean canDrawNoteCircle;
    public boolean canDrawOvulationCircle;
    public boolean canDrawSelectedDayCircle;
    public Drawable heartIcon;
    /**
     * circleRadius, smallRadius and strokeWidth hold what Preconditions.dpToPx returns for 17, 4
     * and 1 in initPaints, and all drawing geometry is derived from them.
     */
    public int circleRadius;
    public int smallRadius;
    public int strokeWidth;

    public CellBackgroundView(Context context) {
        super(context);
        initPaints();
    }

    public CellBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CellBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @TargetApi(21)
    public CellBackgroundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHalves(canvas, true);
        drawHalves(canvas, false);
        drawArcHalf(canvas, true);
        drawArcHalf(canvas, false);
        // The three center circles share one position and radius, so each later one is painted
        // over the earlier: ovulation first, then current day, then selected day on top.
        if (canDrawOvulationCircle) {
            drawCenterCircle(canvas, ovulationPaint);
        }
        if (canDrawCurrentDayCircle) {
            drawCenterCircle(canvas, currentDayPaint);
        }
        if (canDrawSelectedDayCircle) {
            drawCenterCircle(canvas, selectedDayPaint);
        }
        if (canDrawNoteCircle) {
            // The note dot moves left to make room when a heart icon is shown
            float center = (float) getWidth() / 2f;
            float centerX = heartIcon != null ? center - smallRadius - strokeWidth : center;
            // The dot sits just below the band: with circleRadius 34 and smallRadius 8 its center
            // is at y 84, and with a heart on a 100-wide view with strokeWidth 2 it moves to x 40.
            float centerY = circleRadius * 2 + smallRadius * 2;
            canvas.drawCircle(centerX, centerY, smallRadius, noteCirclePaint);
        }
        if (heartIcon != null) {
            float centerX = (float) getWidth() / 2f;
            // The heart shifts right by the same smallRadius + strokeWidth, so with the numbers
            // above the dot ends at x 48 and the heart begins at 52, leaving a 4 px gap.
            centerX = canDrawNoteCircle ? centerX + smallRadius + strokeWidth : centerX;
            // The icon is 2*smallRadius square with its top at 2*circleRadius + smallRadius, so
            // its vertical center matches the dot's; with the numbers above its bounds are
            // 52,76,68,92.
            int centerY = circleRadius * 2 + smallRadius;
            Rect bounds = new Rect((int) (centerX - smallRadius), centerY,
                    (int) (centerX + smallRadius), centerY + smallRadius * 2);
            heartIcon.setBounds(bounds);
            heartIcon.draw(canvas);
        }
    }

    public final void initPaints() {
        strokeWidth = Preconditions.dpToPx(getResources(), 1);
        circleRadius = Preconditions.dpToPx(getResources(), 17);
        smallRadius = Preconditions.dpToPx(getResources(), 4);
        arcTopPaint = new Paint();
        arcTopPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        arcTopPaint.setColor(Color.TRANSPARENT);
        arcTopPaint.setStrokeWidth(strokeWidth);
        arcTopPaint.setStyle(Paint.Style.STROKE);
        arcBottomPaint = new Paint();
        arcBottomPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        arcBottomPaint.setColor(Color.TRANSPARENT);
        arcBottomPaint.setStrokeWidth(strokeWidth);
        arcBottomPaint.setStyle(Paint.Style.STROKE);
        topPaint = new Paint();
        topPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        topPaint.setColor(Color.TRANSPARENT);
        topPaint.setStrokeWidth(strokeWidth);
        topPaint.setStyle(Paint.Style.STROKE);
        bottomPaint = new Paint();
        bottomPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bottomPaint.setColor(Color.TRANSPARENT);
        bottomPaint.setStrokeWidth(strokeWidth);
        bottomPaint.setStyle(Paint.Style.STROKE);
        currentDayPaint = new Paint();
        currentDayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        currentDayPaint.setColor(Color.TRANSPARENT);
        currentDayPaint.setStrokeWidth(strokeWidth);
        // The three center-circle paints default to filled, unlike the band and arc paints, so
        // setting only a color is enough for them.
        currentDayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ovulationPaint = new Paint();
        ovulationPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        ovulationPaint.setColor(Color.TRANSPARENT);
        ovulationPaint.setStrokeWidth(strokeWidth);
        ovulationPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectedDayPaint = new Paint();
        selectedDayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        selectedDayPaint.setColor(Color.TRANSPARENT);
        selectedDayPaint.setStrokeWidth(strokeWidth);
        selectedDayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        noteCirclePaint = new Paint();
        noteCirclePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        noteCirclePaint.setColor(Color.TRANSPARENT);
        // The note paint fills only and gets no stroke width, so the dot's size is set by
        // smallRadius alone.
        noteCirclePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Turning off the four flags is enough to hide the center circles, so their colors are left as
     * they were; the band and arc paints go back to transparent outline mode.
     */
    public void resetCircles() {
        setArcTopPaintColor(android.R.color.transparent, false);
        setArcBottomPaintColor(android.R.color.transparent, false);
        setTopPaintColor(android.R.color.transparent, false);
        setBottomPaintColor(android.R.color.transparent, false);
        setNoteCircleColor(android.R.color.transparent);
        setCanDrawCurrentDayCircle(false);
        setCanDrawOvulationCircle(false);
        setCanDrawSelectedDayCircle(false);
        setCanDrawNoteCircle(false);
        heartIcon = null;
        invalidate();
    }

    public void setArcTopPaintColor(int colorResource, boolean fill) {
        arcTopPaint.setColor(ContextCompat.getColor(getContext(), colorResource));
        arcTopPaint.setStyle(fill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    }

    public void setArcBottomPaintColor(int colorResource, boolean fill) {
        arcBottomPaint.setColor(ContextCompat.getColor(getContext(), colorResource));
        arcBottomPaint.setStyle(fill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    }

    public void setTopPaintColor(int colorResource, boolean fill) {
        topPaint.setColor(ContextCompat.getColor(getContext(), colorResource));
        topPaint.setStyle(fill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    }

    public void setBottomPaintColor(int colorResource, boolean fill) {
        bottomPaint.setColor(ContextCompat.getColor(getContext(), colorResource));
        bottomPaint.setStyle(fill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    }

    public void setCurrentDayCircleColor(int colorResource) {
        // These circle color setters change only the color, so the paints stay filled.
        currentDayPaint.setColor(ContextCompat.getColor(getContext(), colorResource));
    }

    public void setOvulationCircleColor(int colorResource) {
        ovulationPaint.setColor(ContextCompat.getColor(getContext(), colorResource));
    }

    public void setSelectedDayCircleColor(int colorResource) {
        selectedDayPaint.setColor(ContextCompat.getColor(getContext(), colorResource));
    }

    public void setNoteCircleColor(int colorResource) {
        noteCirclePaint.setColor(ContextCompat.getColor(getContext(), colorResource));
    }

    public void setHeartIcon(Drawable icon) {
        this.heartIcon = icon;
    }

    /**
     * The flag setters only store the value; invalidate must be called afterwards for the change
     * to show.
     */
    public void setCanDrawCurrentDayCircle(boolean canDrawCurrentDayCircle) {
        this.canDrawCurrentDayCircle = canDrawCurrentDayCircle;
    }

    public void setCanDrawOvulationCircle(boolean canDrawOvulationCircle) {
        this.canDrawOvulationCircle = canDrawOvulationCircle;
    }

    public void setCanDrawSelectedDayCircle(boolean canDrawSelectedDayCircle) {
        this.canDrawSelectedDayCircle = canDrawSelectedDayCircle;
    }

    public void setCanDrawNoteCircle(boolean canDrawNoteCircle) {
        this.canDrawNoteCircle = canDrawNoteCircle;
    }

    public final void drawHalves(Canvas canvas, boolean upper) {
        // upper true draws x 0 to width/2 with topPaint and false draws width/2 to width with
        // bottomPaint; the view height plays no part in the result.
        float start = upper ? 0 : getWidth() / 2f;
        float end = upper ? getWidth() / 2f : getWidth();
        float width = upper ? getWidth() / 2f : getWidth() / 2f;
        float height = (float) getHeight() / 2f;
        Paint paint = upper ? topPaint : bottomPaint;
        // height - height is 0, and strokeWidth / 2 is integer division, so top is half the stroke
        // rounded down (1 for strokeWidth 2 or 3), which keeps the top edge's stroke inside the
        // view.
        float top = height - height + strokeWidth / 2;
        // The band's bottom lies at 2*circleRadius, which is 68 for a radius of 34.
        float bottom = circleRadius * 2;
        if (paint.getStyle() == Paint.Style.FILL_AND_STROKE) {
            RectF rect = new RectF();
            rect.set(upper ? start : end - width, top, upper ? start + width : end, bottom);
            canvas.drawRect(rect, paint);
        } else {
            canvas.drawLine(upper ? start : end - width, top, upper ? start + width : end,
                    top, paint);
            canvas.drawLine(upper ? start : end - width, bottom, upper ? start + width : end,
                    bottom, paint);
        }
    }

    public final void drawArcHalf(Canvas canvas, boolean upper) {
        RectF rect = new RectF();
        float centerX = (float)getWidth() / 2f;
        // Angles run clockwise from three o'clock: starting at 90 and sweeping 180 gives the left
        // half with arcTopPaint, and starting at 270 gives the right half with arcBottomPaint.
        int startAngle = upper ? 90 : 270;
        // The arc box is 2*circleRadius wide and runs from the halved stroke down to
        // 2*circleRadius, the same vertical span as the band drawn by drawHalves.
        rect.set(centerX - circleRadius, strokeWidth / 2, centerX + circleRadius,
                circleRadius * 2);
        Paint paint = upper ? arcTopPaint : arcBottomPaint;
        // A filled paint sets useCenter so that a solid half-disc results, while an outline paint
        // draws only the curve.
        canvas.drawArc(rect, startAngle, 180, paint.getStyle() == Paint.Style.FILL_AND_STROKE,
                paint);
    }

    public final void drawCenterCircle(Canvas canvas, Paint paint) {
        // The center sits at half the width and strokeWidth / 2 + circleRadius down: (50, 35) for
        // a 100-wide view with strokeWidth 2 and radius 34.
        canvas.drawCircle((float) getWidth() / 2f, strokeWidth / 2 + circleRadius,
                circleRadius, paint);
    }
}
