/*
 * Implements the function type (DraftReqStruct) -> Unit, so an instance can be passed wherever a
 * draft callback that sets undo and redo labels is expected.
 */
package com.ralmedor.edit.ability.shotscript.executor

import com.ralmedor.edit.ability.shotscript.putUndoRedoKeys
import com.mimenix.middlebridge.swig.DraftReqStruct

/**
 * 撤销提示配置：
 * - task.modifyText → 编辑字幕撤销/重做；否则 → 更换音色撤销/重做
 */
class UndoTipsCall(private val task: TTSTask) : (DraftReqStruct) -> Unit {
    override fun invoke(draft: DraftReqStruct) {
        if (task.modifyText) {
            draft.putUndoRedoKeys("撤销：编辑字幕", "恢复：编辑字幕")
        } else {
            draft.putUndoRedoKeys("撤销：更换音色", "恢复：更换音色")
        }
    }
}
