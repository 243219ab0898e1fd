package com.ct.rantu.message.icon.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.svg.SvgIcon;

public class UserPlaceholderDrawable extends SvgIcon {


    public UserPlaceholderDrawable() {
        super();
        this.mode = 0;
        this.width = 110;
        this.height = 110;
        this.colors = new int[]{0x14FFFFFF, 0x80000000, 0x80FFFFFF, 0x80FFFFFF, 0x80FFFFFF, 0x80FFFFFF};
    }

    @Override
    public void render(Object... args) {
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];

        Paint paint = obtainPaint(looper);
        setPaintFlags(paint, 389);
        setPaintStyle(paint, Paint.Style.FILL);

        Paint fillPaint = copyPaint(looper, paint);
        setPaintColor(fillPaint, colors[0]);

        Path p = obtainPath(looper);
        moveTo(p, 55.0F, 0.0F);
        cubicTo(p, 85.4F,  0.0F, 110.0F, 24.6F, 110.0F, 55.0F);
        cubicTo(p, 110.0F, 85.4F, 85.4F, 110.0F, 55.0F, 110.0F);
        cubicTo(p, 24.6F,  110.0F, 0.0F, 85.4F, 0.0F, 55.0F);
        cubicTo(p, 0.0F, 24.6F, 24.6F, 0.0F, 55.0F, 0.0F);

        closePath(p);
        drawPath(canvas, p, fillPaint);


        setPaintColor(fillPaint, 0x80FFFFFF);
        p = obtainPath(looper);

        moveTo(p, 28.4F, 37.9F);
        cubicTo(p, 28.4F, 37.9F, 30.1F, 33.1F, 36.7F, 29.4F);
        cubicTo(p, 40.6F, 27.2F, 46.5F, 26.2F, 51.5F, 28.9F);
        cubicTo(p, 57.9F, 32.4F, 59.0F, 38.5F, 57.5F, 43.3F);
        cubicTo(p, 54.1F, 54.1F, 43.3F, 53.4F, 38.8F, 62.7F);
        cubicTo(p, 35.7F, 69.2F, 38.7F, 75.3F, 40.0F, 77.2F);
        cubicTo(p, 43.9F, 82.8F, 49.0F, 82.7F, 49.0F, 82.7F);
        cubicTo(p, 49.0F, 82.7F, 40.5F, 83.6F, 34.6F, 78.7F);
        cubicTo(p, 32.0F, 76.6F, 29.3F, 72.6F, 28.7F, 68.4F);
        cubicTo(p, 26.9F, 54.8F, 37.9F, 50.7F, 39.7F, 44.1F);
        cubicTo(p, 41.1F, 39.2F, 37.8F, 36.4F, 35.4F, 35.9F);
        cubicTo(p, 31.2F, 35.0F, 28.4F, 37.9F, 28.4F, 37.9F);

        closePath(p);
        setFillType(p, Path.FillType.EVEN_ODD);
        drawPath(canvas, p, fillPaint);


        setPaintColor(fillPaint, colors[2]);
        p = obtainPath(looper);

        moveTo(p, 46.3F, 71.7F);
        cubicTo(p, 46.3F, 69.7F, 47.9F, 68.1F, 49.9F, 68.1F);
        cubicTo(p, 51.9F, 68.1F, 53.5F, 69.7F, 53.5F, 71.7F);
        cubicTo(p, 53.5F, 73.7F, 51.9F, 75.3F, 49.9F, 75.3F);
        cubicTo(p, 47.9F, 75.3F, 46.3F, 73.7F, 46.3F, 71.7F);

        closePath(p);
        moveTo(p, 41.8F, 71.7F);
        cubicTo(p, 41.8F, 67.2F, 45.4F, 63.6F, 49.9F, 63.6F);
        cubicTo(p, 54.4F, 63.6F, 58.0F, 67.2F, 58.0F, 71.7F);
        cubicTo(p, 58.0F, 76.2F, 54.4F, 79.8F, 49.9F, 79.8F);
        cubicTo(p, 45.4F, 79.8F, 41.8F, 76.2F, 41.8F, 71.7F);

        closePath(p);
        setFillType(p, Path.FillType.EVEN_ODD);
        drawPath(canvas, p, fillPaint);

        setPaintColor(fillPaint, colors[3]);
        p = obtainPath(looper);

        moveTo(p, 63.0F, 82.6F);
        cubicTo(p, 58.0F, 82.8F, 52.4F, 82.8F, 52.4F, 82.8F);
        cubicTo(p, 65.4F, 79.0F, 63.3F, 61.8F, 51.2F, 60.5F);
        cubicTo(p, 44.7F, 59.8F, 41.2F, 64.6F, 41.2F, 64.6F);
        cubicTo(p, 41.2F, 64.6F, 43.1F, 57.2F, 52.0F, 57.2F);
        cubicTo(p, 57.1F, 57.1F, 63.0F, 60.7F, 65.2F, 65.8F);
        cubicTo(p, 68.0F, 72.4F, 65.5F, 78.0F, 65.5F, 78.0F);
        cubicTo(p, 65.5F, 78.0F, 68.1F, 78.0F, 69.8F, 78.8F);
        cubicTo(p, 72.8F, 80.1F, 73.0F, 82.1F, 73.0F, 82.1F);
        cubicTo(p, 73.0F, 82.1F, 69.3F, 82.4F, 63.0F, 82.6F);

        closePath(p);
        setFillType(p, Path.FillType.EVEN_ODD);
        drawPath(canvas, p, fillPaint);

        setPaintColor(fillPaint, colors[4]);
        p = obtainPath(looper);

        moveTo(p, 69.0F, 65.5F);
        cubicTo(p, 69.0F, 65.5F, 63.5F, 53.3F, 49.8F, 54.6F);
        cubicTo(p, 49.8F, 54.6F, 53.9F, 51.6F, 63.3F, 54.4F);
        cubicTo(p, 70.4F, 56.5F, 70.7F, 59.8F, 78.7F, 60.6F);
        cubicTo(p, 83.9F, 61.0F, 83.6F, 64.5F, 83.6F, 64.5F);
        cubicTo(p, 83.6F, 64.5F, 80.5F, 62.9F, 76.6F, 64.9F);
        cubicTo(p, 71.8F, 67.3F, 69.0F, 65.5F, 69.0F, 65.5F);

        closePath(p);
        setFillType(p, Path.FillType.EVEN_ODD);
        drawPath(canvas, p, fillPaint);

        setPaintColor(fillPaint, colors[5]);
        p = obtainPath(looper);

        moveTo(p, 67.7F, 53.2F);
        cubicTo(p, 61.1F, 50.4F, 57.1F, 51.0F, 57.1F, 51.0F);
        cubicTo(p, 57.1F, 51.0F, 62.2F, 49.0F, 65.0F, 47.3F);
        cubicTo(p, 68.2F, 45.5F, 68.7F, 44.5F, 68.7F, 44.5F);
        cubicTo(p, 68.7F, 44.5F, 68.5F, 42.3F, 69.3F, 39.9F);
        cubicTo(p, 70.0F, 37.8F, 71.0F, 36.8F, 71.0F, 36.8F);
        cubicTo(p, 71.0F, 36.8F, 71.8F, 37.6F, 72.5F, 38.8F);
        cubicTo(p, 73.4F, 40.5F, 73.6F, 42.4F, 73.6F, 42.4F);
        cubicTo(p, 73.6F, 42.4F, 78.2F, 43.5F, 80.9F, 47.5F);
        cubicTo(p, 83.9F, 52.0F, 83.2F, 56.6F, 83.2F, 56.6F);
        cubicTo(p, 83.2F, 56.6F, 82.2F, 57.4F, 79.7F, 57.5F);
        cubicTo(p, 74.4F, 57.9F, 73.6F, 55.6F, 67.7F, 53.2F);

        closePath(p);
        setFillType(p, Path.FillType.EVEN_ODD);
        drawPath(canvas, p, fillPaint);

        release(looper);
    }
}
