/*
 * Draws a pie or ring chart whose entries can mark a selected or current day. a(Canvas) sizes and
 * clears an off-screen bitmap held in p with its canvas q, then calls a(Canvas, set) for each data
 * set with entries; that method builds one path per non-zero slice and fills it into q. b(Canvas)
 * copies the bitmap onto the target canvas and then calls d. c(Canvas) draws values, leader lines,
 * icons and the day markers directly on the canvas it is given. a() frees the bitmap, and the next
 * a(Canvas) then allocates a new one.
 */
package app.dayinfo.pie;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.lang.ref.WeakReference;
import java.util.List;

import e.f.a.a.d.d_2;
import e.f.a.a.d.h_2;
import e.f.a.a.j.c_2;
import e.f.a.a.j.e_2;

public class PieChartRenderer extends e.f.a.a.i.g_2 {
    /** paint whose text alignment follows the outside value labels */
    public Paint valueTextPaint;

    /** bounds of the inner arc of a slice */
    public RectF holeBounds = new RectF();

    /**
     * Reused for every slice: it is reset before each one, so each drawPath call fills only the
     * current slice.
     */
    public Path slicePath = new Path();

    /**
     * Optional; when it is null, no dividers are drawn. Dividers appear only in the ring case, at
     * the end of each slice except the last.
     */
    public Drawable dividerDrawable;

    /**
     * Paint for the day number inside the "selected_day" circle.
     */
    public Paint dayNumberPaint;

    /**
     * Paint for the subtitle under the selected day number.
     */
    public Paint subtitlePaint;

    /**
     * Fills the small dot drawn for an entry labeled "current_day".
     */
    public Paint currentDayPaint;

    /**
     * Fills the larger circle behind the number of an entry labeled "selected_day".
     */
    public Paint dayCirclePaint;

    /**
     * Drawn under the "selected_day" number and measured with subtitlePaint, so it has to be set
     * before a frame that contains such an entry.
     */
    public String subtitle;

    public PieChartRenderer(Resources resources, e.f.a.a.b.b pieChart,
                            e.f.a.a.a.a animator,
                            e.f.a.a.j.f_2 viewPortHandler) {
        super(pieChart, animator, viewPortHandler);
        // The chart is also stored in f, which every drawing method below reads for geometry and
        // data.
        f = pieChart;

        valueTextPaint = new Paint(1);
        valueTextPaint.setColor(Color.WHITE);
        valueTextPaint.setTextAlign(Paint.Align.CENTER);
        valueTextPaint.setTextSize(e_2.a(13f));

        dayNumberPaint = new Paint();
        dayNumberPaint.setAntiAlias(true);
        dayNumberPaint.setColor(Color.WHITE);

        // Converts 14sp to pixels with the device's display metrics and rounds the result; at a
        // scaled density of 2 this gives 28 px.
        dayNumberPaint.setTextSize(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, resources.getDisplayMetrics())));
        dayNumberPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        subtitlePaint = new Paint();
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setColor(Color.WHITE);

        // Same conversion for 9sp, which gives 18 px at a scaled density of 2.
        subtitlePaint.setTextSize(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, resources.getDisplayMetrics())));
        subtitlePaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        currentDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        currentDayPaint.setColor(Color.parseColor("#cccccc"));
        currentDayPaint.setStyle(Paint.Style.FILL);

        dayCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dayCirclePaint.setColor(Color.parseColor("#313131"));
        dayCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void a(Canvas c) {
        int width = (int) a_4.b;
        int height = (int) a_4.c;

        // The bitmap is rebuilt only when none exists or its size no longer matches; otherwise the
        // same one is reused on every call.
        if (p == null
                || p.get().getWidth() != width
                || p.get().getHeight() != height) {

            // A zero or negative size returns before Bitmap.createBitmap, which rejects such
            // sizes, and leaves p unchanged.
            if (width <= 0 || height <= 0) return;

            // ARGB_4444 keeps an alpha channel, so cleared areas stay transparent when the bitmap
            // is drawn over other content; q wraps the new bitmap so slice paths land in it.
            p = new WeakReference<>(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444));
            q = new Canvas(p.get());
        }

        // Cleared on every call so that slices from the previous frame don't remain under the new
        // ones.
        p.get().eraseColor(Color.TRANSPARENT);

        // draw every visible data set that has entries
        for (e.f.a.a.g.b.f_2 set : ((e.f.a.a.d.f_2) f.getData()).i) {

            if (((e.f.a.a.d.a) set).p && ((d_2) set).x() > 0)
                a(c, set);
        }
    }

    /**
     * Builds a closed path for each drawable entry and fills it into q in the entry's color. The
     * path is a ring segment when drawInnerArc holds and a wedge to the center otherwise. The
     * canvas argument only receives the divider drawables.
     */
    @Override
    public void a(Canvas canvas, e.f.a.a.g.b.f_2 pieDataSet) {

        float rotationAngle = f.getRotationAngle();
        float phaseX = b.b;
        float phaseY = b.a;

        final RectF circleBox = f.getCircleBox();

        int entryCount = ((d_2) pieDataSet).x();
        float[] drawAngles = f.getDrawAngles();
        c_2 center = f.getCenterCircleBox();
        float radius = f.getRadius();
        // drawInnerArc needs f.m() true and f.o() false. The inner radius is getHoleRadius() taken
        // as a percentage of radius: 50 with a radius of 200 gives 100.
        boolean drawInnerArc = f.m() && !f.o();
        float userInnerRadius = drawInnerArc ? f.getHoleRadius() / 100.f * radius : 0.f;

        // This first pass only counts slices; with one or no visible slice there are no gaps
        // between slices.
        int visibleAngleCount = 0;
        for (int j = 0; j < entryCount; j++) {

            // count only entries with a non-zero value
            if ((Math.abs(((h_2) ((d_2) pieDataSet).c(j)).b) > e_2.b_3)) {
                visibleAngleCount++;
            }
        }

        // sliceSpace is an arc length that is converted below to an angle at each radius.
        final float sliceSpace = visibleAngleCount <= 1 ? 0.f : a(pieDataSet);

        float startAngle = 0.f;

        for (int j = 0; j < entryCount; j++) {

            float sweepAngle = drawAngles[j];

            float absoluteVal = ((h_2) ((d_2) pieDataSet).c(j)).b;

            // skip slices with a zero value
            if (!(Math.abs(absoluteVal) <= e_2.b_3)) {

                // Entries for which f.a(j) is true are not drawn, but they still advance
                // startAngle at the end of the loop.
                if (!f.a(j)) {

                    // The gap-aware inner geometry applies only to slices of at most 180 degrees.
                    boolean accountForSliceSpacing = sliceSpace > 0.f && sweepAngle <= 180.f;

                    // Set explicit segment color
                    c.setColor(((e.f.a.a.d.a) pieDataSet).a(j));

                    // Converts the gap from arc length to degrees at the outer radius. A gap of 5
                    // on a radius of 100 is 5 / 1.745 ≈ 2.86°, so the slice starts 1.43° later and
                    // sweeps 2.86° less, both scaled by phaseY.
                    final float sliceSpaceAndle = visibleAngleCount == 1 ?
                            0.f :
                            sliceSpace / (0.017453292F * radius);

                    final float startAngleOuter = rotationAngle + (startAngle + sliceSpaceAndle / 2.f) * phaseY;
                    float sweepAngleOuter = (sweepAngle - sliceSpaceAndle) * phaseY;
                    // A slice narrower than its gap gets a zero sweep instead of a negative one.
                    if (sweepAngleOuter < 0.f) {
                        sweepAngleOuter = 0.f;
                    }

                    slicePath.reset();

                    float x = center.b + radius * (float) Math.cos(startAngleOuter * 0.017453292F);
                    float y = center.c + radius * (float) Math.sin(startAngleOuter * 0.017453292F);

                    // Only a sweep of at least 360° with no remainder above e_2.b_3 counts as a
                    // full turn, and such a slice becomes a whole circle.
                    if (!(sweepAngleOuter < 360.f) && !(sweepAngleOuter % 360f > e_2.b_3)) {
                        // a full turn is drawn as a circle
                        slicePath.addCircle(
                                center.b,
                                center.c,
                                radius, Path.Direction.CW);
                    } else {

                        // The path starts at the outer start point computed above, so arcTo begins
                        // the outline there.
                        slicePath.moveTo(x, y);

                        slicePath.arcTo(
                                circleBox,
                                startAngleOuter,
                                sweepAngleOuter);
                    }

                    // A square of side 2 × userInnerRadius around the center, used as the oval for
                    // the inner arc.
                    holeBounds.set(
                            center.b - userInnerRadius,
                            center.c - userInnerRadius,
                            center.b + userInnerRadius,
                            center.c + userInnerRadius);

                    float userInnerRadius2 = userInnerRadius;

                    // The ring branch runs when there is a hole or spacing to account for.
                    // userInnerRadius2 starts at the hole radius and can only grow.
                    if (drawInnerArc && (userInnerRadius2 > 0.f || accountForSliceSpacing)) {

                        if (accountForSliceSpacing) {

                            // calculate the width of the hole-slice-space
                            float minSpacedRadius = a(center, radius, sweepAngle * phaseY, x, y, startAngleOuter, sweepAngleOuter);
                            // The result of a(...) is made non-negative and replaces the hole
                            // radius only if it is larger, so spacing can move the inner edge
                            // outward but never inward.
                            if (minSpacedRadius < 0.f) {
                                minSpacedRadius = -minSpacedRadius;
                            }
                            userInnerRadius2 = Math.max(userInnerRadius, minSpacedRadius);
                        }

                        // Same conversion as for the outer edge, but at the inner radius, so the
                        // angle is larger: a gap of 5 at radius 50 is about 5.73°. A zero inner
                        // radius skips the division.
                        final float sliceSpaceInnerAngle =
                                visibleAngleCount == 1 || userInnerRadius2 == 0.f ?
                                        0.f :
                                        sliceSpace / (0.017453292F * userInnerRadius2);

                        final float startAngleInner = rotationAngle + (startAngle + sliceSpaceInnerAngle / 2.f) * phaseY;
                        float sweepAngleInner = (sweepAngle - sliceSpaceInnerAngle) * phaseY;
                        if (sweepAngleInner < 0.f) {
                            sweepAngleInner = 0.f;
                        }
                        final float endAngleInner = startAngleInner + sweepAngleInner;

                        // The outer circle was added clockwise and this one counter-clockwise;
                        // under Path's default winding fill rule the opposite directions leave the
                        // inner disc unfilled, producing a ring.
                        if (!(sweepAngleOuter < 360.f) && !(sweepAngleOuter % 360f > e_2.b_3)) {
                            // a full turn is drawn as a circle
                            slicePath.addCircle(center.b, center.c, userInnerRadius2, Path.Direction.CCW);
                        } else {

                            // The path runs from the outer arc's end straight to the inner arc's
                            // end, then follows the inner arc backwards with a negative sweep;
                            // close() joins it to the outer start.
                            slicePath.lineTo(
                                    center.b + userInnerRadius2 * (float) Math.cos(endAngleInner * 0.017453292F),
                                    center.c + userInnerRadius2 * (float) Math.sin(endAngleInner * 0.017453292F));

                            slicePath.arcTo(
                                    holeBounds,
                                    endAngleInner,
                                    -sweepAngleInner);
                        }

                        slicePath.close();

                        // divider drawable after every slice but the last
                        if (j != entryCount - 1 && dividerDrawable != null) {
                            int dividerWidth = dividerDrawable.getIntrinsicWidth();
                            int dividerHeight = dividerDrawable.getIntrinsicHeight();
                            // The divider sits at the outer end angle minus 2.5°, on the inner
                            // radius. x is shifted left by half the intrinsic width, while y is
                            // passed unshifted. For example, an end angle of 92.5° places it at
                            // 90°, directly below the center at center.c + userInnerRadius2.
                            float dividerX = (float) Math.cos(Math.toRadians(startAngleOuter + sweepAngleOuter - 2.5)) * userInnerRadius2 + center.b;
                            double dividerAngle = startAngleOuter + sweepAngleOuter;
                            e_2.a(canvas, dividerDrawable, (int) (dividerX - dividerWidth / 2),
                                    (int) ((float) Math.sin(Math.toRadians(dividerAngle - 2.5)) * userInnerRadius2 + center.c),
                                    dividerWidth, dividerHeight);
                        }
                    } else {

                        // Wedge case. A full-turn sweep adds nothing here and keeps the outer
                        // circle alone. Otherwise the path closes through the center or, with
                        // spacing, through a point at the returned offset along the slice's middle
                        // angle.
                        if (sweepAngleOuter % 360f > e_2.b_3) {
                            if (accountForSliceSpacing) {

                                float angleMiddle = startAngleOuter + sweepAngleOuter / 2.f;

                                float sliceSpaceOffset =
                                        a(center,
                                                radius,
                                                sweepAngle * phaseY,
                                                x,
                                                y,
                                                startAngleOuter,
                                                sweepAngleOuter);

                                float arcEndPointX = center.b + sliceSpaceOffset * (float) Math.cos(angleMiddle * 0.017453292F);
                                float arcEndPointY = center.c + sliceSpaceOffset * (float) Math.sin(angleMiddle * 0.017453292F);

                                slicePath.lineTo(
                                        arcEndPointX,
                                        arcEndPointY);
                            } else {
                                slicePath.lineTo(
                                        center.b,
                                        center.c);
                            }
                        }
                    }

                    slicePath.close();

                    // Slices are filled into q, the canvas over the off-screen bitmap, and not
                    // into the canvas argument.
                    q.drawPath(slicePath, c);
                }
            }

            // The unscaled drawAngles value times phaseX is added for every entry, including
            // skipped ones, so later slices keep their positions.
            startAngle += sweepAngle * phaseX;
        }

        c_2.d.a(center);
    }

    /**
     * Draws labels for each data set that has values or entry labels enabled, directly on c
     * between save() and restore(). Each entry is placed on the middle ray of its slice. When
     * values are outside the slice, the entry gets a two-segment leader line, side-aligned text
     * and the day markers.
     */
    @Override
    public void c(Canvas c) {

        c_2 center = f.getCenterCircleBox();
        float r = f.getRadius();
        float rotationAngle = f.getRotationAngle();
        float[] drawAngles = f.getDrawAngles();
        float[] absoluteAngles = f.getAbsoluteAngles();
        float phaseX = b.b;
        float phaseY = b.a;
        final float holeRadiusPercent = f.getHoleRadius() / 100.f;
        // labelRadius is the middle of the ring when f.m() is true: r = 100 with a 50% hole gives
        // 100 − 25 = 75. Otherwise it is 36% of r inside the edge: 100 − 36 = 64.
        float labelRadiusOffset = r / 10f * 3.6f;
        float labelRadius = r - (f.m() ? (r - (r * holeRadiusPercent)) / 2f : labelRadiusOffset);

        e.f.a.a.d.f_2 data = f.getData();

        List<e.f.a.a.g.b.f_2> dataSets = data.i;

        float yValueSum = data.e();

        boolean drawEntryLabels = f.l();
        // cnt indexes drawAngles and absoluteAngles across all data sets, while j restarts at zero
        // for each set.
        int cnt = 0;

        c.save();

        float offset = e_2.a(5f);

        for (int i = 0; i < dataSets.size(); i++) {

            e.f.a.a.g.b.f_2 dataSet = dataSets.get(i);

            boolean drawValues = ((e.f.a.a.d.a) dataSet).l;

            if (!drawValues && !drawEntryLabels)
                continue;

            e.f.a.a.d.g_2 pieDataSet = (e.f.a.a.d.g_2) dataSet;
            e.f.a.a.d.g_2.a xValuePosition = pieDataSet.y;
            e.f.a.a.d.g_2.a yValuePosition = pieDataSet.z;

            a((e.f.a.a.g.b.d_2) dataSet);

            float lineHeight = e_2.a(e_4, "Q");
            float lineSpacing = lineHeight + e_2.a(4f);

            ((e.f.a.a.d.a) dataSet).w();
            final int entryCount = ((d_2) dataSet).x();

            this.i.setColor(pieDataSet.B);
            this.i.setStrokeWidth(e_2.a(pieDataSet.C));

            final float sliceSpace = a(dataSet);

            c_2 iconsOffset = c_2.a(((e.f.a.a.d.a) dataSet).n);
            iconsOffset.b = e_2.a(iconsOffset.b);
            iconsOffset.c = e_2.a(iconsOffset.c);

            for (int j = 0; j < entryCount; j++) {

                h_2 entry = (h_2) ((d_2) dataSet).c(j);

                float sliceAngle = drawAngles[cnt];
                // The gap in degrees at the label radius, the same arc-length conversion the slice
                // drawing uses.
                float sliceSpaceMiddleAngle = sliceSpace / (0.017453292F * labelRadius);

                // offset needed to center the drawn text in the slice
                float angleOffset = cnt == 0 ?
                        0.f :
                        absoluteAngles[cnt - 1] * phaseX;
                // Example with phases of 1: rotation 270, previous slices ending at 90°, a 60°
                // slice and a 2° gap give 270 + 90 + (60 − 1) / 2 = 389.5°, which is 29.5° after %
                // 360.
                float transformedAngle = rotationAngle + (angleOffset + (sliceAngle - sliceSpaceMiddleAngle / 2.f) / 2.f) * phaseY;

                // With f.p() true the value is a percentage of data.e(): an entry of 25 out of 200
                // shows as "12.5".
                float value = f.p()
                        ? (entry.b / yValueSum) * 100f
                        : entry.b;

                double sliceXBase = Math.cos(transformedAngle * 0.017453292F);
                double sliceYBase = Math.sin(transformedAngle * 0.017453292F);

                boolean drawXOutside = drawEntryLabels && xValuePosition == e.f.a.a.d.g_2.a.OUTSIDE_SLICE;
                boolean drawYOutside = drawValues && yValuePosition == e.f.a.a.d.g_2.a.OUTSIDE_SLICE;

                // The leader-line layout is used only when values are outside. If only entry
                // labels are outside, the final branch draws just the value, when values are
                // enabled.
                if (drawYOutside) {

                    boolean drawXInside = drawEntryLabels && xValuePosition == e.f.a.a.d.g_2.a.INSIDE_SLICE;
                    boolean drawYInside = drawValues && yValuePosition == e.f.a.a.d.g_2.a.INSIDE_SLICE;

                    float valueLineLength1 = pieDataSet.E;
                    float valueLineLength2 = pieDataSet.F;
                    float valueLinePart1OffsetPercentage = pieDataSet.D / 100.f;

                    float pt2x, pt2y;
                    float labelPtx;

                    float line1Radius;

                    // Without f.m() the line starts at D percent of r. With it, r = 100, a 50%
                    // hole and D = 75 give 50 × 0.75 + 50 = 87.5.
                    if (!f.m()) {
                        line1Radius = r * valueLinePart1OffsetPercentage;
                    } else {
                        // With f.m(), the leader line starts at a fraction of the ring width,
                        // measured outward from the hole edge.
                        line1Radius = (r - (r * holeRadiusPercent)) * valueLinePart1OffsetPercentage + (r * holeRadiusPercent);
                    }

                    boolean valueLineVariableLength = pieDataSet.G;
                    // When pieDataSet.G is true, the second segment scales with |sin| of the
                    // angle. It is full length at 90 degrees and zero at 0 degrees.
                    float polyline2Length = !valueLineVariableLength
                            ? labelRadius * valueLineLength2
                            :
                            labelRadius * valueLineLength2 * (float) Math.abs(Math.sin(
                                    transformedAngle * 0.017453292F));

                    // pt0 lies on the slice's middle ray at line1Radius, and pt1 lies on the same
                    // ray at labelRadius × (1 + E).
                    float pt0x = line1Radius * (float) sliceXBase + center.b;
                    float pt0y = line1Radius * (float) sliceYBase + center.c;

                    float pt1x = labelRadius * (1 + valueLineLength1) * (float) sliceXBase + center.b;
                    float pt1y = labelRadius * (1 + valueLineLength1) * (float) sliceYBase + center.c;

                    // With the y axis pointing down, 90° to 270° after % 360 is the left half.
                    // There the second segment runs left and the text is right-aligned; otherwise
                    // it runs right and the text is left-aligned. The text sits offset past the
                    // segment's end.
                    if (transformedAngle % 360.0 >= 90.0 && transformedAngle % 360.0 <= 270.0) {
                        pt2x = pt1x - polyline2Length;
                        e_4.setTextAlign(Paint.Align.RIGHT);

                        if (drawXOutside) {
                            valueTextPaint.setTextAlign(Paint.Align.RIGHT);
                        }

                        labelPtx = pt2x - offset;
                    } else {
                        pt2x = pt1x + polyline2Length;
                        e_4.setTextAlign(Paint.Align.LEFT);

                        if (drawXOutside) {
                            valueTextPaint.setTextAlign(Paint.Align.LEFT);
                        }

                        labelPtx = pt2x + offset;
                    }

                    pt2y = pt1y;

                    // draw everything, depending on settings
                    if (pieDataSet.B != 1122867) {
                        // Uses the color and width set from pieDataSet.B and C before the entry
                        // loop.
                        c.drawLine(pt0x, pt0y, pt1x, pt1y, this.i);
                        c.drawLine(pt1x, pt1y, pt2x, pt2y, this.i);
                    }

                    // With value and label both outside, the value is drawn at the line's level
                    // and the label one lineSpacing below. With the label alone it goes half a
                    // line below, and a value alone also goes half a line below. Labels come from
                    // entry.f, and only for j below data.b().
                    if (drawXOutside && drawYOutside) {

                        String valueText = String.valueOf(value);
                        e_4.setColor(((e.f.a.a.d.a) dataSet).b(j));
                        c.drawText(valueText, labelPtx, pt2y, e_4);

                        if (j < data.b() && entry.f != null) {

                            c.drawText(entry.f, labelPtx, pt2y + lineSpacing,
                                    k);
                        }
                    } else if (drawXOutside) {
                        if (j < data.b() && entry.f != null) {
                            c.drawText(entry.f, labelPtx, pt2y + lineSpacing / 2f,
                                    k);
                        }
                    } else {

                        String valueText = String.valueOf(value);
                        e_4.setColor(((e.f.a.a.d.a) dataSet).b(j));
                        c.drawText(valueText, labelPtx, pt2y + lineSpacing / 2f, e_4);
                    }

                    if (drawXInside || drawYInside) {

                        float x = labelRadius * (float) sliceXBase + center.b;
                        float y = labelRadius * (float) sliceYBase + center.c;

                        e_4.setTextAlign(Paint.Align.CENTER);

                        if (drawXInside && drawYInside) {

                            String valueText = String.valueOf(value);
                            e_4.setColor(((e.f.a.a.d.a) dataSet).b(j));
                            c.drawText(valueText, x, y, e_4);
                        } else if (drawYInside) {

                            String valueText = String.valueOf(value);
                            e_4.setColor(((e.f.a.a.d.a) dataSet).b(j));
                            c.drawText(valueText, x, lineSpacing / 2f + y, e_4);
                        }
                    }

                    // The icon point lies on the middle ray at labelRadius plus iconsOffset.c.
                    // iconsOffset.b is added to y only when an icon is actually drawn, and the day
                    // markers below reuse that y.
                    float iconRadius = iconsOffset.c + labelRadius;
                    float iconX = iconRadius * (float) sliceXBase + center.b;
                    float iconY = iconRadius * (float) sliceYBase + center.c;

                    if (entry.d != null && ((e.f.a.a.d.a) dataSet).m) {

                        iconY += iconsOffset.b;

                        e_2.a(
                                c,
                                entry.d,
                                (int) iconX,
                                (int) iconY,
                                entry.d.getIntrinsicWidth(),
                                entry.d.getIntrinsicHeight());
                    }

                    // A "selected_day" entry gets a filled circle over the icon point and its
                    // 1-based index centered inside (j = 4 shows "5"). The subtitle is placed
                    // below, lowered by the measured width of the number's first digit plus 5.
                    if ("selected_day".equals(entry.f))
                    {
                        c.drawCircle(
                                iconX,
                                iconY,
                                e_2.a(17.6f),
                                dayCirclePaint);

                        String dayNumber = j + 1 + "";
                        c.drawText(dayNumber, iconX - dayNumberPaint.measureText(dayNumber) / 2,
                                iconY,
                                dayNumberPaint);

                        c.drawText(subtitle,
                                iconX - subtitlePaint.measureText(subtitle) / 2,
                                iconY +
                                dayNumberPaint.measureText(dayNumber.substring(0, 1)) + 5f,
                                subtitlePaint);
                    }
                    else if ("current_day".equals(entry.f)) {

                        // The "current_day" dot is smaller and, like the selected circle, is drawn
                        // after any icon, so it covers it.
                        c.drawCircle(
                                iconX,
                                iconY,
                                e_2.a(6f),
                                currentDayPaint);
                    }
                } else {

                    // value centered on the label radius
                    float x = labelRadius * (float) sliceXBase + center.b;
                    // Inside layout: the value is centered on the label radius half a line lower
                    // and drawn only when drawValues is true. There are no leader lines or day
                    // markers in this branch.
                    float y = labelRadius * (float) sliceYBase + center.c;

                    e_4.setTextAlign(Paint.Align.CENTER);

                    String valueText = String.valueOf(value);
                    e_4.setColor(((e.f.a.a.d.a) dataSet).b(j));
                    if (drawValues) c.drawText(valueText, x, lineSpacing / 2f + y, e_4);

                    float iconRadius = iconsOffset.c + labelRadius;
                    float iconX = iconRadius * (float) sliceXBase + center.b;
                    float iconY = iconRadius * (float) sliceYBase + center.c;

                    if (entry.d != null && ((e.f.a.a.d.a) dataSet).m) {

                        e_2.a(
                                c,
                                entry.d,
                                (int) iconX,
                                (int) (iconY + iconsOffset.b),
                                entry.d.getIntrinsicWidth(),
                                entry.d.getIntrinsicHeight());
                    }
                }

                // cnt advances once per entry of each data set that reaches this loop.
                cnt++;
            }

            c_2.d.a(iconsOffset);
        }

        c_2.d.a(center);

        c.restore();
    }

    @Override
    public void b(Canvas c) {

        // Copies the bitmap filled by a(Canvas) onto c at the origin before d(c) draws on top, so
        // p must already hold a bitmap.
        c.drawBitmap(p.get(), 0, 0, null);

        d(c);
    }

    @Override
    public void a() {

        // q is detached from the bitmap before the bitmap is recycled, then both references are
        // dropped; with p null, the next a(Canvas) allocates a new bitmap.
        if (q != null) {
            q.setBitmap(null);
            q = null;
        }

        if (p != null) {
            Bitmap drawBitmap = p.get();
            drawBitmap.recycle();
            p.clear();
            p = null;
        }
    }
}
