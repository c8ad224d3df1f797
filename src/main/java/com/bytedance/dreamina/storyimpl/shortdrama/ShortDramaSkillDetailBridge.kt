/*
 * Connects a fragment's input box to a local skill catalog and to a skill detail screen, all bound
 * to the account that was signed in when the bridge was built. On creation it records the account
 * service's updateTime as that account. It then registers for account and lifecycle callbacks and
 * sets up an activity-result launcher, which returns the chosen skill to the onUse callback the
 * detail presenter stored. isCurrent gates most steps, and releasing the bridge turns it false for
 * good. Each method first asks PatchProxy through changeQuickRedirect whether to return a supplied
 * result instead of running its own body.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyapi.model.ShortDramaInitialSkill
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.report.SkillDetailTrackingContext
import com.bytedance.pippit.inputbox.skill.InputBoxLocalSkillCatalog
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxSkillDetailPresenter
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.applyLocalSkillMenu
import com.bytedance.pippit.inputbox.widget.createSkillDetailIntent
import com.bytedance.pippit.inputbox.widget.handleSkillMenuSelection
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast
import kotlinx.coroutines.launch

/**
 * Must be built during fragment setup, because registerForActivityResult is called in init and the
 * Activity Result API requires registration before the fragment reaches STARTED.
 */
internal class ShortDramaSkillDetailBridge(
    private val fragment: Fragment,
) : DefaultLifecycleObserver, AccountUpdateListener {

    companion object {
        /**
         * While this is null, every method runs its own body. When it is set, PatchProxy is asked
         * first, with a fixed number for each method.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * Activity-scoped, so the record of handled requests outlives this fragment's view and the
     * fragment itself.
     */
    private val viewModelLazy = fragment.activityViewModels<ShortDramaInitialSkillState>()
    private var accountService: IAccountService? = null
    /**
     * The updateTime snapshot taken at construction. If it is null or not above zero, isCurrent is
     * always false.
     */
    private var initialAccountId: Long? = null
    /**
     * A one-way flag that onTokenUpdated and onDestroy set to true. No shown code sets it back to
     * false.
     */
    private var released = false

     val initialSkillState: ShortDramaInitialSkillState
        get() {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
        val patchResult =
            PatchProxy.proxy(this, patchRedirect, false, 47495)
        if (patchResult.isSupported) {
            return patchResult.result as ShortDramaInitialSkillState
        }
    }
            return viewModelLazy.value
        }
    /**
     * These lateinit fields are assigned only when PatchProxy does not handle construction.
     */
    lateinit var localSkillCatalog: InputBoxLocalSkillCatalog
    /**
     * True while an applyInitialSkill coroutine runs. While it is set, canProceed refuses with a
     * toast.
     */
    var isApplyingSkill = false
    /**
     * Holds the onUse callback of the one open detail page. While it is non-null, showSkillDetail
     * opens nothing new.
     */
    var pendingOnUse: ((String) -> Unit)? = null
    lateinit var skillPickerLauncher: ActivityResultLauncher<Intent>
    lateinit var detailPresenter: InputBoxSkillDetailPresenter
        private set

    init {
        val patchRedirect = changeQuickRedirect
        val patchHandled = patchRedirect != null &&
            PatchProxy.proxy(fragment, this, patchRedirect, false, 47485).isSupported
        if (!patchHandled) {
            accountService = Broker.get().with(IAccountService::class.java).get()
            // updateTime serves as the account identity throughout. Every later comparison is
            // against this value.
            initialAccountId = accountService?.updateTime
            // The catalog starts with no items and uses isCurrent as its validity check, so it
            // also goes stale once the bridge is released.
            localSkillCatalog = InputBoxLocalSkillCatalog.create(emptyList(), ::isCurrent)
            accountService?.addAccountUpdateListener(this)
            fragment.lifecycle.addObserver(this)
            skillPickerLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val callback = pendingOnUse
                // The callback is cleared before any check, so a cancelled or stale result still
                // frees the slot for the next detail page.
                pendingOnUse = null
                // Results are dropped when the page was cancelled, when the view is gone, or when
                // the account changed since launch.
                if (result.resultCode != Activity.RESULT_OK || fragment.view == null || !isCurrent()) {
                    return@registerForActivityResult
                }
                val skillId = result.data?.getStringExtra("selected_skill_id")
                // A missing or blank id never reaches the callback.
                if (!skillId.isNullOrBlank()) {
                    callback?.invoke(skillId)
                }
            }
            detailPresenter = object : InputBoxSkillDetailPresenter() {
                override fun showSkillDetail(
                    skillId: String,
                    context: SkillDetailTrackingContext,
                    properties: Map<String, String>,
                    onUse: (String) -> Unit,
                ) {
                    // Only one detail page at a time, and only for the account this bridge was created with.
                    if (pendingOnUse != null || fragment.view == null || !isCurrent()) {
                        return
                    }
                    // Stored before launching, so a second tap arriving before the result is
                    // rejected by the check above.
                    pendingOnUse = onUse
                    skillPickerLauncher.launch(
                        createSkillDetailIntent(
                            context = fragment.requireContext(),
                            skillId = skillId,
                            trackingContext = context,
                            properties = properties,
                        )
                    )
                }
            }
        }
    }

    /**
     * Gate used before a submit, and also by hasCatalogSkill. It is false only while an initial
     * skill is being applied.
     */
    fun canProceed(): Boolean {
    val patchRedirect = changeQuickRedirect
if (patchRedirect != null)     {
    val patchResult =
        PatchProxy.proxy(this, patchRedirect, false, 47492)
    if (patchResult.isSupported) {
        return patchResult.booleanResult
    }
}
        if (isApplyingSkill) {
            showToast(getString(R.string.shortdrama_input_box_skill_loading_submit_tip))
            return false
        }
        return true
    }

    fun isCurrent(): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchResult =
                PatchProxy.proxy(this, patchRedirect, false, 47489)
            if (patchResult.isSupported) {
                return patchResult.booleanResult
            }
        }
        // Valid only until released and while the signed-in account is still the initial one.
        val accountId = initialAccountId
        // For example, an initial id of 42 with updateTime 42 and no release gives true. After a
        // switch to updateTime 57, or after release, it gives false.
        return !released &&
                accountId != null &&
                accountId > 0L &&
                accountId == accountService?.updateTime
    }

    override fun onAccountChanged() {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchResult =
                PatchProxy.proxy(this, patchRedirect, false, 47490)
            if (patchResult.isSupported) {
                return
            }
        }
        // A callback that leaves updateTime unchanged keeps the bridge alive. Only a real account
        // switch releases it.
        if (initialAccountId != accountService?.updateTime) {
            onTokenUpdated("")
        }
    }

    /**
     * Any token update releases the bridge, whatever the account id is.
     */
    override fun onTokenUpdated(ucEnterFrom: String) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchResult =
                PatchProxy.proxy(ucEnterFrom, this, patchRedirect, false, 47486)
            if (patchResult.isSupported) {
                return
            }
        }
        released = true
        reset()
    }

    /**
     * Adds the local catalog's skills to the given config's skill menu through
     * applyLocalSkillMenu.
     */
    fun withLocalSkillMenu(config: InputBoxConfig): InputBoxConfig {
    val patchRedirect = changeQuickRedirect
if (patchRedirect != null)     {
    val patchResult =
        PatchProxy.proxy(config, this, patchRedirect, false, 47494)
    if (patchResult.isSupported) {
        return patchResult.result as InputBoxConfig
    }
}
        return applyLocalSkillMenu(config, localSkillCatalog)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchResult =
                PatchProxy.proxy(owner, this, patchRedirect, false, 47496)
            if (patchResult.isSupported) {
                return
            }
        }
        // Releasing comes first, so an open detail result or a running apply sees isCurrent as
        // false. The listeners are removed afterwards.
        released = true
        reset()
        accountService?.removeAccountUpdateListener(this)
        owner.lifecycle.removeObserver(this)
    }

    override fun onLoginStateChanged(login: Boolean) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchResult =
                PatchProxy.proxy(login, this, patchRedirect, false, 47493)
            if (patchResult.isSupported) {
                return
            }
        }
        // Passes through to the interface's default handling. This class adds nothing of its own.
        super.onLoginStateChanged(login)
    }

    /**
     * Returns false while a skill is being applied, and true when the payload carries no preload
     * skill. Otherwise the bridge must still be current and some merged catalog item's name must
     * equal the skill id. For example, preload id "a" with items "a" and "b" gives true.
     */
    fun hasCatalogSkill(payload: ShortDramaSubmitPayload): Boolean {
    val patchRedirect = changeQuickRedirect
if (patchRedirect != null)     {
    val patchResult =
        PatchProxy.proxy(payload, this, patchRedirect, false, 47487)
    if (patchResult.isSupported) {
        return patchResult.booleanResult
    }
}
        if (!canProceed()) {
            return false
        }
        val skill = payload.preloadSkill ?: return true
        return isCurrent() &&
            localSkillCatalog.getMergedItems().any { item -> item.name == skill.skillId }
    }

    /**
     * Applies a preselected skill once per requestId, and only if the input box is still untouched
     * by a skill chip. Otherwise it shows a toast explaining why the skill could not be used.
     */
    fun applyInitialSkill(
        skill: ShortDramaInitialSkill?,
        inputBoxViewModel: InputBoxViewModel,
    ) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchResult =
                PatchProxy.proxy(
                    skill,
                    inputBoxViewModel,
                    this,
                    patchRedirect,
                    false,
                    47497
                )
            if (patchResult.isSupported) {
                return
            }
        }
        // The skill must belong to the same account this bridge was created for.
        if (skill == null || !isCurrent() || skill.accountId != initialAccountId) {
            return
        }
        // The current view is captured so later checks can tell whether the view was recreated in
        // the meantime.
        val ownerView = fragment.view ?: return
        isApplyingSkill = true
        // The scope is tied to the view lifecycle, so destroying the view cancels the work, and
        // the finally block still runs.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val skillItem = localSkillCatalog.resolveItem(skill.skillId)
                // These checks are repeated after resolving the item. The requestId check stops a
                // request that was already handled, for example before the view was recreated,
                // from being applied twice.
                if (!isCurrent() || fragment.view !== ownerView || initialSkillState.isRequestHandled(skill.requestId)) {
                    return@launch
                }
                // The text and attachments are snapshotted here. isTaskStillValid compares against
                // this snapshot, so any edit the user makes in the meantime stops the selection.
                val textValue = (inputBoxViewModel.uiState as InputBoxUiState).getTextFieldValue()
                val attachments = (inputBoxViewModel.uiState as InputBoxUiState).attachments
                val segments = inputBoxViewModel.richTextParser.parse(textValue.text)
                // A skill chip already in the text means the user picked one; don't override it.
                if (segments.getChipPositions().any { chip -> chip.getChip().type() == "skill" }) {
                    // The request counts as handled, so it is never retried over the user's own
                    // choice.
                    initialSkillState.markRequestHandled(skill.requestId)
                    return@launch
                }
                // Fails immediately when the catalog could not resolve the id. Otherwise success
                // depends on handleSkillMenuSelection.
                val applied = skillItem != null && handleSkillMenuSelection(
                    skillId = skill.skillId,
                    skillMenu = inputBoxViewModel.config.skillMenu,
                    inputBoxViewModel = inputBoxViewModel,
                    panelContainer = inputBoxViewModel.panelContainer,
                    isTextAttachmentsEmpty = textValue.text.isBlank() && attachments.isEmpty(),
                    isTaskStillValid = {
                        isCurrent() &&
                            fragment.view === ownerView &&
                            (inputBoxViewModel.uiState as InputBoxUiState).getTextFieldValue() == textValue &&
                            (inputBoxViewModel.uiState as InputBoxUiState).attachments == attachments
                    },
                )
                if (applied) {
                    initialSkillState.markRequestHandled(skill.requestId)
                } else {
                    showToast(
                        getString(
                            if (localSkillCatalog.hasError()) {
                                R.string.shortdrama_input_box_skill_load_failed_usable_tip
                            } else {
                                R.string.shortdrama_input_box_prompt_skill_not_ready_tip
                            }
                        )
                    )
                }
            } finally {
                // Only the run tied to the view that is still shown clears the flag, so a run
                // started for a newer view keeps its own flag set.
                if (fragment.view === ownerView) {
                    isApplyingSkill = false
                }
            }
        }
    }

    /**
     * Clears the pending detail callback and the applying flag. released and the catalog are left
     * unchanged.
     */
    fun reset() {
        pendingOnUse = null
        isApplyingSkill = false
    }
}
