/*
 * Lists communities under A–Z section headings with a letter side bar, loaded from HouseApi when
 * the screen starts and replaced by search results when Enter is pressed with text in the box.
 * Each server response is turned into AZItemEntity items on a worker thread: each name gets a
 * pinyin initial or "#", repeated names are dropped, the list is sorted with LettersComparator,
 * and the side bar receives the distinct letters. The adapter is then created or refilled on the
 * UI thread. Tapping a row opens ChooseBuildingActivity with that community's name, and the screen
 * closes itself on return once the application's back-to-my-house flag is set.
 */
package com.garralin.fsll_owner.activity.house;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.AllHouseEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.azlist.AZItemAdapter;
import com.garralin.fsll_owner.azlist.AZItemEntity;
import com.garralin.fsll_owner.azlist.AZSideBarView;
import com.garralin.fsll_owner.azlist.AZTitleDecoration;
import com.garralin.fsll_owner.azlist.LettersComparator;
import com.garralin.fsll_owner.azlist.PinyinUtils;
import com.garralin.fsll_owner.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HousingChooseActivity extends BaseActivity {

    /**
     * Created by the first non-empty load and refilled by later ones. The side bar listener also
     * reads it to find the first row of a letter's section.
     */
    AZItemAdapter mAdapter;
    @BindView(R.id.rv_housechoose)
    RecyclerView rvHousechoose;
    @BindView(R.id.bar_housechoose_list)
    AZSideBarView barHousechooseList;
    @BindView(R.id.et_housechoose)
    EditText etHousechoose;
    @BindView(R.id.iv_housechoose_delete)
    ImageView ivHousechooseDelete;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_housechoose);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("选择小区");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        initRv();
        initEditListener();
    }

    //监听输入框内容改变
    private void initEditListener() {
        etHousechoose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows only while the box has text. Clearing it through the icon
                // fires this watcher again and hides the icon.
                if (etHousechoose.getText().toString().length() != 0) {
                    ivHousechooseDelete.setVisibility(View.VISIBLE);
                } else {
                    ivHousechooseDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void startFunction() {

    }

    @Override
    protected void initData() {
        checkAllHouse();
    }

    @Override
    protected void initEvent() {
        barHousechooseList.setOnLetterChangeListener(s -> {
            int position = mAdapter.getSortLettersFirstPosition(s);
            // A result of -1 is ignored, so tapping that letter leaves the list where it is.
            if (position != -1) {
                if (rvHousechoose.getLayoutManager() instanceof LinearLayoutManager) {
                    //把指定的位置position移动到recyclerView显示的第一个条目位置
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvHousechoose.getLayoutManager();
                    // Offset 0 puts the section's first row at the very top, so its heading lines
                    // up with the top of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                } else {
                    //scrollToPosition 只滚动到可见区域
                    rvHousechoose.getLayoutManager().scrollToPosition(position);
                }
            }
        });
    }


    private void initRv() {
        rvHousechoose.setLayoutManager(new LinearLayoutManager(this));
        rvHousechoose.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(HousingChooseActivity.this)));
    }

    /**
     * Runs on a worker thread started from the HouseApi callbacks. The order matters: duplicates
     * are removed before sorting, and the side bar letters are collected after sorting, so the bar
     * lists letters in the order their sections appear.
     */
    private void initDatas(AllHouseEntity allHouseEntity) {
        List<AZItemEntity<String>> mDataList = fillData(allHouseEntity);
        //标题去重
        setData(mDataList);
        //排序
        Collections.sort(mDataList, new LettersComparator());
        //AZSideBarView
        setAzBarView(mDataList);

        // The adapter and RecyclerView are only touched here, because views must be changed on the
        // UI thread.
        runOnUiThread(() -> {
            // A new adapter is built when there is none yet or the current list is empty;
            // otherwise the data is swapped in place. The row callback reads mAdapter's current
            // list, so after a search the position maps to the search results.
            if (mAdapter == null || mAdapter.getDataList().size() == 0){
                mAdapter = new AZItemAdapter(mDataList);
                rvHousechoose.setAdapter(mAdapter);
                mAdapter.setAzAdapterCallBack(position -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "选择楼栋");
                    bundle.putString("communityName", mAdapter.getDataList().get(position).getmName());
                    mystartActivity(ChooseBuildingActivity.class, bundle);
                });
            }else {
                mAdapter.setDataList(mDataList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    //标题去重
    private void setData(List<AZItemEntity<String>> mDataList) {
        // Keeps the first item for each trimmed name and drops later ones. The j-- undoes the
        // shift caused by remove(j). For example ["A ", "B", "A"] removes the "A" at index 2,
        // leaving ["A ", "B"].
        for (int i = 0; i < mDataList.size(); i++) {
            for (int j = i + 1; j < mDataList.size(); j++) {
                if (mDataList.get(i).getmName().trim().equals(mDataList.get(j).getmName().trim())) {
                    mDataList.remove(j);
                    j--;
                }
            }
        }
    }

    private List<AZItemEntity<String>> fillData(AllHouseEntity allHouseEntity) {
        List<AZItemEntity<String>> fillDataList = new ArrayList<>();
        for (AllHouseEntity.DataBean item : allHouseEntity.getData()) {
            AZItemEntity<String> cityItem = new AZItemEntity<>();
            cityItem.setmName(item.getCommunityName());
            cityItem.setmAdress(item.getAddress());
            // Only the first character of the name's pinyin picks the section. If that character,
            // uppercased, is not a letter from A to Z (a digit, for example), the item goes under
            // "#".
            String cityName = PinyinUtils.getPingYin(item.getCommunityName()).substring(0, 1).toUpperCase();
            if (cityName.matches("[A-Z]")) {
                cityItem.setSortLetters(cityName.toUpperCase());
            } else {
                cityItem.setSortLetters("#");
            }
            fillDataList.add(cityItem);
        }

        return fillDataList;
    }

    //AZSideBarView
    private void setAzBarView(List<AZItemEntity<String>> mDataList) {
        ArrayList<String> azList = new ArrayList<>();
        for (AZItemEntity<String> azItem : mDataList) {
            azList.add(azItem.getSortLetters());
        }
        //去重
        for (int k = 0; k < azList.size(); k++) {
            if (k != azList.size() - 1) {
                for (int m = k + 1; m < azList.size(); m++) {
                    if (azList.get(k).equals(azList.get(m))) {
                        azList.remove(m);
                        m--;
                    }
                }
            }
        }
        barHousechooseList.setmLetters(azList);
    }

    /**
     * Loads the full community list. Building the items is handed to a new thread so sorting and
     * pinyin lookups stay off the main thread.
     */
    private void checkAllHouse() {
        HouseApi.getInstance()
                .checkAllHouse(new BaseCallback<AllHouseEntity>(AllHouseEntity.class) {
                    @Override
                    protected void onError(Exception e) {
                        ToastMessage("网络异常");
                    }

                    @Override
                    protected void onSuccess(AllHouseEntity allHouseEntity) {
                        new Thread(() -> initDatas(allHouseEntity)).start();
                    }
                });
    }


    /**
     * Sends the typed word as the query, and its results replace the list through the same
     * initDatas path.
     */
    private void searchVillag(String word) {
        HouseApi.getInstance()
                .chooseVillag(new BaseCallback<AllHouseEntity>(AllHouseEntity.class) {
                    @Override
                    protected void onError(Exception e) {
                        ToastMessage("网络异常");
                    }

                    @Override
                    protected void onSuccess(AllHouseEntity allHouseEntity) {
                        new Thread(() -> initDatas(allHouseEntity)).start();
                    }
                }, word);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Closes this screen when the application-wide flag is set on returning from a later
        // screen, so the user lands back past it.
        if (MyApplication.getInstance().getBackToMyHouse()){
            finish();
        }
    }

    @OnClick({R.id.et_housechoose, R.id.iv_housechoose_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_housechoose:
                break;
            case R.id.iv_housechoose_delete:
                // Setting empty text fires afterTextChanged, which also hides the delete icon.
                etHousechoose.setText("");
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
                //回车键搜索
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if (etHousechoose.getText().length() != 0) {
                    searchVillag(etHousechoose.getText().toString());
                } else {
                    ToastMessage("请输入搜索内容");
                }
                // The soft keyboard is hidden whether or not a search was sent.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                return true;
        }

        // Every key other than Enter gets the default handling.
        return super.dispatchKeyEvent(event);
    }
}
