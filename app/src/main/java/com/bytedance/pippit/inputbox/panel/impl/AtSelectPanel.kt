/*
 * Hosts the half-height @ selection panel: it shows roles, materials and thread references, and
 * hands each selection or navigation request to the callbacks in AtSelectPanelConfig. Clicks in
 * HalfAtPanelContent become HalfAtPanelIntent calls on a Koin-scoped HalfAtPanelViewModel. The
 * panel collects the ViewModel's HalfAtPanelEvent stream and maps each event to a config callback,
 * to closing the panel, or to launching the AI role generation activity. The result of that
 * activity comes back through handleAIGenerateRoleResult and re-enters the ViewModel as an intent.
 * Thread references load on their own path, with local loading, failure and retry state.
 */
package com.bytedance.pippit.inputbox.panel.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterResult
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelContent
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelEvent
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelIntent
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelViewModel
import com.bytedance.pippit.inputbox.atpanel.toAtPanelRoleResult
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.report.routeExtras
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import java.util.concurrent.CancellationException

/**
 * @ 选择面板实现
 *
 * 选择结果与路由跳转通过 [AtSelectPanelConfig] 中的回调交给调用方处理；选择角色或素材后关闭面板。
 */
class AtSelectPanel : IPanel {

    /**
     * Identifier of this panel, exposed through IPanel.
     */
    override var panelId: String = "panel_at_select"

    /**
     * Set by attach and cleared by dismiss.
     */
    private var container: IPanelContainer? = null

    private var callback: PanelCallback? = null

    /**
     * Keeps the container and callback until dismiss is called.
     */
    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.container = container
        this.callback = callback
    }

    /**
     * Drops both references, so the panel holds nothing from its host after it closes.
     */
    override fun dismiss() {
        container = null
        callback = null
    }

    @Composable
    override fun Content(configIntent: Any?, onDismiss: () -> Unit) {
        // A null or wrong-type configIntent falls back to a default AtSelectPanelConfig instead of
        // failing.
        val config = configIntent as? AtSelectPanelConfig ?: AtSelectPanelConfig()
        val context = LocalContext.current

        val threadReferenceSource = config.threadReferenceSource
        // Keyed on the source object, so a new source starts from its cached references before any
        // refresh finishes.
        var threadReferences by remember(threadReferenceSource) {
            mutableStateOf(threadReferenceSource?.references)
        }
        var isThreadReferenceLoading by remember { mutableStateOf(false) }
        var isThreadReferenceLoadFailed by remember { mutableStateOf(false) }
        // Used only as an effect key: onRetryThreadReference bumps it, for example from 0 to 1,
        // which restarts the load effect below.
        var threadReferenceRetryGeneration by remember { mutableStateOf(0) }
        // Sets the loading flag and refreshes the source, then copies its references. Cancellation
        // is rethrown so that leaving the composition stops the load. Any other exception only
        // sets the failure flag. The finally block always clears the loading flag.
        LaunchedEffect(config.threadReferenceSource, threadReferenceRetryGeneration) {
            val source = config.threadReferenceSource ?: return@LaunchedEffect
            isThreadReferenceLoading = true
            isThreadReferenceLoadFailed = false
            try {
                source.refresh()
                threadReferences = source.references
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (_: Exception) {
                isThreadReferenceLoadFailed = true
            } finally {
                isThreadReferenceLoading = false
            }
        }

        // The ViewModel is scoped to whichever owner is in LocalViewModelStoreOwner; with no
        // owner, composition throws.
        val owner = LocalViewModelStoreOwner.current
        val viewModel = owner?.let {
            koinViewModel<HalfAtPanelViewModel>(viewModelStoreOwner = it)
        } ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        // Each activity result, whether OK or not, goes through handleAIGenerateRoleResult with
        // the ViewModel resolved above.
        val aiGenerateRoleLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            handleAIGenerateRoleResult(result.resultCode, result.data, context, viewModel)
        }

        // The API is looked up through Broker on every launch. If there is no API or no intent,
        // the user sees the generic error toast and nothing is launched.
        val launchAIGenerateRole: () -> Unit = {
            val api = Broker.get()
                .createAgent(AssetTabAIGenerateCharacterApi::class.java)
                .get()
            if (api == null) {
                BLog.d(TAG, "AssetTabAIGenerateCharacterApi 未注册，无法打开 AI 生成角色页")
                showError(context, null)
            } else {
                // Opens the generator in SELECT mode and passes route extras taken from the
                // panel's report params.
                val intent = api.createIntent(
                    context,
                    AssetTabAIGenerateCharacterRouteRequest(
                        mode = AssetTabCharacterMode.SELECT,
                        source = "character_library_create_method",
                        extras = config.panelConfig.reportParams.routeExtras("creation_top_create"),
                    ),
                )
                if (intent == null) {
                    BLog.d(TAG, "AI 生成角色页 Intent 为空")
                    showError(context, null)
                } else {
                    aiGenerateRoleLauncher.launch(intent)
                }
            }
        }

        // 初始化数据
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once per entry into the composition: the config is given
            // to the ViewModel before LoadData is sent.
            viewModel.initWithConfig(config.panelConfig)
            viewModel.handleIntent(HalfAtPanelIntent.LoadData)
        }

        // 收集状态
        val uiState by viewModel.collectAsState()
        // Keyed on the boolean, so the guide callback fires when roles first become available, or
        // at once if they already are.
        LaunchedEffect(uiState.hasAvailableRoles()) {
            if (uiState.hasAvailableRoles()) {
                config.onCreateRoleGuideShown()
            }
        }
        // 收集事件
        LaunchedEffect(Unit) {
            // Events are handled one at a time. A suspending handler, such as the role refresh
            // below, delays every later event until it returns.
            viewModel.getEvents().collect { event ->
                when (event) {
                    is HalfAtPanelEvent.SelectRole -> {
                        // Selection callbacks run before the panel closes.
                        config.onRoleSelected(event.role)
                        onDismiss()
                    }
                    is HalfAtPanelEvent.SelectMaterial -> {
                        config.onMaterialSelected(event.material)
                        onDismiss()
                    }
                    // This event is logged and otherwise dropped here.
                    HalfAtPanelEvent.NavigateToJsbRoleSelection -> {
                        BLog.d(TAG, "AtSelectPanel 忽略 JSB 角色选择事件")
                    }
                    is HalfAtPanelEvent.Cancel -> {
                        onDismiss()
                    }
                    is HalfAtPanelEvent.NavigateToCreateRole -> {
                        // State is read when the event arrives. Thanks to the short-circuit, the
                        // network refresh runs only when that state reports no real-person role.
                        val currentUiState = viewModel.currentState
                        config.onCreateRole(currentUiState.hasRealPersonRole || hasRefreshedRealPersonRole())
                    }
                    is HalfAtPanelEvent.NavigateToAIGenerateRole -> {
                        launchAIGenerateRole()
                    }
                    is HalfAtPanelEvent.NavigateToModifyRole -> {
                        config.onModifyRole(event.role)
                    }
                    is HalfAtPanelEvent.NavigateToPickMaterial -> {
                        config.onUploadMaterial()
                    }
                    else -> Unit
                }
            }
        }
        // Clicks are routed through the ViewModel as intents. A thread reference click goes
        // straight to the config callback instead.
        HalfAtPanelContent(
            uiState = uiState,
            onMaterialClick = { material -> viewModel.handleIntent(HalfAtPanelIntent.ClickMaterial(material)) },
            onMyRoleClick = { role -> viewModel.handleIntent(HalfAtPanelIntent.ClickMyRole(role)) },
            onRecommendedRoleClick = { role -> viewModel.handleIntent(HalfAtPanelIntent.ClickRecommendedRole(role)) },
            onModifyRoleClick = { role -> viewModel.handleIntent(HalfAtPanelIntent.ClickModifyRole(role)) },
            onCreateRoleClick = { viewModel.handleIntent(HalfAtPanelIntent.ClickCreateRole) },
            onUploadMaterialClick = { viewModel.handleIntent(HalfAtPanelIntent.ClickUploadMaterial) },
            onDismiss = { viewModel.handleIntent(HalfAtPanelIntent.Dismiss) },
            threadReferences = threadReferences,
            isLoadingThreadReferences = isThreadReferenceLoading,
            hasThreadReferenceError = isThreadReferenceLoadFailed,
            onRetryThreadReference = {
                threadReferenceRetryGeneration += 1
            },
            onThreadReferenceClick = config.onThreadReferenceSelected,
        )
    }

    /**
     * Turns a generator activity result into a ViewModel intent, a log line, or an error toast.
     */
    fun handleAIGenerateRoleResult(
        resultCode: Int,
        data: Intent?,
        context: Context,
        viewModel: HalfAtPanelViewModel,
    ) {
        // If the API cannot be resolved, parseResult is skipped and the fallback below decides the
        // outcome.
        val api = Broker.get()
            .createAgent(AssetTabAIGenerateCharacterApi::class.java)
            .get()
        // 无法解析结果时，按 resultCode 区分失败与取消
        val routeResult = api?.parseResult(resultCode, data)
            ?: if (resultCode == Activity.RESULT_OK) {
                // When the result was OK but could not be parsed, this reason string is shown as
                // the toast text.
                AssetTabAIGenerateCharacterResult.Failed("asset_tab_ai_generate_api_missing")
            } else {
                // Any non-OK code without a parser counts as a user cancel: it is logged, and no
                // toast is shown.
                AssetTabAIGenerateCharacterResult.Cancelled
            }

        when (routeResult) {
            is AssetTabAIGenerateCharacterResult.Created -> {
                // A converted role with a blank id gets the generic error instead of being sent to
                // the ViewModel.
                val role = routeResult.role.toAtPanelRoleResult()
                if (role.id.isBlank()) {
                    BLog.d(TAG, "AI 生成角色结果缺少角色 ID")
                    showError(context, null)
                } else {
                    viewModel.handleIntent(HalfAtPanelIntent.OnAIGenerateRoleCreated(role))
                }
            }
            AssetTabAIGenerateCharacterResult.Cancelled -> {
                BLog.i(TAG, "AI 生成角色取消")
            }
            is AssetTabAIGenerateCharacterResult.Failed -> {
                // The failure reason is both logged and used as the toast text.
                BLog.d(TAG, "AI 生成角色失败: ${routeResult.reason}")
                showError(context, routeResult.reason)
            }
        }
    }

    /**
     * Returns false when the role API is not registered. The fetch runs on Dispatchers.IO and
     * counts as true only for a non-null role. Cancellation is rethrown; any other error is logged
     * and yields false.
     */
    suspend fun hasRefreshedRealPersonRole(): Boolean {
        val api = Broker.get().createAgent(RealPersonRoleApi::class.java).get() ?: return false
        return runCatching {
            withContext(Dispatchers.IO) {
                api.fetchCurrentRealPersonRole() != null
            }
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            BLog.e(TAG, "刷新我的角色失败", error)
            false
        }
    }

    /**
     * A null reason falls back to the default unavailable message.
     */
    private fun showError(context: Context, reason: String?) {
        SimpleStatusToast.showWithText(
            context = context,
            text = reason ?: "AI生成形象暂不可用",
            status = ToastStatus.ERROR,
        )
    }

    companion object {
        private const val TAG = "AtSelectPanel"
    }
}
