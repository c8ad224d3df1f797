/*
 * Runs a character-library page: it reads a route request from the launching intent, shows the
 * library through a renderer, and ends by handing the caller a route result. Control flows from
 * onCreate into an immediate render, then a coroutine load and a second render. Card, tab, create
 * and delete callbacks from the renderer drive selection, editing, deletion and creation, and the
 * last three may start child activities whose results come back through onActivityResult by
 * request code. The view model state, the request and the role being edited are shared across
 * these steps. renderContent rebuilds the whole content view from the current state each time it
 * runs.
 */
package com.bytedance.pippit.assettabimpl.character.library.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.EditableRoleEditOutcome
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterResult
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteResult
import com.bytedance.pippit.assettabimpl.character.aigenerate.activity.AssetAIGenerateCharacterActivity
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterCard
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterSelfState
import com.bytedance.pippit.assettabimpl.character.common.tracker.AssetCharacterTracker
import com.bytedance.pippit.assettabimpl.character.library.adapter.AssetCharacterAdapter
import com.bytedance.pippit.assettabimpl.character.library.data.AssetCharacterRepository
import com.bytedance.pippit.assettabimpl.character.library.mvi.AssetCharacterViewModel
import com.bytedance.pippit.assettabimpl.character.library.resolveAssetCharacterCreateRole
import com.bytedance.pippit.assettabimpl.character.library.ui.AssetCharacterDeleteConfirmDialog
import com.bytedance.pippit.assettabimpl.character.library.ui.AssetCharacterLibraryRenderer
import com.bytedance.pippit.assettabimpl.character.router.AssetCharacterRouter
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.log.BLog
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 资产 Tab 角色库页面。
 *
 * 宿主通过 Intent 启动该页面并接收结果回调。
 */
class AssetTabCharacterActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate only when the intent carries a request; without one the page finishes
     * first, so every later reader assumes it is set and would throw if reached before assignment.
     */
    lateinit var request: AssetTabCharacterRouteRequest
    /** 当前正在编辑的角色（仅编辑流程非空）*/
    var selectedRole: AssetTabCharacterRole? = null
    /**
     * Replaced on every renderContent call and null until the first render with a non-null state,
     * so calls through it are skipped before then.
     */
    private var libraryRenderer: AssetCharacterLibraryRenderer? = null
    /**
     * One adapter instance is shared by the router, the repository and the edit conversions, so
     * role mapping stays consistent across them.
     */
    val adapter = AssetCharacterAdapter()
    val tracker = AssetCharacterTracker()

    /** 角色创建 / 编辑页面的路由 */
    val router by lazy { AssetCharacterRouter(realPersonRoleApi, adapter) }
    /** 角色库状态与数据操作 */
    val viewModel by lazy {
        // Built directly and held by this activity instance, so a recreated activity starts with a
        // fresh view model and must load again.
        AssetCharacterViewModel(AssetCharacterRepository(adapter))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()

        // The safe cast turns both a missing extra and an extra of another type into null.
        val assetRequest = intent.getSerializableExtra(
            "asset_tab_character_request",
        ) as? AssetTabCharacterRouteRequest
        if (assetRequest == null) {
            // This still reports RESULT_OK; callers tell failure apart only through the result
            // object in the extra.
            finishWithResult(AssetTabCharacterRouteResult.Failed("missing_request"))
            return
        }
        request = assetRequest
        loadAndRender()
    }

    private fun loadAndRender() {
        // The request is applied and the page drawn before loading starts, so the user sees the
        // layout while data arrives.
        viewModel.applyRouteRequest(request)
        renderContent()
        lifecycleScope.launch {
            viewModel.load(request)
            // A load problem is read from the state's error message after load returns; a blank
            // message counts as no error.
            val loadError = viewModel.uiState.value?.errorMessage?.takeIf(String::isNotBlank)
            if (loadError != null) {
                BLog.e(TAG, "load role library failed, error=$loadError")
                Toast.makeText(this@AssetTabCharacterActivity, "角色列表加载失败，请稍后重试", Toast.LENGTH_SHORT)
                    .show()
            }
            renderContent()
            // Runs after the second render so the show event and visible-card dispatch see the
            // loaded state.
            reportShowAndRefresh()
        }
    }

    /**
     * Sends the page show event with the current state, then runs the current renderer's visible
     * dispatch; with no renderer yet only the event is sent.
     */
    fun reportShowAndRefresh() {
        tracker.reportPage(
            "show",
            request,
            viewModel.uiState.value,
        )
        libraryRenderer?.runVisibleDispatch()
    }

    override fun onStart() {
        super.onStart()
        // Clears the tracker's record of visible cards before the renderer refreshes them, so each
        // return to the foreground starts a fresh record.
        tracker.resetVisibleCards()
        libraryRenderer?.refreshVisibleCards()
    }

    /**
     * Makes the window full screen and white with no dimming behind it.
     */
    private fun configureWindow() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE

        // The light status bar flag exists only from API 23, and OR keeps any flags already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun renderContent() {
        // Nothing is drawn while the state is null, leaving the previous content in place.
        val state = viewModel.uiState.value ?: return
        // The final argument is true unless the request extra for presentation is exactly
        // "media_store"; an absent extra also gives true.
        val renderer = AssetCharacterLibraryRenderer(
            this,
            object : AssetCharacterLibraryRenderer.Callbacks {
                override fun onCardSelected(card: AssetCharacterCard) {
                    // A blocked role only shows its reason: no tracking and no result are sent,
                    // and the page stays open.
                    val blockReason = getRoleUnavailableReason(card.role)
                    if (blockReason != null) {
                        Toast.makeText(
                            this@AssetTabCharacterActivity,
                            blockReason,
                            Toast.LENGTH_SHORT,
                        ).show()
                        return
                    }
                    tracker.reportCardAction(
                        "click",
                        request,
                        viewModel.uiState.value,
                        card,
                    )
                    tracker.reportPage(
                        "confirm_character",
                        request,
                        viewModel.uiState.value,
                        card.role,
                    )
                    // Selecting a usable card ends the page with that role.
                    finishWithResult(AssetTabCharacterRouteResult.Selected(card.role))
                }

                /**
                 * 点击角色卡片主体：按选中处理。
                 */
                override fun onCardTapped(card: AssetCharacterCard) {
                    onCardSelected(card)
                }

                /**
                 * 点击编辑：启动角色编辑流程，结果在 [handleEditRoleResult] 中处理。
                 */
                override fun onCardEdit(card: AssetCharacterCard) {
                    launchRoleEdit(card.role)
                }

                /**
                 * 点击删除按钮：弹出二次确认 Dialog，确认后删除角色。
                 */
                override fun onCardDelete(card: AssetCharacterCard) {
                    tracker.reportClick("delete", card.role.id)
                    confirmDeleteRole(card.role)
                }

                override fun onSelectTab(tabId: String) {
                    // The tab is switched and rendered before its data loads. A load failure is
                    // logged and toasted, and the page is re-rendered either way; only cancellation
                    // is rethrown.
                    viewModel.selectTab(tabId)
                    renderContent()
                    lifecycleScope.launch {
                        val failure = runCatching { viewModel.loadTab(tabId) }.exceptionOrNull()
                        // runCatching also catches CancellationException; rethrowing it lets the
                        // coroutine stop when lifecycleScope is cancelled instead of toasting and
                        // rendering afterwards.
                        if (failure is CancellationException) throw failure
                        if (failure != null) {
                            BLog.logThrowableWithMessage(
                                TAG,
                                "select role tab failed, tabId=$tabId",
                                failure,
                            )
                            Toast.makeText(this@AssetTabCharacterActivity, "角色列表加载失败，请稍后重试", Toast.LENGTH_SHORT)
                                .show()
                        }
                        renderContent()
                        reportShowAndRefresh()
                    }
                }

                /**
                 * 点击新建角色：上报埋点后进入角色创建流程。
                 */
                override fun onCreateRequested() {
                    tracker.reportPage(
                        "create_character",
                        request,
                        viewModel.uiState.value,
                    )
                    launchRoleSelector()
                }

                override fun onAddRequested() {
                    tracker.reportPage(
                        "close",
                        request,
                        viewModel.uiState.value,
                    )
                    // Reported as a "close" page event and ends the page with Cancelled rather
                    // than adding anything.
                    finishWithResult(AssetTabCharacterRouteResult.Cancelled)
                }

                override fun onCardsExposed(cards: List<AssetCharacterCard>) {
                    tracker.reportVisibleCards(
                        request,
                        viewModel.uiState.value,
                        cards,
                    )
                }
            },
            request.extras["asset_tab_character_presentation"] != "media_store",
        )
        libraryRenderer = renderer
        setContentView(renderer.render(state))
    }

    fun launchRoleEdit(role: AssetTabCharacterRole) {
        // A null intent ends the whole page with a failure instead of staying open.
        val intent = router.buildIntentForRole(this, role)
        if (intent == null) {
            finishWithResult(AssetTabCharacterRouteResult.Failed("role_api_missing"))
            return
        }
        // Set only once an intent exists; handleEditRoleResult reads it as the role whose edit
        // result is arriving.
        selectedRole = role
        startActivityForResult(intent, REQUEST_CODE_EDIT_ROLE)
    }

    fun confirmDeleteRole(role: AssetTabCharacterRole) {
        // All work runs inside the dialog's confirm callback, so a dismissed dialog changes
        // nothing.
        AssetCharacterDeleteConfirmDialog.show(this, role) {
            lifecycleScope.launch {
                // Deletion failures other than cancellation are caught, so the dialog callback
                // never throws. On failure the list is re-rendered unchanged.
                val failure = runCatching { viewModel.deleteRole(role.id) }.exceptionOrNull()
                if (failure is CancellationException) throw failure
                if (failure == null) {
                    // The router's copy is dropped only after the view model deletion succeeds; in
                    // SELECT mode the page then ends with Deleted instead of re-rendering.
                    router.removeRole(role.id)
                    if (request.mode ==
                        AssetTabCharacterMode.SELECT
                    ) {
                        finishWithResult(AssetTabCharacterRouteResult.Deleted(role.id))
                    } else {
                        renderContent()
                    }
                } else {
                    BLog.logThrowableWithMessage(
                        TAG,
                        "delete role failed, roleId=${role.id}",
                        failure,
                    )
                    Toast.makeText(this@AssetTabCharacterActivity, "删除失败，请稍后重试", Toast.LENGTH_SHORT).show()
                    renderContent()
                }
            }
        }
    }

    /**
     * Only a Ready self state yields a role; any other state gives null.
     */
    private fun currentSelfRole(): AssetTabCharacterRole? {
        val selfState = viewModel.uiState.value?.selfState
        return (selfState as? AssetCharacterSelfState.Ready)?.role
    }

    fun launchRoleSelector() {
        // Recording is hidden when the extra is exactly "1" or a self role already exists; for
        // example, no extra and a Ready self state give only upload and AI generate.
        val hideRecord = request.extras["hide_record_method"] == "1"
            || currentSelfRole() != null
        val visibleMethods = if (hideRecord) {
            setOf("uploadImage", "aiGenerate")
        } else {
            setOf("record", "uploadImage", "aiGenerate")
        }
        val intent = router.buildIntentForVisibleMethods(
            this,
            visibleMethods,
            request.extras,
        )
        if (intent == null) {
            finishWithResult(AssetTabCharacterRouteResult.Failed("role_api_missing"))
            return
        }
        startActivityForResult(intent, REQUEST_CODE_CREATE_ROLE)
    }

    /**
     * Codes other than the three listed are ignored after the base class handles them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CREATE_ROLE -> handleCreateRoleResult(resultCode, data)
            REQUEST_CODE_EDIT_ROLE -> handleEditRoleResult(resultCode, data)
            REQUEST_CODE_AI_GENERATE -> handleAiGenerateResult(resultCode, data)
        }
    }

    fun superOnStop() {
        super.onStop()
    }

    /**
     * Base onStop must run; stopAndPreDraw calls it through superOnStop, since the companion
     * cannot call super directly.
     */
    override fun onStop() {
        stopAndPreDraw(this)
    }

    private fun handleCreateRoleResult(resultCode: Int, data: Intent?) {
        // An AI-generate result extra takes priority over every other reading of the create
        // result.
        if (data?.hasExtra("asset_tab_ai_generate_character_result") == true) {
            handleAiGenerateResult(resultCode, data)
            return
        }
        // Choosing AI generation on the create page opens the AI generate page, whose result comes
        // back under its own code.
        if (resultCode == Activity.RESULT_OK &&
            data?.getStringExtra("extra_selected_method") == "AI_GENERATE"
        ) {
            openAiGenerate()
            return
        }
        // Without the role API the page ends with a failure before any parsing starts.
        val api = realPersonRoleApi ?: run {
            finishWithResult(AssetTabCharacterRouteResult.Failed("role_api_missing"))
            return
        }
        lifecycleScope.launch {
            val role = runCatching {
                // Role resolution runs on the default dispatcher, off the main thread; any failure
                // is logged and treated as no role.
                withContext(Dispatchers.Default) {
                    resolveAssetCharacterCreateRole(
                        api,
                        resultCode,
                        data,
                        adapter,
                    )
                }
            }.onFailure {
                BLog.logThrowableWithMessage(
                    TAG,
                    "resolve create role failed",
                    it,
                )
            }.getOrNull()
            if (role != null) {
                tracker.reportResult("created", role.id)
            }
            if (role != null) {
                onRoleCreated(role)
                return@launch
            }
            // An OK result that produced no role counts as a failure, while a non-OK one counts as
            // backing out.
            if (resultCode == Activity.RESULT_OK) {
                finishWithResult(AssetTabCharacterRouteResult.Failed("create_result_missing"))
                return@launch
            }
            // Backing out of creation ends a SELECT page with Cancelled but keeps a manage page
            // open and re-rendered.
            if (request.mode ==
                AssetTabCharacterMode.SELECT
            ) {
                finishWithResult(AssetTabCharacterRouteResult.Cancelled)
            } else {
                renderContent()
            }
        }
    }

    /**
     * 角色创建成功后的共享后处理。
     *
     * - select 模式：立即结束页面，将角色直接返回给调用方。
     * - manage 模式：更新角色列表并刷新页面。
     */
    fun onRoleCreated(role: AssetTabCharacterRole) {
        if (request.mode ==
            AssetTabCharacterMode.SELECT
        ) {
            finishWithResult(AssetTabCharacterRouteResult.Created(role))
        } else {
            viewModel.setRoleSelected(role, true)
            renderContent()
        }
    }

    private fun openAiGenerate() {
        // Passes the request's own selected role, not the selectedRole field set by the edit flow.
        val aiRequest = AssetTabAIGenerateCharacterRouteRequest(
            request.mode,
            "character_library_create_method",
            request.selectedRole,
            request.extras,
        )
        startActivityForResult(
            AssetAIGenerateCharacterActivity.createIntent(this, aiRequest),
            REQUEST_CODE_AI_GENERATE,
        )
    }

    private fun handleAiGenerateResult(resultCode: Int, data: Intent?) {
        // Any non-OK code just redraws the page, whatever the data holds.
        if (resultCode != Activity.RESULT_OK) {
            renderContent()
            return
        }
        when (
            val result =
                data?.getSerializableExtra("asset_tab_ai_generate_character_result")
                    as? AssetTabAIGenerateCharacterResult
        ) {
            is AssetTabAIGenerateCharacterResult.Created ->
                this.onRoleCreated(result.role)

            // A missing or wrongly typed result extra is handled like a cancellation.
            AssetTabAIGenerateCharacterResult.Cancelled, null ->
                renderContent()

            is AssetTabAIGenerateCharacterResult.Failed -> {
                // A Failed result shows its reason, or a fixed message when the reason is null,
                // then redraws.
                Toast.makeText(
                    this,
                    result.reason ?: "生成接口待联调，请稍后再试",
                    Toast.LENGTH_SHORT,
                ).show()
                renderContent()
            }
        }
    }

    private fun handleEditRoleResult(resultCode: Int, data: Intent?) {
        val api = realPersonRoleApi ?: run {
            finishWithResult(AssetTabCharacterRouteResult.Failed("role_api_missing"))
            return
        }
        // The role from launchRoleEdit wins; the request's selected role is the fallback, and with
        // neither the page ends with a failure.
        val editRole = selectedRole ?: request.selectedRole ?: run {
            finishWithResult(AssetTabCharacterRouteResult.Failed("edit_role_missing"))
            return
        }
        lifecycleScope.launch {
            // Parsing runs off the main thread with the role converted to the API's editable form;
            // a failure is logged and becomes null, which falls to the plain re-render branch.
            val outcome = runCatching {
                withContext(Dispatchers.Default) {
                    api.parseEditOutcome(
                        resultCode,
                        data,
                        adapter.toEditableRole(editRole),
                    )
                }
            }.onFailure {
                BLog.logThrowableWithMessage(
                    TAG,
                    "resolve edit role failed",
                    it,
                )
            }.getOrNull()
            val updatedRole = (outcome as? EditableRoleEditOutcome.Updated)
                ?.role
                ?.let { adapter.fromEditableRole(it) }
            if (updatedRole != null) {
                tracker.reportResult("updated", updatedRole.id)
            }
            // Cleared whatever the outcome, so a later edit result cannot reuse a stale role.
            selectedRole = null

            when {
                updatedRole != null -> {
                    viewModel.setRoleSelected(updatedRole, false)
                    renderContent()
                }

                // A deletion from the edit page removes the role from both the view model and the
                // router before deciding whether to end the page.
                outcome is EditableRoleEditOutcome.Deleted -> {
                    viewModel.removeRole(editRole.id)
                    router.removeRole(editRole.id)
                    if (request.mode ==
                        AssetTabCharacterMode.SELECT
                    ) {
                        finishWithResult(AssetTabCharacterRouteResult.Deleted(editRole.id))
                    } else {
                        renderContent()
                    }
                }

                else -> renderContent()
            }
        }
    }

    /**
     * Checks run in order: mock roles first, then an explicit can_use flag, then review status;
     * the first match gives the message and null means usable.
     */
    fun getRoleUnavailableReason(role: AssetTabCharacterRole): String? {
        // A role counts as mock by its id prefix or by a "mock" extra that isExtraEnabled accepts.
        val isMockRole =
            role.id.startsWith("asset_mock_") || isExtraEnabled(role.extras, "mock")
        if (isMockRole) {
            return "角色数据未同步，请稍后重试"
        }
        // The flag blocks only when the key is present with a value isExtraEnabled rejects, such
        // as "0"; a missing key never blocks.
        if (role.extras.containsKey("can_use") &&
            !isExtraEnabled(role.extras, "can_use")
        ) {
            return role.extras["disabled_reason"]?.takeIf(String::isNotBlank)
                ?: "该角色暂不可使用"
        }
        // review_status wins over status when present; for example, review_status "approved" with
        // status "rejected" returns null, and status "Reviewing" alone lowercases to a blocked
        // value.
        val reviewStatus = role.extras["review_status"]?.lowercase()
            ?: role.extras["status"]?.lowercase()
            ?: return null
        return when (reviewStatus) {
            "in_review", "reviewing", "rejected", "disabled", "deleted", "pending", "unavailable" ->
                role.extras["disabled_reason"]
                    ?.takeIf(String::isNotBlank)
                    ?: "该角色暂不可使用"

            else -> null
        }
    }

    /**
     * Trims and lowercases before matching, so " TRUE " counts as enabled and a missing key as
     * disabled.
     */
    private fun isExtraEnabled(extras: Map<String, String>, key: String): Boolean {
        val value = extras[key]?.trim()?.lowercase() ?: return false
        return value in setOf("1", "true", "yes")
    }

    /**
     * Looked up through Broker on every access rather than cached here.
     */
    val realPersonRoleApi: RealPersonRoleApi?
        get() = Broker.get().with(RealPersonRoleApi::class.java).first() as RealPersonRoleApi?

    fun finishWithResult(result: AssetTabCharacterRouteResult) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("asset_tab_character_result", result),
        )
        finish()
    }

    companion object {

        private const val TAG = "AssetTabCharacterAct"

        /**
         * These codes must stay distinct, because onActivityResult dispatches purely on them.
         */
        private const val REQUEST_CODE_CREATE_ROLE = 1001
        private const val REQUEST_CODE_EDIT_ROLE = 1002
        private const val REQUEST_CODE_AI_GENERATE = 1003

        @JvmStatic
        fun stopAndPreDraw(activity: AssetTabCharacterActivity) {
            activity.superOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            ) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (_: Throwable) {
                }
            }
        }
    }
}
