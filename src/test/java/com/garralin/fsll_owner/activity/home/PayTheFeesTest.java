package com.garralin.fsll_owner.activity.home;

import android.content.Intent;
import android.widget.TextView;

import com.garralin.fsll_owner.FeesAppTest;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.my.ChangePswdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paying the owed property fees of a house (缴费明细). */
public class PayTheFeesTest extends FeesAppTest {

    private PayTheFeesActivity open() {
        return start(PayTheFeesActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayTheFeesActivity.class)
                .putExtra("houseId", "1").putExtra("userId", 1).putExtra("data", owed("1")));
    }

    @Test
    public void balancePaysTheOwedMonths() {
        signIn("13800000001", "123456");
        PayTheFeesActivity screen = open();
        assertEquals("合计：-495.0元", ((TextView) screen.findViewById(R.id.tv_total_price)).getText().toString());
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_yu_e);
        typePayPassword("123456");
        waitForToast("支付成功");
        assertEquals(Collections.singletonList(1), payEvents);
        assertTrue(screen.isFinishing());
        assertTrue(owed("1").getPropertyFee().getRecords().isEmpty());
        assertEquals(5.0, profile("1").getAccount(), 0);
        assertEquals("物业费", latestAccountLog().get("log"));
    }

    @Test
    public void balanceWithoutPayPasswordAsksToSetOne() {
        signIn("13800000002", "123456");
        PayTheFeesActivity screen = open();
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_yu_e);
        waitFor(() -> popup().isShowing() && popup().getContentView().findViewById(R.id.btn_query) != null);
        assertEquals("请先设置支付密码", ((TextView) popup().getContentView().findViewById(R.id.tv_content)).getText().toString());
        popup().getContentView().findViewById(R.id.btn_query).performClick();
        Intent next = nextActivity();
        assertEquals(ChangePswdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("set", next.getStringExtra("type"));
    }

    @Test
    public void alipayAndWeChatLeaveTheFeesUnpaid() {
        signIn("13800000001", "123456");
        PayTheFeesActivity screen = open();
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_ali);
        waitForToast("支付失败");
        ShadowToast.reset();
        click(screen.findViewById(R.id.btn_pay));
        payWith(R.id.btn_wx);
        waitForToast("支付失败");
        assertEquals(Arrays.asList(0, 0), payEvents);
        assertFalse(screen.isFinishing() || popup().isShowing());
        assertEquals(3, owed("1").getPropertyFee().getRecords().size());
    }
}
