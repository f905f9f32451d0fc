/*
 * A custom view that draws y labels with horizontal grid lines, then a pair of bars for each x
 * point. Callers set the step, the labels and the points, then call onLayoutReset; onDraw reads
 * all three fields on every draw.
 */
package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * A bar chart of receipts and refunds: for each x label a receive bar and a refund bar, on a y
 * axis of four steps (the labels given to setY, step setStepYNumber apart).
 */
public class ChartView extends View {

    /** One x label with its receive and refund amounts (whole yuan). */
    public static class XPoint {
        final String label;
        final int receive;
        final int refund;

        /**
         * The Integer arguments are unboxed here, so a null amount throws NullPointerException.
         */
        public XPoint(String label, Integer receive, Integer refund) {
            this.label = label;
            this.receive = receive;
            this.refund = refund;
        }
    }

    private static final int RECEIVE_COLOR = 0xFFE8382F;
    private static final int REFUND_COLOR = 0xFF3D8BFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<XPoint> x = new ArrayList<>();
    private String[] y = new String[0];
    private int stepYNumber = 1;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStepYNumber(int stepYNumber) {
        this.stepYNumber = stepYNumber;
    }

    /**
     * Keeps the list reference, so later changes to the list show on the next draw; a null list
     * fails in onDraw.
     */
    public void setX(ArrayList<XPoint> x) {
        this.x = x;
    }

    public void setY(String[] y) {
        this.y = y;
    }

    /** Draws again with the step, labels and points set since. */
    public void onLayoutReset() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float textSize = 10 * density;
        float left = 32 * density, bottom = getHeight() - 2 * textSize, top = textSize;
        float right = getWidth() - 8 * density;
        // Bars scale to four steps whatever the number of labels: with step 50 the top is 200, a
        // receive of 100 fills half the height, and anything above 200 is capped at full height.
        float axisMax = stepYNumber * 4f;
        paint.setTextSize(textSize);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < y.length; i++) {
            // Label i sits at fraction (i+1)/y.length above the axis; with four labels that is a
            // quarter, half, three quarters and the top.
            float lineY = bottom - (bottom - top) * (i + 1) / y.length;
            canvas.drawText(y[i], 0, lineY + textSize / 3, paint);
            canvas.drawLine(left, lineY, right, lineY, paint);
        }
        canvas.drawLine(left, bottom, right, bottom, paint);
        // With no points, only the grid and the axis are drawn.
        if (x.isEmpty()) {
            return;
        }
        // Each point gets an equal slot: a 320 px plot with four points gives slots of 80 and bars
        // of about 26.7.
        float slot = (right - left) / x.size();
        float bar = Math.max(1, slot / 3);
        for (int i = 0; i < x.size(); i++) {
            XPoint point = x.get(i);
            // The bar pair is centred in its slot: (80 - 53.3) / 2 leaves about 13.3 px on each
            // side.
            float start = left + slot * i + (slot - 2 * bar) / 2;
            paint.setColor(RECEIVE_COLOR);
            canvas.drawRect(start, bottom - (bottom - top) * Math.min(1, point.receive / axisMax), start + bar, bottom, paint);
            paint.setColor(REFUND_COLOR);
            canvas.drawRect(start + bar, bottom - (bottom - top) * Math.min(1, point.refund / axisMax), start + 2 * bar, bottom, paint);
            paint.setColor(Color.GRAY);
            // The label starts at the slot's left edge, 1.5 text heights below the axis, inside
            // the bottom margin of two text heights.
            canvas.drawText(point.label, left + slot * i, bottom + textSize * 1.5f, paint);
        }
    }
}
