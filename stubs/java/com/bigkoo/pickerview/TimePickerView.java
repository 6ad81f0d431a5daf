/* Stand-in for Android-PickerView's TimePickerView: a small year and month picker in a dialog; not the real library. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows the custom layout in a dialog with a year and a month wheel, added to the layout's view
 * with id "timepicker". The wheels stay within the range; returnData hands the first day of the
 * picked month, 00:00, to the listener.
 */
public class TimePickerView {

    private final Dialog dialog;
    private final View content;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final Calendar start;
    private final Calendar end;
    private final OnTimeSelectListener listener;

    private TimePickerView(Builder builder) {
        Context context = builder.context;
        listener = builder.listener;
        start = builder.start;
        end = builder.end;
        content = LayoutInflater.from(context).inflate(builder.layoutRes, null);
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        ViewGroup wheels = content.findViewById(
                context.getResources().getIdentifier("timepicker", "id", context.getPackageName()));
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        wheels.addView(yearPicker);
        wheels.addView(monthPicker);
        yearPicker.setMinValue(start.get(Calendar.YEAR));
        yearPicker.setMaxValue(end.get(Calendar.YEAR));
        yearPicker.setValue(builder.date.get(Calendar.YEAR));
        updateMonthRange(builder.date.get(Calendar.MONTH) + 1);
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthRange(monthPicker.getValue());
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
    }

    /**
     * Months run 1 to 12, cut at the range's ends in its first and last year; month is shown,
     * kept within them.
     */
    private void updateMonthRange(int month) {
        int year = yearPicker.getValue();
        int min = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int max = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        monthPicker.setMinValue(min);
        monthPicker.setMaxValue(max);
        monthPicker.setValue(Math.max(min, Math.min(max, month)));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Hands the picked month's first day, 00:00, to the listener.
     */
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        listener.onTimeSelect(picked.getTime(), content);
    }

    /**
     * Receives the picked date and the picker's layout.
     */
    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    /**
     * Collects the picker's settings; the custom layout, date and range must be set.
     */
    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar start;
        private Calendar end;
        private int layoutRes;
        private CustomListener customListener;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /**
         * Whether a tap outside the dialog closes it.
         */
        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        /**
         * Ignored: this picker always offers year and month.
         */
        public Builder setType(boolean[] type) {
            return this;
        }

        /**
         * Ignored: the wheels carry no labels.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
