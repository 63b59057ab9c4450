// Stand-in for RangeSeekBar (com.jaygoo.widget): a two-thumb range bar. It keeps the range and
// both thumbs' progress, draws track, thumbs and labels, moves the nearer thumb on touch and tells
// its OnRangeChangedListener whenever the progress changes.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float minInterval = 0f;
    private OnRangeChangedListener listener;
    private SeekBar dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes only reach View; the library reads its own range and styling attributes
     * from them.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightSeekBar.progress = maxProgress;
        paint.setTextSize(12f * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max, float minInterval) {
        if (max <= min) throw new IllegalArgumentException("max must be greater than min: " + min + ", " + max);
        if (minInterval < 0 || minInterval > max - min) throw new IllegalArgumentException("bad minInterval " + minInterval);
        this.minProgress = min;
        this.maxProgress = max;
        this.minInterval = minInterval;
        setProgress(leftSeekBar.progress, rightSeekBar.progress);
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = Math.max(minProgress, Math.min(leftValue, maxProgress));
        float right = Math.max(minProgress, Math.min(rightValue, maxProgress));
        if (right - left < minInterval) {
            if (left + minInterval <= maxProgress) right = left + minInterval;
            else left = right - minInterval;
        }
        leftSeekBar.progress = left;
        rightSeekBar.progress = right;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right);
    }

    private float trackStart() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - getHeight() / 2f;
    }

    private float xOf(float progress) {
        return trackStart() + (trackEnd() - trackStart()) * (progress - minProgress) / (maxProgress - minProgress);
    }

    private float progressAt(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0 ? 0 : (x - trackStart()) / width;
        return minProgress + Math.max(0f, Math.min(1f, fraction)) * (maxProgress - minProgress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = progressAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(value - leftSeekBar.progress) <= Math.abs(value - rightSeekBar.progress)
                        ? leftSeekBar : rightSeekBar;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                moveDragged(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != null) moveDragged(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) moveDragged(value);
                    dragging = null;
                    if (listener != null) listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveDragged(float value) {
        if (dragging == leftSeekBar) {
            setProgress(Math.min(value, rightSeekBar.progress - minInterval), rightSeekBar.progress);
        } else {
            setProgress(leftSeekBar.progress, Math.max(value, leftSeekBar.progress + minInterval));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float radius = getHeight() / 4f;
        paint.setStrokeWidth(radius / 3f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(leftSeekBar.progress), cy, xOf(rightSeekBar.progress), cy, paint);
        drawThumb(canvas, leftSeekBar, cy, radius);
        drawThumb(canvas, rightSeekBar, cy, radius);
    }

    private void drawThumb(Canvas canvas, SeekBar bar, float cy, float radius) {
        float cx = xOf(bar.progress);
        Drawable thumb = null;
        if (bar.getThumbDrawableId() != 0) {
            try {
                thumb = getContext().getDrawable(bar.getThumbDrawableId());
            } catch (RuntimeException ignored) {
                // A missing drawable falls back to a plain dot.
            }
        }
        if (thumb != null) {
            thumb.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
            thumb.draw(canvas);
        } else {
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        if (bar.getUserText2Draw() != null) {
            paint.setColor(Color.BLACK);
            float textWidth = paint.measureText(bar.getUserText2Draw());
            canvas.drawText(bar.getUserText2Draw(), cx - textWidth / 2f, cy - radius - paint.getTextSize() / 2f, paint);
        }
    }
}
