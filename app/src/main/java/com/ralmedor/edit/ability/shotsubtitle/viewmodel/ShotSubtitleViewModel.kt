/*
 * Holds one shot's subtitle list and selection as StateFlows for an edit panel, records text and
 * visibility edits through editBiz, and commits them through applyBiz. setupSubtitles must run
 * first: it loads the list and filter tags, seeds editBiz with the starting texts, and saves the
 * session id that cancel and close later reset the draft to. onFirstBind re-collects subtitles
 * when the draft reports a text change on one of them, and turns player position into
 * shot-relative time. Every public entry point returns early when ensureReady() gives null.
 */
package com.ralmedor.edit.ability.shotsubtitle.viewmodel

import androidx.lifecycle.viewModelScope
import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.EditDraftScopeVM
import com.ralmedor.edit.ability.shotscript.ShotScriptAnalyser
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotscript.getRealModifySegmentId
import com.mimenix.container.previewer.IPlayController
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.DraftClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ShotSubtitleViewModel : EditDraftScopeVM() {

    var logTag = "ShotSubtitleViewModel"

    val editBiz = ShotSubtitleEditBiz()
    val applyBiz = ApplySubtitleBiz()

    // 进入编辑时的草稿 id，用于回退草稿
    private var draftId: String? = null

    /**
     * Called with an action name and an optional old and new text, such as "edit" or "confirm",
     * and does nothing until a caller replaces it.
     */
    var reportCall: (String, String?, String?) -> Unit = { _, _, _ -> }
    var isOnScreenEditing: () -> Boolean = { false }

    /** 当前分镜字幕列表 */
    val subtitles = MutableStateFlow<List<ShotSubtitle>>(emptyList())

    /** 当前选中字幕 id */
    val selectedSegmentId = MutableStateFlow("")

    /** 播放进度，相对分镜时间; isPlaying */
    val playbackState = MutableStateFlow(0L to false)

    /** 编辑面板选中的字幕片段 */
    val selectedSubtitle = MutableStateFlow<ShotSubtitle?>(null)

    // 应用修改时用来过滤字幕的标签
    private var filterSubtitleTags: List<String> = emptyList()

    /**
     * 取消
     */
    fun cancel() {
        // 回退草稿
        revertDraft()
        reportCall("cancel", null, null)
    }

    /**
     * 取消正在应用的修改
     */
    fun dismiss() {
        // Unlike cancel, this only stops a running apply job and leaves the draft as it is.
        ensureReady() ?: return
        applyBiz.cancelTask()
        reportCall("cancel", null, null)
    }

    /**
     * 回退草稿，如果包含字幕编辑
     */
    private fun revertDraft() {
        ensureReady() ?: return
        // The draft is reset only when editBiz reports changes. If draftId or lyraSession is null
        // the hard reset is skipped, but the flags are still cleared.
        if (editBiz.hasChanges()) {
            // 刷新session
            draftScope.session.refresh()
            // 回退草稿
            draftId?.let { nonNullDraftId ->
                draftScope.session.lyraSession?.let { lyraSession ->
                    DraftClient.resetHard(nonNullDraftId, lyraSession)
                }
            }
            editBiz.resetFlags()
        }
    }

    /**
     * 销毁的时候保底job要取消
     */
    override fun close() {
        // The draft is reverted before the apply job is cancelled and before super.close, while
        // the scope is still usable.
        ensureReady() ?: return
        // 还原草稿保底一下
        revertDraft()
        // 取消保底job
        applyBiz.cancelTask()
        // 置空draftId
        draftId = null
        // 清空数据
        subtitles.update { emptyList() }
        selectedSegmentId.update { "" }
        super.close()
    }

    override fun onFirstBind() {
        // 判断是否是修改字幕的事件
        val targetActions = listOf(
            "UPDATE_TEXT_MATERIAL",
            "LVVE_UPDATE_TEXT_MATERIAL_COMBO_ACTION",
            "UPDATE_TEXT_TEMPLATE_TEXT_MATERIAL",
        )
        // Only the three listed text-material actions pass the filter. The subscription is
        // registered through addDisposable so it ends along with this ViewModel.
        context.session?.observable?.draftCallbackSubject?.filter { it.actionName in targetActions }?.subscribe { result ->
            ensureReady() ?: return@subscribe
            val changeNodeId = result.getRealModifySegmentId()
            BLog.warn(logTag, "initObserver:it.actionName=${result.actionName} changeNodeId=$changeNodeId")
            // 根据变更查询字幕
            val needUpdate = subtitles.value.firstOrNull { subtitle ->
                subtitle.segmentId == changeNodeId
            }
            BLog.warn(logTag, "initObserver:needUpdate=$needUpdate")
            // Ignores changes to segments outside this shot. A match replaces the whole list from
            // draftScope.shotDraft rather than patching one entry.
            if (needUpdate != null) {
                // 重新收集字幕
                val newSubtitles = ShotScriptAnalyser.collectSubtitles(draftScope.shotDraft)
                BLog.info(logTag, "initObserver:collectSubtitle subtitles=$newSubtitles")
                subtitles.value = newSubtitles
            }
        }?.also {
            addDisposable(it)
        }

        val playController = context.getComponent(IPlayController::class)
        playController?.let {
            it.positionLiveData.observe(context.viewModelActivity) { progress ->
                ensureReady() ?: return@observe
                // Stored relative to the shot. For example, player position 12000 with
                // shotStartTime 10000 gives 2000.
                playbackState.value = progress - draftScope.shotStartTime to it.isPlaying()
            }
        }
    }

    /**
     * 应用修改，之后会刷新draft
     */
    fun applyModify(onDone: () -> Unit) {
        ensureReady() ?: return

        // Clears the selection first. An empty id does not pause playback.
        selectSegment("")

        // The initial and current texts are each joined with commas for the confirm report.
        val initSubtitleText = editBiz.initTexts.joinToString(",")
        val subtitleText = subtitles.value.map { it.text }.joinToString(",")
        reportCall("confirm", initSubtitleText, subtitleText)

        // Visibility changes were already written to the session by setSubtitleVisible, so only a
        // refresh is needed when no text changed.
        if (!editBiz.textUpdated) {
            // 修改文本之后更新，否则只是设置显示隐藏，本身不需要保存
            draftScope.session.refresh()
            editBiz.resetFlags()
            onDone()
            return
        }

        // onDone runs only from the completion callback, after the refresh and the flag reset.
        applyBiz.applyModify(
            viewModelScope,
            context,
            draftScope,
            filterSubtitleTags,
        ) {
            draftScope.session.refresh()
            editBiz.resetFlags()
            onDone()
        }
    }

    fun selectSegment(segmentId: String) {
        ensureReady() ?: return
        selectedSegmentId.update { segmentId }
        if (segmentId.isNotEmpty()) {
            val playController = context.getComponent(IPlayController::class)
            playController?.pause()
        }
    }

    fun updateSubtitleText(index: Int, content: String) {
        ensureReady() ?: return
        // The index is not range-checked, so an out-of-range index throws. The subtitle is changed
        // in place and no new list is assigned.
        val subtitle = subtitles.value[index]
        val oldText = subtitle.text
        subtitle.text = content
        editBiz.updateText(subtitle, content)
        reportCall("edit", oldText, content)
    }

    fun setSubtitleVisible(index: Int, visible: Boolean) {
        ensureReady() ?: return

        val currentSubtitles = subtitles.value
        val subtitle = subtitles.value[index]
        // When the subtitle is already in the requested state, nothing is written to the session
        // and nothing is reported.
        if (subtitle.visible != visible) {
            subtitle.visible = visible
            // 立刻更新session文本
            editBiz.updateSessionText(draftScope.session, subtitle, visible)
            subtitles.value = currentSubtitles
            reportCall(
                if (visible) "show_text" else "hide",
                subtitle.text,
                null,
            )
        }
    }

    fun selectSubtitle(subtitle: ShotSubtitle, seek: Boolean) {
        ensureReady() ?: return
        selectedSubtitle.value = subtitle
        val playController = context.getComponent(IPlayController::class)
        if (seek) {
            // Seeks to the middle of the subtitle. For example, shotStartTime 10000, startTime
            // 3000 and duration 2000 give 10000 + 4000 = 14000.
            val absPosition = draftScope.shotStartTime + (subtitle.startTime + subtitle.duration / 2)
            playController?.seek(absPosition)
        }
    }

    fun setupSubtitles(
        draftScope: DraftEditScope,
        subtitles: List<ShotSubtitle>,
        filterSubtitleTagList: List<String>,
    ) {
        ensureReady() ?: return
        this.subtitles.value = subtitles
        this.filterSubtitleTags = filterSubtitleTagList
        editBiz.initialize(draftScope, subtitles.map { it.text })
        // This session id is the target of DraftClient.resetHard in revertDraft.
        draftId = draftScope.session.sessionId
        val playController = context.getComponent(IPlayController::class)
        playController?.let {
            // A missing position counts as 0, so playbackState starts at minus shotStartTime.
            val absProgress = it.positionLiveData.value ?: 0L
            playbackState.value = absProgress - draftScope.shotStartTime to it.isPlaying()
        }
    }
}
