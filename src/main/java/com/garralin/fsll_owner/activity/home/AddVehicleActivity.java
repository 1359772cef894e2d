/*
 * Lets the user enter a plate number one character at a time on a custom keyboard, pick a vehicle
 * size, and send both with the saved user id to the add-vehicle API. Keys from CarKeyboardUtil go
 * through setEditContent into the hidden etPlateNumber field. The field's watcher moves each
 * character into stringBuffer, empties the field and copies the buffer into up to eight boxes.
 * stringBuffer, count, inputContent and isUpdateView are shared by every handler, and count and
 * inputContent are reset after each buffer change. Tapping a filled box turns on update mode,
 * where the next key replaces or removes that character.
 */
package com.garralin.fsll_owner.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garralin.fsll_owner.Entity.AddVehicleBean;
import com.garralin.fsll_owner.Entity.MyCarBean;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HomeApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.MyCarAdapter;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.CarKeyboardUtil;
import com.garralin.fsll_owner.utils.PopWindowUtils;
import com.garralin.fsll_owner.utils.ToastUtils;
import com.garralin.fsll_owner.view.ShowInfoView;

import java.util.List;

public class AddVehicleActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.lin_title_left)
    LinearLayout linTitleLeft;
    @BindView(R.id.app_title)
    TextView appTitle;
    @BindView(R.id.lin_title_center)
    LinearLayout linTitleCenter;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.app_title_right)
    TextView appTitleRight;
    @BindView(R.id.lin_title_right)
    LinearLayout linTitleRight;
    @BindView(R.id.layout_title_rel)
    LinearLayout layoutTitleRel;
    @BindView(R.id.btn_add_car)
    ShowInfoView btnAddCar;
    @BindView(R.id.etPlateNumber)
    EditText etPlateNumber;
    @BindView(R.id.item_code_iv1)
    TextView itemCodeIv1;
    @BindView(R.id.item_code_iv2)
    TextView itemCodeIv2;
    @BindView(R.id.item_code_iv3)
    TextView itemCodeIv3;
    @BindView(R.id.item_code_iv4)
    TextView itemCodeIv4;
    @BindView(R.id.item_code_iv5)
    TextView itemCodeIv5;
    @BindView(R.id.item_code_iv6)
    TextView itemCodeIv6;
    @BindView(R.id.item_code_iv7)
    TextView itemCodeIv7;
    @BindView(R.id.item_code_iv8)
    TextView itemCodeIv8;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.rv_car)
    RecyclerView rvCar;

    /**
     * Boxes for the plate characters, filled in initUI in VIEW_IDS order, so index i shows
     * stringBuffer.charAt(i).
     */
    private TextView[] TextViews;

    /**
     * Copy of stringBuffer's text, refreshed after each change and read when the boxes are
     * redrawn.
     */
    private String inputContent;

    //用来记录输入车牌号的StringBuffer
    private StringBuffer stringBuffer = new StringBuffer();
    //定义车牌号输入框的数量
    private static int ITEM_VIEW_COUNT = 7;

    private CarKeyboardUtil keyboardUtil;
    /**
     * One listener shared by all eight boxes; see OnFrameTouchListener.
     */
    private OnFrameTouchListener mTouchListener = new OnFrameTouchListener();

    //保存TextView的id
    private static final int[] VIEW_IDS = new int[]{
            R.id.item_code_iv1, R.id.item_code_iv2, R.id.item_code_iv3, R.id.item_code_iv4,
            R.id.item_code_iv5, R.id.item_code_iv6, R.id.item_code_iv7, R.id.item_code_iv8};

    /**
     * Number of entered characters. Each path that changes stringBuffer sets it back to the buffer
     * length, and setTextViewsBackground highlights the box at this index.
     */
    private int count = 0;
    /**
     * Index of the box being edited, meaningful only while isUpdateView is true.
     */
    private int updateViewPosition;
    //判断更新视图的标志位
    private boolean isUpdateView = false;
    /**
     * The user's existing vehicles, decoded from the intent extra and listed in rvCar.
     */
    private List<MyCarBean.DataBean> bean;
    private MyCarAdapter adapterVehicle;

    /**
     * Vehicle size sent to the API: empty until the popup sets "1", "2" or "3" for small, medium
     * or large.
     */
    private String type = "";

    /**
     * Passes the car list as a JSON string under the "bean" key, which initUI decodes back into
     * the list.
     */
    public static void startActivity(Context context, List<MyCarBean.DataBean> bean) {
        Intent intent = new Intent(context, AddVehicleActivity.class);
        intent.putExtra("bean", new Gson().toJson(bean));
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_add_vehicle);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("添加机动车");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.color_ffffff));
        setTitleRightTextColor(getResources().getColor(R.color.color_00a0e9));
        setTitleRightText("确定", v -> {
            // The plate is only checked for being non-empty; a partly entered plate can still be
            // submitted.
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                ToastUtils.show("请输入车牌号");
                return;
            }
            // Compares the selector's label with its placeholder rather than checking type; each
            // popup choice sets the label and type together.
            if (btnAddCar.getRightText().getText().toString().equals("请选择车辆...")) {
                ToastUtils.show("请选择车辆");
                return;
            }
            submit();
        });
        setStatusBarFullTransparent(this);
        // Reads the "bean" extra written by startActivity; an empty list hides the car list
        // instead of attaching an adapter.
        bean = new Gson().fromJson(getIntent().getStringExtra("bean"), new TypeToken<List<MyCarBean.DataBean>>() {
        }.getType());
        if (bean.size() == 0) {
            rvCar.setVisibility(View.GONE);
        } else {
            rvCar.setVisibility(View.VISIBLE);
            rvCar.setLayoutManager(new LinearLayoutManager(this));
            adapterVehicle = new MyCarAdapter(this, bean, false);
            rvCar.setAdapter(adapterVehicle);
        }
        //获取自定义键盘
        keyboardUtil = new CarKeyboardUtil(this, etPlateNumber, (keyCode, flag, editable) -> {
            // -3 is handled as the delete key and passed on as an empty string; any other code is
            // taken as a character code and turned into a one-character string.
            if (keyCode == -3) {
                setEditContent("");
            } else {
                setEditContent(Character.toString((char) keyCode));
            }
        });
        // Touching the field opens the custom keyboard (see onTouch); the cursor is hidden because
        // the field is emptied after every character.
        etPlateNumber.setOnTouchListener(this);
        etPlateNumber.setCursorVisible(false);
        //获取到Textview的控件
        TextViews = new TextView[8];
        // This local count shadows the field inside the watcher below, which is why the watcher
        // writes AddVehicleActivity.this.count.
        int count = VIEW_IDS.length;
        for (int i = 0; i < count; i++) {
            TextViews[i] = findViewById(VIEW_IDS[i]);
            TextViews[i].setOnTouchListener(mTouchListener);
        }
        //第一个位置高亮显示
        TextViews[0].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
        // Switches to eight boxes at start; with an empty buffer this just keeps the first box
        // highlighted.
        showLastView();
        etPlateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field below fires this callback again with an empty string, and
                // this check turns that second call into a no-op.
                if (!s.toString().equals("")) {

                    // With eight boxes, a character typed when the buffer already holds 8 is
                    // dropped and the field cleared.
                    if (stringBuffer.length() > ITEM_VIEW_COUNT - 1) {
                        etPlateNumber.setText("");
                        return;
                    }
                    // s holds only the new character, because the field is emptied after every
                    // append.
                    stringBuffer.append(s);
                    etPlateNumber.setText("");
                    AddVehicleActivity.this.count = stringBuffer.length();
                    inputContent = stringBuffer.toString();
                    setKeyboardType(AddVehicleActivity.this.count);
                    //当输入完成隐藏键盘
                    editOver();
                    // Only the first length boxes are rewritten; boxes past the end keep whatever
                    // text they had.
                    for (int i = 0; i < stringBuffer.length(); i++) {
                        TextViews[i].setText(String.valueOf(inputContent.charAt(i)));
                    }
                    setTextViewsBackground(AddVehicleActivity.this.count);
                }
            }
        });

        // Opens a bottom popup whose three size buttons each set type and the label, then dismiss
        // it; cancel changes neither.
        btnAddCar.setOnClickListener(view -> {
            PopupWindow popWindow = PopWindowUtils.showBottom(this, R.layout.dialog_add_car_type);
            View contentView = popWindow.getContentView();
            TextView btn_xiao = contentView.findViewById(R.id.btn_xiao);
            TextView btn_zhong = contentView.findViewById(R.id.btn_zhong);
            TextView btn_da = contentView.findViewById(R.id.btn_da);
            TextView btn_cancel = contentView.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(v -> {
                popWindow.dismiss();
            });
            btn_xiao.setOnClickListener(v -> {
                type = "1";
                btnAddCar.setRightText("小型车");
                popWindow.dismiss();
            });
            btn_zhong.setOnClickListener(v -> {
                type = "2";
                btnAddCar.setRightText("中型车");
                popWindow.dismiss();
            });
            btn_da.setOnClickListener(v -> {
                type = "3";
                btnAddCar.setRightText("大型车");
                popWindow.dismiss();
            });
        });
    }

    /**
     * Sends the user id, plate and size; the progress dialog is closed on both error and success.
     */
    private void submit() {
        showProgressDialog("提交中");
        HomeApi.getInstance().addVehicle(MyApplication.getInstance().getSavedUserId(), stringBuffer.toString(), type, new BaseCallback<AddVehicleBean>(AddVehicleBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(AddVehicleBean data) {
                disProgressDialog();
                ToastUtils.show(data.getMsg());
                // Only code 1000 closes the screen; any other response shows its message and keeps
                // the entered data.
                if (data.getCode() == 1000) {
                    finish();
                }
            }
        });
    }

    //根据所输入的数量设置键盘的种类
    private void setKeyboardType(int count) {
        // For example, after two characters count is 2, so the middle keyboard is shown with true;
        // from six characters on the last keyboard is used.
        if (count == 0) {
            keyboardUtil.changeKeyboard(false);
        }
        if (count == 1) {
            keyboardUtil.changeMiddleKeyboard(false);
        }
        if (count >= 2 && count < 6) {
            keyboardUtil.changeMiddleKeyboard(true);
        }
        if (count >= 6) {
            keyboardUtil.changeLastKeyboard(true);
        }
    }

    //输入框的触摸事件
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // For the hidden field, the system keyboard is suppressed and the custom one shown if it
        // isn't already.
        switch (view.getId()) {
            case R.id.etPlateNumber:
                keyboardUtil.hideSoftInputMethod();
                if (!keyboardUtil.isShow()) {
                    keyboardUtil.showKeyboard();
                }
                break;
            default:
                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                }
        }
        // Returning false lets the field still handle the touch itself.
        return false;
    }

    //触摸屏幕关闭键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach here, so touches on the boxes, which
        // return true, don't close the keyboard.
        if (keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
        }
        return super.onTouchEvent(event);
    }

    //按下返回键关闭键盘
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press while the keyboard is shown only hides it; the screen stays.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据当前输入位置设置TextViews的背景
     */
    private void setTextViewsBackground(int count) {
        //第一个位置Textview的背景
        if (count == 0) {
            TextViews[0].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
        } else {
            TextViews[0].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }

        //总长度减去省份等相关位数
        if (count < ITEM_VIEW_COUNT - 2 && count >= 1) {
            // With eight boxes and count 3: box 0 turns grey, boxes 1 to 5 turn grey, then box 3
            // turns blue, and the checks below grey boxes 6 and 7. With count 8 no branch picks a
            // box, so nothing is highlighted once the plate is full.
            for (int i = 1; i < ITEM_VIEW_COUNT - 2; i++) {
                TextViews[i].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
            if (count == 1) {
                TextViews[count - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            } else {
                TextViews[count - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }

            TextViews[count].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
        } else {
            for (int i = 1; i < ITEM_VIEW_COUNT - 2; i++) {
                TextViews[i].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
        }
        // Boxes at ITEM_VIEW_COUNT - 2 and ITEM_VIEW_COUNT - 1 lie outside the loops above, so
        // each gets its own case. With eight boxes, count 6 lights box 6 and greys boxes 5 and 7.
        if (count == ITEM_VIEW_COUNT - 2) {
            TextViews[count].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
            TextViews[count + 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            TextViews[count - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        } else {
            TextViews[ITEM_VIEW_COUNT - 2].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }

        if (count == ITEM_VIEW_COUNT - 1) {
            TextViews[count].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
            TextViews[count - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        } else {

            TextViews[ITEM_VIEW_COUNT - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }
    }

    /**
     * 使第八个viewTextView显示
     */
    public boolean showLastView() {
        // Writes the static ITEM_VIEW_COUNT, so the limit is shared by every instance of this
        // class; always returns true.
        TextViews[7].setVisibility(View.VISIBLE);
        ITEM_VIEW_COUNT = 8;
        if (!TextUtils.isEmpty(TextViews[6].getText())) {
            setKeyboardType(6);

        }
        if (isUpdateView) {
            setTextViewsBackground(updateViewPosition);
        } else {
            setTextViewsBackground(AddVehicleActivity.this.count);
        }
        return true;
    }

    /**
     * 使第八个viewTextView隐藏
     */
    public boolean hideLastView() {
        // Going back to seven boxes drops any eighth character and resyncs inputContent and count;
        // always returns false.
        TextViews[7].setVisibility(View.GONE);
        ITEM_VIEW_COUNT = 7;
        if (stringBuffer.length() == 8 || stringBuffer.length() == 7) {
            TextViews[7].setText("");
            stringBuffer.delete(7, 8);
            inputContent = stringBuffer.toString();
            count = stringBuffer.length();
        }
        if (isUpdateView) {
            setTextViewsBackground(updateViewPosition);
        } else {
            setTextViewsBackground(count);
        }
        return false;
    }

    //设置editText 输入的内容
    private void setEditContent(String content) {
        if (!isUpdateView) {
            if (!TextUtils.isEmpty(content)) {
                // Writing into the field hands the character to the watcher in initUI, which
                // appends it.
                etPlateNumber.setText(content);
            } else {
                //删除操作
                if (onKeyDelete()) {
                    // A true result from onKeyDelete stops here without further work.
                    return;
                }
            }
        } else {//替换更新
            // In update mode a delete takes the chosen character out of the plate: the ones after
            // it move up a box, and update mode ends.
            if (TextUtils.isEmpty(content)) {
                isUpdateView = !isUpdateView;
                stringBuffer.delete(updateViewPosition, updateViewPosition + 1);
                inputContent = stringBuffer.toString();
                count = stringBuffer.length();
                // Every box is rewritten because the later characters have moved: deleting
                // position 1 of "AB12" leaves "A12" in boxes 0 to 2 and clears box 3.
                for (int i = 0; i < ITEM_VIEW_COUNT; i++) {
                    TextViews[i].setText(i < count ? String.valueOf(inputContent.charAt(i)) : "");
                }
                setTextViewsBackground(count);
                setKeyboardType(count);
                editOver();
                return;
            } else {
                // replace swaps exactly one character, so the length is unchanged and the
                // highlight returns to the box after the last character.
                stringBuffer.replace(updateViewPosition, updateViewPosition + 1, content);
                isUpdateView = !isUpdateView;
                TextViews[updateViewPosition].setText(content);
                inputContent = stringBuffer.toString();
                count = stringBuffer.length();
                setTextViewsBackground(count);
                setKeyboardType(count);
                editOver();
            }
        }
    }

    //设置TextView能不能被点击
    private void setTextViewsEnable(boolean enable) {
        // Loops over the whole array, so all eight boxes change, including a hidden eighth one.
        for (int i = 0; i < TextViews.length; i++) {
            TextViews[i].setEnabled(enable);
        }
    }

    //当输入完成隐藏键盘
    private void editOver() {
        // Full means the buffer holds as many characters as there are active boxes; the eighth box
        // gets size sp_16 only then, and sp_10 otherwise.
        if (stringBuffer.length() == ITEM_VIEW_COUNT) {
            keyboardUtil.hideKeyboard();
            if (ITEM_VIEW_COUNT == 8) {
                TextViews[7].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
            }
        } else {
            if (ITEM_VIEW_COUNT == 8) {
                TextViews[7].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_10));
            }
        }
    }

    //删除操作
    private boolean onKeyDelete() {
        if (count == 0) {
            count = 7;
            return true;
        }
        // Removes the last character, using count as its end index, then clears the box at the new
        // length and highlights it. For example, with "AB12" and count 4, delete(3, 4) leaves
        // "AB1", count becomes 3, and box 3 is cleared.
        if (stringBuffer.length() > 0) {
            stringBuffer.delete(count - 1, count);
            --count;
            if (count == 0) {
                setKeyboardType(0);
            }
            inputContent = stringBuffer.toString();
            TextViews[stringBuffer.length()].setText("");
            setTextViewsBackground(count);
        }
        return false;
    }

    @Override
    protected void initData() {

    }

    //TextViews触摸事件
    private class OnFrameTouchListener implements View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Runs for each motion event of a touch, not once per tap; the state it sets is the
            // same on every call.
            if (view instanceof TextView) {
                TextView tvView = (TextView) view;
                //未输入车牌号时，点击第一个位置
                if (stringBuffer.length() == 0) {
                    if (!keyboardUtil.isShow()) {
                        keyboardUtil.showKeyboard();
                    }
                    setKeyboardType(0);
                    updateViewPosition = 0;
                    isUpdateView = false;
                }


                int id = tvView.getId();
                //输入车牌号时，如果已经有几个车牌号则点击相应的位置更新车牌号的值
                for (int i = 0; i < stringBuffer.length(); i++) {
                    //判断是否为当前点击的textView
                    if (id == VIEW_IDS[i]) {
                        // Only boxes that hold a character can match, since the loop stops at the
                        // buffer length; tapping an empty box beyond the end changes nothing.
                        updateViewPosition = i;
                        if (!keyboardUtil.isShow()) {
                            keyboardUtil.showKeyboard();
                        }
                        setKeyboardType(i);
                        isUpdateView = true;
                        setTextViewsBackground(i);
                    }
                }
            }
            // Consuming the touch keeps it from reaching onTouchEvent, which would close the
            // keyboard.
            return true;
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }
}
