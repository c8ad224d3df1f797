// Stand-in for the base library's UIUtils (com.bytedance.common.utility), which no registry serves:
// plain view and screen helpers. A size or margin of -3 leaves that value as it is.
package com.bytedance.common.utility;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class UIUtils {
    public static final int LAYOUT_PARAMS_KEEP_OLD = -3;

    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static float dip2Px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void updateLayout(View view, int width, int height) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width != LAYOUT_PARAMS_KEEP_OLD) {
            params.width = width;
        }
        if (height != LAYOUT_PARAMS_KEEP_OLD) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void updateLayoutMargin(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (left != LAYOUT_PARAMS_KEEP_OLD) {
            params.leftMargin = left;
        }
        if (top != LAYOUT_PARAMS_KEEP_OLD) {
            params.topMargin = top;
        }
        if (right != LAYOUT_PARAMS_KEEP_OLD) {
            params.rightMargin = right;
        }
        if (bottom != LAYOUT_PARAMS_KEEP_OLD) {
            params.bottomMargin = bottom;
        }
        view.setLayoutParams(params);
    }

    /** The view's position in the ancestor's coordinates, or null if the ancestor doesn't hold it. */
    public static int[] getLocationInAncestor(View view, View ancestor) {
        int[] position = new int[]{0, 0};
        View current = view;
        while (current != ancestor) {
            position[0] += current.getLeft() - current.getScrollX();
            position[1] += current.getTop() - current.getScrollY();
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) {
                return null;
            }
            current = (View) parent;
        }
        return position;
    }
}
