/*
 * Exercises the resident screens of house 1, which account 13800000001 owns. These are
 * HouseholdActivity with its all and removed tabs, OtherLivingActivity with the resident list,
 * LivingInvitationActivity for reviewing an application, AddMemberActivity, and RefuseDialog.
 * Applications and members are set up through HouseApi. Outcomes are read both from the screens
 * and straight from the server through residents(). Lists opened with openList are kept as
 * controllers, so a test can cycle them and see a reload.
 */
package com.garralin.fsll_owner.activity.house;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.Entity.OtherLivingEntity;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.dialog.RefuseDialog;
import com.garralin.fsll_owner.fragment.ActivityFragsmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The residents of a house: the household tabs, reviewing requests, adding and removing members. */
public class ResidentsTest extends HouseTestBase {

    @Test
    public void householdListsAllAndRemovedResidentsAndOpensTheirScreens() {
        // Role 2 is the tenant role, shown as 租户.
        apply("13800000002", 1, 2);
        signInAs("13800000001");
        HouseholdActivity screen = startHousehold();
        // Each tab is a fragment whose root view is the list: tab 0 holds all residents and tab 1
        // the removed ones.
        RecyclerView all = tab(screen, 0), removed = tab(screen, 1);
        waitFor(() -> all.getChildCount() == 2);
        assertEquals(Arrays.asList("张三 产权人 ", "李四 租户 待审核 "), rows(all));
        assertEquals(0, removed.getChildCount());
        assertEquals("已删除人员", screen.tbHouseHold.getTabAt(1).getText());

        // The pending row opens the review screen with the house address.
        tap(all, 1, null);
        Intent review = nextActivity();
        assertEquals(LivingInvitationActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("阳光花园1栋1单元101", review.getStringExtra("address"));
        // The bottom bar starts a screen for this house id.
        click(screen.linHouseHoldBottom);
        assertEquals(1, nextActivity().getIntExtra("houseId", -1));
        // The title's right button starts the remove-residents screen with its title and address.
        screen.findViewById(R.id.lin_title_right).performClick();
        Intent remove = nextActivity();
        assertEquals(Arrays.asList("移除住户", "阳光花园1栋1单元101"), Arrays.asList(remove.getStringExtra("title"), remove.getStringExtra("address")));
    }

    @Test
    public void refusingNeedsAReasonAndMarksTheRequestRefused() {
        apply("13800000002", 1, 1);
        signInAs("13800000001");
        // Role 1 is the family role, shown as 家属.
        LivingInvitationActivity invitation = openRequest(openList().get());
        assertEquals("李四申请在“丰烁邻里”上加入你的房屋,是否同意?", invitation.tvLivingInvitationTitle.getText().toString());
        click(invitation.tvInvitationRefuse);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming with an empty reason only toasts the prompt and leaves the dialog open.
        dialog.findViewById(R.id.tv_right_ordinary).performClick();
        assertEquals("请输入拒绝理由(20字以内)", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_refuse_ordinary)).setText("不认识");
        dialog.findViewById(R.id.tv_right_ordinary).performClick();
        waitForToast("操作成功");
        assertTrue(invitation.isFinishing());

        // without the reason field, the right button confirms at once
        String[] confirmed = new String[1];
        RefuseDialog plain = new RefuseDialog(invitation, "取消", "确认", "温馨提示", null, false);
        plain.setMyClickListener(new RefuseDialog.MyClickListener() {
            @Override
            public void onLeftClicked() {
            }

            @Override
            public void onRightClicked(String reason) {
                confirmed[0] = reason;
            }
        });
        plain.show();
        plain.findViewById(R.id.tv_right_ordinary).performClick();
        // With no field to read, the listener receives an empty string, not null.
        assertEquals("", confirmed[0]);

        OtherLivingActivity list = start(OtherLivingActivity.class, new Intent().putExtra("houseId", 1));
        // The refusal shows up on the list as the second row.
        waitFor(() -> list.rvOtherLiving.getChildCount() == 2 && rows(list.rvOtherLiving).get(1).startsWith("李四 家属 已拒绝"));
    }

    @Test
    public void acceptingMakesTheApplicantAResident() {
        apply("13800000002", 1, 2);
        signInAs("13800000001");
        ActivityController<OtherLivingActivity> list = openList();
        LivingInvitationActivity invitation = openRequest(list.get());
        // Accepting also asks for confirmation in a dialog.
        click(invitation.tvInvitationAccept);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_ordinary).performClick();
        waitForToast("操作成功");
        // The server now holds state 1, the same state a member added by the owner gets.
        assertEquals(1, residents().get(1).getUserHouse().getState());

        // back on the list, the same row shows the resident and opens no review
        list.pause().stop().restart().start().resume();
        RecyclerView rows = list.get().rvOtherLiving;
        // The pending label is replaced by the delete-resident button text.
        waitFor(() -> rows(rows).get(1).equals("李四 租户 删除住户 "));
        ((ViewGroup) rows.getChildAt(1)).getChildAt(0).performClick();
        // Clicking an accepted row starts no activity, unlike clicking a pending one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void addingAMemberChecksPhoneAndNameThenLinksTheMember() {
        signInAs("13800000001");
        AddMemberActivity screen = start(AddMemberActivity.class, new Intent().putExtra("houseId", 1));
        // Ten digits do not count as a valid phone and get the same prompt as an empty box.
        screen.etAddMemberPhone.setText("1380000000");
        click(screen.tvDoAddMember);
        assertEquals("请输入入住成员手机号", ShadowToast.getTextOfLatestToast());
        screen.etAddMemberPhone.setText("13800000002");
        click(screen.tvDoAddMember);
        assertEquals("请输入入住成员姓名", ShadowToast.getTextOfLatestToast());
        screen.etAddMemberName.setText("李四");
        // The tenant choice gives role 2.
        click(screen.linAddMemberTenant);
        click(screen.tvDoAddMember);
        waitForToast("提交成功");
        assertTrue(screen.isFinishing());
        OtherLivingEntity.DataBean member = residents().get(1);
        // Added by the owner, account 2 joins at once with role 2 and state 1, without a review.
        assertEquals(Arrays.asList(2, 2, 1), Arrays.asList(member.getUser().getId(), member.getUserHouse().getRole(), member.getUserHouse().getState()));
    }

    @Test
    public void removingAResidentMovesItToTheRemovedListAndPullingReloads() {
        signInAs("13800000001");
        // Role "1" makes account 2 a family member, as the removed row later shows.
        call(BaseEntity.class, cb -> HouseApi.getInstance().doAddMember(cb, "13800000002", "1", "1"));
        OtherLivingActivity screen = start(OtherLivingActivity.class, new Intent().putExtra("houseId", 1));
        waitFor(() -> screen.rvOtherLiving.getChildCount() == 2);
        // The resident is removed through the swipe button of row 1.
        tap(screen.rvOtherLiving, 1, "删除住户");
        waitForToast("删除成功");
        waitFor(() -> screen.rvOtherLiving.getChildCount() == 1);
        // A new household screen for the owner's first house shows the removed resident in tab 1.
        RecyclerView removed = tab(startHousehold(), 1);
        waitFor(() -> removed.getChildCount() == 1);
        assertEquals("李四 家属 ", rows(removed).get(0));

        // a pull that cannot reach the server ends; the next one brings the new member
        whileUnreachable(() -> {
            // A failed pull must still close the refresh header, and the wait only ends once it
            // does.
            drag(screen.refreshOtherLiving, 400);
            waitFor(() -> !screen.refreshOtherLiving.getState().isOpening);
        });
        // Account 2 is added again while the list is open, and the next pull is what makes it
        // appear.
        call(BaseEntity.class, cb -> HouseApi.getInstance().doAddMember(cb, "13800000002", "1", "2"));
        drag(screen.refreshOtherLiving, 400);
        waitFor(() -> screen.rvOtherLiving.getChildCount() == 2 && !screen.refreshOtherLiving.getState().isOpening);
    }

    /** The other-residents screen of house 1, with its two rows. */
    private static ActivityController<OtherLivingActivity> openList() {
        // setup runs the full lifecycle, and the wait is for the owner row plus one other.
        ActivityController<OtherLivingActivity> list = Robolectric.buildActivity(OtherLivingActivity.class,
                new Intent().putExtra("houseId", 1).putExtra("address", "阳光花园1栋1单元101")).setup();
        waitFor(() -> list.get().rvOtherLiving.getChildCount() == 2);
        return list;
    }

    /** The pending row of the list, tapped. */
    private LivingInvitationActivity openRequest(OtherLivingActivity list) {
        // Row 1 must be the pending one, which each caller's earlier apply ensures.
        tap(list.rvOtherLiving, 1, null);
        return start(LivingInvitationActivity.class, nextActivity());
    }

    private HouseholdActivity startHousehold() {
        // The signed-in owner's first house is fetched from the server and passed as the
        // serializable houseBean the screen expects.
        MyHouseEntity.DataBean house = call(MyHouseEntity.class, cb -> HouseApi.getInstance().getMyHouse(cb)).getData().get(0);
        return start(HouseholdActivity.class, new Intent().putExtra("houseBean", house).putExtra("address", "阳光花园1栋1单元101"));
    }

    private static RecyclerView tab(HouseholdActivity screen, int i) {
        // Relies on the fragment manager listing the pages in tab order.
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        return (RecyclerView) pages.get(i).getView();
    }

    private static List<OtherLivingEntity.DataBean> residents() {
        // Read straight from the server; in every test here, index 1 is the resident after the
        // owner.
        return call(OtherLivingEntity.class, cb -> HouseApi.getInstance().getOtherLiving(cb, "1")).getData();
    }
}
