/*
 * Builds a readable description of a context's theme for logging or display. From API 33 it uses
 * the theme's own toString. Below that it reflectively reads the applied style resource id and
 * formats it with its package, type and entry names. Any failure returns the throwable's message
 * instead of throwing.
 */
package com.mimenix.core.workaround;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.lang.reflect.Method;

public class AppCompatThemeLancet {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Describes the theme of the context; below API 33 the applied style resource is read via reflection.
     */
    public static String describeTheme(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(context, null, changeQuickRedirect, true, 150812);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.getTheme().toString();
        }
        try {
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            Method declaredMethod = theme.getClass().getDeclaredMethod("getAppliedStyleResId", new Class[0]);
            // setAccessible lets the method be invoked even when it is not public.
            declaredMethod.setAccessible(true);
            int intValue = ((Integer) declaredMethod.invoke(theme, new Object[0])).intValue();
            // An id of 0x7f120001 in package app with type style and entry Main gives
            // {id=0x7f120001 -> app:style/Main}.
            return "{id=0x" + Integer.toHexString(intValue) + " -> " + resources.getResourcePackageName(intValue) + ":" + resources.getResourceTypeName(intValue) + "/" + resources.getResourceEntryName(intValue) + "}";
        } catch (Throwable th) {
            // Catching Throwable also covers a missing method, a failed cast and an unknown
            // resource id; the returned message may be null.
            return th.getMessage();
        }
    }
}
