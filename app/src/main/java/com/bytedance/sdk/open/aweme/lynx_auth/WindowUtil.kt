/*
 * Reports whether the status bar and the navigation bar are showing, by reading window state
 * without changing it. The status bar check reads only the fullscreen flag in the window's layout
 * params. The navigation bar check scans the decor view's direct children for a visible one whose
 * resource entry name is "navigationBarBackground". It then treats a found bar as hidden if the
 * decor view's system UI flags ask to hide navigation.
 */
package com.bytedance.sdk.open.aweme.lynx_auth

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/**
 * 获取虚拟导航栏的工具类。
 */
object WindowUtil {
    /**
     * Whether StatusBar is visible or not.
     *
     * @param activity
     * @return true if visible; false otherwise.
     */
    fun isStatusBarVisible(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        val window = activity.window ?: return false
        val attributes = window.attributes
        // `and` binds tighter than `==`, so this is true exactly when the FLAG_FULLSCREEN bit is
        // clear.
        return attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0
    }

    fun isNavBarVisible(window: Window, activity: Activity) : Boolean {
        val decorView = window.decorView as ViewGroup
        val childCount = decorView.childCount
        var findNavBar = false
        // Only direct children are checked, and the loop stops at the first visible match.
        for (i in 0 until childCount) {
            val childView = decorView.getChildAt(i)
            val id = childView.id
            if (id != View.NO_ID) {
                // Children without an id are skipped before their resource name is looked up.
                val resName = activity.resources.getResourceEntryName(id)
                if ("navigationBarBackground" == resName) {
                    if (childView.visibility == View.VISIBLE) {
                        findNavBar = true
                        break
                    }
                }
            }
        }

        if (findNavBar) { //能找到 NavigationBar
            //根据显示规则判断
            val systemUiVisibility = decorView.systemUiVisibility
            val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // A clear hide-navigation bit means the bar is shown.
            val hasNavigationBar = systemUiVisibility and flags == 0
            if (hasNavigationBar) {
                return true
            }
        }
        return false
    }
}
