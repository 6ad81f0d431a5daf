/*
 * Wraps a TimePickerView that shows only year and month columns in a custom layout with its own
 * cancel and done buttons. The picker reports a chosen date through onTimeSelect, which stores it
 * in the date field. The done button's handler then forwards that stored date to the
 * OnPickListener, and the cancel button notifies the listener and closes the dialog. Call show to
 * open the dialog.
 */
package com.quanovia.quanovia.custom.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.quanovia.quanovia.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MonthPicker implements TimePickerView.OnTimeSelectListener {

    TimePickerView timePickerView;
    /**
     * Last date the picker reported through onTimeSelect. It stays null until returnData has run
     * at least once.
     */
    Date date;
    OnPickListener onPickListener;

    /**
     * 创建选择月份dialog
     */
    public MonthPicker(Context context, OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
        // selectedDate and endDate are both taken at construction time, so the picker opens on the
        // current month and cannot go past it.
        Calendar selectedDate = Calendar.getInstance(Locale.getDefault());
        Calendar startDate = Calendar.getInstance(Locale.getDefault());
        Calendar endDate = Calendar.getInstance(Locale.getDefault());
        // The range runs from 1 January 2017 up to now.
        startDate.set(2017, Calendar.JANUARY, 1);
        // Tapping outside is disabled, so the dialog closes only through the cancel or done
        // buttons. The boolean array turns on the first two columns, year and month, and hides day
        // and time.
        timePickerView = new TimePickerView.Builder(context, this)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(false)
                .setLayoutRes(R.layout.timepicker_month, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The layout's own buttons replace the library's defaults, so their
                        // handlers must call onCancel and onFinish to close the dialog and notify
                        // the listener.
                        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onCancel();
                            }
                        });
                        v.findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onFinish();
                            }
                        });
                        ((TextView) v.findViewById(R.id.title)).setText("请选择日期");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .build();
    }

    /**
     * The picker is built in the constructor. The null check only guards a field that might be
     * cleared later.
     */
    public void show() {
        if (timePickerView != null) {
            timePickerView.show();
        }
    }

    /**
     * 回调date
     * 默认年月
     */
    private void onFinish() {
        // returnData makes the library call onTimeSelect with the wheel's current value, which
        // fills date before onPick reads it below. If the listener is null, this step is skipped
        // and date is not refreshed.
        if (timePickerView != null && onPickListener != null) {
            timePickerView.returnData();
            timePickerView.dismiss();
        }

        // If the picker were null but the listener set, onPick would receive the previous date, or
        // null if none was ever returned.
        if (onPickListener != null) {
            onPickListener.onPick(date);
        }
    }

    /**
     * The listener is told about the cancel before the dialog is dismissed.
     */
    private void onCancel() {
        if (onPickListener != null) {
            onPickListener.onCancel();
        }

        if (timePickerView != null) {
            timePickerView.dismiss();
        }
    }

    /**
     * Only stores the date. Delivery to the listener happens in onFinish.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        this.date = date;
    }

    /**
     * Callers implement both methods: onPick receives the chosen year-month as a Date, and
     * onCancel is called when the user backs out.
     */
    public interface OnPickListener {
        void onPick(Date date);

        void onCancel();
    }
}
