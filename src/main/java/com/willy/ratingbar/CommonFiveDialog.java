/*
 * Shows a dialog with positive and negative buttons and an extra view hosted in its content area,
 * using its own layout without title or subtitle views. onCreate inflates the layout, binds the
 * buttons and content container, fills in button texts and hooks clicks to the
 * OnClickBottomListener, which receives the dialog and decides whether to dismiss it. The extra
 * view and the positive button's starting enabled state are applied once at creation, while button
 * texts are refreshed on every show.
 */
package com.willy.ratingbar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonFiveDialog extends Dialog {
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
    public boolean isSingle = true;
    public boolean isPositiveBnEnableInit = true;

    public CommonFiveDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * With no listener set, clicks are ignored and the dialog stays open.
     */
    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick(CommonFiveDialog.this);
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick(CommonFiveDialog.this);
                }
            }
        });
    }

    /**
     * Runs after setContentView; only the two buttons and the content container are bound here.
     */
    private void initView() {
        negtiveBn = (TextView) findViewById(R.id.negtive);
        positiveBn = (TextView) findViewById(R.id.positive);
        mContentView = (RelativeLayout) findViewById(R.id.dialog_content);
        // The starting state is used once and reset to true, so it applies to this creation only;
        // FiveStarDialog sets it false so a rating is needed first.
        positiveBn.setEnabled(isPositiveBnEnableInit);
        isPositiveBnEnableInit = true;
        // The extra view is attached only during creation, so setAddView has to be called before
        // the first show.
        if (mAddView != null) {
            mContentView.addView(mAddView);
        }

    }


    /**
     * Null or empty button texts fall back to "ok" and "cancel", and the negative button is made
     * visible on every refresh.
     */
    private void refreshView() {
        positiveBn.setText(!TextUtils.isEmpty(positive) ? positive : "ok");
        negtiveBn.setText(!TextUtils.isEmpty(negtive) ? negtive : "cancel");
        negtiveBn.setVisibility(View.VISIBLE);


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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.common_dialog_five_layout);
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }



    public void setAddView(View view) {
        mAddView = view;

    }

    public CommonFiveDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public void setImgAdVisiable(boolean imgAdVisiable) {
        isImgAdVisiable = imgAdVisiable;
    }

    public CommonFiveDialog setMessage(String message) {
        this.message = message;
        return this;

    }

    public CommonFiveDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonFiveDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public CommonFiveDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    /**
     * Does nothing until onCreate has bound positiveBn; after that it is how the rating listener
     * toggles the button.
     */
    public void setPositiveBnEnable(boolean enabled) {
        if (positiveBn != null) {
            positiveBn.setEnabled(enabled);
        }
    }

    public CommonFiveDialog setPositiveBnEnableInit(boolean positiveBnEnableInit) {
        isPositiveBnEnableInit = positiveBnEnableInit;
        return this;
    }

    public CommonFiveDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CommonFiveDialog setSubTitleText(String subText) {
        this.subTitle = subText;
        return this;
    }
    public CommonFiveDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        // The first show triggers onCreate; the refresh after it picks up button texts changed
        // between shows.
        super.show();
        refreshView();
    }



    public interface OnClickBottomListener {
        void onPositiveClick(Dialog dialog);

        void onNegtiveClick(Dialog dialog);
    }
}
