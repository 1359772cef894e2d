/*
 * Shows the face-identity entries for one of the user's houses, with pull-to-refresh. initUI sets
 * up the title and the list, then fetches the user's houses. The first house sets houseId,
 * houseName, the address line and the adapter's name, and then the faces for that house id are
 * loaded. Tapping the address line opens MyHouseActivity for a result with request code 1, and the
 * house it returns replaces the current one and reloads the faces. The bottom bar opens
 * AddFaceActivity for the current house. mList is shared with the adapter, so every load clears
 * and refills it in place.
 */
package com.garralin.fsll_owner.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.Entity.FaceListBean;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.face.AddFaceActivity;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.adapter.DoorFragAdapter;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.base.BaseFragment;
import com.garralin.fsll_owner.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DoorFragsment extends BaseFragment {


    @BindView(R.id.rv_door)
    RecyclerView rvDoor;
    @BindView(R.id.lin_door_bottom)
    LinearLayout linDoorBottom;
    @BindView(R.id.refresh_home)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_property_address)
    TextView tvPropertyAddress;
    @BindView(R.id.layout_title_rel)
    LinearLayout layoutTitleRel;


    /**
     * Empty until a house is chosen. A pull-to-refresh before then asks for faces with "".
     */
    private String houseId = "";
    /**
     * This exact list instance is handed to the adapter in initRv. Reassigning it would leave the
     * adapter showing the old list.
     */
    private List<FaceListBean.DataBean> mList = new ArrayList<>();
    private String houseName = "";

    @Override
    protected void setContentView() {
        setContentView(R.layout.frag_tab_door);
    }

    @Override
    protected void initUI() {
        // The next line casts the host activity to BaseActivity, so this fragment throws
        // ClassCastException under any other kind of activity.
        setTitleText("人脸身份信息");
        ((BaseActivity) getActivity()).initBar(layoutTitleRel);
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getFaceList();
        });

        // initRv must run before getMyHouse, because that callback calls adapter.setName and would
        // throw NullPointerException if the adapter were still null.
        initRv();
        getMyHouse();
    }

    /**
     * 获取我的房子
     */
    private void getMyHouse() {
        // The dialog shown here stays up across the chained request. It is dismissed in onError,
        // in the no-house branch, or by getFaceList's callbacks.
        showProgressDialog("加载中");
        HouseApi.getInstance().getMyHouse(new BaseCallback<MyHouseEntity>(MyHouseEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(MyHouseEntity myHouseEntity) {
                if (myHouseEntity.getData().size() == 0) {
                    disProgressDialog();
                    ToastMessage("您还没有房子");
                } else {
                    // Only the first house is used. With three houses returned, index 0 becomes
                    // the current house.
                    MyHouseEntity.DataBean dataBean =  myHouseEntity.getData().get(0);
                    houseId = dataBean.getHouse().getId() +"";
                    houseName = dataBean.getHouse().getCommunityName();
                    // The parts are joined with no separator: community "Park", building "B2" and
                    // unit "301" display as "ParkB2301".
                    tvPropertyAddress.setText(dataBean.getHouse().getCommunityName() + dataBean.getHouse().getBuildingName() + dataBean.getHouse().getUnitHouseName());
                    adapter.setName(dataBean.getHouse().getCommunityName(),dataBean.getHouse().getId() +"");
                    getFaceList();
                }


            }
        });
    }

    private void getFaceList() {

        // Used by the first load, by pull-to-refresh and after a house is picked. The dismiss
        // calls here also run on refresh loads, when no dialog is showing.
        HouseApi.getInstance().lookUserFace(houseId, new BaseCallback<FaceListBean>(FaceListBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                // finishRefresh runs on both outcomes so that the pull-to-refresh header always
                // closes.
                refreshLayout.finishRefresh();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(FaceListBean faceListBean) {
                disProgressDialog();
                refreshLayout.finishRefresh();
                // Clearing before addAll ensures the list holds only this house's faces and does
                // not keep the previous house's entries.
                mList.clear();
                mList.addAll(faceListBean.getData());
                adapter.notifyDataSetChanged();

            }
        });


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    /**
     * Assigned in initRv and null before initUI runs.
     */
    DoorFragAdapter adapter;

    @OnClick({R.id.lin_door_bottom, R.id.lin_property_address})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.lin_property_address:

                intent.setClass(getActivity(), MyHouseActivity.class);
                intent.putExtra("result", true);
                // Request code 1 is the only code that onActivityResult handles.
                startActivityForResult(intent, 1);


                break;
            case R.id.lin_door_bottom:
                //添加人脸识别开门
                Bundle bundle = new Bundle();
                bundle.putString("name",houseName);
                bundle.putString("houseId",houseId);

                // The "bean" key is present in the extras but holds no object.
                bundle.putSerializable("bean", null);

                intent.putExtras(bundle);

                intent.setClass(getActivity(), AddFaceActivity.class);

                startActivity(intent);


                break;
        }
    }

    private void initRv() {
        adapter = new DoorFragAdapter(getContext(), mList);
        rvDoor.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDoor.setAdapter(adapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // data is assumed non-null whenever the result is RESULT_OK. A missing "houseBean"
            // extra gives null, which leaves the current house unchanged.
            MyHouseEntity.DataBean dataBean = (MyHouseEntity.DataBean) data.getSerializableExtra("houseBean");

            if (dataBean != null) {
                houseId = dataBean.getHouse().getId() + "";
                houseName = dataBean.getHouse().getCommunityName();
                tvPropertyAddress.setText(dataBean.getHouse().getCommunityName() + dataBean.getHouse().getBuildingName() + dataBean.getHouse().getUnitHouseName());
                adapter.setName(dataBean.getHouse().getCommunityName(), dataBean.getHouse().getId() + "");
                getFaceList();
            }

        }
    }


}
