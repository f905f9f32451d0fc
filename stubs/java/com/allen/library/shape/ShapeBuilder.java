// Stand-in for SuperTextView's shape builder (not served here): only the members this app calls;
// builds a GradientDrawable (solid colour or left-to-right gradient, corner radius, stroke) and sets
// it as a view's background.
package com.allen.library.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBuilder {

    private int solidColor;
    private int gradientStartColor;
    private int gradientEndColor;
    private boolean gradient;
    private float cornersRadius;
    private int strokeWidth;
    private int strokeColor;

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        gradient = false;
        return this;
    }

    public ShapeBuilder setShapeGradientStartColor(int color) {
        gradientStartColor = color;
        gradient = true;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        gradientEndColor = color;
        gradient = true;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        if (gradient) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadius(cornersRadius);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    /**
     * Reads the shape attributes the app's resources declare (shapeSolidColor, shapeGradientStartColor,
     * shapeGradientEndColor, shapeCornersRadius, shapeStrokeWidth, shapeStrokeColor; undeclared ones are
     * skipped) and, when any is set, applies the shape to the view.
     */
    void init(View view, AttributeSet attrs) {
        if (attrs == null) return;
        boolean any = false;
        TypedArray a;
        if ((a = read(view, attrs, "shapeSolidColor")) != null) {
            any = true;
            solidColor = a.getColor(0, 0);
            a.recycle();
        }
        if ((a = read(view, attrs, "shapeGradientStartColor")) != null) {
            any = gradient = true;
            gradientStartColor = a.getColor(0, 0);
            a.recycle();
        }
        if ((a = read(view, attrs, "shapeGradientEndColor")) != null) {
            any = gradient = true;
            gradientEndColor = a.getColor(0, 0);
            a.recycle();
        }
        if ((a = read(view, attrs, "shapeCornersRadius")) != null) {
            any = true;
            cornersRadius = a.getDimension(0, 0);
            a.recycle();
        }
        if ((a = read(view, attrs, "shapeStrokeWidth")) != null) {
            any = true;
            strokeWidth = a.getDimensionPixelSize(0, 0);
            a.recycle();
        }
        if ((a = read(view, attrs, "shapeStrokeColor")) != null) {
            any = true;
            strokeColor = a.getColor(0, 0);
            a.recycle();
        }
        if (any) into(view);
    }

    /** The attribute's values when it is declared and set on the view, else null. */
    private static TypedArray read(View view, AttributeSet attrs, String name) {
        Context context = view.getContext();
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        if (a.hasValue(0)) return a;
        a.recycle();
        return null;
    }
}
