/*
 * Backs a half-height "@" panel: it loads the user's own real-person role and a recommended role
 * list, turns clicks into one-shot HalfAtPanelEvent emissions (role or material picked, navigation
 * requests), and reconciles results coming back from role editing and asset-library screens.
 * Intents enter through dispatch and handleIntent, which route each one to a selection,
 * navigation, reload or result handler; handlers either send an event or replace
 * HalfAtPanelUiState via setState. Each of the two loads is guarded by a loaded/loading flag pair,
 * so a refetch only happens after the loaded flag is cleared, which the delete, reload and edit
 * paths do before calling the loaders. deletedRoleIds is a blacklist checked before any
 * click-driven role selection, and editingRole carries the role being modified from
 * navigateToModifyRole until handleRoleEditResult consumes it.
 */
package com.bytedance.pippit.inputbox.atpanel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.EditableRoleEditOutcome
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterResult
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteResult
import com.mimenix.core.api.LoginService
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Generic arguments are, in order, the UI state, the accepted intents and the one-shot events sent
 * to the view.
 */
class HalfAtPanelViewModel : BaseMviViewModel<HalfAtPanelUiState, HalfAtPanelIntent, HalfAtPanelEvent>() {
    override fun createInitialState(): HalfAtPanelUiState = HalfAtPanelUiState()

    val uiState: HalfAtPanelUiState
        get() = currentState

    /**
     * Read at use time rather than copied, so a config set later still applies to material picking
     * and to recommended-role loads that start afterwards.
     */
    var config: HalfAtPanelConfig = HalfAtPanelConfig()
        private set

    /**
     * Only swaps the config; the load flags are left as they are, so roles already loaded under
     * the previous config are not refetched here.
     */
    fun initWithConfig(config: HalfAtPanelConfig) {
        this.config = config
        setState { this }
    }

    /**
     * Public entry point; the base class's sendIntent leads to handleIntent below.
     */
    fun dispatch(intent: HalfAtPanelIntent) = sendIntent(intent)

    public override fun handleIntent(intent: HalfAtPanelIntent) {
        when (intent) {
            is HalfAtPanelIntent.ClickMyRole -> selectMyRole(intent.role)
            is HalfAtPanelIntent.ClickRecommendedRole -> selectRecommendedRole(intent.role)
            is HalfAtPanelIntent.ClickMaterial -> selectMaterial(intent.material)
            is HalfAtPanelIntent.ClickJsbRoleEntry -> navigateToJsbRoleSelection()
            is HalfAtPanelIntent.ClickCreateRole -> navigateToCreateRole()
            is HalfAtPanelIntent.ClickModifyRole -> navigateToModifyRole(intent.role)
            is HalfAtPanelIntent.ClickUploadMaterial -> navigateToPickMaterial()
            is HalfAtPanelIntent.OnRoleEditResult -> handleRoleEditResult(
                resultCode = intent.resultCode,
                data = intent.data,
                originalRoleInfo = intent.originalRoleInfo,
            )

            is HalfAtPanelIntent.OnJsbRoleSelected -> onRoleSelected(intent.role)
            is HalfAtPanelIntent.OnMaterialPickResult -> onMaterialPicked(intent.material)
            is HalfAtPanelIntent.OnAIGenerateRoleCreated -> onAIGenerateRoleCreated(intent.role)
            is HalfAtPanelIntent.LoadData -> {
                // reload 前验证当前角色是否仍可用
                val existingIds = mutableListOf<String>()
                (currentState.myRoleState as? MyRoleState.HasRole)?.let { existingIds.add(it.roleId) }
                // Gathers the ids currently shown: the own role, if there is one, plus every
                // recommended item.
                currentState.recommendedRoles.forEach { existingIds.add(it.id) }
                // Any unavailable id is blacklisted and both loaded flags are cleared so the two
                // loads below really refetch; with nothing unavailable they return early once
                // already loaded. Example: own role r1, recommended r2 and r3, r3 unavailable, so
                // r3 is blacklisted and both lists are fetched again.
                val deletedIds = existingIds.filter { roleId -> isRoleUnavailable(roleId) }
                if (deletedIds.isNotEmpty()) {
                    deletedIds.forEach(::markRoleDeleted)
                    // 标记需要重新加载
                    myRoleLoaded = false
                    recommendedRolesLoaded = false
                }
                // Each loader returns at once while its own fetch is still running, so repeated
                // LoadData intents do not start parallel requests.
                loadMyRole()
                loadRecommendedRoles()
            }
            is HalfAtPanelIntent.Dismiss -> sendEvent(HalfAtPanelEvent.Cancel)
        }
    }

    // region 角色选择

    private fun selectMyRole(role: MyRoleState.HasRole) {
        // A blocked click sends no event at all, so the view gets no feedback from this path.
        if (isRoleUnavailable(role.roleId)) return
        // The own role's isPublic can be null; comparing with true turns null into false.
        sendEvent(HalfAtPanelEvent.SelectRole(AtPanelRoleResult(
            id = role.roleId,
            name = role.roleName,
            avatarUrl = role.avatarUrl,
            isPublic = role.isPublic == true,
        )))
    }

    fun selectRecommendedRole(item: RecommendedRoleItem) {
        if (isRoleUnavailable(item.id)) return
        sendEvent(HalfAtPanelEvent.SelectRole(AtPanelRoleResult(
            id = item.id,
            name = item.name,
            avatarUrl = item.avatarUrl,
            isPublic = item.isPublic,
            originUrl = item.originUrl,
        )))
    }

    /**
     * AI-created roles are passed through without the availability check.
     */
    private fun onAIGenerateRoleCreated(result: AtPanelRoleResult) {
        sendEvent(HalfAtPanelEvent.SelectRole(result))
    }

    // JSB 回调触发的角色选择
    fun onRoleSelected(result: AtPanelRoleResult) {
        // Same pass-through for roles picked through the JSB page.
        sendEvent(HalfAtPanelEvent.SelectRole(result))
    }

    // endregion

    // region 素材选择

    private fun selectMaterial(item: AtPanelMaterialItem) {
        sendEvent(HalfAtPanelEvent.SelectMaterial(item))
    }

    private fun onMaterialPicked(item: AtPanelMaterialItem?) {
        // A null pick sends nothing, so the panel stays open.
        if (item != null) {
            sendEvent(HalfAtPanelEvent.SelectMaterial(item))
        }
    }

    // endregion

    // region 导航

    private fun navigateToJsbRoleSelection() {
        sendEvent(HalfAtPanelEvent.NavigateToJsbRoleSelection)
    }

    private fun navigateToCreateRole() {
        // Cleared so the result of a create flow is not read as an edit of a role opened earlier.
        editingRole = null
        sendEvent(HalfAtPanelEvent.NavigateToCreateRole)
    }

    private fun navigateToModifyRole(roleInfo: EditableRoleInfo) {
        // Kept for handleRoleEditResult, which prefers it over the role carried in the result
        // intent.
        editingRole = roleInfo
        sendEvent(HalfAtPanelEvent.NavigateToModifyRole(roleInfo))
    }

    private fun navigateToPickMaterial() {
        // The material settings come from the config as it is at click time.
        sendEvent(HalfAtPanelEvent.NavigateToPickMaterial(config.materialAcquireConfig))
    }

    // endregion

    // region 数据加载

    internal var myRoleLoaded = false
    /**
     * The loaded flags stay true after a finished load, failures included; the loading flags block
     * a second concurrent fetch and are reset in finally, so cancellation cannot leave them stuck.
     */
    private var myRoleLoading = false
    internal var recommendedRolesLoaded = false
    private var recommendedRolesLoading = false
    /**
     * Holds trimmed ids; entries are removed again when the asset library reports the role as
     * selected, created or updated.
     */
    internal var deletedRoleIds: MutableSet<String> = mutableSetOf()
    private var editingRole: EditableRoleInfo? = null

    /**
     * Both fetches start at construction, before any initWithConfig call can run.
     */
    init {
        loadMyRole()
        loadRecommendedRoles()
    }

    private fun isAiGenerateSelected(data: Intent?): Boolean {
        // Missing data or a missing extra means no AI choice; the value is accepted in any letter
        // case.
        val selected = data?.getStringExtra("extra_selected_method") ?: return false
        return selected == "AI_GENERATE" ||
            selected.equals("ai_generate", ignoreCase = true)
    }

    internal fun loadMyRole() {
        if (myRoleLoaded || myRoleLoading) return
        // Without a role API agent the own role drops to NoRole and is marked loaded, so it is not
        // retried until myRoleLoaded is cleared.
        val roleApi = Broker.get().createAgent(RealPersonRoleApi::class.java).first()
        if (roleApi == null) {
            setState {
                // With NoRole, excludeMyRole returns the recommended list unchanged.
                copy(
                    myRoleState = MyRoleState.NoRole,
                    recommendedRoles = excludeMyRole(recommendedRoles, MyRoleState.NoRole),
                )
            }
            myRoleLoaded = true
            BLog.w(TAG, "RealPersonRoleApi 未注册，我的角色降级为无角色")
            return
        }
        // Set before the coroutine starts so a call arriving during the fetch returns at the guard
        // above.
        myRoleLoading = true
        setState { this }

        viewModelScope.launch {
            try {
                // A failed fetch becomes null and then NoRole, and still counts as loaded.
                val roleInfo = runCatching {
                    withContext(Dispatchers.IO) {
                        roleApi.fetchCurrentRealPersonRole()
                    }
                }.onFailure { error ->
                    BLog.e(TAG, "获取我的角色失败", error)
                }.getOrNull()
                val editableRole = roleInfo?.toEditableRole()
                val newMyRoleState: MyRoleState = if (editableRole == null) {
                    MyRoleState.NoRole
                } else {
                    // A blank name shows as the default label; the avatar falls back to originUrl,
                    // then to an empty string, e.g. avatar " " with origin "o" gives "o".
                    MyRoleState.HasRole(
                        roleId = editableRole.id,
                        roleName = editableRole.name.ifBlank { "角色" },
                        avatarUrl = chooseNonBlank(
                            editableRole.avatarUrl,
                            editableRole.originUrl,
                            "",
                        ),
                        originUrl = editableRole.originUrl,
                        isPublic = editableRole.isPublic,
                    )
                }
                // The recommended list is filtered again against the new own role, so the same
                // role does not appear twice whichever load finishes first.
                setState {
                    copy(
                        myRoleState = newMyRoleState,
                        recommendedRoles = excludeMyRole(recommendedRoles, newMyRoleState),
                    )
                }
                myRoleLoaded = true
            } finally {
                myRoleLoading = false
            }
        }
    }

    internal fun loadRecommendedRoles() {
        if (recommendedRolesLoaded || recommendedRolesLoading) return
        recommendedRolesLoading = true
        setState { this }

        viewModelScope.launch {
            try {
                // The config is read inside the coroutine, so it is the value current when the job
                // runs.
                val remixCharactersConfig = config.remixCharactersConfig
                val roles = runCatching {
                    withContext(Dispatchers.IO) {
                        fetchRecommendedRoles(remixCharactersConfig)
                    }
                }.onFailure { error ->
                    BLog.e(TAG, "获取推荐角色列表失败", error)
                }.getOrDefault(emptyList())
                val canModifyCount = roles.count { it.canModify }
                BLog.i(TAG, "loadRecommendedRoles: 获取到 ${roles.size} 个推荐角色, 可修改角色=$canModifyCount")
                // Uses the own-role state at this moment; if the own role loads later, loadMyRole
                // filters this list again.
                setState { copy(recommendedRoles = excludeMyRole(roles, myRoleState)) }
                recommendedRolesLoaded = true
            } finally {
                recommendedRolesLoading = false
            }
        }
    }

    private suspend fun fetchRecommendedRoles(
        config: RemixCharactersConfig?,
    ): List<RecommendedRoleItem> {
        return emptyList()
    }

    // 推荐列表中去掉与"我的角色"相同 id 的条目
    internal fun excludeMyRole(
        roles: List<RecommendedRoleItem>,
        myRoleState: MyRoleState,
    ): List<RecommendedRoleItem> {
        // Trims the own role id and treats a blank one as absent. Example: own id " r1 " with
        // items r1 and r2 gives only r2; item ids are compared untrimmed.
        val myRoleId = (myRoleState as? MyRoleState.HasRole)?.roleId?.trim()?.takeIf { it.isNotEmpty() }
            ?: return roles
        return roles.filter { it.id != myRoleId }
    }

    internal fun markRoleDeleted(roleId: String) {
        // Blank ids are ignored; adding an id twice has no effect because the ids form a set.
        val normalized = roleId.trim()
        if (normalized.isEmpty()) return
        deletedRoleIds.add(normalized)
        setState { this }
    }

    fun isRoleUnavailable(roleId: String): Boolean {
        val normalized = roleId.trim()
        // The blacklist check runs first and skips the service lookup for ids already marked
        // deleted.
        if (normalized in deletedRoleIds) return true
        val roleApi = Broker.get().createAgent(RealPersonRoleApi::class.java).first()
        return roleApi?.isRoleAvailable(normalized) == true
    }

    // endregion

    // region 从编辑页返回

    private fun handleRoleEditResult(resultCode: Int, data: Intent?, originalRoleInfo: EditableRoleInfo?) {
        // The stored editing role wins over the one carried in the intent, and is cleared at once
        // so a later result is not matched to it.
        val originalRole = editingRole ?: originalRoleInfo
        editingRole = null

        // Asset-library results are only read in create mode; a missing or mismatched payload
        // becomes Failed("missing_result"), which just logs.
        if (originalRole == null && data?.hasExtra("asset_tab_character_result") == true) {
            val result = data.getSerializableExtra(
                "asset_tab_character_result",
            ) as? AssetTabCharacterRouteResult
            handleRouteResult(result ?: AssetTabCharacterRouteResult.Failed("missing_result"))
            return
        }
        // AI-generation payloads are also create-mode only and skip the role API entirely.
        if (originalRole == null && data?.hasExtra("asset_tab_ai_generate_character_result") == true) {
            handleAiGenerateResult(resultCode, data)
            return
        }

        // Without a role API every remaining result is dropped, including deletions.
        val roleApi = Broker.get().createAgent(RealPersonRoleApi::class.java).first() ?: return

        // The create page reported that AI generation was chosen, so the panel opens that flow
        // instead.
        if (originalRole == null && resultCode == Activity.RESULT_OK && isAiGenerateSelected(data)) {
            sendEvent(HalfAtPanelEvent.NavigateToAIGenerateRole)
            return
        }

        // A successful create that is not a real-person result only refreshes the recommended
        // list.
        if (originalRole == null && resultCode == Activity.RESULT_OK && !roleApi.isRealPersonResult(resultCode, data)) {
            recommendedRolesLoaded = false
            loadRecommendedRoles()
            return
        }

        // All other results are parsed off the main thread and dispatched on the outcome type.
        viewModelScope.launch {
            val outcome = withContext(Dispatchers.IO) {
                roleApi.parseEditOutcome(resultCode, data, originalRole)
            }
            when (outcome) {
                is EditableRoleEditOutcome.Updated -> {
                    val editableRole = outcome.role
                    // Editing a recommended role patches it in place without a refetch.
                    if (originalRole != null && editableRole != null && !isCurrentMyRole(originalRole)) {
                        setState { copy(recommendedRoles = mergeEditedRole(recommendedRoles, originalRole, editableRole)) }
                        return@launch
                    }
                    // A newly created own person character is selected at once, still passing
                    // through the availability check in selectMyRole.
                    if (originalRole == null && editableRole != null && editableRole.isMyPersonCharacter) {
                        selectMyRole(
                            MyRoleState.HasRole(
                                roleId = editableRole.id,
                                roleName = editableRole.name.ifBlank { "角色" },
                                avatarUrl = chooseNonBlank(
                                    editableRole.avatarUrl,
                                    editableRole.originUrl,
                                    "",
                                ),
                                originUrl = editableRole.originUrl,
                                isPublic = editableRole.isPublic,
                            ),
                        )
                        return@launch
                    }
                    // Other updates refetch recommendations, except edits of the current own role,
                    // which change nothing here.
                    if (originalRole == null || !isCurrentMyRole(originalRole)) {
                        recommendedRolesLoaded = false
                        loadRecommendedRoles()
                    }
                }
                is EditableRoleEditOutcome.Cancelled -> {
                    // 编辑态直接关闭，不需要额外操作
                }
                is EditableRoleEditOutcome.Deleted -> {
                    // A deletion blacklists the id and forces both lists to reload.
                    markRoleDeleted(outcome.roleId)
                    myRoleLoaded = false
                    recommendedRolesLoaded = false
                    loadMyRole()
                    loadRecommendedRoles()
                }
                else -> {
                    // Any other outcome refreshes only the recommended list.
                    recommendedRolesLoaded = false
                    loadRecommendedRoles()
                }
            }
        }
    }

    internal fun isCurrentMyRole(roleInfo: EditableRoleInfo?): Boolean {
        // A null role counts as the own role; otherwise it must be a person character whose id
        // equals the loaded own role id.
        if (roleInfo == null) return true
        val currentMyRoleId = (currentState.myRoleState as? MyRoleState.HasRole)?.roleId
        return roleInfo.isMyPersonCharacter && roleInfo.id == currentMyRoleId
    }

    internal fun mergeEditedRole(
        currentRoles: List<RecommendedRoleItem>,
        originalRoleInfo: EditableRoleInfo?,
        editableRole: EditableRoleInfo,
    ): List<RecommendedRoleItem> {
        // Items whose id equals either the original or the edited id are rewritten. Example:
        // original a edited into b, so items a and b both end up with id b and the new data.
        return currentRoles.map { item ->
            if (item.id != originalRoleInfo?.id && item.id != editableRole.id) {
                return@map item
            }
            // Avatar tries the edited avatar, then the edited origin, then the old avatar; a null
            // origin keeps the old one, and canModify is judged on the edited extras or, if null,
            // the old ones.
            item.copy(
                id = editableRole.id,
                name = editableRole.name,
                avatarUrl = chooseNonBlank(
                    editableRole.avatarUrl,
                    editableRole.originUrl,
                    item.avatarUrl,
                ),
                originUrl = editableRole.originUrl ?: item.originUrl,
                extras = buildRoleExtras(item, editableRole),
                canModify = isOwnRole(editableRole.extras ?: item.extras),
            )
        }
    }

    private fun buildRoleExtras(
        item: RecommendedRoleItem,
        editableRole: EditableRoleInfo,
    ): Map<String, String>? {
        // Edited extras override the item's; the two flag keys are then written from the edited
        // role.
        val mergedExtras = item.extras.orEmpty().toMutableMap()
        mergedExtras.putAll(editableRole.extras.orEmpty())
        mergedExtras["is_my_person_character"] = if (editableRole.isMyPersonCharacter) "1" else "0"
        when (editableRole.isPublic) {
            // A null isPublic removes the key instead of writing a value.
            null -> mergedExtras.remove("is_public")
            false -> mergedExtras["is_public"] = "0"
            true -> mergedExtras["is_public"] = "1"
        }
        // An empty map is returned as null.
        return mergedExtras.takeIf { it.isNotEmpty() }
    }

    fun chooseNonBlank(
        first: String?,
        second: String?,
        fallback: String = "",
    ): String {
        // Returns the first argument that is not null or blank, e.g. (" ", "b") gives "b", and
        // (null, "") gives the fallback.
        return when {
            !first.isNullOrBlank() -> first
            !second.isNullOrBlank() -> second
            else -> fallback
        }
    }

    /**
     * Every converted role is flagged as the user's own person character.
     */
    internal fun RealPersonRoleInfo.toEditableRole(): EditableRoleInfo {
        return EditableRoleInfo(
            id = personId,
            name = personName,
            avatarUrl = avatarUrl,
            originUrl = originUrl,
            isPublic = isPublic,
            isMyPersonCharacter = true,
        )
    }

    /**
     * Own only when creator_uid is non-empty and equals the logged-in user id as a string; a
     * missing login service or id means false.
     */
    fun isOwnRole(extras: Map<String, String>?): Boolean {
        val creatorUid = extras?.get("creator_uid").orEmpty()
        if (creatorUid.isEmpty()) return false
        val loginService = Broker.get().createAgent(LoginService::class.java).first()
        val currentUserId = loginService?.userId?.toString().orEmpty()
        return currentUserId.isNotEmpty() && creatorUid == currentUserId
    }

    // endregion

    private fun handleRouteResult(result: AssetTabCharacterRouteResult) {
        // Selected and Created drop the id from the blacklist and select the role; Updated only
        // drops it and refreshes the state; Deleted reloads both lists as an edit deletion does.
        when (result) {
            is AssetTabCharacterRouteResult.Selected -> {
                deletedRoleIds.remove(result.role.id)
                sendEvent(HalfAtPanelEvent.SelectRole(result.role.toAtPanelRoleResult()))
            }
            is AssetTabCharacterRouteResult.Created -> {
                deletedRoleIds.remove(result.role.id)
                sendEvent(HalfAtPanelEvent.SelectRole(result.role.toAtPanelRoleResult()))
            }
            is AssetTabCharacterRouteResult.Updated -> {
                deletedRoleIds.remove(result.role.id)
                updateRolePresentation(result.role)
            }
            is AssetTabCharacterRouteResult.Deleted -> {
                markRoleDeleted(result.roleId)
                myRoleLoaded = false
                recommendedRolesLoaded = false
                loadMyRole()
                loadRecommendedRoles()
            }
            AssetTabCharacterRouteResult.Cancelled -> Unit
            is AssetTabCharacterRouteResult.Failed -> {
                BLog.w(TAG, "AssetTab 角色库返回失败: ${result.reason}")
            }
        }
    }

    private fun updateRolePresentation(role: AssetTabCharacterRole) {
        val presentationName = role.name.ifBlank { "角色" }
        val presentationAvatar = role.avatarUrl.orEmpty()
        setState { this }
    }

    private fun handleAiGenerateResult(resultCode: Int, data: Intent?) {
        // Any result code other than RESULT_OK is ignored, as are a missing payload and a cancel.
        if (resultCode != Activity.RESULT_OK) return
        val result = data?.getSerializableExtra(
            "asset_tab_ai_generate_character_result",
        ) as? AssetTabAIGenerateCharacterResult
        when (result) {
            is AssetTabAIGenerateCharacterResult.Created -> {
                onAIGenerateRoleCreated(result.role.toAtPanelRoleResult())
            }
            AssetTabAIGenerateCharacterResult.Cancelled, null -> Unit
            is AssetTabAIGenerateCharacterResult.Failed -> {
                BLog.w(TAG, "AI 生成角色失败: ${result.reason}")
            }
        }
    }

    companion object {
        private const val TAG = "HalfAtPanelVM"
    }
}
