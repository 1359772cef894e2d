/*
 * Builds a visitor invitation: the screen gathers name, gender, party size, purpose, visit date,
 * an optional plate number and a photo, and checks them when submit is tapped. It then chains
 * three requests: upload the photo, post the invitation with the returned image reference, and ask
 * for a key for the new invitation id before opening the key screen. Plate entry goes through a
 * custom car keyboard that types into a hidden EditText; each character moves into stringBuffer
 * and is drawn into a row of cells. Tapping a filled cell enters edit mode, so the next key
 * replaces or removes that character instead of appending.
 */
package com.garralin.fsll_owner.activity.home;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.AddInvationBean;
import com.garralin.fsll_owner.Entity.ImageEntity;
import com.garralin.fsll_owner.Entity.InvationKeyBean;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HomeApi;
import com.garralin.fsll_owner.HttpUtils.ImageApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.my.InvitationKeyActivity;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.CarKeyboardUtil;
import com.garralin.fsll_owner.utils.EditTextUtil;
import com.garralin.fsll_owner.utils.ImageLoadUtils;
import com.garralin.fsll_owner.utils.KeywordsUtils;
import com.garralin.fsll_owner.utils.PhotoChooseUtils;
import com.garralin.fsll_owner.utils.PopWindowUtils;
import com.garralin.fsll_owner.utils.ToastUtils;
import com.garralin.fsll_owner.view.ECornerImageView;
import com.garralin.fsll_owner.view.ShowInfoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewInvitationActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.layout_title_rel)
    LinearLayout layoutTitleRel;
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
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_man)
    TextView btnMan;
    @BindView(R.id.btn_woman)
    TextView btnWoman;
    @BindView(R.id.btn_num)
    ShowInfoView btnNum;
    @BindView(R.id.btn_objective)
    ShowInfoView btnObjective;
    @BindView(R.id.btn_time)
    ShowInfoView btnTime;
    @BindView(R.id.btn_is_car)
    ShowInfoView btnIsCar;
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
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.btn_image)
    LinearLayout btnImage;
    @BindView(R.id.image)
    ECornerImageView image;
    @BindView(R.id.view_invitation_bottom)
    Space viewInvitationBottom;
    @BindView(R.id.btn_miyue)
    TextView btnMiyue;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.btn_qr)
    TextView btnQr;
    /**
     * Custom plate keyboard; its callback routes every key through setEditContent, and its shown
     * state decides whether touches and back presses hide it.
     */
    private CarKeyboardUtil keyboardUtil;
    /**
     * Cell ids in display order; index i of this array, of TextViews and of stringBuffer all refer
     * to the same plate position.
     */
    private final static int[] VIEW_IDS = new int[]{R.id.item_code_iv1, R.id.item_code_iv2, R.id.item_code_iv3,
            R.id.item_code_iv4, R.id.item_code_iv5, R.id.item_code_iv6, R.id.item_code_iv7,R.id.item_code_iv8,};
    /**
     * The plate cells, filled from VIEW_IDS in initUI; every method that indexes it assumes initUI
     * has already run.
     */
    private TextView[] TextViews;
    /**
     * The entered plate characters, the only source the submit request reads; the cells only
     * mirror it.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private OnFrameTouchListener mTouchListener = new OnFrameTouchListener();
    /**
     * Number of active plate cells, switched between 7 and 8 by hideLastView and showLastView;
     * being static, the value is shared by every instance of this activity.
     */
    private static int ITEM_VIEW_COUNT = 7;
    private String inputContent;
    /**
     * Index of the filled cell being edited; read only while isUpdateView is true.
     */
    private int updateViewPosition;
    /**
     * Kept equal to stringBuffer.length() after each change, and used as the index of the next
     * cell to fill.
     */
    private int count = 0;
    /**
     * True after a filled cell is tapped; the next key then replaces or deletes that cell's
     * character instead of appending.
     */
    private boolean isUpdateView = false;
    /**
     * These four fields start empty or zero so the submit checks can tell that nothing has been
     * chosen yet.
     */
    private String nickname = "";
    private int peopleNum = 0;
    private String mudi = "";
    private String time = "";
    /**
     * Path of the chosen photo, set in onActivityResult; submit is refused while it is empty.
     */
    private String imagePath;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_new_invitation);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("新邀请");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.color_ffffff));
        setStatusBarFullTransparent(this);
        // Keys arrive as character codes, so a letter key with code 65 is appended as "A" through
        // setEditContent.
        keyboardUtil = new CarKeyboardUtil(this, etPlateNumber, (keyCode, index, editable) -> {
            // -3 为删除键
            if (keyCode == -3) {
                setEditContent("");
            } else {
                setEditContent(Character.toString((char) keyCode));
            }
        });
        // The activity itself handles touches on the hidden plate field, swapping the system
        // keyboard for the car keyboard.
        etPlateNumber.setOnTouchListener(this);
        etPlateNumber.setCursorVisible(false);

        // Looks up each cell by id and gives all of them the same listener, which works out the
        // tapped position by matching ids against VIEW_IDS.
        TextViews = new TextView[VIEW_IDS.length];
        for (int i = 0, length = VIEW_IDS.length; i < length; i++) {
            TextViews[i] = findViewById(VIEW_IDS[i]);
            TextViews[i].setOnTouchListener(mTouchListener);
        }
        // Highlights the first cell as the input position before anything is typed.
        TextViews[0].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
        // Switches to eight cells and redraws the highlight, so the screen starts in eight-cell
        // mode.
        showLastView();

        // Uses the hidden field only as a one-character inbox: each typed character is moved into
        // stringBuffer and the field is cleared right away.
        etPlateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field below fires this watcher again with empty text; this check
                // makes that second call do nothing.
                if (!s.toString().equals("")) {
                    // Drops the character when every active cell is filled: with 8 cells and 7
                    // characters, 7 > 7 fails and the character is appended; at 8 characters it is
                    // discarded.
                    if (stringBuffer.length() > ITEM_VIEW_COUNT - 1) {
                        etPlateNumber.setText("");
                    } else {
                        // The field is cleared after the append so it never holds more than the
                        // latest character.
                        stringBuffer.append(s);
                        etPlateNumber.setText("");
                        count = stringBuffer.length();
                        inputContent = stringBuffer.toString();
                        setKeyboardType(count);
                        editOver();
                        // Redraws every filled cell from the buffer, then moves the highlight to
                        // the next empty cell at index count.
                        for (int i = 0; i < stringBuffer.length(); i++) {
                            TextViews[i].setText(String.valueOf(inputContent.charAt(i)));
                        }
                        setTextViewsBackground(count);
                    }
                }
            }
        });
        // The callback copies the current text into nickname, which the submit check and the
        // request read.
        EditTextUtil.etAddLengthWatcher(etNickname, 20, (charSequence, changedType, textLength) -> {
            nickname=charSequence.toString();

        });



        //点击收起键盘
        scrollView.setOnTouchListener((v, event) -> {
            // Only a press-down hides the keyboards; returning false below lets the scroll view
            // still scroll on the same gesture.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View focused = getCurrentFocus();
                if (KeywordsUtils.isShouldHideKeyboard(focused, event)) {
                    KeywordsUtils.hideKeyboard(focused.getWindowToken());
                }
                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                }
            }
            // The touch is not consumed, so the scroll view keeps scrolling.
            return false;
        });
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void initEvent() {

    }



    /**
     * @param count 已输入的位数 对应显示不同的键盘类型
     */
    private void setKeyboardType(int count) {
        // Maps the number of characters already entered to a layout: 0 uses changeKeyboard, 1 and
        // 2 to 5 use changeMiddleKeyboard with false and true, and 6 or more uses
        // changeLastKeyboard.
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

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The car keyboard replaces the system input method for the plate field; returning false
        // lets the field handle the touch as well.
        switch (v.getId()) {
            case R.id.etPlateNumber:
                // Hides the system keyboard first so it cannot open on top of the car keyboard.
                keyboardUtil.hideSoftInputMethod();
                if (!keyboardUtil.isShow()) {
                    keyboardUtil.showKeyboard();
                }
                break;
            default:
                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                }
                break;

        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumes land here, so tapping empty screen space closes the car
        // keyboard.
        if (keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press while the keyboard is shown only hides it; the screen stays.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void startFunction() {

    }



    /**
     * Gives the cell at position the highlight drawable and every other active cell the plain one;
     * a position equal to the cell count, meaning a full plate, leaves no cell highlighted.
     */
    private void setTextViewsBackground(int position) {
        // Example with 8 cells and position 3: cell 0 goes plain, cells 1 to 5 are reset and cell
        // 3 is highlighted, then cells 6 and 7 go plain.
        if (position == 0) {
            TextViews[0].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
        } else {
            TextViews[0].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }
        // Covers the middle cells, from 1 up to two below the cell count; cells 1 to 5 are reset
        // first, then the target is highlighted.
        if (position < ITEM_VIEW_COUNT - 2 && position >= 1) {
            for (int i = 1; i < ITEM_VIEW_COUNT - 2; i++) {
                TextViews[i].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
            if (position == 1) {
                TextViews[position - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            } else {
                TextViews[position - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
            TextViews[position].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
        } else {
            for (int i = 1; i < ITEM_VIEW_COUNT - 2; i++) {
                TextViews[i].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            }
        }
        // The second-to-last cell is handled apart because the middle loop stops before it; with 8
        // cells, position 6 highlights cell 6 and sets cells 5 and 7 plain.
        if (position == ITEM_VIEW_COUNT - 2) {
            TextViews[position].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
            TextViews[position + 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
            TextViews[position - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        } else {
            TextViews[ITEM_VIEW_COUNT - 2].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }
        // The last cell is handled the same way: with 8 cells, position 7 highlights cell 7 and
        // sets cell 6 plain.
        if (position == ITEM_VIEW_COUNT - 1) {
            TextViews[position].setBackgroundResource(R.drawable.hollow_00a0e9_bottom_line);
            TextViews[position - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        } else {
            TextViews[ITEM_VIEW_COUNT - 1].setBackgroundResource(R.drawable.hollow_999999_bottom_line);
        }
    }

    /**
     * Tap handler for the plate cells; returning true consumes each touch so the tap goes no
     * further.
     */
    private class OnFrameTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v instanceof TextView) {
                TextView selectedTV = (TextView) v;

                // An empty plate resets to the first position, first keyboard layout and append
                // mode, whichever cell was tapped.
                if (stringBuffer.length() == 0) {
                    if (!keyboardUtil.isShow()) {
                        keyboardUtil.showKeyboard();
                    }
                    setKeyboardType(0);
                    updateViewPosition = 0;
                    isUpdateView = false;

                }
                int id = selectedTV.getId();
                // Only a filled cell, one whose index is below the buffer length, can enter edit
                // mode; tapping an empty cell past the filled ones changes nothing.
                for (int i = 0; i < stringBuffer.length(); i++) {
                    if (id == VIEW_IDS[i]) {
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
            // Runs for every touch action on a cell, so one tap repeats these steps on press and
            // on release.
            return true;
        }


    }

    /**
     * Enables the eighth cell; if cell 6 already holds text, the layout for the last position is
     * chosen, and the highlight is redrawn at the edited or next position.
     */
    public boolean showLastView() {
        TextViews[7].setVisibility(View.VISIBLE);
        ITEM_VIEW_COUNT = 8;
        // Cell 6 is filled when seven characters are present, so the eighth position needs the
        // last layout.
        if (!TextUtils.isEmpty(TextViews[6].getText())) {
            setKeyboardType(6);
        }
        if (isUpdateView) {
            setTextViewsBackground(updateViewPosition);
        } else {
            setTextViewsBackground(count);
        }
        return true;
    }

    /**
     * Returns to seven cells, dropping any eighth character so the buffer never exceeds the active
     * cell count.
     */
    public boolean hideLastView() {
        TextViews[7].setVisibility(View.GONE);
        ITEM_VIEW_COUNT = 7;
        // StringBuffer.delete clamps its end to the length, so with seven characters delete(7, 8)
        // removes nothing, and with eight it removes the eighth.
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

    /**
     * Receives each key from the car keyboard: an empty string means delete, anything else is one
     * character.
     */
    private void setEditContent(String massage) {
        // In append mode a character goes through the hidden field's watcher, which appends it and
        // checks for a full plate.
        if (!isUpdateView) {
            if (!TextUtils.isEmpty(massage)) {
                etPlateNumber.setText(massage);
            } else {
                onKeyDelete();
            }
        } else {
            // A delete in edit mode takes the cell's character out of the plate: the ones after
            // it move up a cell, and edit mode ends.
            if (TextUtils.isEmpty(massage)) {
                isUpdateView = !isUpdateView;
                stringBuffer.delete(updateViewPosition, updateViewPosition + 1);
                inputContent = stringBuffer.toString();
                count = stringBuffer.length();
                for (int i = 0; i < ITEM_VIEW_COUNT; i++) {
                    TextViews[i].setText(i < count ? String.valueOf(inputContent.charAt(i)) : "");
                }
                setTextViewsBackground(count);
                setKeyboardType(count);
                editOver();
                return;
            }
            // Replaces one character in place, so the length is unchanged; then the highlight and
            // layout go back to the next empty position, count.
            stringBuffer.replace(updateViewPosition, updateViewPosition + 1, massage);
            isUpdateView = !isUpdateView;
            TextViews[updateViewPosition].setText(massage);
            inputContent = stringBuffer.toString();
            count = stringBuffer.length();
            setTextViewsBackground(count);
            setKeyboardType(count);
            editOver();
        }

    }

    /**
     * Enables or disables every plate cell, including the eighth even in seven-cell mode.
     */
    private void setTextViewsEnable(boolean Enable) {
        for (int j = 0; j < TextViews.length; j++) {
            TextViews[j].setEnabled(Enable);
        }
    }

    /**
     * 编辑结束
     */
    private void editOver() {
        // The car keyboard closes by itself once every active cell is filled; in eight-cell mode
        // the eighth cell is large when filled and small otherwise.
        if (stringBuffer.length() == ITEM_VIEW_COUNT) {
            keyboardUtil.hideKeyboard();
            //新能源第八位单独调整字号
            if (ITEM_VIEW_COUNT == 8) {
                TextViews[7].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
            }
        } else {
            //新能源第八位单独调整字号
            if (ITEM_VIEW_COUNT == 8) {
                TextViews[7].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_10));
            }
        }
    }


    /**
     * Removes the last character in append mode; it relies on count being equal to the buffer
     * length, as every other update keeps it.
     */
    private boolean onKeyDelete() {
        if (count == 0) {
            count = 7;
            return true;
        }
        // Example: with "ABC", index 2 is deleted, count becomes 2, cell 2 is cleared and becomes
        // the highlighted input position.
        if (stringBuffer.length() > 0) {
            stringBuffer.delete(count - 1, count);
            count--;
            if (count == 0) {
                setKeyboardType(0);
            }
            inputContent = stringBuffer.toString();
            // Clears the cell at the new length, the one that held the removed character.
            TextViews[stringBuffer.length()].setText("");
            setTextViewsBackground(count);
        }
        return false;
    }





    @OnClick({R.id.image, R.id.btn_man, R.id.btn_woman, R.id.btn_num, R.id.btn_objective, R.id.btn_time,
            R.id.btn_is_car, R.id.btn_image, R.id.btn_miyue,R.id.btn_qr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image:
                // The photo arrives later in onActivityResult, not here.
                PhotoChooseUtils.openAlbum(getActivity(), 1);
                break;
            case R.id.btn_man:
                // Man and woman act as a pair of radio buttons; tapping the one already selected
                // changes nothing.
                if (!btnMan.isSelected()) {
                    btnWoman.setSelected(false);
                    btnMan.setSelected(true);
                }
                break;
            case R.id.btn_woman:
                if (!btnWoman.isSelected()) {
                    btnWoman.setSelected(true);
                    btnMan.setSelected(false);
                }
                break;
            case R.id.btn_num:
                List<String> listNum = new ArrayList<>();
                listNum.add("1人");
                listNum.add("2人");
                listNum.add("3人");
                listNum.add("4人");
                listNum.add("5人");
                listNum.add("6人");
                listNum.add("7人");
                listNum.add("8人");
                listNum.add("9人");
                listNum.add("10人以上");
                PopWindowUtils.selectSexPop(this, listNum, (item, position, v) -> {
                    btnNum.setRightText(item.toString());
                    // Gets the number from the label's length: single-digit labels are two
                    // characters, so "1人" gives 1; the five-character last label gives its first
                    // two digits, 10.
                    if (item.toString().length() == 2) {
                        peopleNum = Integer.parseInt(item.toString().substring(0, 1));
                    } else if (item.toString().length() == 5) {
                        peopleNum = Integer.parseInt(item.toString().substring(0, 2));
                    }
                });
                break;
            case R.id.btn_objective:
                List<String> list = new ArrayList<>();
                list.add("访友");
                list.add("装修");
                list.add("快递");
                list.add("其他");
                PopWindowUtils.selectSexPop(this, list, (item, position, v) -> {
                    btnObjective.setRightText(item.toString());
                    mudi = item.toString();
                });
                break;
            case R.id.btn_time:
                PopWindowUtils.selectTimePop(this, true, "请选择到访日期", false, (item, position, v) -> {
                    btnTime.setRightText(item.toString());
                    time = item.toString();
                });
                break;
            case R.id.btn_is_car:
                // Flips the car toggle and shows or hides the plate row to match; the same
                // selected state later requires a plate and is sent as 1 or 0.
                btnIsCar.getRightImageView().setSelected(!btnIsCar.getRightImageView().isSelected());
                if (btnIsCar.getRightImageView().isSelected()) {
                    line.setVisibility(View.VISIBLE);
                    rlCar.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                    rlCar.setVisibility(View.GONE);

                }
                break;
            case R.id.btn_image:
                PhotoChooseUtils.openAlbum(getActivity(), 1);
                break;
            case R.id.btn_miyue:
                // The checks run in screen order and stop at the first failure with a toast; a
                // plate with any number of characters passes the plate check.
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.show("请输入访客姓名");
                    return;
                }
                if (!btnWoman.isSelected() && !btnMan.isSelected()) {
                    ToastUtils.show("请选择性别");
                    return;
                }
                if (peopleNum == 0) {

                    ToastUtils.show("请选择来访人数");
                    return;
                }
                if (TextUtils.isEmpty(mudi)) {
                    ToastUtils.show("请选择来访目的");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.show("请选择来访日期");
                    return;
                }
                // A plate is required only when the car toggle is on.
                if (btnIsCar.getRightImageView().isSelected() && TextUtils.isEmpty(stringBuffer.toString())) {
                    ToastUtils.show("请输入车牌号");
                    return;
                }
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtils.show("请选择图片");
                    return;
                }
                // Starts the request chain; the outcome arrives in the callbacks below.
                uploadImage();
                break;
            case R.id.btn_qr: {
              ToastUtils.show("暂未开放");
            }
        }
    }
    //提交图片 成功后提交数据
    private void uploadImage() {
        // Disables submit and shows the dialog for the whole chain; every failure path in the
        // three requests undoes both, and the key request undoes them when it finishes.
        btnMiyue.setEnabled(false);
        showProgressDialog("请稍后");
        ImageApi.getInstance().uploadImg(new BaseCallback<ImageEntity>(ImageEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                btnMiyue.setEnabled(true);
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(ImageEntity response) {
                // Only the first returned entry is used as the image reference for the invitation.
                if (response.getData() != null && response.getData().size() > 0) {
                    submit(response.getData().get(0));
                } else {
                    disProgressDialog();
                    btnMiyue.setEnabled(true);
                    ToastUtils.show("图片上传失败");
                }
            }
        }, new File(imagePath));
    }

    //提交邀请所有数据
    private void submit(String imahe) {
        // The last value is the gender flag: 0 when woman is selected, 1 otherwise; the submit
        // check makes sure one of the two is selected.
        HomeApi.getInstance().addInvation(MyApplication.getInstance().getSavedUserId(), nickname, peopleNum, mudi, time, btnIsCar.getRightImageView().isSelected() ? 1 : 0, stringBuffer.toString(), imahe,btnWoman.isSelected()?0:1, new BaseCallback<AddInvationBean>(AddInvationBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                btnMiyue.setEnabled(true);
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(AddInvationBean response) {
                if (response.getData() != null) {
                    // The new invitation's id is passed to the key request as a string; the dialog
                    // stays open until that request ends.
                    invationKey(response.getData().getId() + "");
                } else {
                    ToastUtils.show("邀请失败");
                    disProgressDialog();
                    btnMiyue.setEnabled(true);
                }
            }
        });
    }

    //生成钥匙 并跳转
    private void invationKey(String id) {
        HomeApi.getInstance().invationKey(id, new BaseCallback<InvationKeyBean>(InvationKeyBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                btnMiyue.setEnabled(true);
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(InvationKeyBean response) {
                disProgressDialog();
                btnMiyue.setEnabled(true);
                // Only code 1002 opens the key screen, with the response data passed as a
                // Serializable under "bean"; any other code shows a failure toast.
                if (response.getCode() == 1002) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", response.getData());
                    mystartActivity(InvitationKeyActivity.class, bundle);
                } else {
                    ToastUtils.show("生成密钥失败");

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera code returns a single path under "result", and the list code returns a list
        // of which only the first entry is used.
        if (requestCode == PhotoChooseUtils.REQUEST_CAMERA_CODE && resultCode == RESULT_OK) {
            // A cancelled or unmatched result leaves imagePath as it was, so an earlier choice is
            // kept.
            if (data != null) {
                imagePath = data.getStringExtra("result");
            }
        } else if (requestCode == PhotoChooseUtils.REQUEST_LIST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> paths = data.getStringArrayListExtra("result");
                if (paths.size() > 0) {
                    imagePath = paths.get(0);
                }
            }
        }
        // The preview is redrawn after any result once a path exists, replacing the placeholder
        // button.
        if (!TextUtils.isEmpty(imagePath)) {
            btnImage.setVisibility(View.GONE);
            ImageLoadUtils.loadImage(image, imagePath);
        }
    }
}
