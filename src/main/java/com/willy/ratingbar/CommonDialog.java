/*
 * Shows a dialog with an optional title and subtitle, a positive and an optional negative button,
 * and an extra view placed in its content area, configured through chainable setters. onCreate
 * inflates the layout and binds views, refreshView copies texts and visibility from the fields
 * into the views, and initEvent forwards button clicks to the OnClickBottomListener. That listener
 * is given the dialog and has to dismiss it itself. The extra view, the image flag and the
 * positive button's starting state only take effect if set before the dialog is first created,
 * while texts and isSingle are applied again on every show.
 */
package com.willy.ratingbar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonDialog extends Dialog {
    public TextView titleTv;
    public TextView subTitleTv;
    public TextView negtiveBn;
    public TextView positiveBn;
    public RelativeLayout mContentView;
    public String positive;
    public String negtive;
    public String title;
    public String subTitle;
    public String message;
    public OnClickBottomListener onClickBottomListener;
    public View mAddView;
    public int imageResId=-1;
    public boolean isImgAdVisiable;
    public boolean isSingle = false;
    public boolean isPositiveBnEnableInit = true;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * With no listener set, clicks do nothing, and the dialog stays open either way unless the
     * listener dismisses it.
     */
    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick(CommonDialog.this);
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick(CommonDialog.this);
                }
            }
        });
    }

    /**
     * Must run after setContentView so findViewById finds the layout's views.
     */
    private void initView() {
        negtiveBn = (TextView) findViewById(R.id.negtive);
        positiveBn = (TextView) findViewById(R.id.positive);
        titleTv = (TextView) findViewById(R.id.title_dialog);
        subTitleTv = (TextView) findViewById(R.id.sub_title_dialog);
        findViewById(R.id.img_no_ad).setVisibility(isImgAdVisiable ?View.VISIBLE:View.GONE);
        mContentView = (RelativeLayout) findViewById(R.id.dialog_content);
        // The starting enabled state is applied once and then reset to true, so it affects only
        // this creation.
        positiveBn.setEnabled(isPositiveBnEnableInit);
        isPositiveBnEnableInit = true;
        // The extra view is attached only here, so setAddView after creation does not change what
        // is shown.
        if (mAddView != null) {
            mContentView.addView(mAddView);
        }

    }


    /**
     * A null or empty title or subtitle hides its text view instead of leaving blank space; empty
     * button texts fall back to "ok" and "cancel".
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(subTitle)) {
            subTitleTv.setText(subTitle);
            subTitleTv.setVisibility(View.VISIBLE);
        } else {
            subTitleTv.setVisibility(View.GONE);
        }
        positiveBn.setText(!TextUtils.isEmpty(positive) ? positive : "ok");
        negtiveBn.setText(!TextUtils.isEmpty(negtive) ? negtive : "cancel");
        // Single mode hides the negative button, leaving only the positive one.
        if (isSingle) {
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
        }

    }

    public int getImageResId() {
        return imageResId;
    }

    public String getMessage() {
        return message;
    }

    public String getNegtive() {
        return negtive;
    }

    public String getPositive() {
        return positive;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSingle() {
        return isSingle;
    }

    /**
     * Views must be bound before refreshView and initEvent use them, hence this order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }



    public void setAddView(View view) {
        mAddView = view;

    }

    public CommonDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public void setImgAdVisiable(boolean imgAdVisiable) {
        isImgAdVisiable = imgAdVisiable;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;

    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    /**
     * Before onCreate, positiveBn is null and this does nothing; setPositiveBnEnableInit sets the
     * starting state instead.
     */
    public void setPositiveBnEnable(boolean enabled) {
        if (positiveBn != null) {
            positiveBn.setEnabled(enabled);
        }
    }

    public CommonDialog setPositiveBnEnableInit(boolean positiveBnEnableInit) {
        isPositiveBnEnableInit = positiveBnEnableInit;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CommonDialog setSubTitleText(String subText) {
        this.subTitle = subText;
        return this;
    }
    public CommonDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        // The first show runs onCreate; refreshing afterwards applies texts changed through
        // setters between later shows.
        super.show();
        refreshView();
    }



    /**
     * Callbacks receive the dialog so the handler can dismiss it.
     */
    public interface OnClickBottomListener {
        void onPositiveClick(Dialog dialog);

        void onNegtiveClick(Dialog dialog);
    }
}
