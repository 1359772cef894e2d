package com.garralin.fsll_owner.utils;

/**
 * 图片选择器的加载器, handed to ISNav.init. The selector shows its images in the system picker,
 * which loads them itself, so nothing is called here.
 */
public class ImageLoader implements com.yuyh.library.imgsel.common.ImageLoader {
}
