/*
 * Extends attachable items with a play-item check, a selection hook whose UI handling falls to the
 * implementer, and play and stop percentage thresholds that default to -1.
 */
package com.bytedance.metasdk.auto.ext

import com.bytedance.metaautoplay.pinterface.IAttachableItem

/**
 * attach扩展
 */
interface IMetaAttachableExt: IAttachableItem {


    /**
     * @return 播放item是否能提供播放器状态查询
     */
    fun hasPlayItem(): Boolean

    /**
     * 设置item卡片的选中状态，外界需要处理具体的UI状态
     */
    fun setSelect(isSelect: Boolean)

    /**
     * 播放超过某个百分比，默认-1
     */
    fun getPlayPercent(): Float {
        return -1f
    }

    /**
     * 当前进度条超过某一百分比就进行暂停等操作，默认-1
     */
    fun getStopPercent(): Float {
        return -1f
    }

}
