/*
 * Hosts the short-drama creation screen as a Compose view inside a fragment and routes user
 * actions and view-model events to pages, dialogs, bottom sheets and submit flows. Callbacks from
 * ShortDramaCreationScreen either call fragment methods directly or send ShortDramaIntent values
 * to the activity-scoped creationViewModel, which answers with ShortDramaEvent values handled in
 * initObservers. Launch parameters travel in the arguments bundle under one key: newInstance
 * writes them, getInitParams reads them back, and onLoad passes them to the view model.
 * Login-gated actions set pending flags so repeat taps during a login prompt or a running submit
 * are dropped, and a submit attempt object is carried across the login round trip.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.utils.BusinessPageUtils
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLynxRoute
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseSelection
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseUiState
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaEvent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.storyimpl.shortdrama.ui.ShortDramaCreationScreen
import com.bytedance.dreamina.storyimpl.shortdrama.ui.dramaCaseCardLabel
import com.bytedance.dreamina.storyimpl.shortdrama.widget.StoryOutlineDetailSheet
import com.bytedance.dreamina.ui.delegate.fragment.AsyncLoadDelegateFragment
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.openSchema
import com.mimenix.core.ext.setExtra
import com.mimenix.core.utils.getString as appString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.launch

class ShortDramaCreationFragment : AsyncLoadDelegateFragment(), MviView {
    /**
     * Resolved through the Broker agent on first access and then reused. It serves the credits
     * page and the VIP page.
     */
    private val businessApi: BusinessApi by lazy {
        Broker.get().createAgent(BusinessApi::class.java).get() as BusinessApi
    }
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must come from a single
     * thread.
     */
    val submitCoordinator: ShortDramaInputSubmitCoordinator by lazy(LazyThreadSafetyMode.NONE) {
        ShortDramaInputSubmitCoordinator()
    }
    /**
     * Calls requireContext when first touched, so the first navigation must happen while the
     * fragment is attached or it throws. The validator is built from the host's deeplink scheme.
     */
    private val lynxNavigator: DramaCaseLynxNavigator by lazy(LazyThreadSafetyMode.NONE) {
        val context = requireContext()
        DramaCaseLynxNavigator(
            router = SmartRouterDramaCaseLynxRouter(context),
            validator = DramaCaseLynxSchemaValidator(getHostEnv().hostConfig().deeplinkScheme())
        )
    }

    // Guards against starting a second submit or login flow while one is still running.
    var outlineLoginPending: Boolean = false
    /**
     * Separate from outlineLoginPending and used only by dispatchDramaCaseClick to drop repeat
     * taps while the login prompt for a talk-detail case is open.
     */
    private var caseLoginPending: Boolean = false
    /**
     * Scoped to the host activity, so the same instance and state are shared with the activity and
     * any other fragment that asks for it there.
     */
    val creationViewModel: ShortDramaCreationViewModel by activityViewModels()

    /**
     * Registered in a field initializer, which is before the fragment is created, as
     * registerForActivityResult requires. The raw result code and data go to the view model
     * unchanged, so it decides what a cancelled or empty result means.
     */
    private val castingRoleLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        creationViewModel.sendIntent(ShortDramaIntent.ResolveCastingRoleResult(result.resultCode, result.data))
    }

    /**
     * The tab name is the name of the tab whose key equals selectedTabKey, or an empty string when
     * no tab matches. The card label comes from dramaCaseCardLabel, given the item and a string
     * resource.
     */
    fun reportDramaCaseEvent(action: String, item: DramaCaseItem, state: DramaCaseUiState) {
        val tabName = state.tabs.firstOrNull { it.key == state.selectedTabKey }?.name ?: ""
        val cardLabel = dramaCaseCardLabel(item, appString(2130906122))
        ShortDramaTrackingHelper.reportCreativityCardAction(action, item, cardLabel, tabName)
    }

    fun getInitParams(): ShortDramaInitParams {
        // Falls back to a default-constructed ShortDramaInitParams when arguments are missing or
        // the stored value has another type, so callers never get null. The bundle is read again
        // on each call.
        return arguments?.getExtra("short_drama_fragment_params") as? ShortDramaInitParams ?: ShortDramaInitParams()
    }

    fun openCreationPage() {
        // Returns silently when the fragment is detached.
        val context = this.getContext() ?: return
        businessApi.openCreditsPage("short_drama_creation", context, null)
    }

    fun handleRandomGenerateClick() {
        // The cast assumes the view model's state is always ShortDramaUiState. Taps are ignored
        // while a random-prompt request is running.
        val state = creationViewModel.currentState() as ShortDramaUiState
        if (state.isRandomPromptRequesting) {
            return
        }
        // Decides from the plain text, rich text, reference attachments and last applied random
        // prompt whether a new prompt would overwrite the user's input. Both branches send the
        // same intent, and the dialog only delays it until the user confirms.
        val needsConfirm = ShortDramaRandomPromptConfirmHelper.needsPromptConfirm(state.inputText, state.richInputText, state.referenceAttachments, state.lastAppliedRandomPrompt)
        if (needsConfirm) {
            showRandomGenerateOverwriteConfirmDialog {
                creationViewModel.sendIntent(ShortDramaIntent.ClickRandomGenerate)
            }
        } else {
            creationViewModel.sendIntent(ShortDramaIntent.ClickRandomGenerate)
        }
    }

    fun openCastingRolePage() {
        // The agent may be null; in that case the only effect is a debug log and no page opens.
        val roleApi = Broker.get().createAgent(RealPersonRoleApi::class.java).get() as RealPersonRoleApi?
        if (roleApi != null) {
            castingRoleLauncher.launch(roleApi.createIntent(requireContext()))
        } else {
            BLog.d("ShortDramaCreation", "RealPersonRoleApi is null")
        }
    }

    /**
     * Called from onViewCreated, so events are handled only once a view exists. Several events
     * share one handler: both editor events open the edit page, and both conversation events go to
     * openConversation.
     */
    private fun initObservers() {
        subscribeEvent(creationViewModel, ShortDramaEvent.ShowToast::class.java) { event ->
            showToast(event.message)
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.ShowOutlineDetail::class.java) { event ->
            showOutlineDetail(event.outline)
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.ShowDramaCaseDetail::class.java) { event ->
            ShortDramaTrackingHelper.reportSampleDramaScriptAction("click", event.selection.outline)
            showDramaCaseDetail(event.selection)
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.OpenDramaCaseLynx::class.java) { event ->
            openDramaCaseLynx(event.route)
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.OpenDramaTalkConversation::class.java) { event ->
            openConversation(event.schema)
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.OpenBrainstormConversation::class.java) { event ->
            openConversation(event.schema)
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.OpenCreditsCenter::class.java) {
            openCreationPage()
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.OpenOutlineCreationEditor::class.java) {
            openEditPage()
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.OpenCastingRoleCreatePage::class.java) {
            openCastingRolePage()
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.OpenCastingEditor::class.java) {
            openEditPage()
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.SubmitOutlineCreation::class.java) { event ->
            submitOutlineCreation(event.outline)
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.SubmitDramaCaseCreation::class.java) { event ->
            submitDramaCaseCreation(event.selection)
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.OpenSubscriptionCenter::class.java) { event ->
            openCreationPageForSchema(event.schema)
        }
        subscribeEvent(creationViewModel, ShortDramaEvent.OpenDramaPublishPage::class.java) { event ->
            openPublishPage(event.params)
        }
    }

    fun openEditPage() {
        // elapsedRealtime is monotonic, so costMs is not skewed by wall-clock changes. For
        // example, a start of 1000 ms and an editor shown at 1040 ms report costMs 40.
        val startMs = SystemClock.elapsedRealtime()
        val activity = getActivity() as? ShortDramaCreationActivity
        if (activity != null) {
            // runCatching turns any exception from showEditPage into a failed stage report instead
            // of a crash. Exactly one of the two reports below fires.
            val openEditor = runCatching {
                activity.showEditPage()
            }
            if (openEditor.isSuccess) {
                ShortDramaTechReportHelper.reportCreationStage(
                    stage = "open_edit_page",
                    status = "success",
                    costMs = SystemClock.elapsedRealtime() - startMs,
                    entranceFrom = getInitParams().enterFrom
                )
            }
            val openEditorError = openEditor.exceptionOrNull()
            if (openEditorError != null) {
                ShortDramaTechReportHelper.reportCreationStage(
                    stage = "open_edit_page",
                    status = "fail",
                    costMs = SystemClock.elapsedRealtime() - startMs,
                    entranceFrom = getInitParams().enterFrom,
                    errorMsg = ShortDramaTechReportHelper.toErrorMessage(openEditorError)
                )
            }
        } else {
            // A host that is missing or is not a ShortDramaCreationActivity is reported as a
            // failure with a fixed message, and no editor opens.
            ShortDramaTechReportHelper.reportCreationStage(
                stage = "open_edit_page",
                status = "fail",
                costMs = SystemClock.elapsedRealtime() - startMs,
                entranceFrom = getInitParams().enterFrom,
                errorMsg = "host activity is null"
            )
        }
    }

    /**
     * Any sheet already under the same tag is dismissed first, so at most one detail sheet is
     * shown. dismissAllowingStateLoss does not throw when the state has already been saved.
     */
    fun showDramaCaseDetail(selection: DramaCaseSelection) {
        (childFragmentManager.findFragmentByTag("StoryOutlineDetailSheet") as? StoryOutlineDetailSheet)?.dismissAllowingStateLoss()
        val sheet = StoryOutlineDetailSheet.newInstance(
            outline = selection.outline,
            onStartClick = { replacedOutline ->
                ShortDramaTrackingHelper.reportSampleDramaScriptAction("go_create", replacedOutline)
                creationViewModel.sendIntent(ShortDramaIntent.StartDramaCaseCreation(selection.copy(outline = replacedOutline)))
            }
        )
        with(FragmentUtils) { sheet.addFragment(childFragmentManager, "StoryOutlineDetailSheet") }
    }

    /**
     * Same single-sheet handling as showDramaCaseDetail, but the outline confirmed in the sheet is
     * sent as StartOutlineCreation.
     */
    fun showOutlineDetail(outline: ShortDramaStoryOutline) {
        (childFragmentManager.findFragmentByTag("StoryOutlineDetailSheet") as? StoryOutlineDetailSheet)?.dismissAllowingStateLoss()
        val sheet = StoryOutlineDetailSheet.newInstance(
            outline = outline,
            onStartClick = { confirmedOutline -> creationViewModel.sendIntent(ShortDramaIntent.StartOutlineCreation(confirmedOutline)) }
        )
        with(FragmentUtils) { sheet.addFragment(childFragmentManager, "StoryOutlineDetailSheet") }
    }

    /**
     * Returns without showing anything when detached, so onConfirm never runs then.
     */
    private fun showRandomGenerateOverwriteConfirmDialog(onConfirm: () -> Unit) {
        val activity = getActivity() ?: return
        // The dialog cannot be dismissed by back or by touching outside, so the user must choose a
        // button. onConfirm runs only on the positive button, and the negative button just closes
        // the dialog.
        DreaminaDialog.Builder().withDimAmount(0.6f).setTitleText(appString(2130906163)).setMessageText(appString(2130906162)).setPositiveButton(appString(2130906161)) { onConfirm() }.setNegativeButton(appString(2130906160)) { }.withCanceledOnTouchOutside(false).withCancelable(false).build(activity).show()
    }

    /**
     * A null params value, as sent by the publish button, is replaced with a default
     * DramaPublishLaunchParams.
     */
    fun openPublishPage(params: DramaPublishLaunchParams?) {
        val context = getContext() ?: return
        (Broker.get().createAgent(StoryApi::class.java).get() as StoryApi).startDramaPublish(
            "ShortDramaCreation",
            context,
            params ?: DramaPublishLaunchParams()
        )
    }

    fun openConversation(schema: String) {
        // requireContext throws if the fragment is detached when the event arrives.
        val opened = openSchema(requireContext(), schema)
        // When the schema opens, the host activity finishes, so the creation screen is not left
        // behind the conversation. When it fails, a toast is shown and the screen stays.
        if (opened) {
            getActivity()?.finish()
        } else {
            showToast(appString(2130906149))
        }
    }

    fun openCreationPageForSchema(schema: String?) {
        val context = this.getContext() ?: return
        // A null or blank schema opens the VIP page; any other value is opened as a schema page.
        if (schema.isNullOrBlank()) {
            businessApi.openVipPage("short_drama_creation", context, null)
        } else {
            BusinessPageUtils.openPageWithSchema(context, "short_drama_creation", null, schema)
        }
    }

    fun openDramaCaseLynx(route: DramaCaseLynxRoute) {
        // The report context is built from the launch parameters' enterFrom and businessContext.
        // Only a Failed result is handled: the case id, raw type and reason are logged and a toast
        // is shown. Any other result is silent.
        val result = lynxNavigator.navigate(route, createReportContext(getInitParams().enterFrom, getInitParams().businessContext))
        if (result is DramaCaseLynxNavigationResult.Failed) {
            BLog.d("ShortDramaCreation", "open drama case lynx failed, caseId=${route.caseId}, type=${route.rawType}, reason=${result.reason.logValue}")
            showToast(appString(2130906117))
        }
    }

    fun dispatchDramaCaseClick(selection: DramaCaseSelection) {
        // Only talk-detail selections need a login; all other selections are sent to the view
        // model at once.
        if (selection.isTalkDetailSelection()) {
            if (this.caseLoginPending) {
                return
            }
            val activity = this.getActivity() ?: return
            val accountService = Broker.get().createAgent(IAccountService::class.java).get() as IAccountService
            if (accountService.isLogin()) {
                creationViewModel.sendIntent(ShortDramaIntent.ClickDramaCase(selection))
            } else {
                this.caseLoginPending = true
                // The flag is cleared before the result is checked, so a cancelled login lets the
                // user tap again. On success the same selection is sent as if no prompt had
                // appeared.
                accountService.requireLogin(activity, "creation") { success: Boolean ->
                    this.caseLoginPending = false
                    if (success) {
                        creationViewModel.sendIntent(ShortDramaIntent.ClickDramaCase(selection))
                    } else {
                        BLog.i("ShortDramaCreation", "talk case blocked: login cancelled, caseId=${selection.outline.id}")
                    }
                }
            }
        } else {
            creationViewModel.sendIntent(ShortDramaIntent.ClickDramaCase(selection))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page-show event is reported before the observers are attached.
        ShortDramaTrackingHelper.reportCreationPage("show", "default", this.getInitParams().enterFrom)
        initObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached, so it follows the fragment's view and not the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by creationViewModel.collectAsState()
                // remember computes the title once per composition and does not recompute it on
                // recomposition.
                val navTitle = remember { ShortDramaNavTitleResolver.resolveNavTitle() }
                ShortDramaCreationScreen(
                    uiState = uiState,
                    navTitle = navTitle,
                    onProfileClick = { openCreationPage() },
                    onEditClick = { openEditPage() },
                    onCastingRoleClick = { openCastingRolePage() },
                    onPublishClick = { openPublishPage(null) },
                    onRandomClick = { handleRandomGenerateClick() },
                    onInputChange = { text -> openCreationPageForSchema(text) },
                    onCastingGenerateClick = { openCastingRolePage() },
                    onEditCardClick = { openEditPage() },
                    onOutlineClick = { outline ->
                        showOutlineDetail(outline)
                    },
                    onDramaCaseClick = { selection ->
                        dispatchDramaCaseClick(selection)
                    }
                )
            }
        }
    }

    override fun onLoad(caller: String): Boolean {
        // The view model is initialised with the launch parameters before the parent's load runs,
        // and the parent's return value is passed through.
        this.creationViewModel.init(this.getInitParams())
        return super.onLoad(caller)
    }

    fun submitOutlineCreation(outline: ShortDramaStoryOutline) {
        submitOutlineCreationAttempt(outline)
    }

    fun submitDramaCaseCreation(selection: DramaCaseSelection) {
        submitDramaCaseCreationAttempt(selection)
    }

    /**
     * The first call gets a null attempt, so a new attempt is built and its submit click is
     * reported once. The retry after login passes the same attempt, so the click is not reported
     * twice and a cancelled login is reported on it.
     */
    fun submitOutlineCreationAttempt(outline: ShortDramaStoryOutline, attempt: ShortDramaSubmitAttempt? = null) {
        if (this.outlineLoginPending) {
            return
        }
        val activity = this.getActivity() ?: return
        // The base report context is copied with the sample create type, and the outline id is put
        // into the script id, the template info and the sample script id.
        val currentAttempt = attempt ?: ShortDramaSubmitAttempt(
            createReportContext(getInitParams().enterFrom, getInitParams().businessContext).copy(
                dramaCreateType = "sample",
                dramaScriptId = outline.id,
                templateInfo = ShortDramaTrackingHelper.buildTemplateParams(outline.id),
                sampleDramaScriptId = outline.id
            )
        ).also { it.reportSubmitClick() }
        val accountService = Broker.get().createAgent(IAccountService::class.java).get() as IAccountService
        if (!accountService.isLogin()) {
            // The flag stays set while the login prompt is open, so repeat submits are dropped
            // until the callback clears it.
            this.outlineLoginPending = true
            accountService.requireLogin(activity, "creation") { success: Boolean ->
                this.outlineLoginPending = false
                if (success) {
                    this.submitOutlineCreationAttempt(outline, currentAttempt)
                } else {
                    currentAttempt.reportPrecheck("fail", "login_cancel")
                    BLog.i("ShortDramaCreation", "submit outline blocked: login cancelled, outlineId=${outline.id}")
                }
            }
            return
        }
        // The context is taken before the coroutine starts. If it is missing, the method returns
        // before the flag is set.
        val context = getContext() ?: return
        this.outlineLoginPending = true
        // The coroutine runs in lifecycleScope and is cancelled when the fragment is destroyed.
        // The finally block clears the flag on success, on an exception and on cancellation, so
        // later submits are not blocked.
        lifecycleScope.launch {
            try {
                submitOutlineCreationAttempt(context, outline, currentAttempt)
            } finally {
                outlineLoginPending = false
            }
        }
    }

    /**
     * Follows the same steps as submitOutlineCreationAttempt and shares outlineLoginPending with
     * it, so a running outline submit also drops drama case submits, and the other way round.
     */
    fun submitDramaCaseCreationAttempt(selection: DramaCaseSelection, attempt: ShortDramaSubmitAttempt? = null) {
        if (this.outlineLoginPending) {
            return
        }
        val activity = this.getActivity() ?: return
        // The report context comes from selection.buildSubmitReportContext, given the base context
        // and template params built from the outline id.
        val currentAttempt = attempt ?: ShortDramaSubmitAttempt(
            selection.buildSubmitReportContext(
                createReportContext(getInitParams().enterFrom, getInitParams().businessContext),
                ShortDramaTrackingHelper.buildTemplateParams(selection.outline.id)
            )
        ).also { it.reportSubmitClick() }
        val accountService = Broker.get().createAgent(IAccountService::class.java).get() as IAccountService
        if (!accountService.isLogin()) {
            this.outlineLoginPending = true
            accountService.requireLogin(activity, "creation") { success: Boolean ->
                this.outlineLoginPending = false
                if (success) {
                    this.submitDramaCaseCreationAttempt(selection, currentAttempt)
                } else {
                    currentAttempt.reportPrecheck("fail", "login_cancel")
                    BLog.i("ShortDramaCreation", "submit drama case blocked: login cancelled, outlineId=${selection.outline.id}")
                }
            }
            return
        }
        val context = getContext() ?: return
        // Only the selection's outline is passed to the coroutine; the rest of the selection is
        // kept through the report context in the attempt.
        val outline = selection.outline
        this.outlineLoginPending = true
        lifecycleScope.launch {
            try {
                submitDramaCaseCreationAttempt(context, outline, currentAttempt)
            } finally {
                outlineLoginPending = false
            }
        }
    }

    companion object {
        /**
         * Stores params under the same key that getInitParams reads. Fragment arguments are
         * restored when the fragment is recreated, so the parameters survive it.
         */
        fun newInstance(params: ShortDramaInitParams): ShortDramaCreationFragment {
            val fragment = ShortDramaCreationFragment()
            val bundle = Bundle()
            bundle.setExtra("short_drama_fragment_params", params)
            fragment.arguments = bundle
            return fragment
        }
    }
}
