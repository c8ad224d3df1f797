/*
 * Wraps the content view from createView in a SizeSensitiveFrameLayout, which becomes the dialog's
 * view. The wrapper is added to the dialog's frame with lazily created container params, which
 * default to full width and wrapped height. sharedConstructor then pins the content's gravity and
 * lets a tap on the root dismiss the dialog when cancel-on-touch-outside is set. It also makes the
 * content clickable so taps on it are not treated as outside taps, and widens the window to full
 * width. Subclasses change this layout through createContainerLayoutParams, doSetContentView and
 * the overridable init steps.
 */
package com.ss.android.ugc.aweme.base.widget.dialog.abs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.base.widget.SizeSensitiveFrameLayout;
import com.ss.android.ugc.aweme.base.widget.sizesensitive.SizeSensitiveViewGroup;

/**
 * 用一层ContainerView包裹Content View的Base Dialog
 */
public abstract class BaseWrapDialog extends BaseDialog {
    private FrameLayout.LayoutParams mContainerLayoutParams;
    /**
     * Assigned in setContentView, so getContentView returns null before that runs.
     */
    protected View mContentView;// 真正的业务内容View

    public BaseWrapDialog(Activity activity) {
        super(activity);
    }

    public BaseWrapDialog(Activity activity, Integer theme) {
        super(activity, theme);
    }

    @Override
    protected void sharedConstructor(Activity activity, int themeResId) {
        super.sharedConstructor(activity, themeResId);
        initContainerGravity();// ContentView的Gravity默认是ContainerView的Gravity
        initParentClickListener();// 让点击背景可以关闭Dialog
        initContentEmptyClickListenerIfNeed();// 具体的Dialog可以重写这个方法的空实现，以达到让ContentView不会把事件透传！
        doFullWidth();
    }

    @Override
    @Deprecated
    public View getView() {
        // Returns the wrapper container, not the content. getContainerView and getContentView name
        // each of the two explicitly.
        return super.getView();
    }

    private int getContainerGravity() {
        return getGravity();
    }

    protected FrameLayout.LayoutParams createContainerLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    protected final FrameLayout.LayoutParams getContainerLayoutParams() {
        // Built once, and this same instance is the one passed to doSetContentView.
        if (mContainerLayoutParams == null) {
            mContainerLayoutParams = createContainerLayoutParams();
        }
        return mContainerLayoutParams;
    }

    private void initParentClickListener() {
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inherited flag. Taps that no child consumes bubble up to the root and arrive
                // here.
                if (mCancelableOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    protected void initContentEmptyClickListenerIfNeed() {
        View contentView = getContentView();
        // A clickable view consumes its taps, so taps on the content stop there instead of
        // reaching the root's dismiss listener. Views that are already clickable are left
        // unchanged.
        if (contentView != null && !contentView.isClickable()) {
            contentView.setClickable(true);
        }
    }

    public final View getContainerView() {
        return super.getView();
    }

    protected final SizeSensitiveViewGroup getSizeSensitiveContainerView() {
        return (SizeSensitiveViewGroup) super.getView();
    }

    public final View getContentView() {
        return mContentView;
    }

    protected void doFullWidth() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width changes here and the height keeps the window's value;
        // BaseFullScreenDialog sets the height as well.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    protected void enableTouchThroughOutside() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to the windows behind it instead
        // of to this dialog.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    /**
     * 让Container的直接子View(ContentView)死死的抓住自己
     */
    protected void initContainerGravity() {
        View contentView = getContentView();
        if (contentView != null) {
            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            contentParams.gravity = getContainerGravity();
        }
    }

    @Override
    protected final void setContentView(Activity activity, FrameLayout container) {
        /**
         * 对ContentView外层包裹一层以方便Size检查。
         */
        SizeSensitiveFrameLayout container1 = new SizeSensitiveFrameLayout(activity);
        // The wrapper reports its size changes, which BaseFullScreenAnimDialog listens for to
        // start a deferred show fade.
        mContentView = createView(activity, container1);
        container1.addView(mContentView);

        // Stored as the dialog's view, while the content itself is kept separately in
        // mContentView.
        mView = container1;// 真正的ContainerView

        // 让Container容纳ContentView
        doSetContentView(container, mView, getContainerLayoutParams());
    }

    protected void doSetContentView(FrameLayout dialogViewsContainerView, View containerView, FrameLayout.LayoutParams layoutParams) {
        // Hook for subclasses that need different params or a different insertion; the default
        // adds the container with the params it is given.
        dialogViewsContainerView.addView(containerView, layoutParams);
    }

    private void handleClipChildrenWhenElevationEnable(ViewGroup view) {
        // Below API 21 views have no elevation shadows, so clipping is left as it is.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        setParentsNotClipchildren(view);
    }

    private void setParentsNotClipchildren(ViewGroup v) {
        // Recurses up through each ancestor and turns clipping off, so a child drawing outside its
        // bounds stays visible.
        v.setClipChildren(false);
        if (v.getParent() != null) {
            setParentsNotClipchildren((ViewGroup) v.getParent());
        }
    }
}
