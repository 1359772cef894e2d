/*
 * Checks the fee history screen for a house passed in intent extras, and the details screen that a
 * history row opens. The first test follows row 0 of house 1's three paid months to its details.
 * It then opens a second details record straight from its id. The second test shows that a house
 * with no paid months hides the list and shows the empty view.
 */
package com.garralin.fsll_owner.activity.property;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Fee history and the details of one paid month. */
public class PropertyHistoryTest extends AppTest {

    @Test
    public void historyRowOpensDetails() {
        // House 1 has three paid months on the test server, with 2024年9月 as the first row.
        PropertyHistoryActivity history = start(PropertyHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PropertyHistoryActivity.class).putExtra("houseId", "1").putExtra("userId", 1));
        RecyclerView rows = history.findViewById(R.id.rv_property_history);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("2024年9月", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_property_history_time)).getText().toString());
        rows.getChildAt(0).performClick();
        // The row's click passes its record id as the string extra propertyId; row 0 of house 1
        // carries record 3.
        Intent details = nextActivity();
        assertEquals("3", details.getStringExtra("propertyId"));
        PropertyDetailsActivity screen = start(PropertyDetailsActivity.class, details);
        TextView total = screen.findViewById(R.id.tv_property_details_total);
        // The total is filled in only after the details request answers, so the test waits for any
        // text before comparing.
        waitFor(() -> total.length() > 0);
        assertEquals("165元", total.getText().toString());
        assertEquals("商品房--已入住", ((TextView) screen.findViewById(R.id.tv_property_details_type)).getText().toString());

        // a shop without a garbage fee shows its details too
        PropertyDetailsActivity shop = start(PropertyDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PropertyDetailsActivity.class).putExtra("propertyId", "8"));
        TextView shopTotal = shop.findViewById(R.id.tv_property_details_total);
        waitFor(() -> shopTotal.length() > 0);
        assertEquals("190元", shopTotal.getText().toString());
        assertEquals("0元", ((TextView) shop.findViewById(R.id.tv_property_details_garbage)).getText().toString());
    }

    @Test
    public void houseWithoutPaidMonthsShowsEmptyState() {
        PropertyHistoryActivity history = start(PropertyHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PropertyHistoryActivity.class).putExtra("houseId", "3").putExtra("userId", 1));
        // The empty view appears only after the request answers with no months, hence the wait.
        // The list is then GONE.
        waitFor(() -> history.findViewById(R.id.tv_property_history_none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.rv_property_history).getVisibility());
    }
}
