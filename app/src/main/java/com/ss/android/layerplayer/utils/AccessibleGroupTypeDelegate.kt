/*
 * Gives a host view one combined spoken description. The description is built from an action
 * label, chosen by another view's selected state, plus the current text of an optional TextView.
 * The event and node-info callbacks both recompute it through groupDesc and fall back to the
 * host's own content description when it is null. They override the class name only when one was
 * given.
 */
package com.ss.android.layerplayer.utils

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibleGroupTypeDelegate(
    private val actionView: View, private val actionString: String?,
    private val actionSelectedString: String?, private val childTextView: TextView?,
    private val accessibleClass: String? = null
) : AccessibilityDelegateCompat() {
    //这里只要完成相关内窥服务的内容配置，基础工作还是交给ViewCompat相关
    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)
        if (accessibleClass != null) {
            event.className = accessibleClass
        }
        val groupDesc = groupDesc
        event.contentDescription = groupDesc ?: host.contentDescription
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (accessibleClass != null) {
            info.setClassName(accessibleClass)
        }
        val groupDesc = groupDesc
        info.setContentDescription(groupDesc ?: host.contentDescription)
    }

    /**
     * 获取当前整体描述的一个Action
     */
    private val groupDesc: String?
        get() {
            // When the view is selected, the selected label wins unless it is null or empty;
            // otherwise actionString is used, which may itself be null.
            var groupDesc: String? = if (actionView.isSelected) {
                if (!actionSelectedString.isNullOrEmpty()) {
                    actionSelectedString
                } else {
                    actionString
                }
            } else {
                actionString
            }
            val childText = childTextView?.text
            if (childText != null) {
                val childStr = childText.toString()
                // Blank child text is dropped; otherwise it is appended after a comma. For
                // example, selected with labels Like/Liked and text 12 gives Liked,12, and no
                // labels with text 12 gives 12.
                if (childStr.isNotBlank()) {
                    groupDesc = (if (groupDesc != null) "$groupDesc," else "") + childStr
                }
            }
            return groupDesc
        }
}
