/*
 * Opens each shared pop-up of PopWindowUtils over a started ChooseActivity. It finds the newest
 * PopupWindow through the application's shadow and clicks views inside it. The test stores every
 * callback value in chosen, so one list shows both what was reported and in what order. The tests
 * cover the pay method, the time picker's rejection of a later time, the list picker and the
 * centred confirmation dialog.
 */
package com.garralin.fsll_owner.utils;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.login.ChooseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared pop-ups that the pay, visitor and car screens open. */
public class PopWindowUtilsTest extends AppTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private final List<Object> chosen = new ArrayList<>();

    /**
     * Always the newest pop-up, so after a second pop-up opens, calls here reach that one and no
     * longer the first.
     */
    private PopupWindow shown() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void payDialogHandsOnTheChosenMethod() {
        Activity activity = start(ChooseActivity.class);
        PopWindowUtils.dialogPay(activity, 12.5, (item, position, v) -> chosen.add(position));
        PopupWindow pop = shown();
        assertEquals("12.50", ((TextView) pop.getContentView().findViewById(R.id.tv_price)).getText().toString());
        // Alipay is preselected when the dialog opens.
        assertTrue(pop.getContentView().findViewById(R.id.iv_ali).isSelected());
        pop.getContentView().findViewById(R.id.btn_wx).performClick();
        pop.getContentView().findViewById(R.id.btn_pay).performClick();
        // Choosing WeChat and paying hands position 2 to the callback; the dialog closes at the
        // same time.
        assertEquals(Arrays.asList(2), chosen);
        assertFalse(pop.isShowing());
    }

    @Test
    public void timePickerGivesTheTimeAndRefusesALaterOne() {
        Activity activity = start(ChooseActivity.class);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Taken before the picker opens, so the check below accepts this minute or the next one
        // when the clock turns over in between.
        String before = format.format(new Date());
        PopWindowUtils.selectTimePop(activity, true, "请选择之前的时间", true, (item, position, v) -> chosen.add(item));
        PopupWindow pop = shown();
        ((WheelView) pop.getContentView().findViewById(R.id.year)).setCurrentItem(1);
        // With the year wheel on its second item, confirming shows the given hint as a toast,
        // reports nothing and leaves the pop-up open.
        pop.getContentView().findViewById(R.id.tv_defint).performClick();
        assertEquals("请选择之前的时间", ShadowToast.getTextOfLatestToast());
        assertTrue(chosen.isEmpty() && pop.isShowing());

        ((WheelView) pop.getContentView().findViewById(R.id.year)).setCurrentItem(0);
        pop.getContentView().findViewById(R.id.tv_defint).performClick();
        // Year item 0 confirms the current time, formatted as "yyyy-MM-dd HH:mm", and closes the
        // pop-up.
        assertTrue(chosen.get(0).equals(before) || chosen.get(0).equals(format.format(new Date())));
        assertFalse(pop.isShowing());
    }

    @Test
    public void listPickerAndCentreDialogConfirm() {
        Activity activity = start(ChooseActivity.class);
        PopWindowUtils.selectSexPop(activity, Arrays.asList("访友", "装修"), (item, position, v) -> chosen.add(item));
        ((WheelView) shown().getContentView().findViewById(R.id.city)).setCurrentItem(1);
        // Index 1 of ["访友", "装修"] is reported as the item "装修", not as its position.
        shown().getContentView().findViewById(R.id.tv_defint).performClick();
        PopWindowUtils.dialogCentener(activity, "提示", "请先设置支付密码", (item, position, v) -> chosen.add("ok"));
        assertEquals("请先设置支付密码", ((TextView) shown().getContentView().findViewById(R.id.tv_content)).getText().toString());
        // btn_query is the confirming button; its callback adds "ok" after the list pick, giving
        // the order checked below.
        shown().getContentView().findViewById(R.id.btn_query).performClick();
        assertEquals(Arrays.asList("装修", "ok"), chosen);
    }
}
