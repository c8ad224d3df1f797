/*
 * Binds a TTSTask at construction so callers only pass text, session and query utilities when they
 * invoke ShotTTSExecutor.applyTone.
 */
package com.ralmedor.edit.ability.shotscript.executor

import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.IQueryUtils

/**
 * 调用 ShotTTSExecutor.applyTone(text, session, queryUtils, task)。
 */
class ApplyToneAction(private val task: TTSTask) {
    suspend operator fun invoke(text: String, session: LyraSession, queryUtils: IQueryUtils) {
        ShotTTSExecutor.applyTone(text, session, queryUtils, task)
    }
}
