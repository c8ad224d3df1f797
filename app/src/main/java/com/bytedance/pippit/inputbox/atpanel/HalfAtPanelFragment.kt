/*
 * Shows a half-height overlay panel, drawn with Compose on top of the activity content, where the
 * user picks a role or a material to @-mention. onCreate reads the config from the arguments and
 * passes it to the ViewModel. onViewCreated makes the panel visible, sends the show reports, asks
 * the ViewModel to load data and starts collecting its events. Each event leads to a screen: the
 * media picker, role creation, AI role generation or JSB role selection. Results from those
 * screens return through activity-result launchers or picker callbacks and go back to the
 * ViewModel as intents. Dismissal hides the panel, waits for the exit animation and removes the
 * fragment, and onDestroyView then sends the close report and onDismiss.
 */
package com.bytedance.pippit.inputbox.atpanel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.report.pippit.CreateCharacterGuideReporter
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterResult
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.inputbox.album.SelectedRoleItem
import com.bytedance.pippit.inputbox.report.InputBoxMaterialAtPopupReporter
import com.bytedance.pippit.inputbox.report.routeExtras
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.resolveDimension
import com.lemon.clipmonetize.biz.resource_position_service.ui.utils.getBundleValue
import com.lemon.clipmonetize.biz.resource_position_service.ui.utils.putBundleValue
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * 半浮层@面板 Fragment，通过 [ResultListener] 回传面板的选择结果。
 */
public class HalfAtPanelFragment : BaseFragment() {

    /**
     * Callers reach the listener through getResultListener. Inside this class only onDismiss is
     * called, from onDestroyView, and only when no invokeOnce block has run.
     */
    public interface ResultListener {
        public fun onRolePicked(role: AtPanelRoleResult)
        public fun onMaterialPicked(item: AtPanelMaterialItem)
        public fun onDismiss()
    }

    /**
     * A plain field that is not stored in the arguments, so it is lost if the framework recreates
     * the fragment and must be set again.
     */
    private var resultListener: ResultListener? = null
    public fun setResultListener(listener: ResultListener) {
        resultListener = listener
    }
    public fun getResultListener(): ResultListener? = resultListener

    /**
     * Stays null when the arguments lack the config or hold another type. In that case every
     * report helper returns early, and the ViewModel is initialised with a default
     * HalfAtPanelConfig.
     */
    private var config: HalfAtPanelConfig? = null
    val viewModel: HalfAtPanelViewModel by viewModel()
    /**
     * Drives both AnimatedVisibility blocks in HalfAtPanelShell. It starts false, so setting it to
     * true in onViewCreated plays the enter animation, and dismissSelf sets it back to false to
     * play the exit animation.
     */
    private var visibleState = mutableStateOf(false)

    /**
     * Renames the getter generated for the delegated property so it does not clash on the JVM with
     * the getMediaPicker() method. Koin resolves the service lazily, on first access.
     */
    @get:JvmName("mediaPickerLazy")
    private val mediaPicker: IMediaPickerService by inject()

    private var consumedBack: Boolean = false

    fun isBackConsumed(): Boolean = consumedBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by newInstance. A missing or mistyped value leaves
        // config null.
        config = arguments?.getBundleValue("arg_at_panel_config") as? HalfAtPanelConfig
        // Must run before the LoadData intent sent in onViewCreated, so loading uses this config.
        viewModel.initWithConfig(config ?: HalfAtPanelConfig())
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The composition from onCreateView already exists with the value false, so this change
        // animates the scrim and the panel in.
        visibleState.value = true
        reportShowOnce()
        reportShowFromTab()
        // Data loading is requested on each view creation. Events are then collected through
        // observeEvents.
        viewModel.handleIntent(HalfAtPanelIntent.LoadData)
        observeEvents()
    }

    /**
     * Per-instance flags, so each report type is sent at most once for the lifetime of one
     * fragment.
     */
    private var createGuideReported: Boolean = false
    private var showReported: Boolean = false
    private var closeReported: Boolean = false

    private fun reportShowOnce() {
        // The flag is set before reporting, so the show report is marked as done even when
        // reportAtPopup returns early without a config or the short-drama style.
        if (showReported) return
        showReported = true
        reportAtPopup("show")
    }

    private fun reportShowFromTab() {
        // Guards the create-guide "show" report. reportCreateGuide then filters further by style
        // and role settings.
        if (createGuideReported) return
        createGuideReported = true
        reportCreateGuide("show")
    }

    private fun reportCreateGuide(action: String) {
        // Sends nothing unless there is a config, the style is SHORT_DRAMA and role picking is
        // enabled.
        val cfg = config ?: return
        if (cfg.presentationStyle != HalfAtPanelPresentationStyle.SHORT_DRAMA) return
        if (!cfg.actionConfig.roleEnabled) return
        CreateCharacterGuideReporter(
            action = action,
            editType = resolveEditType(cfg.reportParams),
            tabName = resolveTabName(cfg.reportParams),
        ).report()
    }

    /**
     * Public, so other code can report popup actions such as "upload". It is sent only for the
     * SHORT_DRAMA style.
     */
    fun reportAtPopup(action: String) {
        val cfg = config ?: return
        if (cfg.presentationStyle != HalfAtPanelPresentationStyle.SHORT_DRAMA) return
        val reportParams = cfg.reportParams
        InputBoxMaterialAtPopupReporter(
            action,
            resolveCurrentPage(reportParams),
            resolveSourceFrom(reportParams),
            resolvePopupTabName(reportParams),
            resolvePopupEditType(reportParams),
        ).report()
    }

    fun reportClose() {
        // A close is reported only after a show was reported, and only once. Calling it again, or
        // calling it before onViewCreated, does nothing.
        if (!showReported || closeReported) return
        closeReported = true
        reportAtPopup("close")
    }

    /** 返回 params 中第一个去除首尾空白后非空的取值 */
    private fun readParam(params: Map<String, Any?>?, vararg keys: String): String? {
        // Keys are tried in order, usually snake case before camel case. Each value is stringified
        // and trimmed, and blank values are skipped. For example, {"tab_name": "  ", "tabName":
        // "History"} gives "History". A null or empty map gives null.
        if (params.isNullOrEmpty()) return null
        for (key in keys) {
            val value = params[key]?.toString()?.trim()
            if (!value.isNullOrEmpty()) return value
        }
        return null
    }

    private fun resolveEditType(params: Map<String, Any?>?): String =
        when (readParam(params, "edit_type", "editType")?.lowercase(Locale.ROOT)) {
            "drama", "nest_drama", "drama_agent" -> "drama"
            else -> "drama"
        }

    private fun resolveTabName(params: Map<String, Any?>?): String =
        when (readParam(params, "tab_name", "tabName")?.lowercase(Locale.ROOT)) {
            "creation" -> "creation"
            "history" -> "history"
            "remix" -> "remix"
            "other" -> "other"
            else -> "other"
        }

    private fun resolveCurrentPage(params: Map<String, Any?>?): String =
        when (readParam(params, "current_page", "currentPage")?.lowercase(Locale.ROOT)) {
            "creation", "creation_page", "drama_creation", "drama_creation_page" -> "creation"
            "agent_thread" -> "agent_thread"
            else -> "agent_thread"
        }

    private fun resolveSourceFrom(params: Map<String, Any?>?): String {
        val sourceFrom = readParam(params, "source_from", "sourceFrom")?.lowercase(Locale.ROOT)
        // Only "input_at", in any case, is kept. Every other value, or none, reports
        // "interact_media".
        return if (sourceFrom == "input_at") "input_at" else "interact_media"
    }

    private fun resolvePopupTabName(params: Map<String, Any?>?): String =
        when (readParam(params, "tab_name", "tabName")?.lowercase(Locale.ROOT)) {
            "other" -> "other"
            "remix" -> "remix"
            "history" -> "history"
            "creation" -> "creation"
            else -> "creation"
        }

    private fun resolvePopupEditType(params: Map<String, Any?>?): String =
        when (readParam(params, "edit_type", "editType")?.lowercase(Locale.ROOT)) {
            "drama", "nest_drama", "drama_agent" -> "drama"
            else -> "drama"
        }

    private fun observeEvents() {
        // Events are collected in the fragment's lifecycleScope, so collection stops when the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.getEvents().collectLatest { event ->
                handleEvent(event)
            }
        }
    }

    private fun handleEvent(event: HalfAtPanelEvent) {
        // Events not listed here are ignored by the fragment and left to the ViewModel.
        when (event) {
            is HalfAtPanelEvent.NavigateToPickMaterial -> navigateToPickMaterial(event.acquireConfig)
            HalfAtPanelEvent.NavigateToAIGenerateRole -> navigateToAiGenerate()
            HalfAtPanelEvent.NavigateToCreateRole -> navigateToCreateRole()
            HalfAtPanelEvent.NavigateToJsbRoleSelection -> navigateToJsbRoleSelection()
            else -> Unit
        }
    }

    /** 素材选择入口：拉起 [IMediaPickerService]，选择结果交给 ViewModel */
    fun navigateToPickMaterial(acquireConfig: MaterialAcquireConfig) {
        // The upload report is sent before the activity check, so it is reported even if the
        // fragment has already detached and no picker opens.
        reportAtPopup("upload")
        val activity = activity ?: return
        // Type 0 picks images and type 1 picks videos. Any other value allows all media.
        val mediaType = when (acquireConfig.type) {
            0 -> PPMediaPickerParams.MediaType.IMAGE
            1 -> PPMediaPickerParams.MediaType.VIDEO
            else -> PPMediaPickerParams.MediaType.ALL
        }
        // Unknown source strings are dropped, an empty result falls back to LOCAL, and then
        // CHARACTER is ensured. For example, ["local", "asset"] gives [LOCAL, CHARACTER, ASSET],
        // and [] gives [LOCAL, CHARACTER].
        val sourceTypes = ensureCharacterSource(
            acquireConfig.sourceTypes
                .mapNotNull { source ->
                    when (source) {
                        "local" -> PPMediaPickerParams.SourceType.LOCAL
                        "asset" -> PPMediaPickerParams.SourceType.ASSET
                        else -> null
                    }
                }
                .ifEmpty { listOf(PPMediaPickerParams.SourceType.LOCAL) },
        )
        // Only a HasRole state is pre-selected in the character route. Any other state passes
        // null.
        val currentRole = viewModel.uiState.myRoleState as? MyRoleState.HasRole
        val currentRoleRoute = currentRole?.toRouteRole()
        // Values are stringified for the route request, so a null value becomes the string "null".
        // The picker params below receive the original map instead.
        val reportParams = config?.reportParams?.mapValues { (_, value) -> value.toString() } ?: emptyMap()
        val routeRequest = AssetTabCharacterRouteRequest(
            mode = AssetTabCharacterMode.SELECT,
            source = "inputbox_half_album_role_button",
            selectedRole = currentRoleRoute,
            reportParams = reportParams,
            showRecordOption = true,
        )
        val params = PPMediaPickerParams(
            sourceTypes = sourceTypes,
            mediaType = mediaType,
            isImageEditFirst = false,
            maxImageSize = acquireConfig.maxImageSize,
            maxLongSideSize = acquireConfig.maxLongSideSize,
            thumbnailLongSideSize = acquireConfig.thumbnailLongSideSize,
            reportParams = config?.reportParams,
            minVideoDuration = acquireConfig.minVideoDuration,
            maxVideoDuration = acquireConfig.maxVideoDuration,
            characterRouteRequest = routeRequest,
        )
        // The callback turns the picker outcome into at most one material item. A picked character
        // goes to the ViewModel as a created role instead.
        getMediaPicker().pickMedia(params, activity) { result: PPMediaPickerResult ->
            val item = when (result.status) {
                PPMediaPickerResult.Status.SUCCESS -> {
                    val items = result.mediaItems.orEmpty()
                    // 选中的是角色时按角色创建结果处理，素材结果为空
                    val characterResult = items.lastOrNull { it.isCharacterMediaItem() }
                    // The last character item wins even when material items were also returned,
                    // and the materials are then ignored.
                    if (characterResult != null) {
                        viewModel.handleIntent(
                            HalfAtPanelIntent.OnAIGenerateRoleCreated(
                                characterResult.toAtPanelRoleResult(),
                            ),
                        )
                        // Returning null makes the OnMaterialPickResult below carry no material
                        // after the role intent has been sent.
                        null
                    } else {
                        // With no character item, the last picked media item becomes the material.
                        // An empty list gives null.
                        items.lastOrNull()?.toMaterialItem()
                    }
                }
                else -> null
            }
            // Sent for every status, with null on cancel, failure or a character pick, so the
            // ViewModel always learns that the picker has closed.
            viewModel.handleIntent(HalfAtPanelIntent.OnMaterialPickResult(item))
        }
    }

    /**
     * All launchers are registered in property initialisers, which happens before the fragment
     * reaches CREATED, as registerForActivityResult requires. This launcher serves role creation.
     * A result carrying the AI-generate extra is treated as an AI-generated role, and any other
     * result as a role edit.
     */
    val editRoleLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultData = result.data
        if (resultData?.hasExtra("asset_tab_ai_generate_character_result") == true) {
            handleAiGenerateResult(result.resultCode, result.data)
            return@registerForActivityResult
        }
        viewModel.handleIntent(HalfAtPanelIntent.OnRoleEditResult(resultCode = result.resultCode, data = result.data))
    }

    /**
     * Receives the AI role-generation screen's result. Parsing and error handling happen in
     * handleAiGenerateResult.
     */
    private val aiGenerateLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleAiGenerateResult(result.resultCode, result.data)
    }

    /**
     * Receives the result of the role editor opened by openRoleEditor. The ViewModel interprets
     * the result code and data.
     */
    private val roleEditLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.handleIntent(HalfAtPanelIntent.OnRoleEditResult(resultCode = result.resultCode, data = result.data))
    }

    /**
     * Receives the result of the JSB real-person role management screen.
     */
    val jsbRoleLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleJsbRoleSelectionResult(result.resultCode, result.data)
    }

    /**
     * 跳转角色创建页。Broker 未注册 [RealPersonRoleApi] 实现时只打印警告。
     */
    fun navigateToCreateRole() {
        // Both reports are sent before the API lookup, so they are recorded even when the creation
        // page cannot open.
        reportCreateGuide("go_create")
        reportAtPopup("create_character")
        val api = Broker.get().createAgent(RealPersonRoleApi::class.java).first()
        if (api == null) {
            BLog.warn(TAG, "RealPersonRoleApi 未注册，无法打开角色创建页")
            return
        }
        lifecycleScope.launch {
            val stateHasRealPersonRole = viewModel.uiState.hasRealPersonRole
            // 状态中没有真人角色时再通过接口查询一次
            val hasRealPersonRole = stateHasRealPersonRole || runCatching {
                withContext(Dispatchers.IO) { api.fetchCurrentRealPersonRole() != null }
            }
                .onFailure { BLog.logThrowableWithMessage(TAG, "刷新我的角色失败", it) }
                .getOrDefault(false)
            // This count is used only in the log line below.
            val containRealPersonCharacters = viewModel.uiState.recommendedRoles.count { it.isMyPersonCharacter }
            BLog.info(
                TAG,
                "navigateToCreateRole: myRoleState=${viewModel.uiState.myRoleState.javaClass.simpleName}, " +
                    "recommendedRoles=${viewModel.uiState.recommendedRoles.size}, " +
                    "recommendedMyRoles=$containRealPersonCharacters, " +
                    "stateHasRealPersonRole=$stateHasRealPersonRole, " +
                    "hideRecordMethod=$hasRealPersonRole",
            )
            // Checked after the suspension, because the fragment may have detached while the query
            // ran.
            val context = context ?: return@launch
            // The flag logged as hideRecordMethod is passed to createIntentWithFlag. The result
            // returns through editRoleLauncher.
            editRoleLauncher.launch(api.createIntentWithFlag(context, hasRealPersonRole))
        }
    }

    fun navigateToJsbRoleSelection() {
        reportCreateGuide("go_create")
        // An existing own role is selected directly, and no screen opens.
        val currentRole = (viewModel.uiState.myRoleState as? MyRoleState.HasRole)
            ?.toAtPanelRoleResult()
        if (currentRole != null) {
            viewModel.handleIntent(HalfAtPanelIntent.OnJsbRoleSelected(currentRole))
            return
        }

        val api = Broker.get().createAgent(RealPersonRoleApi::class.java).first()
        if (api == null) {
            BLog.warn(TAG, "RealPersonRoleApi 未注册，无法打开 JSB 真人角色创建页")
            return
        }
        lifecycleScope.launch {
            // Fetches the current real-person role off the main thread. A failure is logged and
            // treated like no role, which leads to the management screen.
            val refreshedRole = runCatching {
                withContext(Dispatchers.IO) { api.fetchCurrentRealPersonRole()?.toAtPanelRoleResult() }
            }
                .onFailure { BLog.logThrowableWithMessage(TAG, "刷新 JSB 真人角色失败", it) }
                .getOrNull()
            // A role found remotely is selected without opening any screen.
            if (refreshedRole != null) {
                viewModel.handleIntent(HalfAtPanelIntent.OnJsbRoleSelected(refreshedRole))
                return@launch
            }
            val context = context ?: return@launch
            jsbRoleLauncher.launch(api.createManageIntent(context))
        }
    }

    fun handleJsbRoleSelectionResult(resultCode: Int, data: Intent?) {
        // Any result code other than RESULT_OK, such as a cancel, is ignored silently.
        if (resultCode != Activity.RESULT_OK) return
        val api = Broker.get().createAgent(RealPersonRoleApi::class.java).first()
        if (api == null) {
            BLog.warn(TAG, "RealPersonRoleApi 未注册，无法解析 JSB 真人角色创建结果")
            return
        }
        lifecycleScope.launch {
            val role = runCatching {
                // Null data yields a null role, which reaches the warning branch below.
                withContext(Dispatchers.IO) { data?.let { api.parseRealPersonRoleResult(resultCode, it) }?.toAtPanelRoleResult() }
            }
                .onFailure { BLog.logThrowableWithMessage(TAG, "解析 JSB 真人角色创建结果失败", it) }
                .getOrNull()
            if (role != null) {
                viewModel.handleIntent(HalfAtPanelIntent.OnJsbRoleSelected(role))
            } else {
                BLog.warn(TAG, "JSB 真人角色创建返回成功但未解析到角色")
            }
        }
    }

    fun navigateToAiGenerate() {
        val api = Broker.get().createAgent(AssetTabAIGenerateCharacterApi::class.java).first()
        if (api == null) {
            BLog.warn(TAG, "AssetTabAIGenerateCharacterApi 未注册，无法打开 AI 生成角色页")
            showUnavailableToast()
            return
        }
        // requireContext throws if the fragment is detached. The request pre-selects the role from
        // the config, if there is one.
        val intent = api.createIntent(
            context = requireContext(),
            request = AssetTabAIGenerateCharacterRouteRequest(
                mode = AssetTabCharacterMode.SELECT,
                source = "character_library_create_method",
                selectedRole = config?.selectedRole?.toRouteRole(),
                extras = config?.reportParams.routeExtras("creation_top_create"),
            ),
        )
        // A null intent from the API is treated the same as a missing API: a warning plus an error
        // toast.
        if (intent == null) {
            BLog.warn(TAG, "AI 生成角色页 Intent 为空")
            showUnavailableToast()
            return
        }
        aiGenerateLauncher.launch(intent)
    }

    fun handleAiGenerateResult(resultCode: Int, data: Intent?) {
        // When the API is missing or parseResult returns null, RESULT_OK becomes Failed with a
        // fixed reason, and any other code becomes Cancelled.
        val result = Broker.get().createAgent(AssetTabAIGenerateCharacterApi::class.java).first()
            ?.parseResult(resultCode, data)
            ?: if (resultCode == Activity.RESULT_OK) {
                AssetTabAIGenerateCharacterResult.Failed("asset_tab_ai_generate_api_missing")
            } else {
                AssetTabAIGenerateCharacterResult.Cancelled
            }
        when (result) {
            AssetTabAIGenerateCharacterResult.Cancelled -> {
                BLog.debug(TAG, "AI 生成角色取消")
            }
            is AssetTabAIGenerateCharacterResult.Created -> {
                val role = result.role.toAtPanelRoleResult()
                // A created role without an id is rejected with a toast and not forwarded.
                if (role.id.isBlank()) {
                    BLog.warn(TAG, "AI 生成角色结果缺少角色 ID")
                    showUnavailableToast()
                    return
                }
                viewModel.handleIntent(HalfAtPanelIntent.OnAIGenerateRoleCreated(role))
            }
            is AssetTabAIGenerateCharacterResult.Failed -> {
                BLog.warn(TAG, "AI 生成角色失败: ${result.reason}")
                // A null reason falls back to the default unavailable text.
                SimpleStatusToast.show(
                    context = requireContext(),
                    text = result.reason ?: "AI生成形象暂不可用",
                    status = ToastStatus.ERROR,
                )
            }
        }
    }

    private fun showUnavailableToast() {
        SimpleStatusToast.show(
            context = requireContext(),
            text = "AI生成形象暂不可用",
            status = ToastStatus.ERROR,
        )
    }

    /**
     * The avatar URL doubles as the thumbnail. The is_real_person extra is added only when the
     * flag is known. For example, true gives {"is_real_person": "true"}, and null gives an empty
     * map.
     */
    private fun SelectedRoleItem.toRouteRole(): AssetTabCharacterRole = AssetTabCharacterRole(
        id = id,
        name = name,
        avatarUrl = avatarUrl,
        thumbnailUrl = avatarUrl,
        isPublic = isPublic,
        extras = buildMap<String, String> {
            val realPerson = isRealPersonCharacter
            if (realPerson != null) {
                put("is_real_person", realPerson.toString())
            }
        },
    )

    /**
     * A HasRole state is always sent as the user's own real-person character.
     */
    private fun MyRoleState.HasRole.toRouteRole(): AssetTabCharacterRole = AssetTabCharacterRole(
        id = roleId,
        name = roleName,
        avatarUrl = avatarUrl,
        thumbnailUrl = avatarUrl,
        isPublic = isPublic,
        isMyPersonCharacter = true,
        extras = mapOf("is_real_person" to "true"),
    )

    private fun getMediaPicker(): IMediaPickerService = mediaPicker

    /**
     * Always returns true, so the back press is consumed. Closing goes through the ViewModel's
     * Dismiss intent rather than popping the fragment directly.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // 返回键等同关闭
        viewModel.handleIntent(HalfAtPanelIntent.Dismiss)
        return true
    }

    /**
     * This removes the fragment once the 300 ms exit animations have played. onDestroyView then reports close and calls onDismiss,
     * unless invokeOnce already ran.
     */
    /**
     * Adds the panel over the activity's content; dismissSelf removes it again.
     */
    fun show(activity: FragmentActivity, tag: String) {
        // android.R.id.content puts the panel over the whole activity layout.
        // commitAllowingStateLoss avoids an exception after the state is saved, but such an add
        // can be lost on restore.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, this, tag)
            .commitAllowingStateLoss()
    }

    /**
     * Makes dismissSelf idempotent. A second scrim tap or back press during the exit animation
     * starts no second removal.
     */
    private var dismissing: Boolean = false

    fun dismissSelf() {
        if (dismissing) return
        dismissing = true
        visibleState.value = false
        // Removal waits for the 300 ms exit animations declared in HalfAtPanelShell.
        lifecycleScope.launch {
            delay(300)
            // Checked because the fragment may already be gone when the delay ends. If the
            // fragment is destroyed first, lifecycleScope cancels this coroutine.
            if (isAdded) parentFragmentManager.beginTransaction().remove(this@HalfAtPanelFragment).commitAllowingStateLoss()
        }
    }

    /**
     * Shared by invokeOnce and onDestroyView. Whichever sets it first suppresses the other.
     */
    private var actionReported: Boolean = false

    /**
     * The first call runs its block. Every later call, and the close report plus onDismiss in
     * onDestroyView, are then skipped.
     */
    fun invokeOnce(block: () -> Unit) {
        if (actionReported) return
        actionReported = true
        block()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the view's lifecycle owner, so it does not
            // outlive onDestroyView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DreaminaTheme {
                    HalfAtPanelShell()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Once dismissal ends without any invokeOnce block having run, the close report and
        // onDismiss are sent exactly once.
        if (!actionReported) {
            reportClose()
            resultListener?.onDismiss()
            actionReported = true
        }
        super.onDestroyView()
    }

    /**
     * 半浮层外壳：全屏半透明遮罩 + 底部滑入的面板本体。
     */
    @Composable
    fun HalfAtPanelShell() {
        // Reading the ViewModel state here makes the shell recompose whenever the state changes.
        val state = viewModel.collectAsState().value

        Box(modifier = Modifier.fillMaxSize()) {
            // 遮罩，点击关闭
            AnimatedVisibility(
                visible = visibleState.value,
                enter = fadeIn(animationSpec = tween(300)),
                exit = fadeOut(animationSpec = tween(300)),
            ) {
                // The scrim takes taps with no ripple, and any tap starts the animated dismissal.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.20f))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { dismissSelf() },
                )
            }
            // 面板本体
            AnimatedVisibility(
                visible = visibleState.value,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        top = ScreenUtils.getStatusBarHeight(context).resolveDimension()
                    ),
                enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { it }),
                exit = slideOutVertically(animationSpec = tween(300), targetOffsetY = { it }),
            ) {
                // A short-drama panel with no upload option and no candidate materials shows the
                // JSB role layout instead of the full content.
                if (state.isEmptyShortDrama()) {
                    HalfAtPanelJsbContent(
                        uiState = state,
                        onMyRoleClick = { role ->
                            viewModel.handleIntent(HalfAtPanelIntent.ClickMyRole(role))
                        },
                        onRecommendedRoleClick = { role ->
                            viewModel.handleIntent(HalfAtPanelIntent.ClickRecommendedRole(role))
                        },
                        onModifyRoleClick = ::openRoleEditor,
                        onCreateRoleClick = ::navigateToJsbRoleSelection,
                        onDismiss = ::dismissSelf,
                    )
                } else {
                    // Here a recommended role is handled by a direct ViewModel call, while the JSB
                    // layout sends a ClickRecommendedRole intent.
                    HalfAtPanelContent(
                        uiState = state,
                        onMaterialClick = { item ->
                            viewModel.handleIntent(HalfAtPanelIntent.ClickMaterial(item))
                        },
                        onMyRoleClick = { role ->
                            viewModel.handleIntent(HalfAtPanelIntent.ClickMyRole(role))
                        },
                        onRecommendedRoleClick = { role ->
                            viewModel.selectRecommendedRole(role)
                        },
                        onModifyRoleClick = ::openRoleEditor,
                        onCreateRoleClick = ::navigateToCreateRole,
                        onUploadMaterialClick = {
                            viewModel.handleIntent(HalfAtPanelIntent.ClickUploadMaterial)
                        },
                        onDismiss = ::dismissSelf,
                    )
                }
            }
        }
    }

    fun HalfAtPanelUiState.isEmptyShortDrama(): Boolean =
        presentationStyle == HalfAtPanelPresentationStyle.SHORT_DRAMA &&
            !canUploadMaterial &&
            candidateMaterials.isEmpty()

    fun openRoleEditor(data: EditableRoleInfo) {
        // The role editor reports the same popup action as role creation.
        reportAtPopup("create_character")
        val api = Broker.get().createAgent(RealPersonRoleApi::class.java).first()
        if (api == null) {
            BLog.warn(TAG, "RealPersonRoleApi 未注册，无法打开角色修改页")
            return
        }
        // requireContext throws if the fragment is detached. The result comes back through
        // roleEditLauncher.
        roleEditLauncher.launch(api.createEditableRoleIntent(requireContext(), data))
    }

    fun RealPersonRoleInfo.toAtPanelRoleResult(): AtPanelRoleResult = AtPanelRoleResult(
        id = personId,
        name = personName.ifBlank { "真人角色" },
        avatarUrl = avatarUrl,
        isPublic = isPublic == true,
        isRealPersonCharacter = true,
    )

    private fun MyRoleState.HasRole.toAtPanelRoleResult(): AtPanelRoleResult = AtPanelRoleResult(
        id = roleId,
        name = roleName.ifBlank { "真人角色" },
        avatarUrl = avatarUrl,
        isPublic = isPublic == true,
        isRealPersonCharacter = true,
    )

    fun PPMediaPickerResult.MediaItem.isCharacterMediaItem(): Boolean =
        mediaId?.startsWith(MEDIA_ITEM_ID_PREFIX_CHARACTER) == true

    fun PPMediaPickerResult.MediaItem.toAtPanelRoleResult(): AtPanelRoleResult {
        // The id comes from mediaId with the prefix removed. For example, mediaId "character:42"
        // gives "42". An empty id is possible when mediaId is null.
        val roleId = mediaId?.removePrefix(MEDIA_ITEM_ID_PREFIX_CHARACTER)
            ?: ""
        // The avatar falls back from remoteUrl to coverPath and then to the local path.
        val roleAvatarUrl = remoteUrl ?: coverPath ?: path
        // Roles built from picker items are always marked as not public.
        return AtPanelRoleResult(
            id = roleId,
            name = name.ifBlank { "角色" },
            avatarUrl = roleAvatarUrl,
            isPublic = false,
            isRealPersonCharacter = isRealPersonCharacter,
        )
    }

    /** 保证来源中包含角色：优先插在素材库之前，否则追加到末尾 */
    private fun ensureCharacterSource(
        sources: List<PPMediaPickerParams.SourceType>,
    ): List<PPMediaPickerParams.SourceType> {
        // Returns the same list when CHARACTER is already present, so calling this twice adds
        // nothing.
        if (sources.contains(PPMediaPickerParams.SourceType.CHARACTER)) return sources
        val updated = sources.toMutableList()
        val assetIndex = updated.indexOf(PPMediaPickerParams.SourceType.ASSET)
        // For example, [LOCAL, ASSET] gives index 1 and becomes [LOCAL, CHARACTER, ASSET]. [LOCAL]
        // has no ASSET, so CHARACTER is appended.
        val insertIndex = if (assetIndex >= 0) assetIndex else updated.size
        updated.add(insertIndex, PPMediaPickerParams.SourceType.CHARACTER)
        return updated
    }

    /**
     * The arguments are positional, so their order must follow AtPanelMaterialItem's constructor.
     * path is passed in both the first and the eighth position.
     */
    fun PPMediaPickerResult.MediaItem.toMaterialItem(): AtPanelMaterialItem = AtPanelMaterialItem(
        path,
        name,
        fileType.value,
        md5,
        size,
        width,
        height,
        path,
        duration,
        thumbPath,
        assetId,
        pippitAssetId,
        vid,
        tosKey,
        coverPath,
    )

    companion object {
        private const val TAG = "HalfAtPanelFragment"
        private const val MEDIA_ITEM_ID_PREFIX_CHARACTER = "character:"

        fun newInstance(config: HalfAtPanelConfig): HalfAtPanelFragment {
            val fragment = HalfAtPanelFragment()
            val bundle = Bundle()
            // The key must match the one onCreate reads. Storing the config in the arguments lets
            // it survive fragment recreation.
            bundle.putBundleValue("arg_at_panel_config", config)
            fragment.arguments = bundle
            return fragment
        }
    }
}
