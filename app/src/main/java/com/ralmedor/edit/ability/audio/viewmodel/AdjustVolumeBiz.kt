/*
 * Adjusts the volume of audio segments in the draft's editing session. The segments are either the
 * caller's list or, when a tone id is given, every TTS item in the draft's shot scripts that uses
 * that tone. The ids, with the new and previous volume, go to CommonActionDispatcher, and the time
 * taken is logged.
 */
package com.ralmedor.edit.ability.audio.viewmodel

import com.ralmedor.edit.ability.shotscript.CommonActionDispatcher
import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.ShotScriptAnalyser
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.MutableStateFlow

class AdjustVolumeBiz {
    private val tag = "AdjustVolumeBiz"

    private val applyToAll = MutableStateFlow(false)

    fun setApplyToAll(boolean: Boolean) {
        this.applyToAll.value = boolean
    }

    fun changeVolume(draftScope: DraftEditScope, segmentList: List<String>, volume: Float, volumeLast: Float, toneId: String?) {
        BLog.info(tag, "changeVolume, volume=$volume, applyToAll=$applyToAll")

        val start = System.currentTimeMillis()
        val session = draftScope.session

        // With a tone id, every TTS segment read with that tone is adjusted instead of the given segments
        val list = if (toneId != null) {
            val list = ArrayList<String>()
            // With no draft in the session, nothing is adjusted; the caller's segmentList is not
            // used as a fallback in this branch.
            val draft = draftScope.session.draft ?: return
            ShotScriptAnalyser.collectShotScripts(draft).forEach {
                it.tts?.forEach {item ->
                    if (item.tone?.resourceID == toneId) {
                        list.add(item.segmentId)
                    }
                }
            }
            list
        } else {
            segmentList
        }
        // Without a lyra session nothing is dispatched and the cost line is not logged.
        val lyraSession = session.lyraSession ?: return
        CommonActionDispatcher.adjustVolume(lyraSession, volume, volumeLast, list)
        BLog.info(tag, "changeVolumex, cost=${System.currentTimeMillis() - start}")
    }
}
