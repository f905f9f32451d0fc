/*
 * Copies the given TimelineBean list and a position, then draws everything in onDraw. The width is
 * split into equal slots with one point centred in each, joined by segments at a fixed height,
 * with labels centred below. Point and label colours follow each bean's status. Segment colours
 * follow position. Colours and sizes are read once from attributes with defaults. setPointStrings
 * replaces both and redraws.
 */
package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velrenia.yyw.R;
import com.velrenia.yyw.bean.TimelineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of points joined by a line, each labelled below: done points (status 2, "started"
 * colours), the current one (1, "underway", drawn larger) and pending ones (0, "pre"). The line
 * is in the started colour up to the current position (1 = first point).
 */
public class TimeLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The view keeps its own list, so later changes to the caller's list are not drawn until
     * setPointStrings runs again.
     */
    private final List<TimelineBean> points = new ArrayList<>();
    private float position;
    private final float density;
    /** Colours of done (started), current (underway) and pending (pre) points, lines and labels. */
    private final int startedCircle, startedLine, startedString, underwayCircle, underwayString, preCircle, preLine, preString;
    private final float lineWidth, radius;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeLineView);
        startedCircle = a.getColor(R.styleable.TimeLineView_startedCircleColor, 0xFFFF5627);
        startedLine = a.getColor(R.styleable.TimeLineView_startedLineColor, 0xFFFF5627);
        startedString = a.getColor(R.styleable.TimeLineView_startedStringColor, Color.rgb(0x22, 0x22, 0x22));
        underwayCircle = a.getColor(R.styleable.TimeLineView_underwayCircleColor, 0xFFFF5627);
        underwayString = a.getColor(R.styleable.TimeLineView_underwayStringColor, 0xFFFF5627);
        preCircle = a.getColor(R.styleable.TimeLineView_preCircleColor, 0xFFCCCCCC);
        preLine = a.getColor(R.styleable.TimeLineView_preLineColor, 0xFFCCCCCC);
        // Falls back first to timeLinetextUncolor, then to grey.
        preString = a.getColor(R.styleable.TimeLineView_preStringColor, a.getColor(R.styleable.TimeLineView_timeLinetextUncolor, Color.rgb(0x99, 0x99, 0x99)));
        lineWidth = a.getDimension(R.styleable.TimeLineView_timeLinelineWidth, 2 * density);
        radius = a.getDimension(R.styleable.TimeLineView_tlradius, 5 * density);
        textPaint.setTextSize(a.getDimension(R.styleable.TimeLineView_timeLinetextSize, 12 * density));
        a.recycle();
        // Centre alignment makes the drawText x the middle of the label, which lines it up under
        // its point.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPointStrings(List<TimelineBean> list, float position) {
        points.clear();
        if (list != null) points.addAll(list);
        this.position = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default height is 48 dp; resolveSize still respects an exact or at-most height from the
        // parent.
        int h = (int) (48 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = points.size();
        if (n == 0) return;
        // A 1000 px width with 4 points gives a step of 250 and centres at 125, 375, 625 and 875.
        // Points sit 14 dp from the top, and label baselines 24 dp below them.
        float step = getWidth() / (float) n, cy = 14 * density;
        paint.setStrokeWidth(lineWidth);
        for (int i = 0; i + 1 < n; i++) {
            // Segment i joins point i to point i+1. Position 2 colours only segment 0; a float
            // position such as 2.5 colours segments 0 and 1.
            paint.setColor(i + 1 < position ? startedLine : preLine);
            canvas.drawLine(step * (i + 0.5f), cy, step * (i + 1.5f), cy, paint);
        }
        // Points are drawn after every segment, so circles cover the segment ends.
        for (int i = 0; i < n; i++) {
            TimelineBean p = points.get(i);
            float cx = step * (i + 0.5f);
            int status = p.getStatus();
            // Any status other than 1 or 2 is drawn as pending.
            paint.setColor(status == 2 ? startedCircle : status == 1 ? underwayCircle : preCircle);
            // The current point is 1.4 times the radius, so the 5 dp default becomes 7 dp.
            canvas.drawCircle(cx, cy, status == 1 ? radius * 1.4f : radius, paint);
            textPaint.setColor(status == 2 ? startedString : status == 1 ? underwayString : preString);
            // A null text draws an empty label.
            canvas.drawText(p.getText() == null ? "" : p.getText(), cx, cy + 24 * density, textPaint);
        }
    }
}
