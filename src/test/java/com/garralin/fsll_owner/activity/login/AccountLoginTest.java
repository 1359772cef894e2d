/*
 * Runs the account flows against the test server, starting from ChooseActivity. follow clicks a
 * view and starts the screen it fires, type and click drive fields and buttons, and sentCode reads
 * the code the server issued for a given phone and purpose. assertOpensMain checks that a login
 * ended in MainActivity with the expected saved user id and a non-empty token. Checks that fail
 * before any request read the latest toast at once, while server answers are awaited with
 * waitForToast.
 */
package com.garralin.fsll_owner.activity.login;

import android.app.Activity;
import android.app.Dialog;

import com.garralin.fsll_owner.AccountAppTest;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;
import com.garralin.fsll_owner.dialog.OrdinaryDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 1 to 4: code login, registration, password recovery, QQ / WeChat login, from the start. */
public class AccountLoginTest extends AccountAppTest {

    private Activity login() {
        // Every login test starts from the choose screen's login link.
        return follow(start(ChooseActivity.class), R.id.choose_login_tv);
    }

    private void assertOpensMain(String userId) {
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(userId, MyApplication.getInstance().getSavedUserId());
        assertFalse(MyApplication.getInstance().getToken().isEmpty());
    }

    private void passwordLogin(String phone, String password) {
        Activity login = login();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_pwd, password);
        click(login, R.id.tv_do_login);
    }

    @Test
    public void codeLogin() {
        Activity code = follow(login(), R.id.tv_login_tocode);
        // Sending a code with an empty phone, or logging in without a code, toasts locally without
        // a request.
        click(code, R.id.tv_verification_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(code, R.id.et_verification_phone, "13800000001");
        click(code, R.id.tv_verification_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(code, R.id.tv_verification_code);
        String sent = sentCode("13800000001", "login");
        // The code button turns disabled once the send has gone through.
        waitFor(() -> !code.findViewById(R.id.tv_verification_code).isEnabled());
        // Types a code that is certain to differ from the one sent, whatever that code is.
        type(code, R.id.et_verification_code, sent.equals("000000") ? "111111" : "000000");
        click(code, R.id.tv_verification_login);
        waitForToast("验证码错误");
        type(code, R.id.et_verification_code, sent);
        click(code, R.id.tv_verification_login);
        // Account 13800000001 has user id 1.
        assertOpensMain("1");
    }

    @Test
    public void codeForUnknownPhoneShowsServerMessage() {
        Activity code = follow(login(), R.id.tv_login_tocode);
        type(code, R.id.et_verification_phone, "13900000000");
        click(code, R.id.tv_verification_code);
        waitForToast("该手机号未注册");
        // A refused send leaves the code button enabled for another try.
        assertTrue(code.findViewById(R.id.tv_verification_code).isEnabled());
    }

    @Test
    public void registerThenLogIn() {
        Activity register = follow(start(ChooseActivity.class), R.id.choose_register_tv);
        type(register, R.id.et_register_phone, "13900000009");
        click(register, R.id.tv_register_code);
        String code = sentCode("13900000009", "register");
        type(register, R.id.et_register_code, code);
        click(register, R.id.tv_do_register);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_pwd, "abc123");
        click(register, R.id.tv_do_register);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
        passwordLogin("13900000009", "abc123");
        // The newly registered phone becomes user id 3.
        assertOpensMain("3");
    }

    @Test
    public void registeredPhoneGetsNoCode() {
        Activity register = follow(start(ChooseActivity.class), R.id.choose_register_tv);
        type(register, R.id.et_register_phone, "13800000001");
        click(register, R.id.tv_register_code);
        waitForToast("该手机号已注册");
    }

    @Test
    public void retrievePassword() {
        Activity retrieve = follow(login(), R.id.tv_login_forget);
        type(retrieve, R.id.et_phone, "13800000001");
        click(retrieve, R.id.tv_code);
        type(retrieve, R.id.et_code, sentCode("13800000001", "find"));
        type(retrieve, R.id.et_pwd, "new123");
        type(retrieve, R.id.et_pwd2, "new124");
        click(retrieve, R.id.tv_do_retrieve);
        // The mismatch is caught before any request, so the toast is already showing.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(retrieve, R.id.et_pwd2, "new123");
        click(retrieve, R.id.tv_do_retrieve);
        waitForToast("修改成功");
        assertTrue(retrieve.isFinishing());
        passwordLogin("13800000001", "123456");
        // After the change, the old password is rejected and only the new one works.
        waitForToast("账号或密码错误");
        passwordLogin("13800000001", "new123");
        assertOpensMain("1");
    }

    private Dialog thirdPartyLogin(Activity login, int button) {
        click(login, button);
        // The third-party attempt answers asynchronously, so the test waits for the OrdinaryDialog
        // that opens for an unlinked account.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrdinaryDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void qqLoginBindsAnExistingAccount() {
        Activity login = login();
        // The dialog's left button leads to binding an existing account, and its right button
        // leads to registering.
        Activity bind = follow(thirdPartyLogin(login, R.id.iv_login_qq).findViewById(R.id.tv_left_ordinary));
        type(bind, R.id.et_bind_phone, "13800000001");
        type(bind, R.id.et_bind_pwd, "000000");
        click(bind, R.id.tv_do_bind);
        waitForToast("账号或密码错误");
        type(bind, R.id.et_bind_pwd, "123456");
        click(bind, R.id.tv_do_bind);
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        // Once bound, the same QQ button logs straight into account 1 without the dialog.
        click(login, R.id.iv_login_qq);
        assertOpensMain("1");
    }

    @Test
    public void weChatNewUserRegistersWithItsToken() {
        Activity login = login();
        // Registering from this screen links the new account to the WeChat login, as the later
        // click shows.
        Activity register = follow(thirdPartyLogin(login, R.id.iv_login_wechat).findViewById(R.id.tv_right_ordinary));
        type(register, R.id.et_register_phone, "13900000009");
        click(register, R.id.tv_register_code);
        type(register, R.id.et_register_code, sentCode("13900000009", "register"));
        type(register, R.id.et_register_pwd, "abc123");
        click(register, R.id.tv_do_register);
        waitForToast("注册成功");
        // The WeChat button then logs into the new account, user id 3.
        click(login, R.id.iv_login_wechat);
        assertOpensMain("3");
    }
}
