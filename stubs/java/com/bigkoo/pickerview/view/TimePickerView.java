// Replacement for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Wheels for year, month, day, hour, minute and second (tags "year", "month", "day", "hour",
 * "min", "second"; the ones setType leaves out are hidden). 确定 reports the time they show,
 * kept within the range given to setRangDate.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] mins = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        // The month, day, hour, minute and second wheels always span their full ranges, and a time
        // outside the start/end range is only pulled back to the nearest bound at 确定;
        // Android-PickerView instead narrows the month and day wheels in the first and last year
        // of the range.
        int[] max = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel(TAGS[i]);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].isCenterLabel(options.centerLabel);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            setRange(i, min[i], max[i]);
            wheels[i].setCurrentItem(date.get(FIELDS[i]) + (i == 1 ? 1 : 0) - min[i]);
        }
        updateDays();
        wheels[0].setOnItemSelectedListener(index -> updateDays());
        wheels[1].setOnItemSelectedListener(index -> updateDays());
    }

    private void setRange(int wheel, int min, int max) {
        mins[wheel] = min;
        wheels[wheel].setAdapter(new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return max - min + 1;
            }

            @Override
            public Integer getItem(int index) {
                return min + index;
            }

            @Override
            public int indexOf(Integer o) {
                return o - min;
            }
        });
    }

    private int value(int wheel) {
        return mins[wheel] + wheels[wheel].getCurrentItem();
    }

    /** Gives the day wheel as many days as the chosen month has. */
    private void updateDays() {
        setRange(2, 1, new GregorianCalendar(value(0), value(1) - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit() {
        updateDays();
        Calendar chosen = new GregorianCalendar(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        if (chosen.before(start)) {
            chosen = start;
        } else if (chosen.after(end)) {
            chosen = end;
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
        }
    }
}
