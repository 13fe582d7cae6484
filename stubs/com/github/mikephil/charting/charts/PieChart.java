// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry does not serve.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the slices of its PieData clockwise from the top, with a hole in the middle. A tap on a
 * slice highlights it (drawn larger) and tells the selection listener; a tap on the highlighted
 * slice or outside the ring clears the highlight.
 */
public class PieChart extends Chart<PieData> {

    /** The unhighlighted slices take this share of the available radius; a highlighted slice takes all of it. */
    private static final float SLICE_SHARE = 0.9f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int holeColor = Color.WHITE;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The hole's radius in percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** A half-transparent ring around the hole, in percent of the chart's radius; at or below the hole's radius none is drawn. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    /** Kept for callers; this stand-in never turns the chart by touch. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    @Override
    protected void computeLegend() {
        List<LegendEntry> entries = new ArrayList<>();
        if (data != null) {
            PieDataSet dataSet = data.getDataSet();
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                entries.add(new LegendEntry(dataSet.getEntryForIndex(i).getLabel(), dataSet.getColor(i)));
            }
        }
        legend.setEntries(entries);
    }

    private float getRadius() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(width, height) / 2f;
    }

    private float getCenterX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float getCenterY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight highlight : highlighted) {
            if ((int) highlight.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getCenterX();
        float centerY = getCenterY();
        float radius = getRadius();
        if (data == null || data.getDataSet().getYValueSum() <= 0f) {
            String noData = "No chart data available.";
            canvas.drawText(noData, centerX - textPaint.measureText(noData) / 2f, centerY, textPaint);
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        float sum = dataSet.getYValueSum();
        float holeRadius = radius * SLICE_SHARE * holeRadiusPercent / 100f;

        float angle = -90f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            float sweep = 360f * dataSet.getEntryForIndex(i).getY() / sum;
            float sliceRadius = isHighlighted(i) ? radius : radius * SLICE_SHARE;
            oval.set(centerX - sliceRadius, centerY - sliceRadius, centerX + sliceRadius, centerY + sliceRadius);
            slicePaint.setColor(dataSet.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }

        if (transparentCircleRadiusPercent > holeRadiusPercent) {
            slicePaint.setColor(holeColor);
            slicePaint.setAlpha(100);
            canvas.drawCircle(centerX, centerY, radius * SLICE_SHARE * transparentCircleRadiusPercent / 100f, slicePaint);
        }
        slicePaint.setColor(holeColor);
        canvas.drawCircle(centerX, centerY, holeRadius, slicePaint);

        angle = -90f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            PieEntry entry = dataSet.getEntryForIndex(i);
            float sweep = 360f * entry.getY() / sum;
            String text = (drawEntryLabels ? entry.getLabel() + " " : "") + (dataSet.isDrawValuesEnabled() ? String.valueOf(entry.getY()) : "");
            if (!text.trim().isEmpty()) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float textRadius = (holeRadius + radius * SLICE_SHARE) / 2f;
                float x = centerX + (float) Math.cos(middle) * textRadius;
                float y = centerY + (float) Math.sin(middle) * textRadius;
                canvas.drawText(text.trim(), x - textPaint.measureText(text.trim()) / 2f, y, textPaint);
            }
            angle += sweep;
        }

        // The legend is a column of rows down the top left corner here, whereas MPAndroidChart by
        // default lays it out in one horizontal row at the bottom left.
        if (legend.isEnabled()) {
            float lineHeight = textPaint.getTextSize() * 1.5f;
            float y = getPaddingTop() + lineHeight;
            for (LegendEntry entry : legend.getEntries()) {
                slicePaint.setColor(entry.formColor);
                canvas.drawRect(getPaddingLeft(), y - textPaint.getTextSize(), getPaddingLeft() + textPaint.getTextSize(), y, slicePaint);
                canvas.drawText(entry.label, getPaddingLeft() + textPaint.getTextSize() * 1.5f, y, textPaint);
                y += lineHeight;
            }
        }
    }

    /** Index of the slice under the point, or -1 when the point is in the hole or outside the chart. */
    public int getIndexForPoint(float x, float y) {
        if (data == null || data.getDataSet().getYValueSum() <= 0f) {
            return -1;
        }
        float dx = x - getCenterX();
        float dy = y - getCenterY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = getRadius();
        if (distance > radius || distance < radius * SLICE_SHARE * holeRadiusPercent / 100f) {
            return -1;
        }
        // Degrees clockwise from the top, as the slices are drawn.
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360);
        PieDataSet dataSet = data.getDataSet();
        float sum = dataSet.getYValueSum();
        float end = 0f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            end += 360f * dataSet.getEntryForIndex(i).getY() / sum;
            if (angle < end) {
                return i;
            }
        }
        return dataSet.getEntryCount() - 1;
    }

    /**
     * Every ACTION_UP counts as a tap here, even one that ends a drag, while MPAndroidChart tells
     * taps from drags with a gesture detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            int index = getIndexForPoint(event.getX(), event.getY());
            if (index < 0 || isHighlighted(index)) {
                highlightValues(null);
                if (selectionListener != null) {
                    selectionListener.onNothingSelected();
                }
            } else {
                Highlight highlight = new Highlight(index, 0);
                highlightValues(new Highlight[]{highlight});
                if (selectionListener != null) {
                    selectionListener.onValueSelected(data.getDataSet().getEntryForIndex(index), highlight);
                }
            }
        }
        return true;
    }
}
