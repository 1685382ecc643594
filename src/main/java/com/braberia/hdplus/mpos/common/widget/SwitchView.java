package com.braberia.hdplus.mpos.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a track with a round knob. A click, or callOnClick(), flips it and
 * reports the new state to the CheckBoxCall.
 */
public class SwitchView extends View {

    private static final int COLOR_ON = Color.parseColor("#0075FF");
    private static final int COLOR_OFF = Color.parseColor("#CCCCCC");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /** What setDefOff sets: true shows the switch on, as the pages pass their "print" setting. */
    private boolean defOff;
    private CheckBoxCall checkBoxCall;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            defOff = !defOff;
            invalidate();
            if (checkBoxCall != null) {
                checkBoxCall.check(this, !defOff);
            }
        });
    }

    public void setCheckBoxCall(CheckBoxCall checkBoxCall) {
        this.checkBoxCall = checkBoxCall;
    }

    public void setDefOff(boolean defOff) {
        this.defOff = defOff;
        invalidate();
    }

    public boolean getDefOff() {
        return defOff;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(defOff ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        float cx = defOff ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), radius * 0.8f, paint);
    }

    public interface CheckBoxCall {
        /** isOff is the state after the flip. */
        void check(View view, boolean isOff);
    }
}
