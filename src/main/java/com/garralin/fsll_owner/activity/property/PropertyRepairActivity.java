/*
 * Collects a property repair request: the user types name, phone and problem details, picks a
 * house on another screen, picks a desired repair time in a wheel picker, and attaches one photo.
 * Photo and house choices come back through onActivityResult. Each photo is shown at once and
 * uploaded in the background, and its server path lands in url. The delete button, the upload
 * callback and the submit check all share url and the delete button's visibility, so a photo
 * counts as attached only once its upload has succeeded and it has not been removed. The submit
 * click checks every field in order before doRepair sends them all.
 */
package com.garralin.fsll_owner.activity.property;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.ImageEntity;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.ImageApi;
import com.garralin.fsll_owner.HttpUtils.PropertyApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.PhotoChooseUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Description:物业报修
 */
public class PropertyRepairActivity extends BaseActivity{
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
    @BindView(R.id.title_bg)
    LinearLayout titleBg;
    @BindView(R.id.et_repair_name)
    EditText etRepairName;
    @BindView(R.id.tv_repair_house_number)
    TextView tvRepairHouseNumber;
    @BindView(R.id.lin_repair_house_number)
    LinearLayout linRepairHouseNumber;
    @BindView(R.id.et_repair_phone)
    EditText etRepairPhone;
    @BindView(R.id.iv_repair_time)
    ImageView ivRepairTime;
    @BindView(R.id.tv_repair_time)
    TextView tvRepairTime;
    @BindView(R.id.rl_repair_time)
    RelativeLayout rlRepairTime;
    @BindView(R.id.et_repair_detail)
    EditText etRepairDetail;
    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
    @BindView(R.id.iv_repair_add)
    ImageView ivRepairAdd;
    @BindView(R.id.tv_repair_add)
    TextView tvRepairAdd;
    @BindView(R.id.iv_property_repair_delete)
    ImageView ivPropertyRepairDelete;
    @BindView(R.id.rl_upload_img)
    RelativeLayout rlUploadImg;
    @BindView(R.id.tv_do_repair)
    TextView tvDoRepair;
    /**
     * Server path of the uploaded photo. It is null while nothing is attached, while an upload is
     * pending or has failed, and after delete. Submit is refused while it is null.
     */
    String url;
    /**
     * House chosen on the house screen. doRepair sends its house id, and submit is refused while
     * it is null.
     */
    MyHouseEntity.DataBean dataBean;
    /**
     * Rebuilt with a fresh range on every tap of the time row, so the earliest selectable minute
     * is the moment of that tap.
     */
    TimePickerView pvTime;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_property_repair);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("物业报修");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
    }

    /**
     * 期望维修时间选择框
     */
    private void initPVTime() {

        // All three start from now. selectedDate gets the same fields as startDate, so the wheels
        // open on the earliest allowed value.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //起始时间为当前时间（精确到分钟）
        startDate.set(startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH),startDate.get(Calendar.HOUR_OF_DAY),
                startDate.get(Calendar.MINUTE));
        selectedDate.set(startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH),startDate.get(Calendar.HOUR_OF_DAY),
                startDate.get(Calendar.MINUTE));
        //设置最大时间
        endDate.set(2120, 4, 7);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            //选中事件回调
            @Override
            public void onTimeSelect(Date date, View v) {
                Date now = new Date();//系统当前时间
                // The range blocks earlier days, but time keeps moving while the picker is open,
                // so the chosen moment is checked against a fresh now. When it is rejected, the
                // text view keeps its previous value.
                if (date.getTime()<now.getTime()){//获取控件显示时间和当前时间做比较
                    ToastMessage("选择时间必须大于当前时间");
                }else {
                    ((TextView) v).setText(getTimes(date));
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                .setLabel("年","月","日","时","分","")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//设置可选时间范围
                .setDecorView(null)
                .build();
        // 显示选择器，选中结果写入时间控件
        pvTime.show(tvRepairTime);
    }
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // The pattern gives 24-hour time to the minute. The submit check and doRepair later read
        // this string back from tvRepairTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result carries one path under "result". Preview, hiding the add hint, showing
        // delete and starting the upload happen together, so a visible delete button marks an
        // attached photo.
        if(requestCode == PhotoChooseUtils.REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null){
            String    result = data.getStringExtra("result");
            baseImgLoad(ivUploadImg,result);
            tvRepairAdd.setVisibility(View.GONE);
            ivRepairAdd.setVisibility(View.GONE);
            ivPropertyRepairDelete.setVisibility(View.VISIBLE);
            uploadImg(result);
        }else if(requestCode == PhotoChooseUtils.REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null){
            // The album result carries a list. Each path is loaded into the same single ImageView
            // and uploaded in turn, and each upload first clears url, so url ends up holding the
            // path from whichever success callback arrives last.
            ArrayList<String> list = data.getStringArrayListExtra("result");
            for (String s : list) {
                baseImgLoad(ivUploadImg,s);
                tvRepairAdd.setVisibility(View.GONE);
                ivRepairAdd.setVisibility(View.GONE);
                ivPropertyRepairDelete.setVisibility(View.VISIBLE);
                uploadImg(s);
            }
        }else if(requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Reply from the house screen opened with request code 1. The label joins community,
            // building and unit names with no separator.
            MyHouseEntity.DataBean  houseBean = (MyHouseEntity.DataBean) data.getSerializableExtra("houseBean");
            if (houseBean != null) {
                dataBean  = houseBean;
                tvRepairHouseNumber.setText(dataBean.getHouse().getCommunityName() + dataBean.getHouse().getBuildingName() + dataBean.getHouse().getUnitHouseName());
            }
        }
    }

    /**
     * Runs asynchronously. The preview is already shown before the server answers, and url is set
     * only on success, while the picture is still there; until then it is null.
     */
    private void uploadImg(String s) {
        // Clearing first means a path from an earlier photo cannot be submitted with the new one.
        url = null;
        File  file = new File(s);
        ImageApi.getInstance().uploadImg(new BaseCallback<ImageEntity>(ImageEntity.class) {
            @Override
            protected void onError(Exception e) {
                // On failure url stays null, so submit keeps asking for a picture until the user
                // picks one again.
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(ImageEntity imageEntity) {
               // Only the first path in the response is kept, unless the picture was deleted.
               if (ivPropertyRepairDelete.getVisibility() == View.VISIBLE) {
                   url = imageEntity.getData().get(0);
               }
            }
        }, file);
    }

    @Override
    protected void startFunction() {

    }

    @OnClick({R.id.lin_repair_house_number, R.id.rl_repair_time, R.id.iv_property_repair_delete, R.id.rl_upload_img, R.id.tv_do_repair})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_repair_house_number:
                Intent  it = new Intent(this, MyHouseActivity.class);
                it.putExtra("result",true);
                // Request code 1 routes the reply to the houseBean branch of onActivityResult.
                startActivityForResult(it, 1);
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.rl_repair_time:
                // Each tap builds and shows a new picker.
                initPVTime();
                break;
            case R.id.iv_property_repair_delete:
                // Clearing url and hiding the delete button also makes an upload that is still
                // running discard its answer in onSuccess.
                url = null;
                baseImgLoad(ivUploadImg, getResources().getDrawable(R.drawable.shape_gray_et));
                ivPropertyRepairDelete.setVisibility(View.GONE);
                ivRepairAdd.setVisibility(View.VISIBLE);
                tvRepairAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_upload_img:
                // The chosen photos return through onActivityResult under the PhotoChooseUtils
                // request codes.
                PhotoChooseUtils.openAlbum(this, 1);
                break;
            case R.id.tv_do_repair:
                // Checks run in form order and stop at the first failing one, so only one toast
                // shows. Text is trimmed, so input made only of spaces counts as empty.
                if (etRepairName.getText().toString().trim().length() == 0) {
                    ToastMessage("请输入姓名");
                    return;
                }
                if (dataBean == null) {
                    ToastMessage("请选择房号");
                    return;
                }
                if (etRepairPhone.getText().toString().trim().length() == 0) {
                    ToastMessage("请输入手机号");
                    return;
                }
                if (tvRepairTime.getText().toString().trim().length() == 0) {
                    ToastMessage("请选择期望维修时间");
                    return;
                }
                if (etRepairDetail.getText().toString().trim().length() == 0) {
                    ToastMessage("请输入问题详情");
                    return;
                }
                // A null url here covers four cases: no photo, an upload still running, a failed
                // upload, or a deleted photo.
                if (url == null) {
                    ToastMessage("请上传图片");
                    return;
                }
                doRepair();
                break;
        }
    }

    private void doRepair() {
        // All values are read again from the views at send time, and the house id becomes a string
        // by concatenation. Success closes the screen; on error the form stays filled so the user
        // can retry.
        PropertyApi.getInstance().doRepair(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                ToastMessage("操作成功");
                goBack();
            }
        }, url, etRepairName.getText().toString().trim(), dataBean.getHouse().getId() + "", etRepairPhone.getText().toString().trim(), tvRepairTime.getText().toString().trim(), etRepairDetail.getText().toString().trim());
    }
}
