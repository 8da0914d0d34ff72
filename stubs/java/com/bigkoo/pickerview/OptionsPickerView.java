// Stand-in for Android-PickerView 3.2.x OptionsPickerView (not served): only the members this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

/**
 * One or two linked wheels of options (the second wheel lists the entries belonging to the first
 * wheel's choice); confirm reports the selected indices to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    /** Receives the selected index of each wheel (-1 for an absent wheel). */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final int textSize;
    private final String[] labels;
    private final boolean centerLabel;
    /**
     * The wheels are platform NumberPickers in this stub; the library draws its own WheelView and
     * supports a third linked level through setPicker with three lists.
     */
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> items1;
    private List<List<T>> items2;
    private int select1;
    private int select2;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.title);
        this.listener = builder.listener;
        this.textSize = builder.contentTextSize;
        this.labels = builder.labels;
        this.centerLabel = builder.centerLabel;
        this.select1 = builder.option1;
        this.select2 = builder.option2;
        wheel1 = addWheel(0);
        wheel2 = addWheel(1);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecondWheel(0));
    }

    private NumberPicker addWheel(int index) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(View.GONE);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        // With centerLabel set, this stub shows the label once as a separate TextView beside the
        // wheel, while the library draws it next to the selected item only.
        if (centerLabel && labels[index] != null && !labels[index].isEmpty()) {
            TextView label = new TextView(context);
            label.setText(labels[index]);
            if (textSize > 0) {
                label.setTextSize(textSize);
            }
            wheels.addView(label);
        }
        return wheel;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        fill(wheel1, items1, 0, select1);
        fillSecondWheel(select2);
    }

    private void fillSecondWheel(int selection) {
        if (items2 == null || items1 == null || items1.isEmpty()) {
            wheel2.setVisibility(View.GONE);
            return;
        }
        int first = wheel1.getValue();
        fill(wheel2, first < items2.size() ? items2.get(first) : null, 1, selection);
    }

    private void fill(NumberPicker wheel, List<T> items, int labelIndex, int selection) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String label = centerLabel || labels[labelIndex] == null ? "" : labels[labelIndex];
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(items.get(i)) + label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(selection, values.length - 1)));
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onConfirm(View confirmButton) {
        if (listener == null || items1 == null || items1.isEmpty()) {
            return;
        }
        int option2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : -1;
        // The third index is always -1 here because this stub never builds a third wheel.
        listener.onOptionsSelect(wheel1.getValue(), option2, -1, confirmButton);
    }

    /** Collects the picker's options; build() creates it. */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int contentTextSize;
        private int option1;
        private int option2;
        private boolean centerLabel;
        private String[] labels = new String[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        /** True: each wheel's label is shown once beside it; false: appended to every entry. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            this.labels = new String[]{label1, label2, label3};
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
