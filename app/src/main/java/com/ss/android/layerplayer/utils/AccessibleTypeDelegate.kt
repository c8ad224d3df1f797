/*
 * Makes a host view report a fixed class name and a given or fallback content description to
 * accessibility services, and adds a click action to its node info.
 */
package com.ss.android.layerplayer.utils

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibleTypeDelegate(
    private val contentDescription: String?,
    private val accessibleClass: String = "javaClass",
    private val selectedActionStr: String? = null,
    private val unselectedActionStr: String? = null,
) : AccessibilityDelegateCompat() {
    //这里只要完成相关内窥服务的内容配置，基础工作还是交给ViewCompat相关
    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)
        // Unlike the group delegate, the class name is always overridden here.
        event.className = accessibleClass
        // A null description falls back to the host's own content description.
        event.contentDescription = contentDescription ?: host.contentDescription
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        //通过ClassInfo告诉无障碍服务View的类型
        info.setClassName(accessibleClass)
        //未指定描述时使用View自身的描述
        info.setContentDescription(contentDescription ?: host.contentDescription)
        // The click label follows host.isSelected only when both strings are set, so a selected
        // host gets selectedActionStr. If either string is null, the click action is added with no
        // label.
        if ((selectedActionStr != null) && (unselectedActionStr != null)) info.addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK,
                if (host.isSelected) selectedActionStr else unselectedActionStr)
        )
        else info.addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, null))
    }
}
