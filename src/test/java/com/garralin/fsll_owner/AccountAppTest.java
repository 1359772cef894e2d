package com.garralin.fsll_owner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;

import static org.junit.Assert.fail;

/** AppTest with what the account screens' tests share: codes the stand-in "sends", fields, profiles. */
public abstract class AccountAppTest extends AppTest {

    /** Waits for the code of a kind (login, register, find, pay) that the stand-in logged for phone. */
    protected String sentCode(String phone, String kind) {
        String prefix = "code for " + phone + " (" + kind + "): ";
        String[] code = new String[1];
        waitFor(() -> {
            synchronized (serverLog) {
                serverLog.stream().filter(l -> l.startsWith(prefix)).reduce((a, b) -> b)
                        .ifPresent(l -> code[0] = l.substring(prefix.length()));
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** Clicks a view of screen and starts the screen that the click opens. */
    protected static Activity follow(Activity screen, int id) {
        return follow(screen.findViewById(id));
    }

    /** Clicks a view and starts the screen that the click opens. */
    protected static Activity follow(View view) {
        click(view);
        Intent next = nextActivity();
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The profile the stand-in holds for a user id. */
    protected static UserInfoEntity.DataBean profile(String userId) {
        return userInfo(userId).getData();
    }

    /** The reply of /user/checkOneUser for a user id. */
    protected static UserInfoEntity userInfo(String userId) {
        UserInfoEntity[] result = new UserInfoEntity[1];
        UserApi.getInstance().getUserInfo(new BaseCallback<UserInfoEntity>(UserInfoEntity.class) {
            @Override
            protected void onError(Exception e) {
                fail(e.toString());
            }

            @Override
            protected void onSuccess(UserInfoEntity entity) {
                result[0] = entity;
            }
        }, userId);
        waitFor(() -> result[0] != null);
        return result[0];
    }
}
