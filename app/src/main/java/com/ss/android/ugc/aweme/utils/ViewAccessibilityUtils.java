/*
 * Installs accessibility delegates that change how screen readers describe a view, and reports
 * whether accessibility is enabled. Each delegate replaces any delegate the view already had. The
 * node info is filled whenever it is built, and strings are read from the host view's context at
 * that moment.
 */
package com.ss.android.ugc.aweme.utils;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class ViewAccessibilityUtils {
    public static void addButtonLabelForAccessibility(View view) {
        if (view == null) return;
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Keeps the default node info, then sets the role description from a fixed string
                // resource.
                info.setRoleDescription(host.getContext().getString(2130903097));
            }
        });
    }

    public static boolean isAccessibilityModeOn(Context context) {
        // isEnabled is true when any accessibility service is on, not only screen readers.
        return ((AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
    }

    public static void resetLabelForAccessibility(View view, final int resId) {
        if (view == null) return;
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // resId 0 sets both the role and the content description to an empty string;
                // otherwise both get the same text.
                String text = resId != 0 ? host.getContext().getString(resId): "";
                info.setRoleDescription(text);
                info.setContentDescription(text);
            }
        });
    }
}
