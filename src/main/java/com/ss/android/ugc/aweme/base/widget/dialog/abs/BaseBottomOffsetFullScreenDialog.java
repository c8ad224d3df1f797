/*
 * Sizes the dialog window to full width. Its height is either full or the content height minus a
 * bottom offset, and in the second case the window is pinned to the top so a strip at the bottom
 * stays uncovered. The base class's doFullScreen is redirected to this sizing, and changing the
 * offset reapplies it at once.
 */
package com.ss.android.ugc.aweme.base.widget.dialog.abs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.base.utils.ScreenUtils;

public abstract class BaseBottomOffsetFullScreenDialog extends BaseFullScreenAnimDialog {
    private int mBottomOffset = 0;

    public BaseBottomOffsetFullScreenDialog(Activity activity) {
        super(activity);
    }

    public BaseBottomOffsetFullScreenDialog(Activity activity, Integer themeResId) {
        super(activity, themeResId);
    }

    public BaseBottomOffsetFullScreenDialog(Activity activity, Integer themeResId, int offset) {
        this(activity, themeResId);
        // An offset of 0 matches the default, so this call then changes nothing.
        setBottomOffset(offset);
    }

    @Override
    protected void doFullScreen() {
        doOffsetFullScreen();
    }

    public int getBottomOffset() {
        return mBottomOffset;
    }

    public void setBottomOffset(int bottomOffset) {
        // Equal values return early, so the window is laid out again only on a real change.
        if (bottomOffset == mBottomOffset) {
            return;
        }
        mBottomOffset = bottomOffset;
        doOffsetFullScreen();
    }

    @Override
    protected FrameLayout.LayoutParams createContainerLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    private void doOffsetFullScreen() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (mBottomOffset < 1) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.gravity = Gravity.TOP;
            // Example: a content height of 2000 and an offset of 300 give a 1700-tall window at
            // the top, exposing the lowest 300 pixels. Offsets below 1 keep full height and leave
            // gravity as it was.
            layoutParams.height = ScreenUtils.getWindowContentHeight(getActivity()) - mBottomOffset;
        }
        enableTouchThroughOutside();
        window.setAttributes(layoutParams);
    }
}
