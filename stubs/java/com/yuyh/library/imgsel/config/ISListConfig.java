// Replacement for ImageSelector (com.yuyh.library.imgsel): only the members this app calls.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

/**
 * Settings for choosing images with ISNav.toListActivity. The images are chosen in the system
 * picker, titled with title; the colours and icons of the library's own gallery screen, its
 * camera button and its remembered selection have no use there and are ignored.
 */
public class ISListConfig implements Serializable {
    public boolean multiSelect = true;
    public int maxNum = 9;
    public String title;
    public boolean needCrop;
    public int aspectX = 1;
    public int aspectY = 1;
    public int outputX = 500;
    public int outputY = 500;

    public static class Builder {
        private final ISListConfig config = new ISListConfig();

        public Builder multiSelect(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        /** Most images kept when multiSelect is on. */
        public Builder maxNum(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        /** Centre-crops each image to the cropSize aspect and scales it to the output size. */
        public Builder needCrop(boolean needCrop) {
            config.needCrop = needCrop;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            config.aspectX = aspectX;
            config.aspectY = aspectY;
            config.outputX = outputX;
            config.outputY = outputY;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder btnBgColor(int color) {
            return this;
        }

        public Builder btnTextColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder backResId(int resId) {
            return this;
        }

        public Builder titleColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public ISListConfig build() {
            return config;
        }
    }
}
