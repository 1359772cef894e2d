/*
 * Serves a list of texts to a WheelView by count, position and lookup.
 */
package com.garralin.fsll_owner.Entity;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/** Shows a list of texts on a WheelView. */
public class CityWheelAdapter implements WheelAdapter<String> {
    private List<String> items;

    public CityWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        // An index outside the list gives an empty string instead of throwing, e.g. index 3 of a
        // three-item list gives "".
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    @Override
    public int indexOf(String o) {
        return items.indexOf(o);
    }
}
