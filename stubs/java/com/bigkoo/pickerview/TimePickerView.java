// Stand-in for Android-PickerView 3.2.x TimePickerView (not served): only the members this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for the enabled fields of year, month, day, hour, minute and second; confirm reports the
 * chosen date to the listener.
 */
public class TimePickerView extends BasePickerView {

    /** Receives the date chosen on confirm. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        super(builder.context, builder.title);
        this.listener = builder.listener;
        for (int i = 0; i < FIELDS.length; i++) {
            // Each field is a platform NumberPicker with fixed bounds in this stub; the library
            // uses its own WheelView and lets the builder change the year range with setRange.
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setMinValue(RANGES[i][0]);
            picker.setMaxValue(RANGES[i][1]);
            picker.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            pickers[i] = picker;
        }
        pickers[0].setOnValueChangedListener((p, o, n) -> updateDayRange());
        pickers[1].setOnValueChangedListener((p, o, n) -> updateDayRange());
        setDate(date);
    }

    /** Puts the wheels on the given date. */
    public void setDate(Calendar calendar) {
        date = calendar == null ? Calendar.getInstance() : (Calendar) calendar.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            int value = date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            pickers[i].setValue(Math.max(RANGES[i][0], Math.min(RANGES[i][1], value)));
        }
        updateDayRange();
    }

    private void updateDayRange() {
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(probe.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onConfirm(View confirmButton) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.MILLISECOND, 0);
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i].getVisibility() == View.VISIBLE) {
                int value = pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                chosen.set(FIELDS[i], value);
            } else if (i == 2) {
                chosen.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH),
                        chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else if (i > 2) {
                chosen.set(FIELDS[i], date.get(FIELDS[i]));
            }
        }
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), confirmButton);
        }
    }

    /** Collects the picker's options; build() creates it. */
    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String title;
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            if (type == null || type.length != 6) {
                throw new IllegalArgumentException("type must hold 6 flags");
            }
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
