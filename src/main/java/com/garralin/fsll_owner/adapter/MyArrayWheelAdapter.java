/*
 * Supplies a wheel picker with labels built from SelectTimeBean items, padding single-digit values
 * with a leading zero.
 */
package com.garralin.fsll_owner.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.garralin.fsll_owner.Entity.SelectTimeBean;

import java.util.List;

public class MyArrayWheelAdapter implements WheelAdapter {
    private List<SelectTimeBean> items;

    public MyArrayWheelAdapter(List<SelectTimeBean> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            // The test reads getDate() but pads getName(), so date 5 with name 5 yields 05. An
            // index out of range yields an empty string.
            if (items.get(index).getDate() < 10) {
                return "0" + items.get(index).getName();
            }
            return items.get(index).getName();
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
