/*
 * Draws an editable day-cell background from four parts: a left and a right rectangle half, then a
 * left and a right semicircle centered in the view, with an optional icon on top. Each part has
 * its own paint, which starts transparent in outline mode. The set...PaintColor methods choose a
 * color resource and switch that paint between outline (STROKE) and filled (FILL_AND_STROKE), and
 * the drawing code checks that style to pick filled shapes or bare edges. The setters do not
 * invalidate, so callers must trigger a redraw; resetPaints restores the defaults and does redraw.
 */
package com.jalroro.pregnancy.periodtracker.calendar.ui.edit;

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

public class CellBackgroundEditView extends View {

    public Paint arcPaint;
    public Paint circlePaint;
    public Paint topPaint;
    public Paint bottomPaint;

    public Drawable icon;

    public CellBackgroundEditView(Context context) {
        super(context);
        initPaints();
    }

    public CellBackgroundEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CellBackgroundEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @TargetApi(21)
    public CellBackgroundEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Halves go first so that the arcs and the icon are painted over them.
        drawHalves(canvas, true);
        drawHalves(canvas, false);
        drawArcHalf(canvas, true);
        drawArcHalf(canvas, false);
        if (icon != null) {
            // The icon is a square as tall as the view and centered horizontally; for a 100x40
            // view its bounds are 30,0,70,40.
            float radius = getHeight()/2f;
            float centerX = getWidth()/2f;
            Rect bounds = new Rect((int)(centerX - radius), (int)(radius - radius),
                    (int)(centerX + radius), (int)(radius + radius));
            icon.setBounds(bounds);
            icon.draw(canvas);
        }
    }

    public final void initPaints() {
        // Every paint uses the result of Preconditions.dpToPx for 1 as its stroke width.
        final int strokeWidth = Preconditions.dpToPx(getResources(), 1);
        arcPaint = new Paint();
        arcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(Color.TRANSPARENT);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        circlePaint = new Paint();
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.TRANSPARENT);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setStyle(Paint.Style.STROKE);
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
    }

    public void resetPaints() {
        // Passing false puts each paint back into outline mode, so nothing visible is drawn until
        // a setter chooses a color again.
        setArcPaintColor(android.R.color.transparent, false);
        setCirclePaintColor(android.R.color.transparent, false);
        setTopPaintColor(android.R.color.transparent, false);
        setBottomPaintColor(android.R.color.transparent, false);
        icon = null;
        invalidate();
    }

    public void setArcPaintColor(int colorResource, boolean fill) {
        // colorResource must be a color resource id, which ContextCompat.getColor resolves against
        // the context.
        arcPaint.setColor(ContextCompat.getColor(getContext(), colorResource));
        arcPaint.setStyle(fill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    }

    public void setCirclePaintColor(int colorResource, boolean fill) {
        circlePaint.setColor(ContextCompat.getColor(getContext(), colorResource));
        circlePaint.setStyle(fill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    }

    public void setTopPaintColor(int colorResource, boolean fill) {
        topPaint.setColor(ContextCompat.getColor(getContext(), colorResource));
        topPaint.setStyle(fill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    }

    public void setBottomPaintColor(int colorResource, boolean fill) {
        bottomPaint.setColor(ContextCompat.getColor(getContext(), colorResource));
        bottomPaint.setStyle(fill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public final void drawHalves(Canvas canvas, boolean drawLeft) {
        // drawLeft picks x 0 to width/2 with topPaint, otherwise width/2 to width with
        // bottomPaint. Width is half the view either way, so end - width equals start; for a
        // 100-wide view the right half spans 50 to 100.
        float start = drawLeft ? 0 : getWidth()/2f;
        float end = drawLeft ? getWidth()/2f : getWidth();
        float width = drawLeft ? getWidth()/2f : getWidth()/2f;
        float height = getHeight();
        Paint paint = drawLeft ? topPaint : bottomPaint;
        if (paint.getStyle() == Paint.Style.FILL_AND_STROKE) {
            RectF rect = new RectF();
            rect.set(drawLeft ? start : end - width, 0, drawLeft ? start + width : end, height);
            canvas.drawRect(rect, paint);
        } else {
            canvas.drawLine(drawLeft ? start : end - width, 0, drawLeft ? start + width : end,
                    0, paint);
            canvas.drawLine(drawLeft ? start : end - width, height,
                    drawLeft ? start + width : end, height, paint);
        }
    }

    public final void drawArcHalf(Canvas canvas, boolean left) {
        float width = getWidth();
        // height here is half the view height and serves as the semicircle radius, so the bounding
        // square has side getHeight() and is centered horizontally, e.g. 30,0,70,40 for a 100x40
        // view.
        float height = getHeight() / 2f;

        RectF rect = new RectF();
        float centerX = width/2f;
        // Angles run clockwise from three o'clock, so starting at 90 and sweeping 180 traces the
        // left half, while starting at 270 traces the right half.
        int startAngle = left ? 90 : 270;
        rect.set(centerX - height, height - height, centerX + height, height + height);
        Paint paint = left ? arcPaint : circlePaint;
        // When the paint fills, useCenter is true and a solid half-disc is drawn; otherwise only
        // the curve is drawn.
        canvas.drawArc(rect, startAngle, 180, paint.getStyle() == Paint.Style.FILL_AND_STROKE,
                paint);
    }
}
