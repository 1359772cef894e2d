package com.garralin.fsll_owner.activity.house;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.Entity.OtherLivingEntity;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.fragment.ActivityFragsmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The residents of a house: the household tabs, reviewing requests, adding and removing members. */
public class ResidentsTest extends HouseTestBase {

    @Test
    public void householdListsAllAndRemovedResidentsAndOpensTheirScreens() {
        apply("13800000002", 1, 2);
        signInAs("13800000001");
        HouseholdActivity screen = startHousehold();
        RecyclerView all = tab(screen, 0), removed = tab(screen, 1);
        waitFor(() -> all.getChildCount() == 2);
        assertEquals(Arrays.asList("张三 产权人 ", "李四 租户 待审核 "), rows(all));
        assertEquals(0, removed.getChildCount());
        assertEquals("已删除人员", screen.tbHouseHold.getTabAt(1).getText());

        tap(all, 1, null);
        Intent review = nextActivity();
        assertEquals(LivingInvitationActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("阳光花园1栋1单元101", review.getStringExtra("address"));
        click(screen.linHouseHoldBottom);
        assertEquals(1, nextActivity().getIntExtra("houseId", -1));
        screen.findViewById(R.id.lin_title_right).performClick();
        Intent remove = nextActivity();
        assertEquals(Arrays.asList("移除住户", "阳光花园1栋1单元101"), Arrays.asList(remove.getStringExtra("title"), remove.getStringExtra("address")));
    }

    @Test
    public void refusingNeedsAReasonAndMarksTheRequestRefused() {
        apply("13800000002", 1, 1);
        signInAs("13800000001");
        LivingInvitationActivity invitation = openRequest();
        assertEquals("李四申请在“丰烁邻里”上加入你的房屋,是否同意?", invitation.tvLivingInvitationTitle.getText().toString());
        click(invitation.tvInvitationRefuse);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.tv_right_ordinary).performClick();
        assertEquals("请输入拒绝理由(20字以内)", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_refuse_ordinary)).setText("不认识");
        dialog.findViewById(R.id.tv_right_ordinary).performClick();
        waitForToast("操作成功");
        assertTrue(invitation.isFinishing());
        OtherLivingActivity list = start(OtherLivingActivity.class, new Intent().putExtra("houseId", 1));
        waitFor(() -> list.rvOtherLiving.getChildCount() == 2 && rows(list.rvOtherLiving).get(1).startsWith("李四 家属 已拒绝"));
    }

    @Test
    public void acceptingMakesTheApplicantAResident() {
        apply("13800000002", 1, 2);
        signInAs("13800000001");
        LivingInvitationActivity invitation = openRequest();
        click(invitation.tvInvitationAccept);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_ordinary).performClick();
        waitForToast("操作成功");
        assertEquals(1, residents().get(1).getUserHouse().getState());
    }

    @Test
    public void addingAMemberChecksPhoneAndNameThenLinksTheMember() {
        signInAs("13800000001");
        AddMemberActivity screen = start(AddMemberActivity.class, new Intent().putExtra("houseId", 1));
        screen.etAddMemberPhone.setText("1380000000");
        click(screen.tvDoAddMember);
        assertEquals("请输入入住成员手机号", ShadowToast.getTextOfLatestToast());
        screen.etAddMemberPhone.setText("13800000002");
        click(screen.tvDoAddMember);
        assertEquals("请输入入住成员姓名", ShadowToast.getTextOfLatestToast());
        screen.etAddMemberName.setText("李四");
        click(screen.linAddMemberTenant);
        click(screen.tvDoAddMember);
        waitForToast("提交成功");
        assertTrue(screen.isFinishing());
        OtherLivingEntity.DataBean member = residents().get(1);
        assertEquals(Arrays.asList(2, 2, 1), Arrays.asList(member.getUser().getId(), member.getUserHouse().getRole(), member.getUserHouse().getState()));
    }

    @Test
    public void removingAResidentMovesItToTheRemovedListAndPullingReloads() {
        signInAs("13800000001");
        call(BaseEntity.class, cb -> HouseApi.getInstance().doAddMember(cb, "13800000002", "1", "1"));
        OtherLivingActivity screen = start(OtherLivingActivity.class, new Intent().putExtra("houseId", 1));
        waitFor(() -> screen.rvOtherLiving.getChildCount() == 2);
        tap(screen.rvOtherLiving, 1, "删除住户");
        waitForToast("删除成功");
        waitFor(() -> screen.rvOtherLiving.getChildCount() == 1);
        RecyclerView removed = tab(startHousehold(), 1);
        waitFor(() -> removed.getChildCount() == 1);
        assertEquals("李四 家属 ", rows(removed).get(0));

        call(BaseEntity.class, cb -> HouseApi.getInstance().doAddMember(cb, "13800000002", "1", "2"));
        drag(screen.refreshOtherLiving, 400);
        waitFor(() -> screen.rvOtherLiving.getChildCount() == 2 && !screen.refreshOtherLiving.getState().isOpening);
    }

    /** The pending row of house 1 on the other-residents screen, tapped. */
    private LivingInvitationActivity openRequest() {
        OtherLivingActivity list = start(OtherLivingActivity.class, new Intent().putExtra("houseId", 1).putExtra("address", "阳光花园1栋1单元101"));
        waitFor(() -> list.rvOtherLiving.getChildCount() == 2);
        tap(list.rvOtherLiving, 1, null);
        return start(LivingInvitationActivity.class, nextActivity());
    }

    private HouseholdActivity startHousehold() {
        MyHouseEntity.DataBean house = call(MyHouseEntity.class, cb -> HouseApi.getInstance().getMyHouse(cb)).getData().get(0);
        return start(HouseholdActivity.class, new Intent().putExtra("houseBean", house).putExtra("address", "阳光花园1栋1单元101"));
    }

    private static RecyclerView tab(HouseholdActivity screen, int i) {
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        return (RecyclerView) pages.get(i).getView();
    }

    private static List<OtherLivingEntity.DataBean> residents() {
        return call(OtherLivingEntity.class, cb -> HouseApi.getInstance().getOtherLiving(cb, "1")).getData();
    }
}
