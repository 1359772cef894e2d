package com.garralin.fsll_owner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.garralin.fsll_owner.Entity.BaseResponse;
import com.garralin.fsll_owner.Entity.PropertyNotYetEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.PropertyApi;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.activity.home.RepairApplyActivity;
import com.garralin.fsll_owner.utils.pay.PayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** AppTest for the fee and pay screens: the pay pop-up, the pay password and the PayEvents posted. */
public abstract class FeesAppTest extends AccountAppTest {
    /** Status of each PayEvent posted during the test. */
    protected final List<Integer> payEvents = new ArrayList<>();

    @Before
    public void listenForPayEvents() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPayEvent(PayEvent event) {
        payEvents.add(event.getStatus());
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks a way in the open pay pop-up (R.id.btn_ali, btn_wx or btn_yu_e) and pays. */
    protected static void payWith(int way) {
        View pop = popup().getContentView();
        pop.findViewById(way).performClick();
        pop.findViewById(R.id.btn_pay).performClick();
    }

    /** Turns the open picker of a screen to option index and confirms it. */
    protected static void pick(Activity screen, int index) {
        View content = screen.findViewById(android.R.id.content);
        ((WheelView) content.findViewWithTag("options1")).setCurrentItem(index);
        content.findViewWithTag("btnSubmit").performClick();
    }

    /**
     * Opens 物业缴费 (apply 1), 装修申请 (2) or 生活缴费 (3) as the home screen does, taps the
     * signed-in user's first house and answers the screen it opens.
     */
    protected static Intent chooseHouse(int apply) {
        RepairApplyActivity screen = start(RepairApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepairApplyActivity.class).putExtra("apply", apply));
        RecyclerView rows = screen.findViewById(R.id.rv_myhouse);
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        return nextActivity();
    }

    /** What the server says house houseId owes (as user 1). */
    protected static PropertyNotYetEntity.DataBean owed(String houseId) {
        PropertyNotYetEntity[] result = new PropertyNotYetEntity[1];
        PropertyApi.getInstance().getPropertyNotYet(new BaseCallback<PropertyNotYetEntity>(PropertyNotYetEntity.class) {
            @Override
            protected void onError(Exception e) {
                fail(e.toString());
            }

            @Override
            protected void onSuccess(PropertyNotYetEntity entity) {
                result[0] = entity;
            }
        }, "1", houseId, "0", "1", "1");
        waitFor(() -> result[0] != null);
        return result[0].getData();
    }

    /** The newest row of the signed-in user's account log. */
    protected static Map<?, ?> latestAccountLog() {
        Object[] data = new Object[1];
        UserApi.getInstance().getDetailed(new BaseCallback<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onError(Exception e) {
                fail(e.toString());
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                data[0] = response.getData();
            }
        }, "1", "1");
        waitFor(() -> data[0] != null);
        return (Map<?, ?>) ((List<?>) ((Map<?, ?>) data[0]).get("records")).get(0);
    }

    /** Types the pay password into the password dialog, once it is open. */
    protected static void typePayPassword(String password) {
        // the latest dialog may still be a progress dialog
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.etPlateNumber) != null);
        EditText box = ShadowDialog.getLatestDialog().findViewById(R.id.etPlateNumber);
        for (char c : password.toCharArray()) {
            box.setText(String.valueOf(c));
        }
    }
}
