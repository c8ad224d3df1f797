/*
 * Sets a view's four layout margins through UIUtils.updateLayoutMargin, taking values either in
 * pixels or in dp; a null view is ignored.
 */
package com.ss.android.article.base.ui.helper;

import android.view.View;

import com.bytedance.common.utility.UIUtils;

public class UIHelper {

    /**
     * 更新 margin，单位 px，Integer 可传 null
     */
    public static void updateLayoutMarginPx(View view, Integer left, Integer top, Integer right, Integer bottom) {
        // Each null side is sent as -3, so an explicit -3 reaches UIUtils exactly as null does.
        if (view == null) {
            return;
        }
        UIUtils.updateLayoutMargin(view,
                left != null ? left.intValue() : -3,
                top != null ? top.intValue() : -3,
                right != null ? right.intValue() : -3,
                bottom != null ? bottom.intValue() : -3);
    }

    /**
     * 更新 margin，单位 dp，Integer 可传 null
     */
    public static void updateLayoutMargin(View view, Integer left, Integer top, Integer right, Integer bottom) {
        // Non-null sides go through dip2Px and an int cast, which truncates: if dip2Px gives 4.5
        // for 3 dp, 4 px is set. Null sides are sent as -3 without conversion.
        if (view == null) {
            return;
        }
        UIUtils.updateLayoutMargin(view,
                left != null ? (int) UIUtils.dip2Px(view.getContext(), left.intValue()) : -3,
                top != null ? (int) UIUtils.dip2Px(view.getContext(), top.intValue()) : -3,
                right != null ? (int) UIUtils.dip2Px(view.getContext(), right.intValue()) : -3,
                bottom != null ? (int) UIUtils.dip2Px(view.getContext(), bottom.intValue()) : -3);
    }
}
