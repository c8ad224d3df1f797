/*
 * Utilities for screen size, view visibility and locating item views in a list. Screen values come
 * from the application returned by AttachableConfig, which is read once when this object is first
 * used; if that application is null, every size method returns 0. getGlobalPosition uses
 * indexOfItem to find an item among the attached children, then adds the first visible adapter
 * position.
 */
package com.beltadex.dreamina.attachplay

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager

/**
 * [AttachableUIUtils]
 * 视图相关工具方法
 */
object AttachableUIUtils {

    private val tag = "AttachableUIUtils".withAttachPlayPrefix()

    /**
     * Read once when the object is first initialized, so later changes to the configured
     * application are not seen here.
     */
    private val application = AttachableConfig.getApplication()

    /**
     * 获取屏幕宽度
     */
    @JvmStatic
    fun getScreenWidth(): Int {
        return application?.resources?.displayMetrics?.widthPixels ?: 0
    }

    /**
     * 获取屏幕高度
     */
    private fun getScreenHeight(): Int {
        return application?.resources?.displayMetrics?.heightPixels ?: 0
    }

    /**
     * 获取屏幕最大边
     */
    @JvmStatic
    fun getMaxScreenSide(): Int {
        // getRealSize gives the full display size, including system bars, while displayMetrics may
        // exclude them; the displayMetrics values are only a fallback. For example, a 1080x2400
        // display returns 2400.
        val wm = application?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        var maxScreenSide = 0
        if (wm != null) {
            val point = Point()
            wm.defaultDisplay?.getRealSize(point)
            maxScreenSide = point.x.coerceAtLeast(point.y)
        }
        // Covers both a missing window manager and a real size that stays 0x0.
        if (maxScreenSide <= 0) {
            maxScreenSide = getScreenWidth().coerceAtLeast(getScreenHeight())
        }
        return maxScreenSide
    }

    @JvmStatic
    fun setViewVisibility(view: View?, visibility: Int) {
        view ?: return
        // Skips the assignment when the view already has this visibility.
        if (view.visibility != visibility) {
            view.visibility = visibility
        }
    }

    @JvmStatic
    fun getGlobalPosition(adapterViewSupplier: IAttachableListSupplier, itemView: IAttachableItem<*>?): Int {
        // 列表中可视范围内的Item的索引
        val position = indexOfItem(adapterViewSupplier, itemView)
        if (position == -1) {
            return -1
        }
        // Converts a child index to an adapter position. For example, a first visible position of
        // 10 and child index 3 give 13.
        return adapterViewSupplier.getFirstVisiblePosition() + position
    }

    /**
     * Scans only the attached child views and matches by identity (===), not by equals. Returns -1
     * for a null supplier, a null item or no match.
     */
    fun indexOfItem(supplier: IAttachableListSupplier?, itemView: IAttachableItem<*>?): Int {
        supplier ?: return -1
        itemView ?: return -1
        val count = supplier.getChildCount()
        for (i in 0 until count) {
            if (supplier.getItemAt(i) === itemView) {
                return i
            }
        }
        return -1
    }
}
