/*
 * Centers a wrap-content dialog. On Lollipop and later it also gives the content an elevation
 * shadow and uses a lighter window dim. That setup runs once, right after the base constructor
 * builds the dialog: it pads the container so the shadow has room and trims existing side margins.
 * hide fades the container out while the dialog stays open, and dismiss resets that state.
 */
package com.ss.android.ugc.aweme.base.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.base.utils.ResUtils;
import com.ss.android.ugc.aweme.base.utils.ScreenUtils;
import com.ss.android.ugc.aweme.base.utils.UnitUtils;
import com.ss.android.ugc.aweme.base.utils.ViewUtils;
import com.ss.android.ugc.aweme.base.widget.dialog.abs.BaseWrapDialog;

public abstract class BaseCentralDialog extends BaseWrapDialog {

    /**
     * Ten dp converted to pixels once, when the class loads; the container padding uses twice this
     * value.
     */
    private static final int DEFAULT_ELEVATION = UnitUtils.dp2px(10.0);

    private boolean mIsHide = false;

    @Override
    protected FrameLayout.LayoutParams createContainerLayoutParams() {
        return new FrameLayout.LayoutParams(-2, -2);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset even when the base dismiss returns early, so any dismiss call makes a hidden
        // container visible again.
        mIsHide = false;
        ViewUtils.setVisibility(getContainerView(), View.VISIBLE);
    }

    private void handleElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setDimAmount(0.25f);
            enableElevation();
        } else {
            setDimAmount(0.5f);
        }
    }

    public void hide() {
        // Repeated calls are ignored until dismiss clears the flag, and the dialog itself stays
        // showing throughout.
        if (mIsHide) {
            return;
        }
        mIsHide = true;
        ViewUtils.setVisibilityByAnim(getContainerView(), View.INVISIBLE, ResUtils.getInteger(2131427347));
    }

    private void enableElevation() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        int defaultElevation = DEFAULT_ELEVATION;
        int defaultDoubleElevation = defaultElevation * 2;
        int horizontalPadding = defaultDoubleElevation;
        if (getContentView() != null) {
            ViewGroup.LayoutParams params = getContentView().getLayoutParams();
            if (params != null) {
                int containerPadding = getContainerView().getPaddingLeft() + getContainerView().getPaddingRight();
                int decWidth = ScreenUtils.getScreenWidth() - params.width;
                int leftPadding = (decWidth - containerPadding) / 2;
                // Example with 10dp as 30px: a screen of 1080, a content width of 800 and no
                // container padding give (280 - 0) / 2 = 140, which is capped at 60. A
                // WRAP_CONTENT width of -2 makes the difference exceed the screen width, so the
                // cap applies.
                horizontalPadding = Math.min(leftPadding, defaultDoubleElevation);
            }
        }

        // Content 1080 wide on a 1080 screen with 40 of container padding gives (0 - 40) / 2 =
        // -20, which skips the elevation setup entirely.
        if (horizontalPadding < 0) {
            return;
        }

        // reserve room around the content so its elevation shadow is not clipped
        int leftTotalPadding = horizontalPadding + getContainerView().getPaddingLeft();
        int rightTotalPadding = horizontalPadding + getContainerView().getPaddingRight();
        getContainerView().setPadding(
                leftTotalPadding,
                getContainerView().getPaddingTop() + defaultDoubleElevation,
                rightTotalPadding,
                getContainerView().getPaddingBottom() + defaultDoubleElevation);

        ((ViewGroup) getContainerView()).setClipToPadding(false);
        getContentView().setElevation(defaultElevation);

        FrameLayout.LayoutParams marginLayoutParams = getContainerLayoutParams();
        // Each margin shrinks by one elevation only if it stays positive: with an elevation of 30,
        // a left margin of 40 becomes 10, while 20 is left alone.
        if (marginLayoutParams.leftMargin > 0 && marginLayoutParams.leftMargin - defaultElevation > 0) {
            marginLayoutParams.leftMargin -= defaultElevation;
        }
        if (marginLayoutParams.rightMargin > 0 && marginLayoutParams.rightMargin - defaultElevation > 0) {
            marginLayoutParams.rightMargin -= defaultElevation;
        }
    }

    public BaseCentralDialog(Activity activity) {
        super(activity, 2131886443);
    }

    protected void setDimAmount(float dimAmount) {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setDimAmount(dimAmount);
    }

    @Override
    protected void sharedConstructor(Activity activity, int themeResId) {
        super.sharedConstructor(activity, themeResId);
        // Runs after the base setup, which creates the dialog whose window setDimAmount adjusts.
        handleElevation();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

}
