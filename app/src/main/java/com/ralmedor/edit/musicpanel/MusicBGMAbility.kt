/*
 * Connects the music panel to the editing session: it opens the panel for a background track,
 * writes the picked track and volume into the draft, and mirrors both into the attachment. A pick
 * in the panel reaches applyMusic, which replaces the music segment, records the previous and new
 * attachments, and dismisses the panel. setVolume adjusts every music segment and the attachment
 * in the same way. The two recorded attachments are shared state that the undo and redo callbacks,
 * subscribed in onProjectPrepared, use to restore the matching attachment.
 */
package com.ralmedor.edit.musicpanel

import androidx.activity.ComponentActivity
import com.ralmedor.edit.attachment.PippitBgmAttachment
import com.ralmedor.edit.component.attachment.IPippitAttachment
import com.ralmedor.edit.component.panel.IPanelManager
import com.ralmedor.edit.musicpanel.data.MusicItem
import com.ralmedor.edit.musicpanel.data.MusicRepositoryImpl
import com.ralmedor.edit.musicpanel.ui.MusicPanel
import com.ralmedor.edit.musicpanel.viewmodel.MusicPanelViewModel
import com.ralmedor.edit.report.EditorReportState
import com.ralmedor.edit.report.EditorReportViewModel
import com.ralmedor.edit.shots.getMusicSegments
import com.ralmedor.edit.utils.BGMMusicActionUtils
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.previewer.PlayStatus
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.DraftCallbackResult
import com.mimenix.container.session.ext.getDraft
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.swig.ActionType
import com.mimenix.middlebridge.swig.AdjustVolumeParam
import com.mimenix.middlebridge.swig.AdjustVolumeReqStruct
import org.koin.androidx.viewmodel.ext.android.viewModel

class MusicBGMAbility : EditBizComponent(), IMusicBGMAbility {

    /**
     * Attachment that was current just before the latest applyMusic and is restored on undo; only
     * one step is kept, because each applyMusic overwrites it.
     */
    private var originalBgm: PippitBgmAttachment? = null
    private var appliedBgm: PippitBgmAttachment? = null
    /**
     * Resolved on first use from the container context's activity, so it throws if the container
     * or context is null or the activity is not a ComponentActivity; the panel view model below
     * behaves the same way.
     */
    private val reportViewModelLazy = lazy {
        val container = container!!
        val context = container.context!!
        val viewModelActivity = context.viewModelActivity as ComponentActivity
        viewModelActivity.viewModel<EditorReportViewModel>().value
    }
    private val reportViewModel: EditorReportViewModel by reportViewModelLazy

    private val musicPanelViewModelLazy = lazy {
        val container = container!!
        val context = container.context!!
        val viewModelActivity = context.viewModelActivity as ComponentActivity
        viewModelActivity.viewModel<MusicPanelViewModel>().value
    }
    private val musicPanelViewModel: MusicPanelViewModel by musicPanelViewModelLazy

    override fun getComponentClasses() = listOf(IMusicBGMAbility::class)

    /**
     * 处理撤销重做草稿回调操作
     */
    private fun updateSegmentInfo(it: DraftCallbackResult) = run {
        // Only undo and redo are handled; every other draft action returns here.
        if (arrayOf(ActionType.REDO, ActionType.UNDO).contains(it.actionType).not()) {
            return@run
        }
        val changedIds = it.changedNode.map { item -> item.id }
        // True only when a changed node id matches a music segment id in the resulting draft; a
        // null segment list counts as false.
        val hasBGM = it.draft.getMusicSegments()?.any { item -> changedIds.contains(item.id) } == true
        if (hasBGM.not()) {
            return@run
        }
        // Example: applyMusic recorded A as original and B as applied; an undo that touches music
        // sets A back, and a redo sets B again. If the chosen field is null, nothing is set.
        val change2Music = (if (it.actionType == ActionType.UNDO) {
            BLog.info("MusicBGM", "unDo, resetBGM (${originalBgm?.title})")
            originalBgm
        } else if (it.actionType == ActionType.REDO) {
            BLog.info("MusicBGM", "reDo, reApplyBGM (${appliedBgm?.title})")
            appliedBgm
        } else {
            null
        }) ?: return@run
        getComponent(IPippitAttachment::class) {
            setBgm(change2Music)
        }
    }

    /**
     * 从草稿中同步背景音乐音量
     */
    private fun syncVolumeFromDraft() {
        // Reads only the first music segment; an empty material path means no track and gives 1f,
        // as does a missing session, draft or segment.
        val bgmVolume = session2?.lyraSession?.getDraft().getMusicSegments()?.firstOrNull()?.let { item ->
            if (item.getMaterial().getPath().isNotNullOrEmpty()) item.getVolume().toFloat() else 1f // 无bgm默认音量
        } ?: 1f
        musicPanelViewModel.setVolumeState(bgmVolume)
    }

    override fun onProjectPrepared(container: EditContainer, session: ISession) {
        // 同步状态
        syncVolumeFromDraft()

        // 监听草稿回调
        session.observable.draftCallbackSubject.subscribe { action ->
            BLog.info(EditBizComponent.TAG, "action: $action")
            updateSegmentInfo(action)
        }.addDisposable()
    }

    /**
     * 更新音乐信息
     */
    private fun updateMusic(viewModel: MusicPanelViewModel, attachment: PippitBgmAttachment?) {
        // 更新音乐面板中封面和名字
        viewModel.setMusicAbility(this@MusicBGMAbility)
        // setMusicAbility has already run, so the panel gets this ability even when the early
        // return below is taken.
        val musicId = attachment?.musicId
        if (attachment == null || musicId.isNullOrEmpty()) {
            return
        }
        BLog.debug("MusicBGM", "updateMusic, musicId=${attachment.musicId}}")
        // The music item is built from the attachment, with the display duration formatted from
        // rawDuration.
        viewModel.updateMusicInfo(attachment.musicId) {
            MusicItem(
                musicId = attachment.musicId,
                coverUrl = attachment.coverUrl,
                title = attachment.title,
                author = attachment.author,
                duration = MusicRepositoryImpl.formatDuration(attachment.rawDuration),
                durationMs = attachment.rawDuration,
                downloadUrl = attachment.resUrl,
            )
        }
    }

    override fun applyBgm(attachment: PippitBgmAttachment) {
        // 使用附件中的音乐信息更新面板
        updateMusic(musicPanelViewModel, attachment)
        // Volume is synced after the music info and before the panel is shown, so the panel opens
        // with current values.
        syncVolumeFromDraft()
        MusicPanel(musicPanelViewModel).createHandle().bindContext(context).show()
    }

    override fun getParams(): Map<String, Any> {
        val params = reportViewModel.currentState().extraReport
        return mapOf(
            "tab_name" to params.tabName.orEmpty(),
            "edit_type" to params.editType.orEmpty()
        )
    }

    override fun applyMusicState(open: Boolean, music: MusicItem?) {
        if (open) {
            // Opening the panel pauses playback only if it is playing; closing does not resume it.
            getComponent(IPlayController::class)?.takeIf { it.isPlaying() }?.pause()
        }
    }

    override fun applyMusic(music: MusicItem, volume: Float) {
        // Errors while replacing are logged and swallowed; the attachment below is still updated.
        try {
            session2?.lyraSession?.let { lyraSession ->
                BLog.debug("MusicBGM", "applyMusic{${music.musicId}}, duration=${music.duration}，volume=$volume")
                BGMMusicActionUtils.replaceMusic(lyraSession, music, volume)

                val duration = lyraSession.getDraft().duration
                getComponent(IPlayController::class)?.let {
                    // After playback has completed, the loop range is reset to 0 through the new
                    // draft duration, so the range matches the replaced music's length.
                    if (it.statusLiveData.value == PlayStatus.COMPLETE) {
                        it.setLoopTimeRange(Pair(0L, duration), true)
                    }
                }
            }
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage("MusicBGM", "applyMusic failed", t)
        }
        // resUrl falls back to an empty string when the item has no download URL.
        val newBgm = PippitBgmAttachment(
            musicId = music.id,
            title = music.title,
            coverUrl = music.coverUrl,
            volume = volume,
            author = music.author,
            rawDuration = music.durationMs,
            resUrl = music.downloadUrl ?: ""
        )
        getComponent(IPippitAttachment::class) {
            // The current bgm must be read before setBgm overwrites it, or undo would restore the
            // new track.
            originalBgm = shotsInfo.bgm
            setBgm(newBgm)
        }
        appliedBgm = newBgm
        getComponent(IPanelManager::class) {
            dismiss()
        }
    }

    override fun setVolume(volume: Float) {
        try {
            BLog.debug("MusicBGM", "changeVolume, volume=$volume")
            session2?.lyraSession?.let { lyraSession ->
                val param = AdjustVolumeParam().apply {
                    // The same volume goes to every music segment id in the draft; with no
                    // segments, the list stays empty.
                    getSegIds().addAll(lyraSession.getDraft().getMusicSegments()?.map { it.id } ?: listOf())
                    setVolume(volume.toDouble())
                }
                val adjustVolumeReq = AdjustVolumeReqStruct().also {
                    it.setParams(param)
                    // Commits at once instead of waiting for a later commit.
                    it.setCommit_immediately(true)
                }
                val result = CommonClient.adjustVolume(lyraSession, adjustVolumeReq).getResult()
                BLog.debug("MusicBGM", "addAudio, replace BGM result=${result}")
                // 释放底层参数对象
                param.delete()
            }
            // Runs inside the try, so it is skipped if the adjustment throws, but still runs when
            // there is no session.
            getComponent(IPippitAttachment::class) {
                setVolume(volume)
            }
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage("MusicBGM", "changeVolume failed", t)
        }
    }

    companion object
}
