// Replacement for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/** One wheel of options (tag "options1"); 确定 reports its index as options1. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    /**
     * Builds a single wheel, unlike the library's options picker, which can show up to three
     * linked wheels filled through its setPicker overloads.
     */
    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel("options1");
    }

    public void setPicker(List<T> items) {
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(T o) {
                return items.indexOf(o);
            }
        });
    }

    @Override
    protected void onSubmit() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, clickView);
        }
    }
}
