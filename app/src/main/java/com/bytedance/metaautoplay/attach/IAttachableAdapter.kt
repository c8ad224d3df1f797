package com.bytedance.metaautoplay.attach

import android.view.View
import com.bytedance.metaautoplay.pinterface.IAttachableItem

interface IAttachableAdapter {

    /**
     * A flag only; this interface does not check it before attachAll or refreshAttached.
     */
    val isAttachEnabled: Boolean

    val visibleCount: Int

    /**
     * 获取 item 的数量
     */
    val itemCount: Int

    /**
     * 获取第 position 项的 view
     */
    fun getItemView(position: Int): View

    /**
     * 获取第 position 项的 IAttachableItem
     */
    fun getAttachableItem(position: Int): IAttachableItem

    fun refreshAttached()

    fun  attachAll()

    fun detachAll()
}
