/*
 * A scoped undo and redo source. While it is last in HistoryComponent's list, it handles undo,
 * redo and availability. Its tip is tried after the extra params, and the default null defers to
 * components.
 */
package com.mimenix.container.history

import com.mimenix.middlebridge.data.NodeChangeInfo
import com.mimenix.middlebridge.swig.Segment

abstract class LocalHistoryHandler {
    abstract fun canUndo(): Boolean

    abstract fun canRedo(): Boolean

    open fun getActionTips(
        actionName: String,
        tips: Int,
        segment: Segment?,
        isUndo: Boolean,
        changeNodes: List<NodeChangeInfo>,
        extraParamCall: (key: String) -> String?
    ): String? {
        return null
    }

    abstract fun undo()

    abstract fun redo()
}
