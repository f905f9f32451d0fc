package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velrenia.yyw.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A pad the user signs on with a finger. save() writes the signature as a PNG.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /** The area the strokes cover, so save() can cut away the blank around them. */
    private final RectF drawn = new RectF();
    private boolean touched, hasPoint;
    private float lastX, lastY;
    /** The pad's background, also in the saved image (transparent by default). */
    private final int backColor;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignatureView);
        paint.setColor(a.getColor(R.styleable.SignatureView_penColor, Color.BLACK));
        paint.setStrokeWidth(a.getDimension(R.styleable.SignatureView_penWidth, 4 * context.getResources().getDisplayMetrics().density));
        backColor = a.getColor(R.styleable.SignatureView_backColor, Color.TRANSPARENT);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Whether anything was drawn since the pad was shown or cleared. */
    public boolean getTouched() {
        return touched;
    }

    public void clear() {
        path.reset();
        hasPoint = false;
        touched = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                mark(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                mark(x, y);
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                mark(x, y);
                touched = true;
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void mark(float x, float y) {
        if (hasPoint) {
            drawn.union(x, y);
        } else {
            drawn.set(x, y, x, y);
            hasPoint = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backColor);
        canvas.drawPath(path, paint);
    }

    /**
     * Writes the signature to path as a PNG on the pad's background and returns the file's
     * path. With clearBlank only the signed area with a margin of blank pixels is kept. A path on
     * /sdcard/ is the shared external storage.
     */
    public String save(String path, boolean clearBlank, int blank) throws IOException {
        int w = Math.max(getWidth(), 1), h = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        if (clearBlank && touched) {
            float stroke = paint.getStrokeWidth();
            int left = clamp(drawn.left - stroke - blank, w), top = clamp(drawn.top - stroke - blank, h);
            int right = clamp(drawn.right + stroke + blank, w), bottom = clamp(drawn.bottom + stroke + blank, h);
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        File file = path.startsWith("/sdcard/")
                ? new File(Environment.getExternalStorageDirectory(), path.substring("/sdcard/".length()))
                : new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static int clamp(float v, int max) {
        return (int) Math.max(0, Math.min(max, v));
    }
}
