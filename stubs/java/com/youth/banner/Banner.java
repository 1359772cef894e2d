// Replacement for banner 1.x (com.youth.banner): only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pages through one ImageView per image and moves to the next page every delay time, wrapping
 * to the first after the last. Banner style 1 shows a row of dots at the bottom marking the
 * current page; indicator gravity 5, 6 and 7 put it left, centre and right.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Unlike the library, which loops seamlessly forward and pauses autoplay while the banner is
     * touched, this stub wraps by scrolling back from the last page to the first and keeps running
     * during a drag.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count < 2) return;
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            handler.postDelayed(this, delayTime);
        }
    };
    private List<?> images = Collections.emptyList();
    private ImageLoader imageLoader;
    private int delayTime = 2000;
    private int bannerStyle = 1;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setIndicatorGravity(int gravity) {
        indicator.setGravity(gravity == 5 ? Gravity.LEFT : gravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** The list is read when start is called. */
    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /** Builds the pages from the current images, shows the first and starts autoplay. */
    public void start() {
        final List<ImageView> pages = new ArrayList<>();
        for (Object path : images) {
            ImageView page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), path, page);
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicator.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        // Only style 1 draws anything here; the library's other styles, such as its number
        // indicator and titles, show nothing in this stub.
        for (int i = 0; bannerStyle == 1 && i < pages.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, lp);
        }
        markDot(0);
        startAutoPlay();
    }

    public void startAutoPlay() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(next);
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((GradientDrawable) indicator.getChildAt(i).getBackground()).setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
        }
    }
}
