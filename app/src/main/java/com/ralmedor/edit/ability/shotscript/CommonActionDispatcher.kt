/*
 * Builds edit requests for a LyraSession and sends them through CommonClient: one request removes
 * a segment, the other sets the volume of a list of segments. Before sending, each request gets an
 * undo label, a redo label and commit_immediately set to true. Both methods return early when
 * quickRedirect is set and PatchProxy.a reports the call as handled.
 */
package com.ralmedor.edit.ability.shotscript

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AdjustVolumeParam
import com.mimenix.middlebridge.swig.AdjustVolumeReqStruct
import com.mimenix.middlebridge.swig.RemoveSegmentReqStruct
import com.mimenix.middlebridge.swig.SegmentIdsParam
import com.mimenix.middlebridge.swig.VectorOfString

object CommonActionDispatcher {

    @JvmField var quickRedirect: ChangeQuickRedirect? = null

    init {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 101686)
        }
    }

    fun removeSegment(lyraSession: LyraSession, segId: String) {
        if (quickRedirect != null && PatchProxy.a(lyraSession, segId, this, quickRedirect, false, 101687).a) return
        val params = SegmentIdsParam().apply {
            // The single id is wrapped in a one-element VectorOfString because the param holds a
            // list of segment ids.
            segIds = VectorOfString(listOf(segId))
        }
        val req = RemoveSegmentReqStruct().apply {
            this.params = params
        }
        req.putUndoRedoKeys("撤销：删除", "恢复：删除")
        req.commit_immediately = true
        CommonClient.removeSegment(lyraSession, req)
    }

    fun adjustVolume(lyraSession: LyraSession, volume: Float, previousVolume: Float, segments: List<String>) {
        // Unlike the other calls, the four arguments are packed into one array before going to
        // PatchProxy.a.
        if (quickRedirect != null && PatchProxy.a(arrayOf(lyraSession, volume, previousVolume, segments), this, quickRedirect, false, 101688).a) return
        val params = AdjustVolumeParam().apply {
            segIds.addAll(segments)
            setVolume(volume.toDouble())
        }
        val req = AdjustVolumeReqStruct().apply {
            this.params = params
        }
        // Labels show the volumes times 100, truncated toward zero. For example, previousVolume
        // 0.5 and volume 0.8 give 音量：50 for undo and 音量：80 for redo.
        req.putUndoRedoKeys("音量：${(previousVolume * 100).toInt()}", "音量：${(volume * 100).toInt()}")
        req.commit_immediately = true
        CommonClient.adjustVolume(lyraSession, req)
    }
}
