/*
 * A vertical wheel picker drawn on a Canvas. Rows come from a WheelAdapter, the centre row is the
 * selection, and the position is held as initPosition plus a pixel offset, totalScrollY. Dragging
 * changes totalScrollY directly. A release starts a smooth scroll to the nearest row boundary or
 * to the tapped row, and a fling starts an inertia task; both tasks run on a single-thread
 * scheduler, and the main-thread handler carries their redraw, settle and selected messages.
 * Cyclic mode wraps indices through normalize; otherwise dragging is clamped to the list's ends.
 * cancelFuture runs before any new task, so only one scroll runs at a time.
 */
package com.cyvenor.hebe.core.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wheel picker: the items of {@link #setAdapter} on a vertical wheel, the centre one selected.
 * Drag, fling and tap scroll it; it always settles on an item and then reports it.
 */
public class HebeWheelView extends View {
    /**
     * Distinct what codes that the handler below switches on.
     */
    private static final int MSG_INVALIDATE = 1000, MSG_SETTLE = 2000, MSG_SELECTED = 3000;

    /** Scroll offset in pixels from {@link #initPosition}; the timer tasks move it. */
    public float totalScrollY;
    /** Index of the item centred when {@link #totalScrollY} is 0. */
    public int initPosition;
    /** Drives redraws, settling and selection from the timer tasks on the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_INVALIDATE) invalidate();
        else if (msg.what == MSG_SETTLE) smoothScroll(0);
        else if (msg.what == MSG_SELECTED) notifySelected();
        return true;
    });

    /**
     * A single thread, so scheduled tasks never run at the same time. executor() replaces it once
     * it has been shut down.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLabel = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic = true;
    private int itemsVisibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private int gravity = Gravity.CENTER;
    private Typeface typeface = Typeface.DEFAULT;
    /**
     * lastY is the reference point for each move. downY and downTime tell a tap from a drag on
     * release.
     */
    private float lastY, downY;
    private long downTime;

    public HebeWheelView(Context context) {
        this(context, null);
    }

    public HebeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        // Defaults go through the public setters so that the paints are configured in one place.
        // Text size is given in dp and converted with the display density.
        setTextSize(18);
        setTextColorOut(0xFFA8A8A8);
        setTextColorCenter(0xFF2A2A2A);
        setDividerColor(0xFFD5D5D5);
        setLabelColor(0xFF2A2A2A);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // A new adapter starts again at its first item with no offset.
        initPosition = 0;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() { return adapter; }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { onItemSelectedListener = listener; }

    public int getItemsCount() { return adapter == null ? 0 : adapter.getItemsCount(); }

    public boolean isLoop() { return cyclic; }

    public boolean isCyclic() { return cyclic; }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    /** Label drawn after the items' text: after the centre item only, or after every item. */
    public void setLabel(String label) { this.label = label; invalidate(); }

    public void isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; }

    public int getItemsVisibleCount() { return itemsVisibleCount; }

    /** Number of rows shown, made odd so one row is in the centre. */
    public void setItemsVisibleCount(int count) {
        // Example: 4 becomes 5. An odd count leaves one centre row with equal rows above and below
        // it.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public float getLineSpacingMultiplier() { return lineSpacingMultiplier; }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float multiplier) {
        // Values below 1 are raised to 1, so rows are never shorter than the text.
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public float getTextSize() { return textSize; }

    /** Text size in dp. */
    public void setTextSize(float size) {
        // Example: 18 dp at density 2 becomes 36 px, which all three text paints use.
        textSize = size * getResources().getDisplayMetrics().density;
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        paintLabel.setTextSize(textSize);
        requestLayout();
    }

    public Typeface getTypeface() { return typeface; }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        paintOuter.setTypeface(typeface);
        paintCenter.setTypeface(typeface);
        paintLabel.setTypeface(typeface);
        invalidate();
    }

    public int getGravity() { return gravity; }

    public void setGravity(int gravity) { this.gravity = gravity; invalidate(); }

    public void setTextColorOut(int color) { paintOuter.setColor(color); }

    public void setTextColorCenter(int color) { paintCenter.setColor(color); }

    public void setDividerColor(int color) { paintDivider.setColor(color); }

    public void setLabelColor(int color) { paintLabel.setColor(color); }

    public float getItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Row height is the centre paint's text height times the multiplier. For example, 60 px of
        // text gives 96 px rows at the default 1.6.
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // Rounds the offset to whole rows. Example: initPosition 3, totalScrollY 240, item height
        // 100 gives 3 + 2 = 5, then normalize wraps or clamps it.
        return normalize(initPosition + Math.round(totalScrollY / getItemHeight()));
    }

    public void setCurrentItem(int item) {
        cancelFuture();
        // Jumps without animation, stops any running scroll and does not notify the listener.
        initPosition = item;
        totalScrollY = 0;
        invalidate();
    }

    private int normalize(int index) {
        int count = getItemsCount();
        // Java's % keeps the sign of the dividend, so count is added back. Example: -3 with 10
        // items gives 7. Non-cyclic indices are clamped to 0..count-1 instead.
        if (cyclic) return ((index % count) + count) % count;
        return Math.max(0, Math.min(count - 1, index));
    }

    public void cancelFuture() {
        // cancel(true) also interrupts a task that is running.
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Starts the inertia scroll of a fling with [velocityY]. */
    public void scrollBy(float velocityY) {
        cancelFuture();
        // The task repeats with a fixed 5 ms delay on the scheduler thread, starting at once.
        future = executor().scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** Scrolls by [rows] rows plus whatever puts an item in the centre. */
    private void smoothScroll(int rows) {
        cancelFuture();
        float itemHeight = getItemHeight();
        // The double modulo keeps rest in the range [0, itemHeight) for negative offsets too.
        // Example: height 100, totalScrollY -130 gives rest 70, which is more than 50, so the
        // offset is +30 and the wheel lands on -100. A totalScrollY of 130 gives rest 30 and an
        // offset of -30.
        float rest = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        int offset = (int) (rest > itemHeight / 2 ? itemHeight - rest : -rest) + (int) (rows * itemHeight);
        future = executor().scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private ScheduledExecutorService executor() {
        // A shutdown happens on detach, so a view that is attached again and scrolled gets a fresh
        // scheduler.
        if (executor.isShutdown()) executor = Executors.newSingleThreadScheduledExecutor();
        return executor;
    }

    private void notifySelected() {
        // Reports only when a listener is set and there is at least one item.
        if (onItemSelectedListener != null && getItemsCount() > 0) onItemSelectedListener.onItemSelected(getCurrentItem());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits exactly itemsVisibleCount rows plus padding, unless the parent's spec limits
        // it. Width follows the spec.
        int height = (int) (getItemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        // Two divider lines enclose the centre row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        // floor, rather than a cast, keeps shift in [0, itemHeight) when the offset is negative.
        // Example: -70 with height 100 gives steps -1 and shift 30.
        int steps = (int) Math.floor(totalScrollY / itemHeight);
        float shift = totalScrollY - steps * itemHeight;
        // One extra row on each side draws the rows that are partly scrolled in at the edges. For
        // example, 5 visible rows draw 7.
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        for (int i = -half; i <= half; i++) {
            int index = initPosition + steps + i;
            // In a non-cyclic list, rows before the first item or after the last are left blank.
            if (!cyclic && (index < 0 || index >= count)) continue;
            float y = centerY + i * itemHeight - shift;
            // Only a row whose midpoint is within half a row of the centre uses the centre paint.
            // Example: totalScrollY 230 and height 100 put row i = 0 at centre minus 30, which is
            // the item getCurrentItem also returns.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            String text = textOf(adapter.getItem(normalize(index)));
            // With centerLabel set, only the centre row gets the label.
            if (label != null && !label.isEmpty() && (!centerLabel || center)) text += label;
            Paint paint = center ? paintCenter : paintOuter;
            float width = paint.measureText(text);
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            float x = horizontal == Gravity.LEFT || horizontal == Gravity.START ? getPaddingLeft()
                    : horizontal == Gravity.RIGHT || horizontal == Gravity.END ? getWidth() - getPaddingRight() - width
                    : (getWidth() - width) / 2;
            // Subtracting the average of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    private static String textOf(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return false;
        // Every event goes to the detector first. When its listener reports the event as handled,
        // the release below skips the settle.
        boolean fling = gestureDetector.onTouchEvent(event);
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = downY = event.getRawY();
                downTime = event.getEventTime();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used, so moving the finger up by 50 px raises totalScrollY
                // by 50 and brings later items towards the centre.
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!cyclic) {
                    // Bounds at which the first or last item sits in the centre. Example:
                    // initPosition 2, 10 items, height 100 gives the range -200 to 700.
                    float top = -initPosition * itemHeight, bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                if (fling) break;
                // The default case covers ACTION_UP, ACTION_CANCEL and any other action. A tap
                // moves less than a quarter row in under 300 ms and scrolls by its distance from
                // the centre in rows; for example, 210 px below the centre with height 100 gives 2
                // rows. Drags pass 0 rows and only settle.
                boolean tap = Math.abs(event.getRawY() - downY) < itemHeight / 4 && event.getEventTime() - downTime < 300;
                int rows = tap ? Math.round((event.getY() - getHeight() / 2f) / itemHeight) : 0;
                smoothScroll(rows);
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        // The scheduler is shut down so its thread ends with the view; executor() creates a new
        // one if needed.
        executor.shutdown();
    }
}
