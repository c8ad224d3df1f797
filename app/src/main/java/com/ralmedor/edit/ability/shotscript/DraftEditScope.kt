/*
 * Lets edits target either the whole main draft of a session or the sub-draft of one shot, found
 * by shotId. The constructor resolves the shot's sub-draft, start time, end time and index once,
 * falling back to the main draft when shotId is null. doSessionAction works on the live session
 * directly or hands off to doSingleAction. doSingleAction edits a deep copy of the shot's
 * sub-draft in a temporary LyraSession, serialises the result and writes it back with
 * AdcubeClient.replaceScenes. doActionForAllDraft repeats that for every sub-shot segment without
 * committing, then refreshes the session once.
 */
package com.ralmedor.edit.ability.shotscript

import com.ralmedor.edit.attachment.PippitShotsInfoAttachment
import com.ralmedor.edit.shots.applyShotDefaults
import com.ralmedor.edit.shots.findAdcubeById
import com.ralmedor.edit.shots.getSubShotSegments
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.AdcubeClient
import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.expand.getEndTime
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.AdcubeParam
import com.mimenix.middlebridge.swig.AdcubeReplaceScenesParam
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.DraftReqStruct
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.ReplaceScenesReqStruct

/**
 * 这个类是一个跨多个session的作用域
 * 用于辅助session间进行隔离
 */
class DraftEditScope(
    val session: ISession,
    val attachmentInfo: PippitShotsInfoAttachment?,
    val shotId: String? = null,
    val renderTaskId: String? = null,
) {

    private var logTag: String = "DraftEditScope"

    /**
     * Falls back to a Draft built from 0L when the session has none, so the property is never
     * null.
     */
    val mainDraft = session.draft ?: Draft(0L)

    val shotDraft: Draft
    val shotStartTime: Long
    // 主线模式下为草稿时长，单镜头模式下为镜头的结束时间
    val shotDuration: Long
    val shotIndex: Int?

    init {
        if (shotId == null) {
            shotDraft = mainDraft
            shotStartTime = 0L
            shotDuration = mainDraft.duration
            shotIndex = null
        } else {
            // When no adcube matches, the pair of nulls gives a null shotIndex, a start time and
            // duration of 0, and the fallback draft.
            val (adCube, index) = findAdcubeById(session.draft, shotId) ?: (null to null)
            shotIndex = index
            shotStartTime = adCube?.targetTimeRange?.start ?: 0
            shotDuration = adCube?.targetTimeRange?.let { it.getEndTime() } ?: 0
            shotDraft = adCube?.material?.draft ?: Draft(0L)
        }
    }

    /**
     * 对一个草稿里面的所有子草稿进行操作（剪辑、语音等等都可以）
     */
    suspend fun doForAllDraft(
        action: suspend (Draft) -> Unit
    ) {
        // Each sub-draft goes to action as it is, with no copy and no scene replacement, so edits
        // land on the live sub-drafts.
        mainDraft.getSubShotSegments().forEach {
            action(it.material.draft)
        }
    }

    /**
     * 有shotId时做一个copy，在这个copy上面进行操作，否则直接在当前session上操作
     */
    suspend fun doSessionAction(
        // 对这个 adcube 做出设置 DSL.
        request: DraftReqStruct.() -> Unit,
        // 在session里面做一些操作
        // 第一个参数为session内容
        block: suspend (session: LyraSession, queryUtil: IQueryUtils) -> Unit
    ) {
        if (shotId == null) {
            // Skips block without any error if the session has no lyraSession or no queryUtils.
            block(session.lyraSession ?: return, session.queryUtils ?: return)
        } else {
            doSingleAction(
                shotId,
                request,
                true,
                block
            )
        }
    }

    /**
     * 对所有子草稿进行操作，而不是只对主草稿的片段进行操作
     * @param request 对替换镜头的请求进行额外设置
     * @param action 具体的操作，第一个参数为镜头id
     */
    suspend fun doActionForAllDraft(
        request: DraftReqStruct.() -> Unit,
        action: suspend (String, LyraSession, IQueryUtils) -> Unit
    ) {
        mainDraft.getSubShotSegments().forEach {
            // The sub-draft's id is what doSingleAction uses to look up the adcube, and it is also
            // what action receives.
            val shotId = it.material.draft.id
            doSingleAction(
                shotId,
                request,
                false
            ) { lyraSession, queryUtil ->
                action(shotId, lyraSession, queryUtil)
            }
        }
        // Each replacement above is sent with commit false, so this one refresh follows the whole
        // loop.
        session.refresh()
    }

    /**
     * 执行单镜头的操作
     * @param shotId 当前的镜头id，用于索引出相关 adcube，进而找到draft
     * @param request 对替换镜头的请求进行额外设置
     * @param commit 是否立刻提交
     * @param block 具体的操作逻辑
     */
    suspend fun doSingleAction(
        shotId: String,
        request: DraftReqStruct.() -> Unit,
        commit: Boolean,
        block: suspend (session: LyraSession, queryUtil: IQueryUtils) -> Unit
    ) {
        // Returns without doing anything if no adcube matches or it carries no sub-draft.
        val adCube = findAdcubeById(session.draft, shotId)?.first ?: return
        val draft = adCube.material.draft ?: return
        // block edits this copy inside a separate session, so the live draft only changes through
        // replaceScenes.
        val newDraft: Draft = draft.deepCopy(false)
        val time = System.currentTimeMillis()
        val newSession = LyraSession.create().initDraft(newDraft).also {
            it.applyShotDefaults()
        }
        val edited = try {
            val queryUtil = DraftClient.getQueryUtils(newSession)
            block.invoke(newSession, queryUtil)
            DraftClient.getCurrentDraftJson(newSession)
        } finally {
            newSession.destroy()
        }
        AdcubeClient.replaceScenes(
            session.lyraSession,
            ReplaceScenesReqStruct().apply {
                params = AdcubeReplaceScenesParam().apply {
                    setAdcubeParam(AdcubeParam().apply {
                        setSubDraft(edited)
                        setAudioEdited(false)
                    })
                    setSegId(adCube.id)
                }
                // request runs after params are filled, so the caller can change them;
                // commit_immediately is set afterwards, so the commit argument always overrides
                // request.
                request()
                commit_immediately = commit
            }
        )
        BLog.info(logTag, "doSingleAction, cost=${System.currentTimeMillis() - time}")
    }
}
