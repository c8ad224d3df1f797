/*
 * Drives the voice-over tone and volume panel: init builds four helpers (a tone list, a tone
 * applier, a reading previewer and a volume adjuster), and the UI actions here route calls to
 * them. setTtsContent is expected to be called first: it stores the TTS segments, subtitle filter
 * tags and preview text that later calls read, and starts playback for the draft. Most actions
 * return early when ensureReady() gives null. confirm applies a tone only when the selection
 * changed. close stops and resets every helper before the parent close.
 */
package com.ralmedor.edit.ability.audio.viewmodel

import androidx.lifecycle.viewModelScope
import com.ralmedor.edit.ability.audio.AudioToneRepository
import com.ralmedor.edit.ability.audio.ToneCategory
import com.ralmedor.edit.ability.shotscript.EditDraftScopeVM
import com.ralmedor.edit.ability.shotscript.TTSAudioItem
import com.ralmedor.edit.ability.shotscript.playScope
import com.ralmedor.edit.ability.shotscript.resetPlayback
import com.ralmedor.edit.effect.Effect
import com.mimenix.container.previewer.IPlayController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 配音音色 & 音量
 */
class AudioToneViewModel(model: AudioToneRepository) : EditDraftScopeVM() {
    /**
     * Holds the constructor's repository; it is assigned in init.
     */
    private lateinit var repository: AudioToneRepository

    /**
     * 音色相关业务
     */
    lateinit var toneListBiz: ToneListBiz
        private set

    lateinit var applyToneBiz: ApplyToneBiz
        private set

    lateinit var readingToneBiz: ReadingToneBiz
        private set

    lateinit var adjustVolumeBiz: AdjustVolumeBiz
        private set

    private val logTag = "AudioToneViewModel"

    /**
     * 待朗读的文字
     */
    var readingText: String = ""

    /**
     * 待朗读的tts和tone信息
     */
    var ttsAudioItems: MutableStateFlow<List<TTSAudioItem>?> = MutableStateFlow(null)
        private set

    /**
     * 应用音色时需过滤的字幕标签
     */
    var filterSubtitleTags: List<String> = emptyList()

    /**
     * Tone 上报
     */
    var reportToneCall: (operation: String, category: String, toneItem: Effect?, position: Int, withTone: Boolean) -> Unit =
        { _, _, _, _, _ -> }

    /**
     * 音量 上报
     */
    var reportVolumeCall: (operation: String, baseVolume: Int, targetVolume: Int, withTone: Boolean) -> Unit =
        { _, _, _, _ -> }

    /**
     * Clears per-session state so the next open starts from the default list and volume scope; the
     * parent close runs last.
     */
    override fun close() {
        readingToneBiz.stopReading()
        toneListBiz.reset()
        applyToneBiz.cancel()
        adjustVolumeBiz.setApplyToAll(false)
        readingText = ""
        context.resetPlayback()
        super.close()
    }

    /**
     * Runs at construction, so each lateinit helper is set before any method uses it; only the
     * tone list gets viewModelScope and the repository.
     */
    init {
        repository = model
        toneListBiz = ToneListBiz(viewModelScope, model)
        applyToneBiz = ApplyToneBiz()
        readingToneBiz = ReadingToneBiz()
        adjustVolumeBiz = AdjustVolumeBiz()
    }

    /**
     * 取消音色更改
     */
    fun cancelTone() {
        ensureReady() ?: return
        applyToneBiz.resetState()
        reportToneCall(
            "cancel",
            toneListBiz.categoryName,
            null,
            0,
            toneListBiz.loadingState.value
        )
    }

    /**
     * Sends the same report as cancelTone, but without the readiness check or the state reset.
     */
    fun reportCancel() {
        reportToneCall(
            "cancel",
            toneListBiz.categoryName,
            null,
            0,
            toneListBiz.loadingState.value
        )
    }

    /**
     * 选择音色分类
     */
    fun selectTone(category: ToneCategory) {
        ensureReady() ?: return
        // Only a changed key sends a tone "show" report; picking the current category again does
        // nothing.
        if (toneListBiz.categoryName != category.key) {
            toneListBiz.categoryName = category.key
            showTab("音色")
        }
    }

    /**
     * 应用音色
     */
    private fun applyTone(onDone: () -> Unit) {
        ensureReady() ?: return
        // With no selected effect nothing is applied or reported, and onDone is never called.
        val effect = toneListBiz.effectState.value ?: return
        val loading = toneListBiz.loadingState.value
        // Preview audio is stopped before the apply begins.
        readingToneBiz.stopReading()
        // The apply runs on Dispatchers.Default, while the report below is sent at once, before
        // the apply finishes; the position is 1-based, so selectedIndex 0 is reported as 1.
        launch(Dispatchers.Default) {
            applyToneBiz.applyTone(draftScope, effect, filterSubtitleTags, loading, onDone)
        }
        reportToneCall(
            "confirm", toneListBiz.categoryName,
            effect,
            toneListBiz.selectedIndex + 1,
            loading
        )
    }

    /**
     * 朗读预览
     */
    fun previewReading(tonEffect: Effect) {
        ensureReady() ?: return
        launch(Dispatchers.Default) {
            // Stops an earlier preview inside the same background coroutine, just before the new
            // one starts.
            readingToneBiz.stopReading()
            readingToneBiz.previewReading(tonEffect, readingText, draftScope.renderTaskId)
        }
    }

    /**
     * Tab names other than the two handled here report nothing; the volume "show" report uses -1
     * as its base volume.
     */
    fun showTab(tab: String) {
        when (tab) {
            "音色" -> {
                reportToneCall("show", toneListBiz.categoryName, null, 0, false)
            }

            "音量" -> {
                reportVolumeCall("show", -1, 0, false)
            }
        }
    }

    fun confirm(onDone: () -> Unit) {
        ensureReady() ?: return
        // An unchanged selection finishes at once, with no apply and no report.
        if (!toneListBiz.isEffectChanged()) {
            //选择音色和之前的没有变化
            onDone()
            return
        }
        applyTone(onDone)
    }

    /**
     * 音量调节
     */
    fun adjustVolume(volume: Float, baseVolume: Float, withTone: Boolean) {
        ensureReady() ?: return
        // Does nothing until setTtsContent has supplied items.
        ttsAudioItems.value?.let {
            val segmentIds = it.map { t -> t.segmentId }
            // The tone resource comes from the first item only, and only when withTone is true.
            val toneEffect = if (withTone) ttsAudioItems.value?.firstOrNull()?.tone?.resourceID else null
            adjustVolumeBiz.changeVolume(
                draftScope,
                segmentIds,
                volume,
                baseVolume,
                toneEffect
            )
            //播放
            context.getComponent(IPlayController::class)?.let {
                if (!it.isPlaying()) {
                    it.play()
                }
            }
            // Mirrors the new volume into the items held here.
            ttsAudioItems.value?.forEach { item ->
                item.volume = volume.toDouble()
            }
            // Volumes are reported as whole percentages, e.g. base 0.8 and target 1.25 give 80 and
            // 125.
            reportVolumeCall("adjust_volume", (baseVolume * 100).toInt(), (volume * 100).toInt(), withTone)
        }
    }

    /**
     * 设置配音内容
     */
    fun setTtsContent(
        tts: List<TTSAudioItem>,
        filterSubtitleTag: List<String>,
        readingText: String,
    ) {
        ensureReady() ?: return
        // The new content is stored before playScope starts playback.
        ttsAudioItems.value = tts
        this.readingText = readingText
        this.filterSubtitleTags = filterSubtitleTag
        playScope(context, draftScope)
    }
}
