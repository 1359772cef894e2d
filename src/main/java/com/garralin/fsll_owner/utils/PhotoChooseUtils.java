/*
 * Opens the ISNav camera screen or image-list screen with fixed crop settings, tagging each launch
 * with its own request code so the calling Activity can tell the two results apart.
 */
package com.garralin.fsll_owner.utils;

import android.app.Activity;
import android.graphics.Color;

import com.garralin.fsll_owner.R;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

public class PhotoChooseUtils {

    /**
     * The two codes must stay distinct; the caller matches on them to know whether a result came
     * from openCamera or openAlbum.
     */
    public static final int REQUEST_CAMERA_CODE = 10056;
    public static final int REQUEST_LIST_CODE = 10057;

    /*
     * 打开相机
     */
    public static void openCamera(Activity mContext) {
        // The camera path uses cropSize(1, 1, 800, 800) while openAlbum uses (1, 1, 200, 200), so
        // images from the two sources are cropped with different sizes.
        ISCameraConfig config = new ISCameraConfig.Builder()
                .needCrop(true) // 裁剪
                .cropSize(1, 1, 800, 800)
                .build();
        ISNav.getInstance().toCameraActivity(mContext, config, REQUEST_CAMERA_CODE);
    }

    /*
     * 打开相册
     */
    public static void openAlbum(Activity mContext, int maxNum) {
        // 自己写加载器，实现ImageLoader接口即可
        ISNav.getInstance().init(new ImageLoader());

        //以下参数是调用默认图库的配置
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)  //多选、单选
                .rememberSelected(false)  //是否记住上次的选中记录
                .btnBgColor(Color.WHITE) //确定按钮背景颜色
                .btnTextColor(Color.WHITE) //确定按钮文字颜色
                .statusBarColor(Color.parseColor("#FFB333"))  //状态栏颜色
                .backResId(R.mipmap.icon_title_back)  //返回图标ResId
                .title("选择图片").titleColor(Color.WHITE)  //标题文字颜色
                .titleBgColor(Color.parseColor("#FFB333"))  //标题栏背景颜色 title_bg_color
                .cropSize(1, 1, 200, 200)  //裁切尺寸
                .needCrop(true)  //选择单张图片后是否开启裁切功能
                .needCamera(false) //是否需要显示相机按钮：不需要、需要
                .maxNum(maxNum)   //最大选择图片数量
                .build();

        // openAlbum registers a new ImageLoader with ISNav before every launch; openCamera does
        // not call init itself.
        ISNav.getInstance().toListActivity(mContext, config, REQUEST_LIST_CODE);
    }

}
