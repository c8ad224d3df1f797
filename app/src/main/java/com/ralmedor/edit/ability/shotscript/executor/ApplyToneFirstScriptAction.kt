package com.ralmedor.edit.ability.shotscript.executor

import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.IQueryUtils

/**
 * 选取首个 script_list 文本并调用 ShotTTSExecutor.applyTone。
 */
class ApplyToneFirstScriptAction(private val task: TTSTask) {
    suspend operator fun invoke(session: LyraSession, queryUtils: IQueryUtils) {
        // first() throws NoSuchElementException on an empty scriptList; only the first entry's
        // shot id is used.
        val scriptId = task.scriptList.first().shotId
        ShotTTSExecutor.applyTone(scriptId, session, queryUtils, task)
    }
}
