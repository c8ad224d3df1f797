// Stand-in for the standard tools library's UIUtils (com.bytedance.android.standard.tools.ui), which
// no registry serves: plain view and screen helpers (screen size, dp to px, visibility, detaching
// a view from its parent).
package com.bytedance.android.standard.tools.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class UIUtils {
    private UIUtils() {
    }

    /** Screen width in pixels; 0 without a context. */
    public static int a(Context context) {
        return getScreenWidth(context);
    }

    /** Screen height in pixels; 0 without a context. */
    public static int b(Context context) {
        return getScreenHeight(context);
    }

    /** dp to pixels. */
    public static float a(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** Whether the view is visible. */
    public static boolean a(View view) {
        return isViewVisible(view);
    }

    /** Sets the visibility when it differs; a null view is ignored. */
    public static void a(View view, int visibility) {
        setViewVisibility(view, visibility);
    }

    /** Removes the view from its parent, if it has one. */
    public static void b(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static int getScreenWidth(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
