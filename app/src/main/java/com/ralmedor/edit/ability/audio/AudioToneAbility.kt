/*
 * Editing component that serves the IAudioTone interface by opening a voice-tone panel for a
 * draft. `openTonePanel` binds an activity-scoped view model to the draft scope and installs
 * reporting callbacks. It then preselects subtitle text and a tone from the playhead position and
 * builds the panel. Once the panel's scope exists, it collects the view model's error, loading and
 * progress flows. The reporting methods turn view-model events into EditVoiceModuleReporter
 * events, filling empty strings when no IEditorReport component is present.
 */
package com.ralmedor.edit.ability.audio

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.ralmedor.edit.ability.IPreviewOperationIntercept
import com.ralmedor.edit.ability.audio.services.SecurityCheckException
import com.ralmedor.edit.ability.audio.ui.AudioTonePanel
import com.ralmedor.edit.ability.audio.viewmodel.AudioToneViewModel
import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.ShotScriptAnalyser
import com.ralmedor.edit.component.panel.FlowWorkScope
import com.ralmedor.edit.component.panel.PanelHandle
import com.ralmedor.edit.effect.Effect
import com.ralmedor.edit.report.EditVoiceModuleReporter
import com.ralmedor.edit.report.IEditorReport
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.previewer.IPlayController
import com.mimenix.container.session.core.ISession
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

class AudioToneAbility: EditBizComponent(), IAudioTone {

    /**
     * Resolved on first access, so `container` and its context must be non-null by then or the
     * `!!` throws; the view model is scoped to the activity, so repeated panel opens share one
     * instance.
     */
    private val viewModelLazy = lazy {
        val current = container!!.context!!.viewModelActivity as ComponentActivity
        current.getViewModel<AudioToneViewModel>()
    }

    fun getViewModel() = viewModelLazy.value

    override fun getComponentClasses(): List<KClass<*>> {
        return listOf(IAudioTone::class)
    }

    fun withShowError(scope: FlowWorkScope) {
        // Security failures show their own message, or the fixed fallback text when it is null.
        // Null values and cancellations show nothing. Any other error shows the generic failure
        // toast.
        scope.collectFlow(getViewModel().applyToneBiz.errorFlow) { e ->
            if (e is SecurityCheckException) {
                SimpleStatusToast.showWithText(
                    scope.editContext.viewModelActivity,
                    e.message ?: "输入的文字不符合平台规则,请修改后重试",
                    ToastStatus.ERROR
                )
            } else if (e != null && e !is CancellationException) {
                SimpleStatusToast.showWithText(
                    scope.editContext.viewModelActivity,
                    "应用音色失败,请重试",
                    ToastStatus.ERROR
                )
            }
        }
    }

    fun withShowLoading(scope: FlowWorkScope) {
        // The dialog is local to each call and captured by both collectors below, so every panel
        // scope owns its own dialog.
        var dialog: PippitLoadingDialog? = null
        scope.collectFlow(getViewModel().applyToneBiz.applyingFlow) { isLoading ->
            if (isLoading) {
                // Repeated `true` emissions reuse the open dialog instead of stacking new ones.
                if (dialog === null) {
                    dialog = PippitLoadingDialog.Builder()
                        .setScale(0.5f)
                        .setCancelable(true)
                        .setBlockTouch(false)
                        .setOnCancel { getViewModel().cancelTone() }
                        .create(scope.editContext.viewModelActivity as ComponentActivity)
                    dialog?.show()
                }
            } else {
                // Clearing the reference lets the next `true` build a fresh dialog.
                dialog?.dismiss()
                dialog = null
            }
        }
        // Stage text only lands while a dialog exists; progress emitted while not loading is
        // dropped.
        scope.collectFlow(getViewModel().applyToneBiz.progressFlow) { stage ->
            dialog?.setMessageText("音色切换中...${stage}")
        }
    }

    // Picks the TTS item under the playhead as the current text and applies the tone of the first filtered item.
    private fun selectToneAtPlayhead(
        scope: DraftEditScope,
        filterSubtitleTagList: List<String>
    ) {
        val script = ShotScriptAnalyser.collectInfoFromDraft(scope.shotDraft)
        val allTts = script.tts ?: return
        // Playhead time made relative to the shot, e.g. playhead 5000 with shot start 3000 gives
        // 2000. Without a play controller it becomes 0 minus the start, which is negative.
        val position = (getComponent(IPlayController::class)?.getPosition() ?: 0L) - scope.shotStartTime
        // An empty tag list keeps every item; otherwise an item needs at least one tag in common
        // with the list.
        val filterTts = allTts.filter { filterSubtitleTagList.isEmpty() || it.textSegTags.intersect(filterSubtitleTagList).isNotEmpty() }
        if (filterTts.isEmpty()) return
        // Both ends are inclusive, so an item at 1000 lasting 1000 matches positions 1000 through
        // 2000; where items touch, the earlier one in the list wins.
        val tts = filterTts.firstOrNull { it.startTime <= position && (it.startTime + it.duration) >= position }
        // The fallback takes the first item of the filtered list, so the text always comes from
        // an item that passes the tag filter.
        val text = tts?.text ?: (filterTts.firstOrNull()?.text ?: "")
        getViewModel().setTtsContent( filterTts, filterSubtitleTagList, text)
        // The tone comes from the first filtered item even when the text came from another item
        // under the playhead.
        val tone = filterTts.firstOrNull()?.tone ?: Effect.empty
        val toneList  = getViewModel().toneListBiz
        toneList.applyEffect(tone, scope.shotId ?: "")
    }

    override fun openTonePanel(draftScope: DraftEditScope,filterSubtitleTagList: List<String>, onClose: ()->Unit): PanelHandle? {
        // Returns null without building a panel when no context is attached.
        getViewModel().bind(context = context ?: return  null, draftScope)
        getViewModel().reportToneCall = { source, toneType, effect, panelIndex,reverse ->
            reportTone(source, toneType, effect, panelIndex,reverse)
        }
        // The view model passes (from, to) while `reportVolume` takes (to, from), so the arguments
        // are swapped here to keep the values matched.
        getViewModel().reportVolumeCall = { source, from, to, append ->
            reportVolume(source, to, from, append)
        }
        selectToneAtPlayhead(scope = draftScope,filterSubtitleTagList)
        return AudioTonePanel(getViewModel(), {
           context?.getComponent(IPreviewOperationIntercept::class)?.setInterceptCallback(it)
        }, onClose).createHandle().setScopeCall { e, _ ->
            e.addCloseable(getViewModel())
            withShowError(e)
            withShowLoading(e)
        }.bindContext(context)
    }

    fun reportVolume(source: String, to: Int, from: Int, append: Boolean) {
        val report = getComponent(IEditorReport::class)
        EditVoiceModuleReporter(
            action = source,
            tabName = report?.templateId ?: "",
            editType = report?.sourceName ?: "",
            voiceType = "volume",
            category = "other",
            volumeTo = if (to >= 0) to else -1,
            volumeFrom = from,
            volumeGlobal = (if (append) 1 else 0).toString()
        ).report()
    }

    fun reportTone(source: String, toneType: String, effect: Effect?, panelIndex: Int, reverse: Boolean) {
        val report = getComponent(IEditorReport::class)
        EditVoiceModuleReporter(
            action = source,
            tabName = report?.templateId ?: "",
            editType = report?.sourceName ?: "",
            voiceType = "voice",
            category = toneType,
            voiceId = effect?.resourceID ?: "", voiceName = effect?.name ?: "", voiceRank = panelIndex.toString() ,voiceGlobal = (if (reverse) 1 else 0).toString()
        ).report()
    }

    /**
     * No per-session setup; all wiring happens when the panel opens.
     */
    override fun onSessionStart(container: EditContainer, session: ISession) {
    }
}
