// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry does not serve.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A view that keeps chart data, its legend, its description and the highlighted values. */
public abstract class Chart<T> extends ViewGroup {

    protected T data;
    protected final Legend legend = new Legend();
    protected Description description = new Description();
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight[] highlighted;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        computeLegend();
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Fills the legend with the entries of the current data. */
    protected abstract void computeLegend();

    public Legend getLegend() {
        return legend;
    }

    /** A null description draws none. */
    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Highlights the given values; null or empty clears every highlight. The listener is not told. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            float width = textPaint.measureText(description.getText());
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - width, getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A chart has no child views.
    }
}
