/*
 * Each test runs as user 1, signed in by the @Before method, and profileScreen waits until
 * UserInfoActivity has loaded userInfoEntity. One test shows the profile and edits the gender
 * through ResidentDialog, the nickname on a separate screen and the head image through the image
 * selector, which choosePicture answers with one small file. Another goes through real-name
 * authentication, where the photo check is local and the name and number are checked by the
 * server. The last logs out through OrdinaryDialog, which clears the token and user id, so splash
 * goes back to the choose screen.
 */
package com.garralin.fsll_owner.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garralin.fsll_owner.AccountAppTest;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.login.ChooseActivity;
import com.garralin.fsll_owner.activity.login.SplashActivity;
import com.garralin.fsll_owner.dialog.OrdinaryDialog;
import com.garralin.fsll_owner.dialog.ResidentDialog;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5, 6 and 9: the profile, real-name authentication and logging out, from UserInfoActivity. */
public class ProfileTest extends AccountAppTest {

    /**
     * JUnit runs this before every test in the class.
     */
    @Before
    public void signInUser1() {
        signIn("13800000001", "123456");
    }

    private UserInfoActivity profileScreen() {
        UserInfoActivity info = start(UserInfoActivity.class);
        // The user's details arrive from the server after the screen starts, so callers get it
        // only once they are loaded.
        waitFor(() -> info.userInfoEntity != null);
        return info;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Answers the image selector that the screen opened with one picture file. */
    private static void choosePicture(Activity screen) throws IOException {
        // The screen must have opened ISListActivity for a result; any other target fails here.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ISListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // A small file in the cache directory gives the result a path that exists.
        File file = new File(screen.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // The selector's answer is a list of one path under the "result" key.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(file.getPath()))));
    }

    @Test
    public void profileShowsAndEditsGenderNicknameAndHead() throws IOException {
        UserInfoActivity info = profileScreen();
        assertEquals("张三", text(info, R.id.tv_user_info_name));
        assertEquals("男士", text(info, R.id.tv_user_info_gender));
        assertEquals("13800000001", text(info, R.id.tv_user_info_phone));
        assertEquals("未认证", text(info, R.id.tv_user_info_authentication));

        click(info, R.id.rl_user_info_gender);
        Dialog gender = ShadowDialog.getLatestDialog();
        assertTrue(gender instanceof ResidentDialog);
        // The label changes at once, while the server's stored sex becomes 1 later, hence the
        // wait.
        click(gender.findViewById(R.id.tv_resident_tw));
        assertEquals("女士", text(info, R.id.tv_user_info_gender));
        waitFor(() -> profile("1").getSex() == 1);

        Activity name = follow(info, R.id.rl_user_info_nickname);
        // The current nickname shows as the field's hint.
        assertEquals("张三", ((EditText) name.findViewById(R.id.et_changename_name)).getHint().toString());
        type(name, R.id.et_changename_name, "王五");
        click(name, R.id.tv_changename_do);
        waitFor(name::isFinishing);
        assertEquals("王五", profile("1").getNickName());

        click(info, R.id.iv_user_info_head);
        choosePicture(info);
        // After the upload, the stored head image path contains "/files/".
        waitFor(() -> profile("1").getHeadImg().contains("/files/"));
    }

    @Test
    public void realNameAuthentication() throws IOException {
        Activity auth = follow(profileScreen(), R.id.rl_user_info_authentication);
        type(auth, R.id.et_auth_name, "张三");
        // Typed first, but the missing photo is checked before the name or number.
        type(auth, R.id.et_auth_idcard, "11010519491231002");
        click(auth, R.id.tv_do_auth);
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        click(auth, R.id.iv_auth_img);
        choosePicture(auth);
        // img is filled once the picture upload returns, so it is polled before submitting.
        waitFor(() -> !((AuthenticationActivity) auth).img.isEmpty());
        click(auth, R.id.tv_do_auth);
        // The 17-character number is refused by the server; the 18-character one ending in X below
        // passes.
        waitForToast("姓名或身份证号有误");
        type(auth, R.id.et_auth_idcard, "11010519491231002X");
        click(auth, R.id.tv_do_auth);
        waitForToast("认证成功");
        assertTrue(auth.isFinishing());

        UserInfoActivity info = profileScreen();
        assertEquals("已认证", text(info, R.id.tv_user_info_authentication));
        // Once authenticated, the row is shown as such and can no longer be tapped.
        assertFalse(info.findViewById(R.id.rl_user_info_authentication).isEnabled());
    }

    @Test
    public void logOutGoesToTheLoginStart() {
        UserInfoActivity info = profileScreen();
        click(info, R.id.rl_user_info_exit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof OrdinaryDialog);
        click(confirm.findViewById(R.id.tv_right_ordinary));
        assertEquals(ChooseActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
        // Logging out leaves both the token and the saved user id as empty strings.
        assertEquals("", MyApplication.getInstance().getToken());
        assertEquals("", MyApplication.getInstance().getSavedUserId());

        // With the token cleared, splash routes to ChooseActivity just as on a first start.
        start(SplashActivity.class);
        assertEquals(ChooseActivity.class.getName(), nextActivity().getComponent().getClassName());
    }
}
