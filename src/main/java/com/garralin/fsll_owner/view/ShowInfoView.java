package com.garralin.fsll_owner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garralin.fsll_owner.R;

/**
 * A form row: a label on the left, a value on the right and an optional image after it (an arrow,
 * or a check box that the screen toggles through its selected state). The attributes
 * infoLeftText, infoRightText and infoRightImage set them from the layout.
 */
public class ShowInfoView extends LinearLayout {
    private final TextView rightText;
    private final ImageView rightImageView;

    public ShowInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShowInfoView);
        TextView leftText = new TextView(context);
        leftText.setText(a.getString(R.styleable.ShowInfoView_infoLeftText));
        leftText.setTextColor(getResources().getColor(R.color.black_title));
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        rightText.setText(a.getString(R.styleable.ShowInfoView_infoRightText));
        rightText.setTextColor(getResources().getColor(R.color.gray_title));
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightImageView = new ImageView(context);
        Drawable image = a.getDrawable(R.styleable.ShowInfoView_infoRightImage);
        rightImageView.setImageDrawable(image);
        rightImageView.setVisibility(image == null ? View.GONE : View.VISIBLE);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        LayoutParams imageParams = new LayoutParams(size, size);
        imageParams.leftMargin = size / 2;
        addView(rightImageView, imageParams);
        a.recycle();
    }

    public TextView getRightText() {
        return rightText;
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }
}
