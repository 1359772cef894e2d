/*
 * Runs the account screens against a stub server given its own data directory: a copy of the seed
 * files plus a file holding 12 account-log rows for user 1. The tests check the local checks on
 * feedback, the version on the about screen, the balance and the two links on the account screen,
 * and the paged account log: ten newest rows first, two more from page 2, and page 1 alone again
 * after a return. User 2 has no log and sees the empty view.
 */
package com.garralin.fsll_owner.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.AccountAppTest;
import com.garralin.fsll_owner.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.StringJoiner;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 10 to 12: feedback, about, the account and its log. */
public class AccountPagesTest extends AccountAppTest {

    /** The seed data with a longer account log of user 1: 12 rows, one a day, recharges on odd days. */
    @Override
    protected String[] serverArgs() {
        // Works in a new temporary directory, so the seed files under stubs/server/data are only
        // read, never changed.
        try {
            Path data = Files.createTempDirectory("account-data");
            // The stream from Files.list holds the directory open until it is closed, hence the
            // try-with-resources; the cast to Iterable lets a for-each loop walk it.
            try (Stream<Path> seeds = Files.list(Paths.get("stubs/server/data"))) {
                for (Path seed : (Iterable<Path>) seeds::iterator) {
                    // Files.copy without a replace option fails if the target exists; the
                    // directory is new, so each name is copied once.
                    Files.copy(seed, data.resolve(seed.getFileName()));
                }
            }
            // The joiner puts commas between rows and wraps them as one JSON object with an
            // accountLogs array.
            StringJoiner rows = new StringJoiner(",", "{\"accountLogs\": [", "]}");
            for (int day = 1; day <= 12; day++) {
                // Odd days are recharges with isAdd 1, even days fees with isAdd 0, and money
                // equals the day: day 11 gives id 11, 余额充值, isAdd 1, money 11; day 12 gives 停车费,
                // isAdd 0, money 12. %02d pads the day, so day 3 prints as 03.
                rows.add(String.format("{\"id\": %d, \"userId\": 1, \"log\": \"%s\", \"isAdd\": %d, \"money\": %d, \"payTime\": \"2026-03-%02d 08:00:00\"}",
                        day, day % 2 == 1 ? "余额充值" : "停车费", day % 2, day, day));
            }
            // Written as UTF-8 because the log text is Chinese.
            Files.write(data.resolve("zz-logs.json"), rows.toString().getBytes(StandardCharsets.UTF_8));
            return new String[]{"--data", data.toString()};
        } catch (IOException e) {
            // Rethrown unchecked so the override needs no throws clause and a failed setup fails
            // the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void feedbackIsChecked() {
        signIn("13800000001", "123456");
        Activity feedback = start(FeedbackActivity.class);
        // Empty feedback is refused first, then a 10-digit phone; only the third tap reaches the
        // server and waits for its reply.
        click(feedback, R.id.tv_do_feedback);
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback, "电梯经常停运");
        type(feedback, R.id.et_feedback_phone, "1380000000");
        click(feedback, R.id.tv_do_feedback);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback_phone, "13800000001");
        click(feedback, R.id.tv_do_feedback);
        waitForToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        Activity about = start(AboutUsActivity.class);
        // No sign-in is needed here; the version text is checked as the screen shows it.
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
    }

    @Test
    public void accountShowsBalanceAndOpensLogAndRecharge() {
        signIn("13800000001", "123456");
        // The account screen takes the user from the "userInfo" extra and shows that user's
        // balance, 500.0.
        Activity account = start(MyAccountActivity.class, new Intent().putExtra("userInfo", userInfo("1")));
        assertEquals("500.0", ((TextView) account.findViewById(R.id.tv_account_balance)).getText().toString());
        // The title bar's right-hand button opens the account log.
        Activity detailed = follow(account, R.id.lin_title_right);
        assertTrue(detailed instanceof MyDetailedActivity);
        click(account, R.id.tv_account_recharge);
        assertEquals(BalanceRechargeActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this is
     * only used for the top rows.
     */
    private static TextView row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void accountLogInPages() {
        signIn("13800000001", "123456");
        ActivityController<MyDetailedActivity> screen = Robolectric.buildActivity(MyDetailedActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.rv_repair);
        // Page 1 holds 10 of the 12 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Newest first: row 0 is day 12, an even-day fee with isAdd 0, shown as a payment of -12;
        // row 1 is day 11, a recharge shown as +11.
        assertEquals("停车费", row(list, 0, R.id.tv_detailed_title).getText().toString());
        assertEquals("缴费", row(list, 0, R.id.tv_detailed_type).getText().toString());
        assertEquals("-12", row(list, 0, R.id.tv_detailed_price).getText().toString());
        assertEquals("2026-03-12 08:00:00", row(list, 0, R.id.tv_detailed_time).getText().toString());
        assertEquals("充值", row(list, 1, R.id.tv_detailed_type).getText().toString());
        assertEquals("+11", row(list, 1, R.id.tv_detailed_price).getText().toString());

        // a failed load-more ends, and the next one asks for page 2 again
        loadMoreFails(list, screen.get().findViewById(R.id.refresh_repair));
        loadMore(list, screen.get().findViewById(R.id.refresh_repair));
        // Page 2 adds the last two rows, days 2 and 1, so 10 + 2 = 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // coming back to the screen shows the first page again, without repeating rows
        screen.pause().stop().restart().start().resume();
        // The return reloads page 1 in place of the old rows, so the count is 10 again, not 12 or
        // 22.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void emptyAccountLog() {
        // User 2 has no account-log rows.
        signIn("13800000002", "123456");
        Activity detailed = start(MyDetailedActivity.class);
        waitFor(() -> detailed.findViewById(R.id.tv_none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detailed.findViewById(R.id.refresh_repair).getVisibility());
    }
}
