/*
 * Runs a subtitle-editing panel for shot script drafts inside the edit container and exposes
 * subtitle selection and visibility calls. The view models are taken from the hosting activity
 * through Koin. showPanel binds the view model, gathers the draft's subtitles and opens a panel
 * whose scope collects the error and loading flows, starts playback and registers cleanup.
 * panelHandle is shared state: it is set when the panel opens, cleared when it closes, and read by
 * hasSubtitle and by repeated showPanel calls. Each panel event goes through report to the
 * edit_subtitle_module event.
 */
package com.ralmedor.edit.ability.shotsubtitle

import android.content.Context
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.ralmedor.edit.ability.audio.services.SecurityCheckException
import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.ShotScriptAnalyser
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotscript.playScope
import com.ralmedor.edit.ability.shotscript.resetPlayback
import com.ralmedor.edit.ability.shotsubtitle.services.TextActionDispatcher
import com.ralmedor.edit.ability.shotsubtitle.ui.ShotSubtitlePanel
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel
import com.ralmedor.edit.component.panel.FlowWorkScope
import com.ralmedor.edit.component.panel.PanelHandle
import com.ralmedor.edit.digitalman.DigitalHumanServerException
import com.ralmedor.edit.operation.viewmodel.OperationSegmentState
import com.ralmedor.edit.operation.viewmodel.OperationViewModel
import com.ralmedor.edit.report.IEditorReport
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.session.core.ISession
import com.mimenix.report.ReportManagerWrapper
import java.util.concurrent.CancellationException
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 镜头字幕能力类
 */
class ShotSubtitleAbility : EditBizComponent(), IShotSubtitle {
    /**
     * ViewModel懒加载
     *
     * 从编辑容器所在的Activity通过Koin获取ShotSubtitleViewModel实例
     */
    val viewModel: ShotSubtitleViewModel by lazy {
        // The context is force-unwrapped on first access, so the view model must not be read
        // before the component has a context; lazy then keeps the same instance for this ability.
        val activity = context!!.viewModelActivity
        activity.viewModel<ShotSubtitleViewModel>().value
    }
    /**
     * Operation ViewModel
     *
     * 从编辑容器所在的Activity通过Koin获取OperationViewModel实例
     */
    val operationViewModel: OperationViewModel by lazy {
        val activity = context!!.viewModelActivity
        activity.viewModel<OperationViewModel>().value
    }
    /**
     * 获取能力组件类
     *
     * @return 组件类列表
     */
    override fun getComponentClasses() = listOf(IShotSubtitle::class)

    /**
     * 字幕面板是否正在显示
     *
     * @return 面板是否正在显示
     */
    override fun hasSubtitle() = panelHandle?.isShowing() ?: false

    /**
     * Only the selected segment id in the view model changes here; the subtitle text itself is not
     * edited.
     */
    override fun setSubtitleText(segId: String) {
        viewModel.selectedSegmentId.value = segId
    }

    override fun setSubtitleTextAndFlag(segId: String, flag: Boolean) {
        // Each missing piece (session, segment, converted subtitle, lyra session) returns
        // silently, so an unknown segId changes nothing. Otherwise the alpha change is committed
        // at once, and the V2 template flag is the inverse of isOldTemplate.
        val session = context?.session ?: return
        val segment = session.findSegment(segId) ?: return
        val subtitle = ShotScriptAnalyser.segmentToSubtitle(segment) ?: return
        val lyraSession = session.lyraSession ?: return
        TextActionDispatcher.updateTextAlpha(
            lyraSession = lyraSession,
            segId = subtitle.segmentId,
            show = flag,
            templateId = subtitle.templateResourceMaterialId,
            isTextTemplateV2 = !subtitle.isOldTemplate,
            commitImmediately = true
        )
    }


    override fun getShotSubtitle(): ShotSubtitle? {
        return viewModel.selectedSubtitle.value
    }

    /**
     * 打开编辑面板
     *
     * @param draftScope 草稿编辑范围
     * @param filterSubtitleTagList 字幕标签过滤列表，为空时不过滤
     * @return 面板句柄
     */
    override fun showPanel(
        draftScope: DraftEditScope,
        filterSubtitleTagList: List<String>,
    ): PanelHandle? {
        // An open panel is returned as is, so a second call with a different scope or filter list
        // has no effect until the first panel closes.
        if (panelHandle != null) {
            return panelHandle
        }
        viewModel.bind(context ?: return null, draftScope)
        viewModel.reportCall = ::report
        // This lambda is re-evaluated each time the view model calls it, so it reflects the
        // operation state at that moment.
        viewModel.isOnScreenEditing = { (operationViewModel.currentState() as OperationSegmentState).isSelected }
        // 收集剧本中字幕列表
        val subtitles = ShotScriptAnalyser.collectInfoFromDraft(draftScope.shotDraft)
            .subtitles
            .filter {
                // An empty filter keeps every subtitle; with ["a"] only subtitles whose textTag is
                // "a" remain.
                filterSubtitleTagList.isEmpty() || filterSubtitleTagList.contains(it.textTag)
            }
        // 设置视频字幕列表
        viewModel.setupSubtitles(draftScope, subtitles, filterSubtitleTagList)
        // 上报面板显示事件
        report("show")
        return ShotSubtitlePanel(viewModel).createHandle()
            .runInScope {
                // Closing the panel closes the view model and clears panelHandle, so the next
                // showPanel builds a fresh panel.
                addCloseable(viewModel)
                addCloseable { panelHandle = null }
                // 绑定错误信息弹窗
                withShowError()
                // 绑定加载状态
                withShowLoading()
                // 播放
                playScope(editContext, draftScope)
                // 清理播放状态
                addCloseable { editContext.resetPlayback() }
            }
            .bindContext(context)
            .also { panelHandle = it }
    }

    fun FlowWorkScope.withShowError() {
        collectFlow(viewModel.applyBiz.errorFlow) {
            it ?: return@collectFlow
            val context = editContext.viewModelActivity
            // Null values are skipped and cancellations show nothing. Security and digital-human
            // errors prefer the server's message over a fixed fallback, while all other errors
            // show the fixed failure text.
            when (it) {
                is SecurityCheckException -> {
                    SimpleStatusToast.showWithText(
                        context,
                        it.message ?: "输入的文字不符合平台规则,请修改后重试",
                        ToastStatus.ERROR
                    )
                }

                is DigitalHumanServerException -> {
                    SimpleStatusToast.showWithText(context, it.message ?: "修改字幕失败,请重试", ToastStatus.ERROR)
                }

                is CancellationException -> Unit
                else -> SimpleStatusToast.showWithText(context, "修改字幕失败,请重试", ToastStatus.ERROR)
            }
        }
    }

    fun FlowWorkScope.withShowLoading() {
        // This local dialog reference is shared by both collectors in this scope.
        var loadingDialog: PippitLoadingDialog? = null
        collectFlow(viewModel.applyBiz.applyingState) { isApplying ->
            if (isApplying) {
                // The null check keeps repeated true emissions from stacking dialogs; cancelling
                // the dialog dismisses through the view model.
                if (loadingDialog == null) {
                    loadingDialog = PippitLoadingDialog.Builder()
                        .dimAmount(0.5f)
                        .cancelable(true)
                        .cancelOnTouchOutside(false)
                        .onCancel { viewModel.dismiss() }
                        .build(editContext.viewModelActivity)
                    loadingDialog?.show()
                }
            } else {
                loadingDialog?.dismiss()
                // The reference is reset so a later true emission builds a new dialog.
                loadingDialog = null
            }
        }
        // Progress text is appended to the loading prefix and is dropped when no dialog is
        // showing.
        collectFlow(viewModel.applyBiz.progressState) { message ->
            loadingDialog?.setMessageText("加载中..." + message)
        }
    }

    fun report(
        action: String,
        textBefore: String? = null,
        textAfter: String? = null
    ) {
        val editorReport = getComponent(IEditorReport::class)
        // Without an IEditorReport component, tab_name and edit_type are sent as empty strings.
        val params = mutableMapOf<String, String>(
            "action" to action,
            "tab_name" to (editorReport?.templateId ?: ""),
            "edit_type" to (editorReport?.sourceName ?: "")
        )
        // The before and after keys are added only when a value is given, as in the show event,
        // which sends neither.
        textBefore?.let { params["text_subtitle_before"] = it }
        textAfter?.let { params["text_subtitle_after"] = it }
        ReportManagerWrapper.reportEvent("edit_subtitle_module", params)
    }

    /**
     * Session开始
     *
     * @param container 编辑容器
     * @param session 编辑会话
     */
    override fun onSessionStart(container: EditContainer, session: ISession) {
    }

    /**
     * Session解绑
     *
     * @param session 编辑会话
     */
    override fun onSessionDetach(session: ISession) {
        // Only the parent's detach handling runs; this component keeps no session state of its
        // own.
        super.onSessionDetach(session)
    }

    /**
     * It is written only by showPanel and by the panel's close callback.
     */
    var panelHandle: PanelHandle? = null
}
