package com.mimenix.container.history

import com.mimenix.middlebridge.data.NodeChangeInfo
import com.mimenix.middlebridge.swig.Segment

/**
 * 在 HistoryComponent 中获取当前 Component，
 * 获取他们对某个 action 的名称描述
 */
interface IAbilityForHistory {
    /**
     * @param action Component 自定义的 Action
     * @param tips res 描述
     * @param segment 有关联的是时候传递
     * @param isUndo 仅支持 UNDO REDO
     */
    fun getActionTips(
        action: String,
        tips: Int,
        segment: Segment?,
        isUndo: Boolean,
        changeNodes: List<NodeChangeInfo>,
        paramCall: (key: String) -> String?
    ): String
}
