/*
 * Turns route data from launched activities, or from an internal schema string, into a single
 * pending auto-show request, then shows a back-tips view on a matching activity after a configured
 * delay and removes it on timeout, app background or activity destruction. Activity events that
 * arrive before initialize() or before notifySettingsReady() are recorded in pendingStore and
 * replayed in order once each flag flips. State is kept in plain fields and touched from the main
 * looper; the public entry points post to mainHandler when called from another thread. Integer
 * tokens stamp every posted callback so that a stale one does nothing after a newer schedule,
 * dismiss or reset. register() must run before any lifecycle events reach this object.
 */
package com.mimenix.ug_dy_back_tips.impl

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ss.android.ugc.ug.back_tips.BackTipsManager
import com.ss.android.ugc.ug.back_tips.BackTipsView
import com.ss.android.ugc.ug.back_tips.IHostAbility
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_base.lifecycle.OnAppStatusListener
import com.mimenix.ug_dy_back_tips.api.UGDyBackTipsInitConfig
import com.mimenix.ug_dy_back_tips.data.AutoShowMode
import com.mimenix.ug_dy_back_tips.data.AutoShowRequest
import com.mimenix.ug_dy_back_tips.data.BlockReason
import com.mimenix.ug_dy_back_tips.data.PreInitDeeplinkSnapshot
import com.mimenix.ug_dy_back_tips.data.RouteContext
import com.mimenix.ug_dy_back_tips.data.ShowCandidate
import com.mimenix.ug_dy_back_tips.data.UGDyBackTipsTarget
import com.mimenix.ug_dy_back_tips.setting.DyBackTipsSchemaConfig
import com.mimenix.ug_dy_back_tips.setting.DyBackTipsSchemaRule
import com.mimenix.ug_dy_back_tips.setting.UGDyBackTipsSettingsHelper
import com.mimenix.ug_dy_back_tips.util.LoggerUtils
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap

object UGDyBackTipsManager {

    /**
     * Delayed shows, auto-dismiss timers and exact-page timeouts are all posted here, so they run
     * on the same thread as the lifecycle callbacks that change the fields below.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Flips to true once in initializeInternal; until then created and resumed activities are only
     * recorded, never acted on.
     */
    private var initialized = false
    /**
     * While false, activity events are acted on and also recorded, so replayPreSettings can
     * re-check them once settings arrive.
     */
    private var settingsReady = false
    /**
     * Latest route URI; it is passed to uriInterceptPredicate in checkBlockReason and cleared on
     * background.
     */
    private var currentUri: Uri? = null

    // Tokens invalidate callbacks that were posted before a newer schedule or reset
    private var scheduleToken = 0
    /**
     * dismissToken guards the auto-dismiss timers posted by scheduleDismissTimeout.
     */
    private var dismissToken = 0
    /**
     * autoShowToken guards the exact-page max-delay timers posted by armExactPageTimeout.
     */
    private var autoShowToken = 0
    /**
     * Source of request ids; request identity is always compared by id against pendingRequest,
     * never by reference.
     */
    private var requestSeq = 0L

    // Set once the tips were shown or consumed during the current foreground session
    private var foregroundConsumed = false

    /**
     * Weak keys let finished activities be collected; entries are also removed on destroy and on
     * background, and membership blocks a second show with ALREADY_CONSUMED.
     */
    private val shownActivities = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())
    /**
     * These three describe the tips currently on screen; dismiss clears them together, and
     * onDismissTimeout compares against them.
     */
    private var shownActivityRef: WeakReference<Activity>? = null
    private var shownCandidate: ShowCandidate? = null
    private var shownViewRef: WeakReference<BackTipsView>? = null
    /**
     * At most one request is pending; arming a new one replaces the old one, and it is cleared
     * when shown, timed out, consumed after a block, or on background.
     */
    private var pendingRequest: AutoShowRequest? = null
    private val pendingStore = PendingAutoShowStore(16)

    /**
     * Guarded by the synchronized block in register, unlike the other fields.
     */
    private var registered = false

    /**
     * Only the first call registers the listeners; the check-and-set is done under the lock so
     * concurrent callers cannot register twice, while the registration itself runs outside it.
     */
    fun register() {
        synchronized(this) {
            if (registered) return
            registered = true
        }
        val manager = UGSdkManager.activityStackManager
        manager.registerAppStatusListener(appStatusListener)
        manager.registerActivityLifecycleCallback(lifecycleCallbacks)
    }

    /**
     * Runs at once on the main thread, otherwise posts; repeated calls do nothing because
     * initializeInternal checks the initialized flag.
     */
    fun initialize() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            initializeInternal()
            return
        }
        mainHandler.post { initializeOnMain() }
    }

    /**
     * May be called more than once; each call sets the flag and replays only if the store still
     * holds settings-time records.
     */
    fun notifySettingsReady() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onSettingsReady()
            return
        }
        mainHandler.post { notifySettingsReadyOnMain() }
    }

    /**
     * Off the main thread this returns true right away and the result of the posted handling is
     * discarded, so true means accepted for handling rather than shown.
     */
    fun handleInternalSchema(schema: String): Boolean {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { handleSchemaOnMain(schema) }
            return true
        }
        return handleSchemaRequest(schema)
    }

    /**
     * Returns false when the schema is rejected and true when it is either recorded for later or
     * turned into a pending request; the config checks come before recording, so a disabled
     * feature records nothing.
     */
    private fun handleSchemaRequest(schema: String): Boolean {
        val config = getInitConfig()
        if (config == null) {
            LoggerUtils.logWarning("[event=internal_schema_auto_request] skip, reason=config_null")
            return false
        }
        if (!config.enabled) {
            LoggerUtils.logInfo("[event=internal_schema_auto_request] skip, reason=internal_schema_auto_request_disabled")
            return false
        }
        // The raw string is stored before any parsing, so an invalid schema is only rejected when
        // replayPendingSchema runs it again.
        if (!initialized || !settingsReady) {
            pendingStore.setPendingSchema(schema)
            LoggerUtils.logInfo(
                "[event=internal_schema_auto_request_record] reason=" +
                    if (!initialized) "not_initialized" else "settings_not_updated"
            )
            return true
        }
        val uri = parseUri(schema)
        if (uri == null) {
            LoggerUtils.logWarning("[event=internal_schema_auto_request] skip, reason=invalid_schema")
            return false
        }
        // Once the tips were shown or consumed in this foreground session, schemas are refused
        // until onBackGround resets the flag.
        if (foregroundConsumed) {
            LoggerUtils.logInfo(
                "[event=skip] reason=${BlockReason.ALREADY_CONSUMED.logValue} activity=InternalSchema"
            )
            return false
        }
        currentUri = uri
        // Only the schema URI is set; there is no intent bundle or intent data behind an internal
        // schema.
        val context = RouteContext(null, null, null, uri)
        val enterFrom = uri.getQueryParameter("enter_from").orEmpty()
        val reason = createAutoShowRequest(
            config,
            context,
            enterFrom,
            "InternalSchema",
            SystemClock.uptimeMillis()
        ) ?: return false
        // For an ExactPage request the top activity is checked at once; a Fuzzy request waits for
        // the next resumed activity.
        showRequest(reason, UGSdkManager.activityStackManager.topActivity)
        return true
    }

    /**
     * Replays pre-init records only on the first call, since the flag is set before the replay.
     */
    private fun initializeInternal() {
        if (initialized) return
        initialized = true
        replayPendingAutoShow()
    }

    private fun onSettingsReady() {
        settingsReady = true
        replayPreSettings()
    }

    private fun initializeOnMain() {
        initializeInternal()
    }

    private fun notifySettingsReadyOnMain() {
        onSettingsReady()
    }

    private fun handleSchemaOnMain(schema: String) {
        handleSchemaRequest(schema)
    }

    private fun dismissFromMain(reason: String) {
        dismiss(reason)
    }

    /**
     * Only the background transition acts; foreground callbacks do nothing because showing is
     * driven by activity creation and resume.
     */
    private val appStatusListener = object : OnAppStatusListener {
        override fun onForeGround(activity: Activity, isFirstForeGround: Boolean) = Unit

        override fun onForeGroundResume(activity: Activity, isFirstForeGround: Boolean) = Unit

        // Order matters: the shown state resets so the next foreground can show again,
        // consumeRequest(null) drops any pending request and voids its timeout, the schedule token
        // voids delayed shows, and the store is emptied so old records are never replayed.
        override fun onBackGround() {
            resetShownState()
            consumeRequest(null)
            bumpScheduleToken()
            pendingStore.clear()
            currentUri = null
            dismissOnBackground()
        }
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Before initialize(), the activity and its deeplink data are only recorded;
            // replayPendingAutoShow acts on them later.
            if (!initialized) {
                pendingStore.recordPreInitDeeplink(activity)
                pendingStore.recordPreInitCreated(activity)
                return
            }
            // The activity is recorded and still processed now; the record lets replayPreSettings
            // run the exact-page check on it again once settings arrive.
            if (!settingsReady) {
                pendingStore.recordSettingsCreated(activity)
            }
            autoShowForActivity(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            if (!initialized) {
                pendingStore.recordPreInitResumed(activity)
                return
            }
            if (!settingsReady) {
                pendingStore.recordSettingsResumed(activity)
            }
            // Resume is the trigger for Fuzzy requests, which need an activity other than the
            // deeplink landing page.
            showFuzzyOnActivity(activity)
        }

        // Removing paused activities keeps a later replay from showing on a page that is no longer
        // in front.
        override fun onActivityPaused(activity: Activity) {
            pendingStore.removeResumedActivity(activity)
            pendingStore.removeSettingsResumedActivity(activity)
        }

        // Every record of the activity is dropped so no replay targets it, and tips shown on it
        // are dismissed.
        override fun onActivityDestroyed(activity: Activity) {
            pendingStore.removeCreatedActivity(activity)
            pendingStore.removeResumedActivity(activity)
            pendingStore.removeSettingsCreatedActivity(activity)
            pendingStore.removeSettingsResumedActivity(activity)
            shownActivities.remove(activity)
            if (shownActivityRef?.get() == activity) {
                dismiss("activity_destroyed")
            }
        }

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityStopped(activity: Activity) = Unit
    }

    /**
     * Only snapshots whose activity class is listed in deeplinkActivityNames produce a request; it
     * is armed but not shown, and the later replay of created activities checks it against each
     * page.
     */
    private fun replayPreInitDeeplink(snapshot: PreInitDeeplinkSnapshot) {
        val config = getInitConfig() ?: return
        if (!isActivityNameAllowed(snapshot.activityClassName, config)) return
        currentUri = snapshot.dataUri
        val reason = buildSnapshotRequest(snapshot, config) ?: return
        armExactPageTimeout(reason)
    }

    /**
     * The pending request is checked against this new activity before a new request is built, so a
     * page that satisfies an earlier ExactPage request is matched before this activity's own
     * request replaces it.
     */
    private fun autoShowForActivity(activity: Activity) {
        checkExactPageRequest(activity, pendingRequest)

        val config = getInitConfig()
        if (!isActivityAllowed(activity, config)) return
        // The inner-jump skip only applies when the feature is enabled; a true
        // deep_link_from_inner extra means the page was opened from inside the app.
        if (config?.enabled == true) {
            val fromInner = getBundleBoolean(activity.intent.extras, "deep_link_from_inner")
            if (fromInner == true) {
                LoggerUtils.logInfo("[event=skip] reason=inner_jump")
                return
            }
        }
        val uri = activity.intent?.data
        // Set even when the intent has no data, so a previous URI does not leak into later block
        // checks.
        currentUri = uri
        val reason = buildAutoShowRequest(activity, config, uri) ?: return
        showRequest(reason, activity)
    }

    /**
     * Arming replaces any pending request; an ExactPage request is then checked at once because
     * the given activity may already be one of its valid pages.
     */
    private fun showRequest(request: AutoShowRequest, activity: Activity?) {
        armExactPageTimeout(request)
        if (activity != null && request.mode is AutoShowMode.ExactPage) {
            checkExactPageRequest(activity, request)
        }
    }

    /**
     * Any exception from reading the bundle, and a value of another type, both come back as null.
     */
    private fun getBundleString(bundle: Bundle?, key: String): String? {
        if (bundle == null) return null
        return runCatching { bundle.get(key) as? String }.getOrNull()
    }

    private fun getBundleBoolean(bundle: Bundle?, key: String): Boolean? {
        if (bundle == null) return null
        return runCatching { bundle.get(key) as? Boolean }.getOrNull()
    }

    /**
     * The schema is replayed first so its request is pending before created activities are
     * checked; resumed activities come last for Fuzzy requests.
     */
    private fun replayPreSettings() {
        if (!pendingStore.hasPendingSettings()) return
        val records = pendingStore.takeActivityRecords()
        LoggerUtils.logInfo(
            "[event=pre_settings_replay] createdCount=${records.createdActivities.size} " +
                "resumedCount=${records.resumedActivities.size} " +
                "hasInternalSchema=${pendingStore.hasPendingSchema()}"
        )
        replayPendingSchema()
        records.createdActivities.forEach { activity ->
            checkExactPageRequest(activity, pendingRequest)
        }
        records.resumedActivities.forEach { activity ->
            showFuzzyOnActivity(activity)
        }
    }

    private fun replayPendingSchema() {
        val schema = pendingStore.consumePendingSchema() ?: return
        handleSchemaRequest(schema)
    }

    /**
     * Each replayed snapshot arms a request and replaces the previous one, so the last valid
     * snapshot, and then a pending schema, decides what is pending when the created and resumed
     * activities are checked.
     */
    private fun replayPendingAutoShow() {
        if (!pendingStore.hasPreInitRecords()) return
        val records = pendingStore.takePreInitRecords()
        LoggerUtils.logInfo(
            "[event=pre_init_replay] deeplinkCount=${records.snapshots.size} " +
                "createdCount=${records.createdActivities.size} " +
                "resumedCount=${records.resumedActivities.size} " +
                "hasInternalSchema=${pendingStore.hasPendingSchema()}"
        )
        // When settings are still missing, the records are copied into the settings-time lists so
        // replayPreSettings will check them again.
        if (!settingsReady) {
            records.createdActivities.forEach { pendingStore.recordSettingsCreated(it) }
            records.resumedActivities.forEach { pendingStore.recordSettingsResumed(it) }
        }
        records.snapshots.forEach { snapshot ->
            replayPreInitDeeplink(snapshot)
        }
        replayPendingSchema()
        records.createdActivities.forEach { activity ->
            checkExactPageRequest(activity, pendingRequest)
        }
        records.resumedActivities.forEach { activity ->
            showFuzzyOnActivity(activity)
        }
    }

    /**
     * A request that is not ExactPage is ignored here; an expired one is consumed, while a page
     * that is not among the valid pages leaves the request pending for the next activity.
     */
    private fun checkExactPageRequest(activity: Activity, request: AutoShowRequest?) {
        if (request == null) return
        val exactPageMode = request.mode as? AutoShowMode.ExactPage ?: return
        // The overall maxDelayMs limit is checked first, then the waitingTimeMs of the matching
        // page config; failing either consumes the request.
        if (request.isExpired(exactPageMode.maxDelayMs)) {
            LoggerUtils.logInfo(
                "[event=skip] reason=exact_page_timeout " +
                    "activity=${activity.javaClass.simpleName} enterFrom=${request.candidate.enterFrom}"
            )
            consumeRequest(request)
            return
        }
        val pageConfig = exactPageMode.findPageConfig(activity) ?: return
        if (request.isExpired(pageConfig.waitingTimeMs)) {
            LoggerUtils.logInfo(
                "[event=skip] reason=exact_page_timeout " +
                    "activity=${activity.javaClass.simpleName} enterFrom=${request.candidate.enterFrom}"
            )
            consumeRequest(request)
            return
        }
        val config = getInitConfig() ?: return
        scheduleAutoShow(activity, request, config)
    }

    /**
     * Fuzzy requests skip any activity listed in deeplinkActivityNames, so the tips go on the
     * first other resumed activity; the request stays pending until shown.
     */
    private fun showFuzzyOnActivity(activity: Activity) {
        val config = getInitConfig() ?: return
        val request = pendingRequest ?: return
        if (request.mode !is AutoShowMode.Fuzzy) return
        if (isActivityAllowed(activity, config)) return
        scheduleAutoShow(activity, request, config)
    }

    /**
     * Returns false when blocked; a blocked request is consumed only if handleBlockReason agrees,
     * otherwise it stays pending for another activity.
     */
    private fun scheduleAutoShow(
        activity: Activity,
        request: AutoShowRequest,
        config: UGDyBackTipsInitConfig
    ): Boolean {
        val reason = checkBlockReason(activity, request.candidate.enterFrom, config)
        if (reason != null) {
            logBlockReason(activity, reason)
            if (handleBlockReason(config, reason, activity, request.candidate.enterFrom)) {
                consumeRequest(request)
            }
            return false
        }
        return showCandidateDelayed(
            activity = activity,
            candidate = request.candidate,
            delayMs = config.delayMs,
            canShow = {
                pendingRequest?.id == request.id
            },
            onShown = {
                consumeRequest(request)
            }
        )
    }

    private fun isActivityAllowed(activity: Activity, config: UGDyBackTipsInitConfig?): Boolean {
        return isActivityNameAllowed(activity.javaClass.name, config)
    }

    /**
     * A null config or a null name list both mean not allowed.
     */
    private fun isActivityNameAllowed(activityName: String, config: UGDyBackTipsInitConfig?): Boolean {
        return config?.deeplinkActivityNames?.contains(activityName) == true
    }

    /**
     * The order sets which reason is reported: dead activity or already consumed, then a blocked
     * or deeplink-landing name, then interceptPredicate returning true, then uriInterceptPredicate
     * returning false; a null predicate never blocks.
     */
    private fun checkBlockReason(activity: Activity, enterFrom: String, config: UGDyBackTipsInitConfig): BlockReason? {
        checkActivityBlock(activity)?.let { return it }
        val activityName = activity.javaClass.name
        if (activityName in config.blockedActivityNames ||
            config.deeplinkActivityNames?.contains(activityName) == true
        ) return BlockReason.INTERCEPT_ACTIVITY_NAME
        if (config.interceptPredicate?.invoke(activity) == true) return BlockReason.INTERCEPT_ACTIVITY_RULE
        if (config.uriInterceptPredicate?.invoke(activity, enterFrom, currentUri) == false) return BlockReason.BIZ_RULE
        return null
    }

    /**
     * With a zero or negative delay the show happens now and its result is returned; otherwise
     * true only means scheduled.
     */
    private fun showCandidateDelayed(
        activity: Activity,
        candidate: ShowCandidate,
        delayMs: Long,
        canShow: (() -> Boolean)?,
        onShown: (() -> Unit)?
    ): Boolean {
        if (canShow != null && !canShow()) return false
        if (delayMs <= 0L) {
            return showBackTips(activity, candidate).also { success ->
                if (success) onShown?.invoke()
            }
        }
        // Incrementing the token voids any earlier delayed show; for example, two schedules with
        // delayMs 500 posted 100 ms apart leave only the second one able to fire.
        val token = ++scheduleToken
        val ref = WeakReference(activity)
        mainHandler.postDelayed({ onShowDelayed(ref, candidate, token, canShow, onShown) }, delayMs)
        return true
    }

    /**
     * The weak reference keeps the posted callback from holding the activity; if it was collected,
     * nothing happens.
     */
    private fun onShowDelayed(
        activityRef: WeakReference<Activity>,
        candidate: ShowCandidate,
        token: Int,
        canShow: (() -> Boolean)?,
        onShown: (() -> Unit)?
    ) {
        val activity = activityRef.get() ?: return
        showCandidateIfCurrent(activity, candidate, token, canShow, onShown)
    }

    /**
     * Everything is checked again at fire time because the state may have changed during the
     * delay: a newer schedule, a consumed request, a finished activity or tips already shown.
     */
    private fun showCandidateIfCurrent(
        activity: Activity,
        candidate: ShowCandidate,
        token: Int,
        canShow: (() -> Boolean)?,
        onShown: (() -> Unit)?
    ) {
        if (token != scheduleToken) return
        if (canShow != null && !canShow()) return
        if (!canShowCandidate(activity, candidate)) return
        showBackTips(activity, candidate).also { success ->
            if (success) onShown?.invoke()
        }
    }

    private fun canShowCandidate(activity: Activity, candidate: ShowCandidate): Boolean {
        val config = getInitConfig() ?: return false
        return checkBlockReason(activity, candidate.enterFrom, config) == null
    }

    /**
     * The show result is dropped here, since the caller already returned.
     */
    private fun showCandidateOnMain(activity: Activity, candidate: ShowCandidate) {
        showBackTips(activity, candidate)
    }

    /**
     * Off the main thread this reports true before anything is shown and the real result is
     * discarded.
     */
    private fun showBackTips(activity: Activity, candidate: ShowCandidate): Boolean {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { showCandidateOnMain(activity, candidate) }
            return true
        }
        if (!ensureBackTipsManagerInitialized()) return false
        // Bumping the dismiss token voids auto-dismiss timers from an earlier show before this
        // show arms its own.
        bumpDismissToken()
        val view = BackTipsManager.createBackTipsView(
            activity,
            candidate.target.toBackToWhere(),
            true
        )
        BackTipsManager.showBackTipsView(activity, view)
        shownActivities.add(activity)
        // From here on checkActivityBlock reports ALREADY_CONSUMED for every activity until
        // onBackGround.
        foregroundConsumed = true
        shownActivityRef = WeakReference(activity)
        shownCandidate = candidate
        shownViewRef = WeakReference(view)
        scheduleDismissTimeout(activity, candidate)
        LoggerUtils.logInfo(
            "[event=show] success activity=${activity.javaClass.simpleName} " +
                "enterFrom=${candidate.enterFrom}"
        )
        return true
    }

    /**
     * Calls BackTipsManager.init on every show and always returns true; the app id is empty when
     * the SDK config or its init data is missing.
     */
    private fun ensureBackTipsManagerInitialized(): Boolean {
        BackTipsManager.init(object : IHostAbility {
            override fun getAppId(): String {
                return UGSdkManager.getConfig()?.ugConfigInitData?.appId ?: ""
            }

            override fun onEvent(name: String, params: JSONObject) {
                UGSdkManager.onEvent(name, params)
            }
        })

        return true
    }

    private fun resolveTarget(enterFrom: String): UGDyBackTipsTarget? {
        return UGDyBackTipsTarget.parse(enterFrom)
    }

    /**
     * Looks up the module config keyed by its class; a missing SDK config, map or entry, or an
     * entry of another type, all yield null.
     */
    private fun getInitConfig(): UGDyBackTipsInitConfig? {
        val sdkConfig = UGSdkManager.getConfig() ?: return null
        return sdkConfig.modulesInitConfig?.get(UGDyBackTipsInitConfig::class.java) as? UGDyBackTipsInitConfig
    }

    /**
     * A negative delay turns auto-dismiss off; zero posts the dismiss for the next loop turn.
     */
    private fun scheduleDismissTimeout(activity: Activity, candidate: ShowCandidate) {
        val delayMs = getDismissDelay()
        if (delayMs < 0L) return
        val token = ++dismissToken
        val ref = WeakReference(activity)
        mainHandler.postDelayed({ onDismissTimeout(token, ref, candidate) }, delayMs)
    }

    /**
     * Ignored when a newer show or dismiss bumped the token, the activity was collected, or the
     * tips now on screen belong to another activity (by identity) or another candidate (by
     * equality).
     */
    private fun onDismissTimeout(token: Int, activityRef: WeakReference<Activity>, candidate: ShowCandidate) {
        if (token != dismissToken) return
        val activity = activityRef.get() ?: return
        if (shownActivityRef?.get() !== activity) return
        if (shownCandidate != candidate) return
        dismiss("auto_dismiss")
    }

    /**
     * -1 when the config or its provider is missing, which scheduleDismissTimeout treats as no
     * auto-dismiss.
     */
    private fun getDismissDelay(): Long {
        return getInitConfig()?.autoDismissDelayMs?.invoke() ?: -1L
    }

    /**
     * Defaults to true, so without a config the tips are removed on background.
     */
    private fun isBackgroundDismissEnabled(): Boolean {
        return getInitConfig()?.enableAutoRemoveOnBackground?.invoke() ?: true
    }

    private fun bumpDismissToken() {
        dismissToken++
    }

    private fun bumpScheduleToken() {
        scheduleToken++
    }

    private fun resetShownState() {
        foregroundConsumed = false
        shownActivities.clear()
    }

    private fun dismissOnBackground() {
        if (!isBackgroundDismissEnabled()) return
        dismissIfShown("app_background")
    }

    private fun dismissIfShown(reason: String) {
        if (shownViewRef == null) return
        dismiss(reason)
    }

    /**
     * Both tokens are bumped so pending delayed shows and auto-dismiss timers cannot fire after
     * this; the state is cleared before removal, and the view is removed only while it is still
     * attached.
     */
    private fun dismiss(reason: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { dismissFromMain(reason) }
            return
        }
        bumpScheduleToken()
        bumpDismissToken()
        val activity = shownActivityRef?.get()
        val enterFrom = shownCandidate?.enterFrom
        val target = shownViewRef?.get()
        shownActivityRef = null
        shownCandidate = null
        shownViewRef = null
        if (activity != null && target != null && target.parent != null) {
            BackTipsManager.dismissBackTipsView(activity, target, reason)
        }
        LoggerUtils.logInfo(
            "[event=dismiss] reason=$reason activity=${activity?.javaClass?.simpleName} enterFrom=$enterFrom"
        )
    }

    /**
     * A null argument drops whatever is pending; a given request clears state only if it is still
     * the pending one by id, so a stale callback cannot remove a newer request.
     */
    private fun consumeRequest(request: AutoShowRequest?) {
        if (request != null && pendingRequest?.id != request.id) return
        // Bumping the token voids the exact-page timeout armed for the removed request.
        autoShowToken++
        pendingRequest = null
    }

    /**
     * The new request replaces the pending one and the token bump voids the previous timeout; only
     * ExactPage gets a timer, so a Fuzzy request lasts until shown, consumed or replaced.
     */
    private fun armExactPageTimeout(request: AutoShowRequest) {
        pendingRequest = request
        val token = ++autoShowToken
        val mode = request.mode
        if (mode is AutoShowMode.ExactPage) {
            mainHandler.postDelayed({ onAutoShowTimeout(token, request) }, mode.maxDelayMs)
        }
    }

    /**
     * Both the token and the id must still match, so a timer for a replaced or already consumed
     * request does nothing.
     */
    private fun onAutoShowTimeout(token: Int, request: AutoShowRequest) {
        if (token != autoShowToken) return
        if (pendingRequest?.id != request.id) return
        LoggerUtils.logInfo(
            "[event=auto_request_timeout] " +
                "mode=exact_page enterFrom=${request.candidate.enterFrom}"
        )
        consumeRequest(request)
    }

    /**
     * enterFrom comes from the route's enter_from parameter, else the host's activityNameProvider,
     * else an empty string; a dead or already-served activity yields no request.
     */
    private fun buildAutoShowRequest(
        activity: Activity,
        config: UGDyBackTipsInitConfig?,
        uri: Uri?
    ): AutoShowRequest? {
        if (config == null) return null
        if (!isActivityAllowed(activity, config)) return null
        val routeContext = buildRouteContext(activity, uri)
        val enterFrom = resolveEnterFrom(activity, config, routeContext)
        checkActivityBlock(activity)?.let { reason ->
            logBlockReason(activity, reason)
            return null
        }
        return createAutoShowRequest(
            config = config,
            routeContext = routeContext,
            enterFrom = enterFrom,
            activityName = activity.javaClass.simpleName,
            createUptimeMs = SystemClock.uptimeMillis()
        )
    }

    private fun logBlockReason(activity: Activity, reason: BlockReason) {
        LoggerUtils.logInfo(
            "[event=skip] reason=${reason.logValue} activity=${activity.javaClass.simpleName}"
        )
    }

    /**
     * Returns true to consume the request only if nothing was consumed yet, the reason maps to an
     * auto-intercept reason and the host predicate returns true; that also marks the session
     * consumed, so no tips show until background.
     */
    private fun handleBlockReason(
        config: UGDyBackTipsInitConfig,
        reason: BlockReason,
        activity: Activity,
        enterFrom: String
    ): Boolean {
        if (foregroundConsumed) return false
        val autoReason = reason.toAutoInterceptReason() ?: return false
        val shouldConsume = config.autoInterceptPredicate?.invoke(activity, enterFrom, autoReason) ?: false
        if (!shouldConsume) return false
        foregroundConsumed = true
        LoggerUtils.logInfo(
            "[event=consume_foreground] reason=${reason.logValue} activity=${activity.javaClass.simpleName} " +
                "enterFrom=$enterFrom"
        )
        return true
    }

    /**
     * Four route sources: intent extras, intent data, the parsed deeplink extra, and the URI
     * passed in.
     */
    private fun buildRouteContext(activity: Activity, schemaUri: Uri?): RouteContext {
        val intent = activity.intent
        val bundle = intent?.extras
        return RouteContext(
            bundle,
            intent?.data,
            parseUri(getBundleString(bundle, "deeplink")),
            schemaUri
        )
    }

    private fun resolveEnterFrom(
        activity: Activity,
        config: UGDyBackTipsInitConfig,
        routeContext: RouteContext
    ): String {
        return routeContext.getParam("enter_from")
            ?: config.activityNameProvider?.invoke(activity)
            ?: ""
    }

    /**
     * A finishing or destroyed activity is reported before any consumption check.
     */
    private fun checkActivityBlock(activity: Activity): BlockReason? {
        if (!isActivityAlive(activity)) return BlockReason.ACTIVITY_NOT_AVAILABLE
        return if (foregroundConsumed || activity in shownActivities) {
            BlockReason.ALREADY_CONSUMED
        } else {
            null
        }
    }

    /**
     * The snapshot's own creation time is passed on, so expiry counts from when the activity was
     * created, not from replay.
     */
    private fun buildSnapshotRequest(
        snapshot: PreInitDeeplinkSnapshot,
        config: UGDyBackTipsInitConfig
    ): AutoShowRequest? {
        val routeContext = snapshot.toRouteContext()
        val enterFrom = routeContext.getParam("enter_from").orEmpty()
        if (foregroundConsumed) {
            LoggerUtils.logInfo(
                "[event=skip] reason=${BlockReason.ALREADY_CONSUMED.logValue} activity=${snapshot.activitySimpleName}"
            )
            return null
        }
        return createAutoShowRequest(
            config = config,
            routeContext = routeContext,
            enterFrom = enterFrom,
            activityName = snapshot.activitySimpleName,
            createUptimeMs = snapshot.createUptimeMs
        )
    }

    /**
     * Returns null at the first failing gate: auto-add disabled, route not asking for tips, no
     * target for enterFrom, host rejecting the deeplink, or the matching schema config with auto
     * off.
     */
    private fun createAutoShowRequest(
        config: UGDyBackTipsInitConfig,
        routeContext: RouteContext,
        enterFrom: String,
        activityName: String,
        createUptimeMs: Long
    ): AutoShowRequest? {
        if (!config.enableAutoAddByEnterFrom()) {
            LoggerUtils.logInfo("[event=skip] reason=auto_add_disabled activity=$activityName")
            return null
        }
        if (!routeContext.shouldShowBackTips) return null
        val candidate = createCandidate(enterFrom)
        if (candidate == null) {
            LoggerUtils.logInfo(
                "[event=skip] reason=invalid_enter_from activity=$activityName " +
                    "enterFrom=$enterFrom"
            )
            return null
        }
        LoggerUtils.logInfo(
            "[event=auto_request_matched] activity=$activityName enterFrom=$enterFrom " +
                "schema=${routeContext.hostDeeplinkUri}"
        )
        // The host predicate is asked only when a deeplink URI exists; only an explicit false
        // rejects, so a null predicate lets the request through.
        if (routeContext.hostDeeplinkUri?.let { config.enterFromUriPredicate?.invoke(enterFrom, it) } == false) {
            LoggerUtils.logInfo(
                "[event=skip] reason=host_reject_auto_request " +
                    "activity=$activityName enterFrom=$enterFrom"
            )
            return null
        }
        val schemaConfig = findSchemaConfig(routeContext)
        if (!schemaConfig.getAuto()) {
            LoggerUtils.logInfo(
                "[event=skip] reason=schema_auto_false " +
                    "activity=$activityName enterFrom=$enterFrom"
            )
            return null
        }
        // The id is taken only after every gate passed, so rejected routes use no ids.
        val requestId = ++requestSeq
        // Non-empty valid pages give ExactPage, restricted to those pages and bound by timeouts;
        // an empty list gives Fuzzy, shown on the next non-landing activity.
        val mode = if (schemaConfig.getValidPages().isNotEmpty()) {
            AutoShowMode.ExactPage(schemaConfig.getValidPages())
        } else {
            AutoShowMode.Fuzzy
        }
        LoggerUtils.logInfo(
            "[event=auto_request] mode=${mode.logValue} activity=$activityName enterFrom=$enterFrom"
        )
        return AutoShowRequest(requestId, candidate, mode, createUptimeMs)
    }

    /**
     * The first config whose rule matches wins, so list order matters; with no match the fallback
     * built from DyBackTipsSchemaRule.empty, true and an empty list is used.
     */
    private fun findSchemaConfig(context: RouteContext): DyBackTipsSchemaConfig {
        return UGDyBackTipsSettingsHelper.getConfig().schemaConfigs.firstOrNull {
            it.getRule().matches(context)
        } ?: DyBackTipsSchemaConfig(DyBackTipsSchemaRule.empty, true, emptyList())
    }

    /**
     * No candidate when enterFrom does not parse into a target.
     */
    private fun createCandidate(enterFrom: String): ShowCandidate? {
        return resolveTarget(enterFrom)?.let { ShowCandidate(enterFrom, it) }
    }

    private fun isActivityAlive(activity: Activity): Boolean {
        return !(activity.isFinishing || activity.isDestroyed)
    }

    /**
     * Null, empty and blank strings, and any parse failure, all yield null.
     */
    private fun parseUri(schema: String?): Uri? {
        if (schema.isNullOrBlank()) return null
        return runCatching { Uri.parse(schema) }.getOrNull()
    }
}
