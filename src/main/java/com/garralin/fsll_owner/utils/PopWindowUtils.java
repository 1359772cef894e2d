/*
 * Static helpers that inflate a layout into a PopupWindow and wire its buttons to an
 * ItemClickListener or a share listener. showCenter and showBottom dim the activity window by
 * lowering its alpha. Every popup built here overrides dismiss to set the alpha back to 1, so
 * closing by button, outside touch or back key restores the screen. The picker, dialog, pay and
 * share methods build on showCenter or showBottom, look up views by id in the returned content
 * view, and dismiss on confirm or cancel. The time picker keeps its day entries in the static days
 * list, which setSelectDays and setDays refill and its confirm handler reads.
 */
package com.garralin.fsll_owner.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.contrarywind.view.WheelView;
import com.garralin.fsll_owner.Entity.CityWheelAdapter;
import com.garralin.fsll_owner.Entity.NumberWheelAdapter;
import com.garralin.fsll_owner.Entity.SelectTimeBean;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.MyArrayWheelAdapter;
import com.garralin.fsll_owner.intefaces.ItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PopWindowUtils {

    /**
     * Day entries behind the day wheel of selectTimePop, shared by every call. setSelectDays and
     * setDays refill it, and confirm or cancel clears it. The confirm handler indexes it with the
     * day wheel's position, so it must hold the entries last given to that wheel.
     */
    private static List<SelectTimeBean> days  = new ArrayList<>();

    /**
     * 居中的pop窗口
     */
    public static PopupWindow showCenter(Activity activity, int layout) {
        View view = LayoutInflater.from(activity).inflate(layout, null);

        // After the normal dismiss, the subclass restores full window opacity, undoing the 0.7 dim
        // applied below however the popup is closed.
        PopupWindow pop = new PopupWindow(activity) {
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        };
        pop.setContentView(view);
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // This newly inflated layout serves only as the parent argument of showAtLocation; the
        // popup itself is placed by centre gravity with no offset.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.activity_main, null);
        pop.setFocusable(true);
        // With focusable set, the empty background drawable lets a touch outside or the back key
        // close the popup, which runs the dismiss override.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // The dim is applied after showing. Callers get the popup back so they can read its
        // content view and attach listeners.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        return pop;
    }

    /**
     * 在view下面的pop窗口
     */
    public static PopupWindow showAsDropDown(Activity activity, View anchor, int layout, int x, int y) {
        View view = LayoutInflater.from(activity).inflate(layout, null);
        // The keyboard is hidden before the popup opens below anchor, shifted by the x and y
        // offsets in pixels.
        KeywordsUtils.hideSoftInput(activity, anchor);
        PopupWindow pop = new PopupWindow(activity) {
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        };

        pop.setContentView(view);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAsDropDown(anchor, x, y);
        // Unlike showCenter and showBottom, this leaves the window at full opacity, so the dismiss
        // override has no dim to undo.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().setAttributes(params);
        return pop;
    }

    /**
     * Opens a full-width popup at the bottom centre of the screen and dims the window to 0.6. The
     * time, list and number pickers, the pay dialog and the share sheet all use it.
     */
    public static PopupWindow showBottom(Activity activity, int layout) {
        View view = LayoutInflater.from(activity).inflate(layout, null);

        PopupWindow pop = new PopupWindow(activity) {
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        };

        pop.setContentView(view);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.activity_main, null);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.6f;
        activity.getWindow().setAttributes(params);
        return pop;
    }

    /**
     * Shows a year, month, day, hour and minute picker preset to now. fromCurrentYear limits years
     * to the current year onward (else from 1971); pastOnly refuses times after now and shows
     * content as a toast.
     */
    public static void selectTimePop(Activity activity, boolean fromCurrentYear, String content, boolean pastOnly, ItemClickListener itemClickListener) {
        KeywordsUtils.hideSoftInput(activity);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added to match the 1 to 12 dates in monthList.
        int month = calendar.get(Calendar.MONTH) + 1;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Years run from startYear to 2099 inclusive because the loop stops before 2100. Each
        // entry keeps the number as its date and a suffixed label as its name.
        int startYear = fromCurrentYear ? year : 1971;

        List<SelectTimeBean> yearList = new ArrayList<>();
        for (int i = startYear; i < 2100; i++) {
            SelectTimeBean selectBean = new SelectTimeBean();
            selectBean.setDate(i);
            selectBean.setName(i + "年");
            yearList.add(selectBean);
        }

        List<SelectTimeBean> monthList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            SelectTimeBean selectBean = new SelectTimeBean();
            selectBean.setDate(i);
            selectBean.setName(i + "月");
            monthList.add(selectBean);
        }

        List<SelectTimeBean> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            SelectTimeBean selectBean = new SelectTimeBean();
            selectBean.setDate(i);
            selectBean.setName(i + "时");
            hourList.add(selectBean);
        }

        List<SelectTimeBean> minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            SelectTimeBean selectBean = new SelectTimeBean();
            selectBean.setDate(i);
            selectBean.setName(i + "分");
            minuteList.add(selectBean);
        }
        // The wheels are looked up by id only after showBottom has shown the layout. The day wheel
        // gets no adapter here; setSelectDays below supplies it.
        PopupWindow popupWindow = PopWindowUtils.showBottom(activity, R.layout.pop_select_birthday);
        TextView tv_defint = popupWindow.getContentView().findViewById(R.id.tv_defint);
        TextView tv_cancle = popupWindow.getContentView().findViewById(R.id.tv_cancel);
        WheelView wvYear = popupWindow.getContentView().findViewById(R.id.year);
        WheelView wvMonth = popupWindow.getContentView().findViewById(R.id.mouth);
        WheelView wvDay = popupWindow.getContentView().findViewById(R.id.day);
        WheelView wvHour = popupWindow.getContentView().findViewById(R.id.hour);
        WheelView wvMinute = popupWindow.getContentView().findViewById(R.id.minute);

        wvYear.setCyclic(false);
        wvMonth.setCyclic(false);
        wvDay.setCyclic(false);
        wvHour.setCyclic(false);
        wvMinute.setCyclic(false);

        wvYear.setAdapter(new MyArrayWheelAdapter(yearList));
        wvMonth.setAdapter(new MyArrayWheelAdapter(monthList));
        wvHour.setAdapter(new MyArrayWheelAdapter(hourList));
        wvMinute.setAdapter(new MyArrayWheelAdapter(minuteList));
        
        // Preselects the wheels at the current time; with fromCurrentYear the current year is always
        // index 0.
        for (int i = 0; i < yearList.size(); i++) {
            if (year == yearList.get(i).getDate()) {
                wvYear.setCurrentItem(i);
            }
        }
        for (int i = 0; i < monthList.size(); i++) {
            if (month == monthList.get(i).getDate()) {
                wvMonth.setCurrentItem(i);
            }
        }
        for (int i = 0; i < hourList.size(); i++) {
            if (hour == hourList.get(i).getDate()) {
                wvHour.setCurrentItem(i);
            }
        }
        for (int i = 0; i < minuteList.size(); i++) {
            if (minute == minuteList.get(i).getDate()) {
                wvMinute.setCurrentItem(i);
            }
        }

        //设置天数
        int selectYear = yearList.get(wvYear.getCurrentItem()).getDate();
        int selectMonth = monthList.get(wvMonth.getCurrentItem()).getDate();
        // Today's day of month is preselected. It always fits, because the list is built for the
        // current year and month.
        int selectDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The last argument is one past the last day: 30 gives a leap February of 1 to 29, 29
        // gives 1 to 28, 32 gives 31 days and 31 gives 30. For example, 2024 divides by 4 and not
        // by 100, so February 2024 has 29 days; 1900 fails both the 100 and the 400 test, so it
        // gets 28.
        if (selectMonth == 2) {
            if ((selectYear % 4 == 0 && selectYear % 100 != 0) || selectYear % 400 == 0) {
                setSelectDays(wvDay, selectDay, 30);
            } else {

                setSelectDays(wvDay, selectDay, 29);
            }
        } else if (selectMonth == 1 || selectMonth == 3 || selectMonth == 5 || selectMonth == 7 || selectMonth == 8 || selectMonth == 10 || selectMonth == 12) {
            setSelectDays(wvDay, selectDay, 32);
        } else {

            setSelectDays(wvDay, selectDay, 31);
        }

        // A year change only affects February, so the day wheel is rebuilt only when the month
        // wheel shows 2; for other months the day list stays as it is.
        wvYear.setOnItemSelectedListener(index -> {
            if (yearList.get(index).getDate() % 4 == 0 && yearList.get(index).getDate() % 100 != 0 || yearList.get(index).getDate() % 400 == 0) {
                if (monthList.get(wvMonth.getCurrentItem()).getDate() == 2) {

                    setDays(wvDay, 30);
                }
            } else {
                if (monthList.get(wvMonth.getCurrentItem()).getDate() == 2) {

                    setDays(wvDay, 29);
                }
            }
        });

        // Rebuilds the day list with the same month lengths as the initial fill. It reads both
        // wheels' current items rather than using index.
        wvMonth.setOnItemSelectedListener(index -> {
            int wheelYear = yearList.get(wvYear.getCurrentItem()).getDate();
            int wheelMonth = monthList.get(wvMonth.getCurrentItem()).getDate();
            if (wheelMonth == 2) {
                if ((wheelYear % 4 == 0 && wheelYear % 100 != 0) || wheelYear % 400 == 0) {
                    setDays(wvDay, 30);
                } else {

                    setDays(wvDay, 29);
                }
            } else if (wheelMonth == 1 || wheelMonth == 3 || wheelMonth == 5 || wheelMonth == 7 || wheelMonth == 8 || wheelMonth == 10 || wheelMonth == 12) {
                setDays(wvDay, 32);
            } else {
                setDays(wvDay, 31);
            }

        });
        tv_defint.setOnClickListener(v -> {
            String yearText = yearList.get(wvYear.getCurrentItem()).getDate() + "";
            // Each part below 10 gets a leading zero, so year 2024, month 3, day 5, hour 9 and
            // minute 7 give 2024-03-05 09:07. That matches the yyyy-MM-dd HH:mm pattern parsed
            // below.
            String monthText = monthList.get(wvMonth.getCurrentItem()).getDate() < 10 ? "0" + monthList.get(wvMonth.getCurrentItem()).getDate() : monthList.get(wvMonth.getCurrentItem()).getDate() + "";
            String dayText = days.get(wvDay.getCurrentItem()).getDate() < 10 ? "0" + days.get(wvDay.getCurrentItem()).getDate() : days.get(wvDay.getCurrentItem()).getDate() + "";
            String hourText = hourList.get(wvHour.getCurrentItem()).getDate() < 10 ? "0" + hourList.get(wvHour.getCurrentItem()).getDate() : hourList.get(wvHour.getCurrentItem()).getDate() + "";
            String minuteText = minuteList.get(wvMinute.getCurrentItem()).getDate() < 10 ? "0" + minuteList.get(wvMinute.getCurrentItem()).getDate() : minuteList.get(wvMinute.getCurrentItem()).getDate() + "";
            String timeText = yearText + "-" + monthText + "-" + dayText + " " + hourText + ":" + minuteText + "";
            // With pastOnly set, a time later than now shows content as a toast and returns early,
            // leaving the popup open and days intact for another choice.
            if (pastOnly) {
                if (TimeHelpUtils.dateTimeStamp(timeText, "yyyy-MM-dd HH:mm") > System.currentTimeMillis()) {
                    ToastUtils.show(content);
                    return;
                }
            }
            // The listener gets the formatted text with position 0. days is cleared only after the
            // listener returns and before the popup closes.
            itemClickListener.onItemClick(timeText, 0, tv_defint);
            days.clear();
            popupWindow.dismiss();
        });
        tv_cancle.setOnClickListener(v -> {
            // Cancel also empties the shared day list before closing, so the next picker starts
            // from a fresh fill.
            days.clear();
            popupWindow.dismiss();
        });
    }

    /**
     * Fills days with 1 up to endDay - 1 and selects day. If day is outside that range, the first
     * item stays selected.
     */
    public static void setSelectDays(WheelView wvDay, int day, int endDay) {
        days.clear();
        int position = 0;
        // Entry i sits at index i - 1, so day 15 with endDay 32 selects position 14 of 31 entries.
        for (int i = 1; i < endDay; i++) {
            SelectTimeBean selectBean = new SelectTimeBean();
            selectBean.setDate(i);
            selectBean.setName(i + "日");
            days.add(selectBean);
            if (i == day) {
                position = i - 1;
            }
        }
        // A new adapter over the refilled shared list replaces the wheel's previous one.
        wvDay.setAdapter(new MyArrayWheelAdapter(days));
        wvDay.setCurrentItem(position);
    }

    /**
     * Fills like setSelectDays but chooses no position. Entries run from 1 to day - 1, so day is
     * one past the last day; for example, 31 gives 30 entries.
     */
    public static void setDays(WheelView wvDay, int day) {
        days.clear();
        for (int i = 1; i < day; i++) {
            SelectTimeBean selectBean = new SelectTimeBean();
            selectBean.setDate(i);
            selectBean.setName(i + "日");
            days.add(selectBean);
        }
        wvDay.setAdapter(new MyArrayWheelAdapter(days));
    }

    /**
     * Single-wheel picker over the given strings. Confirm passes the string at the wheel's current
     * index with position 0, so list must not be empty when confirmed; cancel only closes.
     */
    public static void selectSexPop(Activity activity, List<String> list, ItemClickListener itemClickListener) {
        PopupWindow popupWindow = PopWindowUtils.showBottom(activity, R.layout.pop_select_city);
        TextView tv_defint = popupWindow.getContentView().findViewById(R.id.tv_defint);
        TextView tv_cancle = popupWindow.getContentView().findViewById(R.id.tv_cancel);
        WheelView wvCity = popupWindow.getContentView().findViewById(R.id.city);
        wvCity.setCyclic(false);
        wvCity.setAdapter(new CityWheelAdapter(list));


        tv_defint.setOnClickListener(v -> {
            itemClickListener.onItemClick(list.get(wvCity.getCurrentItem()), 0, tv_defint);
            popupWindow.dismiss();

        });
        tv_cancle.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    public static void selectNumberPop(Activity activity, int min, int max, String title, ItemClickListener itemClickListener) {
        KeywordsUtils.hideSoftInput(activity);
        List<Integer> list = new ArrayList<>();
        // Both bounds are included: min 1 and max 5 give the five values 1 to 5. If max is below
        // min the list is empty.
        for (int i = min; i < max + 1; i++) {
            list.add(i);
        }
        PopupWindow popupWindow = PopWindowUtils.showBottom(activity, R.layout.pop_select_city);
        TextView tv_defint = popupWindow.getContentView().findViewById(R.id.tv_defint);
        TextView tvTitle = popupWindow.getContentView().findViewById(R.id.tv_title);
        TextView tv_cancle = popupWindow.getContentView().findViewById(R.id.tv_cancel);
        WheelView wvCity = popupWindow.getContentView().findViewById(R.id.city);
        // The caller's title replaces the layout's heading, since this layout is shared with
        // selectSexPop.
        tvTitle.setText(title);
        wvCity.setCyclic(false);
        wvCity.setAdapter(new NumberWheelAdapter(list));
        tv_defint.setOnClickListener(v -> {
            // The chosen value, not its position, is passed as the int argument with empty text.
            itemClickListener.onItemClick("", list.get(wvCity.getCurrentItem()), tv_defint);
            popupWindow.dismiss();
        });
        tv_cancle.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Centred confirm dialog showing title and content. Only the confirm button calls the
     * listener, with empty text and 0, before closing; cancel just closes.
     */
    public static void dialogCentener(Activity activity, String title, String content, ItemClickListener itemClickListener) {
        PopupWindow popupWindow = PopWindowUtils.showCenter(activity, R.layout.pop_center);
        TextView queding = popupWindow.getContentView().findViewById(R.id.btn_query);
        TextView quxiao = popupWindow.getContentView().findViewById(R.id.btn_cancle);
        TextView textTitle = popupWindow.getContentView().findViewById(R.id.tv_title);
        TextView textContent = popupWindow.getContentView().findViewById(R.id.tv_content);
        textTitle.setText(title);
        textContent.setText(content);
        queding.setOnClickListener(v -> {
            itemClickListener.onItemClick("", 0, queding);
            popupWindow.dismiss();
        });
        quxiao.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /*
     * 选择支付方式
     * */
    public static void dialogPay(Activity activity, double price, ItemClickListener listener) {
        PopupWindow popupWindow = PopWindowUtils.showBottom(activity, R.layout.dialog_pay);

        TextView tvPrice = popupWindow.getContentView().findViewById(R.id.tv_price);
        RelativeLayout ali = popupWindow.getContentView().findViewById(R.id.btn_ali);
        RelativeLayout wx = popupWindow.getContentView().findViewById(R.id.btn_wx);
        RelativeLayout yue = popupWindow.getContentView().findViewById(R.id.btn_yu_e);
        ImageView ivAli = popupWindow.getContentView().findViewById(R.id.iv_ali);
        ImageView ivWx = popupWindow.getContentView().findViewById(R.id.iv_wx);
        ImageView ivYue = popupWindow.getContentView().findViewById(R.id.iv_yu_e);
        TextView btnPay = popupWindow.getContentView().findViewById(R.id.btn_pay);
        RelativeLayout rlClose = popupWindow.getContentView().findViewById(R.id.rl_close);

        // The price is shown with two decimals in the default locale's format, so 12.5 becomes
        // 12.50.
        tvPrice.setText(String.format("%.2f",  price));

        // The three icons act as one choice through their selected state: the first starts
        // selected, and each row's click selects only its own icon.
        ivAli.setSelected(true);
        ali.setOnClickListener(v -> {
            ivAli.setSelected(true);
            ivWx.setSelected(false);
            ivYue.setSelected(false);
        });
        wx.setOnClickListener(v -> {
            ivAli.setSelected(false);
            ivWx.setSelected(true);
            ivYue.setSelected(false);
        });
        yue.setOnClickListener(v -> {
            ivAli.setSelected(false);
            ivWx.setSelected(false);
            ivYue.setSelected(true);
        });
        btnPay.setOnClickListener(v -> {
            // The choice is sent as the position: 1 when ivAli is selected, 2 when ivWx is,
            // otherwise 3.
            listener.onItemClick("", ivAli.isSelected() ? 1 : ivWx.isSelected() ? 2 : 3, btnPay);
            popupWindow.dismiss();

        });
        rlClose.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * 分享图片
     */
    public static void shareImage(Activity activity, String imgUrl, PlatformActionListener listener) {
        PopupWindow popupWindow = showBottom(activity, R.layout.dialog_share);
        RelativeLayout btnQq = popupWindow.getContentView().findViewById(R.id.btn_qq);
        RelativeLayout btnWx = popupWindow.getContentView().findViewById(R.id.btn_wx);
        TextView btnCancle = popupWindow.getContentView().findViewById(R.id.btn_cancle);

        // One set of share parameters is built up front and reused by both buttons: the image at
        // imgUrl, shared as an image.
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setImagePath(imgUrl);
        sp.setShareType(Platform.SHARE_IMAGE);

        btnQq.setOnClickListener(v -> {
            // Each button looks up its platform by name, routes the share outcome to listener,
            // starts the share, then closes the sheet.
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(listener);
            qq.share(sp);
            popupWindow.dismiss();
        });

        btnWx.setOnClickListener(v -> {
            Platform wx = ShareSDK.getPlatform(Wechat.NAME);
            wx.setPlatformActionListener(listener);
            wx.share(sp);
            popupWindow.dismiss();
        });

        btnCancle.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

    }
}
