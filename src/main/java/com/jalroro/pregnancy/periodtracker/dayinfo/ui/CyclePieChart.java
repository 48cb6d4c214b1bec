/*
 * Draws the cycle ring. addSlice and addGap queue slices into two parallel lists, one of entries
 * and one of colours, and applySlices wraps them into one data set and hands it to the chart. Each
 * constructor runs setupChart, which fixes a hollow, non-rotating ring that ignores touch, has 4
 * dp padding and uses PieChartRenderer with an arrow divider and a cycle-day subtitle. reset
 * empties both lists so a new set of slices can be queued, and loadDefaultSlices is one full
 * add-then-apply sequence.
 */
package com.jalroro.pregnancy.periodtracker.dayinfo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.dayinfo.pie.PieChartRenderer;

import com.jalroro.pregnancy.periodtracker.R;

import app.common.lib.base.ui.util.Preconditions;

import androidx.core.content.ContextCompat;

import e.f.a.a.b.b;
import e.f.a.a.d.f_2;
import e.f.a.a.d.g_2;
import e.f.a.a.d.h_2;

import java.util.ArrayList;
import java.util.List;

public class CyclePieChart extends b {

  /**
   * Index i here is the colour of slices at index i, so the two lists must stay the same length:
   * they are only added to together and cleared together.
   */
  public List<Integer> sliceColors = new ArrayList<>();
  public ArrayList<h_2> slices = new ArrayList<>();

  public CyclePieChart(Context context) {
    super(context);
    setupChart();
  }

  public CyclePieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupChart();
  }

  public CyclePieChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupChart();
  }

  public void addSlice(int color, Drawable dashedIcon, String label) {
    // Uses size 1, the unit that gap sizes are measured against, such as the 0.035714287 gap in
    // loadDefaultSlices.
    addSlice(1, color, dashedIcon, label);
  }

  public void addSlice(float size, int color, Drawable dashedIcon, String label) {
    h_2 slice = new h_2(size);
    slice.d = dashedIcon;
    slice.f = label;
    slices.add(slice);
    sliceColors.add(color);
  }

  public void addGap(float size) {
    // A transparent colour with no icon or label leaves the gap drawn as empty space between the
    // coloured slices.
    addSlice(size, Color.TRANSPARENT, null, null);
  }

  public void reset() {
    // Drop the chart data and any highlight state before clearing the slices
    c = null;
    y = false;
    z = null;
    n.d = null;
    invalidate();
    // Clearing the lists matters: without it the next addSlice calls would append to the old
    // slices, and applySlices would draw both sets.
    slices.clear();
    sliceColors.clear();
    invalidate();
  }

  public final void setupChart() {
    setUsePercentValues(false);

    getDescription().a_4 = false;
    getLegend().a_4 = false;
    setDrawHoleEnabled(true);
    setRotationEnabled(false);
    a((e.f.a.a.f.b[]) null);
    setTouchEnabled(false);
    setHoleRadius(89f);
    setRotationAngle(255f);
    float padding = Preconditions.dpToPx(getResources(), 4f);
    // The same 4 dp, converted to pixels, is used for all four sides.
    a(padding, padding, padding, padding);

    final Drawable arrowDrawable =
        ContextCompat.getDrawable(getContext(), R.drawable.icon_piechart_arrow);

    // The renderer is fully configured before setRenderer, so the first draw already has the
    // divider and the subtitle.
    PieChartRenderer renderer = new PieChartRenderer(getResources(),this, getAnimator(), getViewPortHandler());
    renderer.dividerDrawable = arrowDrawable;
    renderer.subtitle = getContext().getString(R.string.day_info_chart_cycle_day);

    setRenderer(renderer);
    setCenterTextColor(ContextCompat.getColor(getContext(), R.color.black_87));
    setCenterTextSize(16);
    setCenterTextTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
  }

  public void applySlices() {
    g_2 dataSet = new g_2(slices, "");
    dataSet.l = false;
    dataSet.a_4 = sliceColors;

    // Reuses the chart's current data when there is any, so the new data set is added to it rather
    // than to a fresh container.
    f_2 data = getPieData();
    data.a(dataSet);
    setData(data);

    invalidate();
  }

  public void loadDefaultSlices() {
    int fillColor = ContextCompat.getColor(getContext(), R.color.wild_send_chart_bg);
    addSlice(fillColor, null, null);
    addGap(0.035714287f);
    applySlices();
  }

  /**
   * Returns the chart's data, or a new one whose existing data sets all get their colour list
   * replaced by transparent alone.
   */
  private f_2 getPieData() {
    f_2 data = getData();
    if (data == null) {
      data = new f_2();
      int color = ContextCompat.getColor(getContext(), android.R.color.transparent);
      for (Object item : data.i) {
        e.f.a.a.d.a dataSet = (e.f.a.a.d.a) item;
        dataSet.b_3.clear();
        dataSet.b_3.add(color);
      }
    }
    return data;
  }
}
