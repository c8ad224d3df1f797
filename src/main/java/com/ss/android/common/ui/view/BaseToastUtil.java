/*
 * Resolves strings and icon resources for toasts and routes them to one of two implementations.
 * When the uniform-style setting is on, it uses BaseToast's Lottie-icon toast; otherwise it uses
 * ToastUtil with the raw drawable. Every public showToast funnels into showToastInner.
 */
package com.ss.android.common.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ss.android.common.util.ToastUtil;

public class BaseToastUtil {

    /**
     * A null context or a non-positive id yields an empty string instead of throwing.
     */
    private static String getString(Context context, int resId) {
        if (context == null) {
            return "";
        }
        String s;
        if (resId > 0) {
            s = context.getString(resId);
        } else {
            s = "";
        }
        return s;
    }

    public static void showToast(final Context context, final int strResId) {
        showToastInner(context, getString(context, strResId), IconType.NONE, null);
    }

    public static void showToast(final Context context, final String message) {
        showToastInner(context, message, IconType.NONE, null);
    }

    public static void showToast(final Context context, final int strResId, int iconDrawableId) {
        showToast(context, getString(context, strResId), iconDrawableId);
    }

    public static void showToast(Context context, int strResId, IconType iconType) {
        showToastInner(context, getString(context, strResId), iconType, null);
    }

    /**
     * A null context returns at once. The drawable is loaded only for a positive id and then
     * mapped: no drawable gives NONE, a known icon gives SUCCESS or FAIL, and an unknown icon
     * gives null, which BaseToast.showToast shows as NONE.
     */
    public static void showToast(final Context context, final String message, final int iconDrawableId) {
        if (null == context) {
            return;
        }

        Drawable icon = null;
        if (iconDrawableId > 0) {
            icon = context.getResources().getDrawable(iconDrawableId);
        }
        IconType dstType = BaseToast.findMatchedNewIconType(context, icon);
        showToastInner(context, message, dstType, icon);
    }

    public static void showToast(final Context context, final String message, final IconType iconType) {
        showToastInner(context, message, iconType,  null);
    }

    /**
     * The uniform path uses only iconType and ignores icon. The ToastUtil path uses only icon, so
     * the IconType-only overloads pass a null icon there.
     */
    private static void showToastInner(Context context, final String message, final IconType iconType, final Drawable icon) {
        if(BaseToast.isUniformToastStyle()) {
            BaseToast.showToast(context, message, iconType);
        } else {
            ToastUtil.showToast(context, message, icon);
        }
    }
}
