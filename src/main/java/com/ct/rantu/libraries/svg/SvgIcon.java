package com.ct.rantu.libraries.svg;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 由 SVG 转成的绘制代码: 在 width x height 的坐标里 render(canvas, looper), 缩放到 bounds
 */
public abstract class SvgIcon extends Drawable {

    protected int mode;
    protected int width;
    protected int height;
    protected int[] colors;

    private int alpha = 255;
    private ColorFilter colorFilter;

    public abstract void render(Object... args);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        if (width > 0 && height > 0) {
            canvas.scale(bounds.width() / (float) width, bounds.height() / (float) height);
        }
        render(canvas, Looper.myLooper());
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    // 一次 render 里取用的 Paint 和 Path, release 之后下一次 render 复用, 绘制时不再新建

    private final List<Paint> paints = new ArrayList<>();
    private final List<Path> paths = new ArrayList<>();
    private int paintsInUse;
    private int pathsInUse;

    protected Paint obtainPaint(Looper looper) {
        if (paintsInUse == paints.size()) {
            paints.add(new Paint());
        }
        Paint paint = paints.get(paintsInUse++);
        paint.reset();
        paint.setColorFilter(colorFilter);
        return paint;
    }

    protected Paint copyPaint(Looper looper, Paint paint) {
        Paint copy = obtainPaint(looper);
        copy.set(paint);
        return copy;
    }

    protected Path obtainPath(Looper looper) {
        if (pathsInUse == paths.size()) {
            paths.add(new Path());
        }
        Path path = paths.get(pathsInUse++);
        path.reset();
        return path;
    }

    protected void release(Looper looper) {
        paintsInUse = 0;
        pathsInUse = 0;
    }

    protected void setPaintFlags(Paint paint, int flags) {
        paint.setFlags(flags);
    }

    protected void setPaintStyle(Paint paint, Paint.Style style) {
        paint.setStyle(style);
    }

    protected void setPaintColor(Paint paint, int color) {
        paint.setColor(color);
        paint.setAlpha(paint.getAlpha() * alpha / 255);
    }

    protected void moveTo(Path path, float x, float y) {
        path.moveTo(x, y);
    }

    protected void cubicTo(Path path, float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    protected void closePath(Path path) {
        path.close();
    }

    protected void setFillType(Path path, Path.FillType fillType) {
        path.setFillType(fillType);
    }

    protected void drawPath(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }
}
