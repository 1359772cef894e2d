package com.garralin.fsll_owner.activity.house;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AppTest;
import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.fail;

/** Requests through the app's own API classes, and reading and tapping the rows of a list. */
abstract class HouseTestBase extends AppTest {

    static <T> T call(Class<T> type, Consumer<BaseCallback<T>> request) {
        List<T> out = new ArrayList<>();
        request.accept(new BaseCallback<T>(type) {
            @Override
            protected void onError(Exception e) {
                fail(e.toString());
            }

            @Override
            protected void onSuccess(T entity) {
                out.add(entity);
            }
        });
        waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    /** Signs the account of this phone in, after whichever was signed in before. */
    static void signInAs(String phone) {
        MyApplication.getInstance().saveToken("");
        signIn(phone, "123456");
    }

    /** Signs the account of this phone in and applies, as the add-house chain does, to live in the house. */
    static String apply(String phone, int houseId, int role) {
        signInAs(phone);
        return call(BaseEntity.class, cb -> HouseApi.getInstance().doAuthentication(cb, role + "",
                "http://127.0.0.1/id.png", "110101199001011234", houseId + "", "王五")).getMsg();
    }

    /** The texts of each shown row, joined. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i)));
        }
        return rows;
    }

    private static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps row i, or the view with this text in it (a swipe menu button). */
    static void tap(RecyclerView list, int i, String text) {
        View view = list.getChildAt(i);
        if (text != null) {
            ArrayList<View> found = new ArrayList<>();
            view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            view = found.get(0);
        }
        while (!view.hasOnClickListeners()) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        view.performClick();
    }
}
