/*
 * Shows one toast-like message at a time as a Dialog over an Activity, with an optional close
 * button and divider. The static showToast methods post to the main looper, clear any current
 * toast, then create and show a new one. They keep it in a SoftReference that dismissToast and
 * clearToast read later. The layout is built in onCreate, which runs on first show, so view-based
 * methods only take effect after showing.
 */
package com.ss.android.common.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.SoftReference;

public class CancelableToast extends Dialog {
    private String mText;
    /**
     * Shared by all instances, so showToast and dismissToast run their work on the main thread in
     * the order posted, whichever thread called them.
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());
    private ImageView closeBtn;
    private View divider;
    private TextView toastText;
    public CancelClickListener listener;
    private Activity mContext;
    private Boolean mCancelable = true;
    public CancelableToast(Activity context, String text){
        super(context, R.style.dialog_style1);
        mText = text;
        mContext = context;
        setCancelable(false);//点击外部不可dismiss
        setCanceledOnTouchOutside(false);//点击外部不可dismiss
    }

    public CancelableToast(Activity context, String text, Boolean cancelable){
        this(context, text);
        // Assigned after the chained constructor; it is read only in initView, which runs later
        // during show.
        mCancelable = cancelable;
    };

    /**
     * Holds only the latest toast from showToast; being soft, get() can return null after
     * collection, so both readers here check the reference and its target.
     */
    protected static SoftReference<CancelableToast> mToastRef;
    public static void showToast(final Activity context, final String text) {
        if (null == context) {
            return;
        }

        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                clearToast();
                CancelableToast toast = new CancelableToast(context, text);
                toast.show();
                // Stored even when show returned early for a finishing Activity, so a later
                // dismiss may target a dialog that was never shown.
                mToastRef = new SoftReference<>(toast);
            }
        });
    }

    public static void showToast(final Activity context, final String text, final Boolean isCancelable) {
        if (null == context) {
            return;
        }

        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                clearToast();
                CancelableToast toast = new CancelableToast(context, text, isCancelable);
                toast.show();
                mToastRef = new SoftReference<>(toast);
            }
        });
    }

    public static void dismissToast() {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mToastRef != null && mToastRef.get() != null) {
                    mToastRef.get().dismiss();
                }
                mToastRef = null;
            }
        });
    }

    /**
     * action
     */
    private void initAction() {
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancelClick();
                    }
                    CancelableToast.this.dismiss();
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // Exceptions from Dialog.dismiss are printed and swallowed, so clearToast and the close
        // button carry on.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isViewValid() {
        return !mContext.isFinishing();
    }

    @Override
    public void show() {
        // Skips showing once the Activity is finishing; onCreate then never runs and the views
        // stay null.
        if (!isViewValid()) {
            return;
        }

        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除Toast
     */
    public static void clearToast() {
        if (mToastRef != null && mToastRef.get() != null) {
            mToastRef.get().dismiss();
        }

        // Also cancels whatever BaseToast.mToastRef holds, so a new toast of this class replaces
        // one of either kind.
        if (BaseToast.mToastRef != null && BaseToast.mToastRef.get() != null) {
            BaseToast.mToastRef.get().cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancelable_toast_view);
        initView();
        initAction();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        closeBtn = (ImageView) findViewById(R.id.tooltip_img_close);
        divider = (View) findViewById(R.id.tooltip_divider2);
        toastText = (TextView) findViewById(R.id.toast_text);
        setCloseBtnVisibility(mCancelable ? View.VISIBLE : View.GONE);
        // With the close button shown the back key does not cancel; with it hidden, back cancels,
        // while touches outside still do not.
        setCancelable(!mCancelable);
        toastText.setText(mText);
    }

    public void updateText(String text) {
        // toastText is assigned only in initView, so call this after the dialog has been shown.
        toastText.setText(text);
    }

    public void setCloseBtnVisibility(int visibility) {
        // Does nothing until initView has found both views, so calls before first show change
        // nothing.
        if (closeBtn != null && divider != null) {
            closeBtn.setVisibility(visibility);
            divider.setVisibility(visibility);
        }
    }

    public interface CancelClickListener {
        public void onCancelClick();
    }
}
