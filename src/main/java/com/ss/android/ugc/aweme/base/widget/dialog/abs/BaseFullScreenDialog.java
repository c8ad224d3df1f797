/*
 * Makes the wrapped dialog fill the screen. The window gets MATCH_PARENT width and height, the
 * container is laid out MATCH_PARENT both ways, and the container's gravity comes from getGravity,
 * which defaults to no gravity. The window and gravity steps run in sharedConstructor after the
 * parent's setup, which has already widened the window to full width.
 */
package com.ss.android.ugc.aweme.base.widget.dialog.abs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 支持全屏显示的Base Dialog
 */
public abstract class BaseFullScreenDialog extends BaseWrapDialog {
    public BaseFullScreenDialog(Activity activity) {
        super(activity);
    }

    public BaseFullScreenDialog(Activity activity, Integer theme) {
        super(activity, theme);
    }

    @Override
    protected void sharedConstructor(Activity activity, int themeResId) {
        super.sharedConstructor(activity, themeResId);
        doFullScreen();
        initFullScreenContentGravity();
    }

    @Override
    protected int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    /**
     * 不允许子类Override此方法。
     */
    private final int getFullScreenContentGravity() {
        return getGravity();
    }

    protected void doFullScreen() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    protected FrameLayout.LayoutParams createContainerLayoutParams() {
        return new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
    }

    @Override
    protected final void initContentEmptyClickListenerIfNeed() {
        // 全屏时不把ContentView设为可点击
    }

    /**
     * 给全屏的ContainerView设置显示位置。
     */
    protected void initFullScreenContentGravity() {
        View contentView = getView();
        if (contentView != null) {
            // The container was added with the FrameLayout params from
            // createContainerLayoutParams, so this cast holds. Setting gravity places the
            // container within the dialog's frame.
            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            contentParams.gravity = getFullScreenContentGravity();
        }
    }
}
