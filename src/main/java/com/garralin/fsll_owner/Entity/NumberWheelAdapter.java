/*
 * Serves a list of integers to a WheelView by count, position and lookup.
 */
package com.garralin.fsll_owner.Entity;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/** Shows a list of numbers on a WheelView. */
public class NumberWheelAdapter implements WheelAdapter<Integer> {
    private List<Integer> items;

    public NumberWheelAdapter(List<Integer> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Integer getItem(int index) {
        // An index outside the list gives 0 instead of throwing, e.g. index -1 returns 0.
        return index >= 0 && index < items.size() ? items.get(index) : 0;
    }

    @Override
    public int indexOf(Integer o) {
        return items.indexOf(o);
    }
}
