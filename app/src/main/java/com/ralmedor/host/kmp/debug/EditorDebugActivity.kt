/*
 * Hosts an editor debug page that is built and supplied by Commerce.sampleDemoService(), and
 * serves as that page's API, delegate and MVI view. Draft requests from the page run on
 * Dispatchers.IO against LocalRepository's draft DAO, and results are mapped into the page's own
 * LocalDraftEntity model. Page callbacks are turned into clipboard writes, navigation to the edit
 * route with draft preloading, status-bar updates, closing, and status toasts. onStop is routed
 * through the companion's refreshViewTree, which makes the required super.onStop() call before
 * flushing pre-draw listeners.
 */
package com.ralmedor.host.kmp.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.ralmedor.database.entity.LocalDraftEntity
import com.bytedance.dreamina.ui.toast.SimpleStatusToastDialog
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.router.SmartRouter
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.edit.draft.task.DraftPreloadUtils
import com.ralmedor.editapi.IAirPlaneDebugTools
import com.ralmedor.editapi.IHomeRequestHandler
import com.lemon.clipmonetize.Commerce
import com.tordetix.manager.ClipboardPermissionManager
import com.mimenix.config.AirPlaneConfig
import com.mimenix.infrastructure.extensions.setLightStatusBar
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.util.showToast
import kotlinx.coroutines.launch

/**
 * 编辑器调试工具 Activity。
 * 继承 [com.bytedance.dreamina.ui.activity.DreaminaActivity]。通过 [com.lemon.clipmonetize.Commerce] 获取 CommercePage 宿主实现。
 * 负责从 [com.bytedance.ralmedor.database.LocalRepository] 读取草稿并转换为
 * [com.lemon.clipmonetize.biz.sampledemo.model.LocalDraftEntity]。
 */
class EditorDebugActivity : com.bytedance.dreamina.ui.activity.DreaminaActivity(),
    com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate,
    com.lemon.clipmonetize.biz.sampledemo.page.api.IEditorDebugApi,
    com.mimenix.ui.mvi.MviView {

    private val localDrafts = kotlinx.coroutines.flow.MutableStateFlow<List<LocalDraftEntity>>(emptyList())

    /**
     * The super call happens inside refreshViewTree via callSuperOnStop; Android throws
     * SuperNotCalledException if super.onStop() is skipped, so that call must stay in the chain.
     */
    override fun onStop() {
        refreshViewTree(this)
    }

    /**
     * Exists so the static companion helper can reach the protected super.onStop() from outside
     * the override.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    /**
     * Does nothing unless AirPlaneConfig enables it; otherwise it takes the first
     * IAirPlaneDebugTools registered with Broker and gives it an IHomeRequestHandler that
     * overrides nothing.
     */
    fun setupAirPlaneDebugTools() {
        if (!AirPlaneConfig.isAirPlaneEnabled()) return

        (Broker.get().with(IAirPlaneDebugTools::class.java).first() as IAirPlaneDebugTools)
            .setHomeRequestHandler(object : IHomeRequestHandler {})
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Register itself as the API implementation
        Commerce.sampleDemoService().setEditorApi(this)

        // The editor API is registered before the page is built, so it is already set when
        // getEditDebugPage receives this activity as context and delegate, with empty query and
        // extra maps.
        val view = Commerce.sampleDemoService().getEditDebugPage(
            context = this,
            delegate = this,
            queryItem = emptyMap(),
            extraData = emptyMap()
        )
        setContentView(view)
        setupAirPlaneDebugTools()
    }

    override suspend fun getDrafts(): List<com.lemon.clipmonetize.biz.sampledemo.model.LocalDraftEntity> {
        // Only the DAO query runs on IO; the field-by-field mapping below runs on the caller's
        // dispatcher, and an empty table yields an empty list.
        val list = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            LocalRepository.getLocalDraftDao().queryAll()
        }
        return list.map { ld ->
            com.lemon.clipmonetize.biz.sampledemo.model.LocalDraftEntity(
                renderTaskId = ld.renderTaskId,
                draftDir = ld.draftDir,
                draftName = ld.draftName,
                projectId = ld.projectId,
                draftType = ld.draftType,
                uid = ld.uid,
                createdTime = ld.createdTime,
                playUrl = ld.playUrl,
                isDraftModified = ld.isDraftModified
            )
        }
    }

    /**
     * Removes the stored draft by passing the item's renderTaskId to deleteByUid on IO, then shows
     * a toast once the deletion has returned.
     */
    override suspend fun saveDraft(item: com.lemon.clipmonetize.biz.sampledemo.model.LocalDraftEntity) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            LocalRepository.getLocalDraftDao().deleteByUid(item.renderTaskId)
        }
        showToast("草稿已删除")
    }

    /**
     * Copies the given text to the clipboard under the label "Render Task ID", subject to the
     * permission check in setClipboardData.
     */
    override fun openPage(text: String) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        setClipboardData(cm, ClipData.newPlainText("Render Task ID", text))
    }

    override fun openEditPage(editScene: String, renderTaskId: String?, projectId: String?) {
        val intent = SmartRouter.buildRoute(this, "//edit")
            .buildIntent()

        // renderTaskId and projectId may be null, in which case null extras are stored under those
        // keys.
        intent.putExtra("key_edit_scene", editScene)
        intent.putExtra("key_render_task_id", renderTaskId)
        intent.putExtra("key_project_id", projectId)
        startActivity(intent)
        // Preloading starts after startActivity and runs in this activity's lifecycleScope, so it
        // is cancelled if this activity is destroyed first.
        lifecycleScope.launch {
            DraftPreloadUtils.preLoad(renderTaskId)
        }
    }

    override fun onStateChanged(isLogin: Boolean, isLightStatusBar: Boolean) {
        setLightStatusBar(isLightStatusBar)
    }

    override fun onClose() {
        finish()
    }

    /**
     * Matching is exact and case-sensitive; any status other than these three strings, such as
     * "Success", shows nothing.
     */
    override fun onEvent(text: String, status: String) {
        when (status) {
            "success" -> DialogUtils.bindLifecycle(
                SimpleStatusToastDialog.show(this, text, com.bytedance.dreamina.ui.toast.ToastStatus.SUCCEED),
                this
            )
            "error" -> DialogUtils.bindLifecycle(
                SimpleStatusToastDialog.show(this, text, com.bytedance.dreamina.ui.toast.ToastStatus.ERROR),
                this
            )
            "warning" -> DialogUtils.bindLifecycle(
                SimpleStatusToastDialog.show(this, text, com.bytedance.dreamina.ui.toast.ToastStatus.WARNING),
                this
            )
        }
    }

    companion object {
        @JvmStatic
        fun refreshViewTree(activity: EditorDebugActivity) {
            // super.onStop() runs first, so the pre-draw flush happens only after the activity has
            // stopped.
            activity.callSuperOnStop()
            // Flush pending pre-draw listeners once the activity has stopped
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Any Throwable from dispatching is swallowed, so onStop always returns
                    // normally.
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }

        @JvmStatic
        fun setClipboardData(manager: ClipboardManager, data: ClipData) {
            // Writing to the clipboard is subject to the user's permission settings
            if (!ClipboardPermissionManager.isEnabled) {
                if (PerformanceManagerHelper.logEnabled) {
                    BLog.i("ClipboardHook", "Clipboard setPrimaryClip denied due to permission settings")
                }
                // When writing is not allowed the clip is dropped without error, and the log line
                // appears only if PerformanceManagerHelper logging is on.
                return
            }
            manager.setPrimaryClip(data)
        }
    }
}
