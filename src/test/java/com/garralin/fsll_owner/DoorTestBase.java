package com.garralin.fsll_owner;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the door, visitor and repair tests: taps, drags, list rows and answers of the pickers. */
public abstract class DoorTestBase extends AppTest {

    /** A tap on a view of the popup window shown last. */
    protected static void clickPopup(int id) {
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /** The view of this id in the row at this position, scrolled into sight. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T rowView(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return (T) (id == 0 ? row : row.findViewById(id));
    }

    /** Answers the image selector that the screen opened with one picture. */
    protected static void pickPhoto(Activity screen) throws IOException {
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(nextActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    /** Picks, in the house picker that the screen opened, the house of this row. */
    protected static void pickHouse(Activity screen, int row) {
        Intent picker = nextActivity();
        MyHouseActivity houses = start(MyHouseActivity.class, picker);
        RecyclerView list = houses.findViewById(R.id.rv_myhouse);
        // a row takes taps once the user's profile has come too; the swipe menu wraps each row
        waitFor(() -> list.getChildCount() > row && ((ViewGroup) list.getChildAt(row)).getChildAt(0).hasOnClickListeners());
        ((ViewGroup) list.getChildAt(row)).getChildAt(0).performClick();
        shadowOf(screen).receiveResult(picker, shadowOf(houses).getResultCode(), shadowOf(houses).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The signed-in user applies, as the add-house chain does, to own a second house (翠湖小区A座1单元301). */
    protected static void applyForSecondHouse() {
        boolean[] answered = {false};
        HouseApi.getInstance().doAuthentication(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
            }

            @Override
            protected void onSuccess(BaseEntity entity) {
                answered[0] = true;
            }
        }, "0", "http://127.0.0.1/id.png", "110101199001011234", "4", "张三");
        waitFor(() -> answered[0]);
    }
}
