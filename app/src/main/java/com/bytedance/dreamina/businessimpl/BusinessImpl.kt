/*
 * Bridges the app to the commerce SDK (`Commerce` and `BusinessManager.instance`) and republishes
 * SDK state for observers. `reset` sets up the SDK once and registers listeners for VIP state,
 * credits, benefits, user info and pay strategy. Those listeners copy each change into LiveData
 * fields and forward some of them as Lynx events. Login changes, the Lynx purchase and
 * subscription events, and returns to the foreground after ten minutes each trigger a fresh pull
 * of SDK data. `hasBenefit`, `getBenefitName` and `calculateCreditCost` read those LiveData
 * caches, so they give empty or zero answers until `reset` has run and the first values have been
 * posted. Most query methods log their caller and delegate to the SDK, the credit-cost methods
 * compute totals from pay strategies, and the `showVipReminder*` methods open commerce deep links.
 */
package com.bytedance.dreamina.businessimpl

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.CreditConsumeResult
import com.bytedance.dreamina.businessapi.model.QueryFeatureCredit
import com.bytedance.dreamina.businessapi.model.StartupResponse
import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.dreamina.businessapi.model.VipReminderParams
import com.bytedance.dreamina.businessapi.utils.BusinessAttributionDiagnostics
import com.bytedance.dreamina.businessimpl.core.platform.ClientBizViewAbilityImpl
import com.bytedance.dreamina.businessimpl.core.platform.CommerceConfigImpl
import com.bytedance.dreamina.businessimpl.core.platform.CommercePagePlatform
import com.bytedance.dreamina.businessimpl.core.platform.KMPInfraDependencyImpl
import com.bytedance.dreamina.businessimpl.util.BusinessReportHelper
import com.bytedance.dreamina.businessimpl.util.BusinessUtils
import com.bytedance.dreamina.businessimpl.util.StartupConfigUtil
import com.bytedance.dreamina.businessimpl.util.calculateCreditsToUse
import com.bytedance.dreamina.businessimpl.widget.CreditBottomGuideDialog
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.utils.lynx.LynxEventData
import com.bytedance.dreamina.utils.lynx.MultiLynxEventFlow
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.BusinessMarkUtil
import com.lemon.clipmonetize.biz.pay_strategy.BenefitUnitPrice
import com.lemon.lv.clipmonetize.benefit_resource.BenefitRefreshReason
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceKey
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourcePresentation
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceRefreshResult
import com.lemon.lv.clipmonetize.data.AssetType
import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.data.CreditDetailAmount
import com.lemon.lv.clipmonetize.data.PayStrategy
import com.lemon.lv.clipmonetize.data.ReceiveCredits
import com.lemon.lv.clipmonetize.data.UserBenefitData
import com.lemon.lv.clipmonetize.data.UserDetailInfo
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.strategy.DataSource
import com.lemon.lv.clipmonetize.strategy.PayStrategyUpdateListener
import com.lemon.lv.clipmonetize.user.OnBenefitsChangedListener
import com.lemon.lv.clipmonetize.user.OnCreditsChangedListener
import com.lemon.lv.clipmonetize.user.OnUserLiteInfoGetListener
import com.lemon.lv.clipmonetize.user.VipStateChangeListener
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.openSchema
import com.mimenix.core.utils.IncrementalLiveData
import com.mimenix.infrastructure.util.LifecycleManager
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject
import kotlin.jvm.functions.Function0

/**
 * Holds its own initialization flag, so the SDK wiring and listener registration in `reset` happen
 * once per instance.
 */
class BusinessImpl : BusinessApi {

    // 上次前台刷新的时间
    private var lastForegroundTime = 0L

    /**
     * Written on the first `reset` call and read at the start of every later one, so a repeated
     * call returns before anything is registered a second time.
     */
    @Volatile
    private var initialized = false
    /**
     * Supplies benefit-resource keys and presentations for `getResourceKeysLiveData`,
     * `getPresentation(s)` and `refreshBenefitResources`; its `init` runs inside `reset`.
     */
    private var benefitResourcePlatform: BenefitResourcePlatformAdapter = BenefitResourcePlatformAdapter()

    override fun reset() {
        // Only the first call does any work, so repeated calls cannot add the listeners or the
        // foreground subscription twice.
        if (initialized) {
            return
        }

        initialized = true

        BLog.info(TAG, "[init] ${hashCode()}")

        // 初始化
        Commerce.init(CommerceConfigImpl(), KMPInfraDependencyImpl())
        // `Commerce.init` runs before these service calls because they go through services reached
        // from `Commerce`.
        Commerce.commercePageService.setPlatform(CommercePagePlatform())
        Commerce.clientBizService.setViewAbility(ClientBizViewAbilityImpl)
        Commerce.paymentService.init(null)
        Commerce.creditsCollectionService.reset()
        Commerce.pippitResourcePositionService.reset()

        // 全局刷新
        CommerceSdkLifecycleInitializer.init()

        // 权益刷新
        benefitResourcePlatform.init()

        // 监听会员状态变化
        BusinessManager.instance.addVipStateListener(vipStateChangeListener)
        // 监听积分变化
        BusinessManager.instance.addCreditsListener(creditsChangeListener)
        // 监听会员权益变化
        BusinessManager.instance.addBenefitsListener(benefitsChangedListener)
        // 监听用户信息
        BusinessManager.instance.addUserLiteInfoListener(userLiteInfoGetListener)
        // 监听付费策略
        BusinessManager.instance.addPayStrategyListener(payStrategyUpdateListener)

        // 监听登录态
        accountService.addAccountUpdateListener(accountUpdateListener)

        // 监听多 Lynx 事件
        lynxEventFlow.collect(GlobalScope, multiLynxCollector)

        // 初始化用户权益
        loadData(caller = "BusinessImpl-init", recover = true, enterFrom = "initialize")

        // 更新启动配置
        StartupConfigUtil.fetchStartUpConfigAndCache("init")

        // `fetchUserLiteInfo` is a suspend function, so it is launched on `GlobalScope`; `reset`
        // goes on to `startSync` without waiting for it.
        GlobalScope.launch {
            // 拉取用户信息
            fetchUserLiteInfo("BusinessImpl-init", "initialize")
        }

        // 更新用户权益
        startSync("BusinessImpl-init", "initialize")

        // 监听前后台变化
        LifecycleManager.foregroundSubject.subscribe { foreground ->
            if (foreground) {
                // Example with the ten-minute window: the first foreground at 5,000,000 ms only
                // records the time, because `lastForegroundTime` is 0. A return at 5,300,000 ms is
                // 300,000 ms later, so nothing happens and the stored time is left alone. A return
                // at 5,700,000 ms is 700,000 ms later, so it refreshes and records. While uptime
                // is under 600,000 ms the first check fails, so nothing is recorded until then.
                val nowTime = SystemClock.elapsedRealtime()
                // 距上次刷新超过 10 分钟时刷新付费策略，首次只记录时间
                if (nowTime - lastForegroundTime > 10 * 60 * 1000L) {
                    // A zero value marks the first foreground after `reset`; that one only starts
                    // the clock, since `reset` has just loaded everything.
                    if (lastForegroundTime > 0L) {
                        updatePayStrategy(caller = "BusinessImpl-foreground", enterFrom = "foreground")
                    }
                    // The time is updated only when the window has passed, so frequent foregrounds
                    // within ten minutes do not push the next refresh further back.
                    lastForegroundTime = nowTime
                }
            }
        }
    }

    // 监听会员状态变化
    private val vipStateChangeListener: VipStateChangeListener = object : VipStateChangeListener {

        // Sends the new state three ways: to `vipStateLiveData`, to Lynx pages as `vip_state`, and
        // into a startup-config refresh. The config is cleared and then fetched again with this
        // caller name.
        override fun onVipStateChanged(previous: VipState, now: VipState) {
            BLog.info(TAG, "[vipStateChangeListener] now:$now")

            // 下发自定义 Event
            vipStateLiveData.postValue(now)

            // 下发
            LynxMsgCenter.sendEvent(
                "commerceVipStatusUpdate",
                "",
                LynxBridgeManager.wrapNativeResponse(JSONObject().put("vip_state", now.label())),
                callback = { }
            )

            // 清空缓存
            StartupConfigUtil.clearCache()
            // 更新本地配置
            StartupConfigUtil.fetchStartUpConfigAndCache("vipStateChangeListener")
        }
    }

    // 监听积分变化
    private val creditsChangeListener: OnCreditsChangedListener = object : OnCreditsChangedListener {

        // Posts the new credit count to `creditsLiveData` and sends the same number to Lynx pages
        // under the key `credits`.
        override fun onChange(count: Long) {
            BLog.info(TAG, "[creditsChangeListener] count:$count")

            // 下发自定义 Event
            creditsLiveData.postValue(count)

            // 下发
            LynxMsgCenter.sendEvent(
                "commerceUserCreditsUpdate",
                "",
                LynxBridgeManager.wrapNativeResponse(JSONObject().put("credits", count)),
                callback = { }
            )
        }
    }

    // 监听会员权益变化
    private val benefitsChangedListener: OnBenefitsChangedListener = object : OnBenefitsChangedListener {

        // A benefits change carries no payload. Observers get `true` on every change, so the value
        // works as a signal, not as a state.
        override fun onChange() {
            BLog.info(TAG, "[benefitsChangedListener]")

            // 下发自定义 Event
            benefitsChangedLiveData.postValue(true)

            // Recounts the limit-free quota of the common AI feature on each benefits change,
            // because that quota is part of the benefits just changed.
            featureLimitFreeLiveData.postValue(getFeatureLimitFreeCount())

            // 下发
            LynxMsgCenter.sendEvent(
                "userBenefitChange",
                "",
                null,
                callback = { }
            )
        }
    }

    // 监听用户信息变化
    private val userLiteInfoGetListener = object : OnUserLiteInfoGetListener {

        // Keeps `vipStateLiveData` in step from a second source: the state is derived from the
        // lite info's VIP flag and level. When `info.vip` is null only the info itself is posted.
        override fun onUserLiteInfoGet(info: UserLiteInfo) {
            BLog.info(TAG, "[userLiteInfoGetListener] info:$info")

            // 下发自定义 Event
            userLiteInfoLiveData.postValue(info)
            // 同步状态
            info.vip?.let { vip ->
                vipStateLiveData.postValue(with(BusinessUtils) { VipState.resolveVipState(vip.flag, vip.level) })
            }
        }
    }

    /**
     * Posts which `DataSource` supplied the latest pay strategies. `calculateCreditCost` and
     * `calculateFeatureCredit` return 0 until a value has arrived here.
     */
    private val payStrategyUpdateListener = object : PayStrategyUpdateListener {

        override fun onPayStrategyUpdated(source: DataSource) {
            BLog.info(TAG, "[payStrategyUpdateListener] source:$source")

            // 下发自定义 Event
            payStrategyLiveData.postValue(source)
        }
    }

    /**
     * Resolved once at construction through `Broker`, before `reset` registers
     * `accountUpdateListener` on it.
     */
    private val accountService: IAccountService =
        Broker.get().with(IAccountService::class.java).first() as IAccountService
    private val accountUpdateListener = object : AccountUpdateListener {

        // On login it re-enters the business with `recover = false` and syncs. On logout it resets
        // SDK user state, refetches lite info in the background and syncs. Both paths end by
        // clearing and refetching the startup config, as the VIP listener does.
        override fun onLoginStatusUpdate(ucEnterFrom: String) {
            if (accountService.isLoggedIn) {
                loadData(caller = "BusinessImpl-login", recover = false, enterFrom = "user_login")
                startSync("BusinessImpl-login", "user_login")
            } else {
                BusinessManager.instance.refreshUserState()
                GlobalScope.launch {
                    fetchUserLiteInfo("BusinessImpl-logout", "user_logout")
                }
                startSync("BusinessImpl-logout", "user_logout")
            }

            // 清空缓存
            StartupConfigUtil.clearCache()
            // 更新本地配置
            StartupConfigUtil.fetchStartUpConfigAndCache("accountUpdateListener")
        }
    }
    /**
     * Handles events from Lynx pages. A purchase only resyncs user data, while a subscribe or
     * cancel also refetches lite info, since the VIP state may have changed. Any other event name
     * is ignored.
     */
    private val multiLynxCollector = object : FlowCollector<LynxEventData> {

        override suspend fun emit(value: LynxEventData) {
            when (value.eventName) {
                "goodsPurchaseSuccess" -> {
                    startSync("BusinessImpl-${value.eventName}", "goods_purchase_success")
                }

                "vipSubscribeSuccess",
                "cancelAutoSubscribe",
                -> {
                    GlobalScope.launch {
                        fetchUserLiteInfo("BusinessImpl-${value.eventName}", "vip_state_changed")
                    }
                    startSync("BusinessImpl-${value.eventName}", "vip_state_changed")
                }
            }
        }
    }
    /**
     * Carries exactly the three event names handled in `multiLynxCollector`; it is collected on
     * `GlobalScope` inside `reset`.
     */
    private val lynxEventFlow = MultiLynxEventFlow(
        arrayListOf(
            "goodsPurchaseSuccess",
            "vipSubscribeSuccess",
            "cancelAutoSubscribe",
        ),
    )

    companion object {

        private const val TAG = "BusinessImpl"
    }

    /**
     * These fields are filled only by the SDK listeners above, so each stays without a value until
     * its first callback after `reset`.
     */
    private val vipStateLiveData: IncrementalLiveData<VipState> = IncrementalLiveData()
    private val creditsLiveData: IncrementalLiveData<Long> = IncrementalLiveData()
    private val benefitsChangedLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val userLiteInfoLiveData: IncrementalLiveData<UserLiteInfo> = IncrementalLiveData()
    private val payStrategyLiveData: IncrementalLiveData<DataSource> = IncrementalLiveData()
    private val featureLimitFreeLiveData: IncrementalLiveData<Long> = IncrementalLiveData()

    /**
     * `recover` is true only for the call from `reset`; the login path passes false.
     */
    fun loadData(caller: String, recover: Boolean, enterFrom: String) {
        BLog.info(TAG, "[loadData] caller:${caller}, recover:${recover}")
        Commerce.enterBusiness(recover, enterFrom)
    }

    /**
     * Runs the strategy query on the IO dispatcher and returns at once, before the query finishes.
     */
    fun updatePayStrategy(caller: String, enterFrom: String) {
        BLog.info(TAG, "[updatePayStrategy] caller:${caller}, enterFrom:${enterFrom}")
        GlobalScope.launch(Dispatchers.IO) {
            BusinessManager.instance.queryStrategies(enterFrom)
        }
    }

    override fun getVipStateLiveData(): LiveData<VipState> {
        return vipStateLiveData
    }

    override fun getCreditsLiveData(): LiveData<Long> {
        return creditsLiveData
    }

    override fun getSubscriptionLiveData(): LiveData<Boolean> {
        return benefitsChangedLiveData
    }

    override fun getUserLiteInfoLiveData(): LiveData<UserLiteInfo> {
        return userLiteInfoLiveData
    }

    override fun getDataSourceLiveData(): LiveData<DataSource> {
        return payStrategyLiveData
    }

    override fun getResourceKeysLiveData(): LiveData<List<BenefitResourceKey>> {
        return benefitResourcePlatform.benefitResources
    }

    override fun getStartupResponse(): StartupResponse? {
        return StartupConfigUtil.response
    }

    override fun getPresentations(keys: List<BenefitResourceKey>): Map<BenefitResourceKey, BenefitResourcePresentation> {
        return benefitResourcePlatform.getPresentationsByKey(keys)
    }

    override suspend fun refreshBenefitResources(reason: BenefitRefreshReason): BenefitResourceRefreshResult {
        return benefitResourcePlatform.fetchRefreshResult(reason)
    }

    /**
     * True when the cached VIP state is any VIP level, or when the cached lite info has a true
     * `teams.flag`. It reads only LiveData values, so before the first callbacks it returns false.
     * An empty `caller` skips the log line.
     */
    override fun hasBenefit(caller: String): Boolean {
        val vipState = vipStateLiveData.getValue()
        val ret = vipState?.isAnyVIP() == true
                || userLiteInfoLiveData.getValue()?.teams?.flag == true
        if (caller.isNotEmpty()) {
            BLog.info(TAG, "[isVIP] caller:${caller}, ret:${ret}")
        }
        return ret
    }

    /**
     * Returns the SDK sync `Job` to callers; every call inside this class ignores it and lets the
     * sync run on its own.
     */
    override fun startSync(caller: String, enterFrom: String): Job {
        BLog.info(TAG, "[updateUserBenefits] caller:${caller}")
        return BusinessManager.instance.syncUserData(enterFrom = enterFrom)
    }

    override suspend fun fetchUserBenefit(caller: String, enterFrom: String): UserBenefitData? {
        BLog.info(TAG, "[queryUserBenefits] caller:${caller}")
        return BusinessManager.instance.queryUserBenefits(enterFrom = enterFrom)
    }

    override suspend fun receiveCredits(caller: String): ReceiveCredits? {
        BLog.info(TAG, "[receiveCredits] caller:${caller}")
        return BusinessManager.instance.fetchReceiveCredits()
    }

    /**
     * Falls back to the label of `VipState.UNKNOWN` when no state has been posted yet.
     */
    override fun getBenefitName(caller: String): String {
        val now = vipStateLiveData.getValue() ?: VipState.UNKNOWN
        val ret = now.label()
        if (caller.isNotEmpty()) {
            BLog.info(TAG, "[getVipLevel] caller:${caller}, state:$now, level:$ret")
        }
        return ret
    }

    /**
     * Returns null when the resource has no unit price. Otherwise the key is built from the
     * price's actual credits and unit.
     */
    override fun getBenefitKey(resource: BenefitResource): String? {
        return getUnitPrice(resource)?.let {
            BusinessMarkUtil.getBenefitKey(
                it.actualCredits,
                it.unit
            )
        }
    }

    /** Whether the user has any VIP benefit, as hasBenefit. */
    override fun isBenefitAvailable(source: String): Boolean = hasBenefit(source)

    /**
     * Unlike the String overload, this asks the SDK for the benefit of one resource and is true
     * whenever one is found.
     */
    fun isBenefitAvailable(resource: BenefitResource): Boolean {
        return BusinessManager.instance.getBenefitByResource(resource) != null
    }

    /**
     * Returns the limit-free quota left for the resource as a Long. `calculateCreditCost` charges
     * nothing for a feature while this is above zero.
     */
    override fun getAvailableCredits(caller: String, resource: BenefitResource): Long {
        val ret = BusinessManager.instance.getQuotaLeft(resource, AssetType.LimitFree).toLong()
        BLog.info(TAG, "[getFeatureLimitFreeCount] caller:${caller}, feature:${resource}, ret:${ret}")
        return ret
    }

    override fun getRequiredCredits(caller: String, resource: BenefitResource): Long {
        val ret = BusinessManager.instance.getLimitCredits(resource)
        BLog.info(TAG, "[getFeatureLimitFreeCredits] caller:${caller}, feature:${resource}, ret:${ret}")
        return ret
    }

    /**
     * Returns null when there is no icon info, when it does not parse as JSON, or when it parses
     * to something other than an object. In each case the cast or the parse throws inside
     * `runCatching`.
     */
    override fun getBenefitJson(caller: String, resource: BenefitResource): JsonObject? {
        val ret = BusinessMarkUtil.getBenefitIconInfo(resource)
        BLog.info(TAG, "[getBenefitIconInfo] caller:${caller}, feature:${resource}, ret:${ret}")
        return runCatching {
            ret?.let { Json.parseToJsonElement(it) } as JsonObject
        }.getOrNull()
    }

    /**
     * Builds the shared report parameters for a list of resources.
     */
    override fun buildBenefitParams(list: List<BenefitResource>): Map<String, Any> {
        return BusinessReportHelper.getCommonReportInfo(list)
    }

    override fun getUserBenefit(caller: String): UserBenefitData? {
        BLog.info(TAG, "[getCachedUserBenefits] caller:${caller}")
        return BusinessManager.instance.getUserBenefitData()
    }

    override fun getUserDetail(caller: String): UserDetailInfo? {
        BLog.info(TAG, "[getUserDetailInfo] caller:${caller}")
        return BusinessManager.instance.getUserDetailInfo()
    }

    override fun getUserLiteInfo(caller: String): UserLiteInfo? {
        BLog.info(TAG, "[getUserLiteInfo] caller:${caller}")
        return BusinessManager.instance.userLiteInfo
    }

    override fun getCreditBalance(caller: String): Long {
        val ret = BusinessManager.instance.getCreditBalance()
        BLog.info(TAG, "[getCreditCount] caller:${caller}, ret:${ret}")
        return ret
    }

    override fun getCreditDetail(caller: String): CreditDetailAmount {
        BLog.info(TAG, "[getCreditDetail] caller:${caller}")
        return BusinessManager.instance.getCreditDetailAmount()
    }

    /**
     * Reads the VIP state straight from the SDK, unlike `getBenefitName`, which uses the cached
     * LiveData value.
     */
    override fun getVipState(caller: String): String? {
        return BusinessManager.instance.getUserVipState().label()
    }

    override fun getPayStrategy(caller: String, resource: BenefitResource): PayStrategy? {
        BLog.info(TAG, "[getStrategy] caller:${caller}")
        return BusinessManager.instance.getPayStrategy(resource)
    }

    /**
     * Looks up the price by the resource type's label, its resource id and its benefit type.
     */
    override fun getUnitPrice(resource: BenefitResource): BenefitUnitPrice? {
        return Commerce.payStrategyService.queryUnitPrice(resource.type.label, resource.resourceId, resource.benefitType)
    }

    /**
     * Returns 0 when `getTotalCredits` gives null, which happens when the SDK has no pay
     * strategies yet.
     */
    override fun getOwnedCredits(caller: String, resource: BenefitResource): Long {
        BLog.info(TAG, "[calculateExpectedPointsCost] caller:${caller}, benefitResource:${resource}, amount:${resource.amount}")
        val consumeCredits = getTotalCredits(caller, listOf(resource))
        BLog.info(TAG, "[calculateExpectedPointsCost] caller:${caller}, consumeCredits:${consumeCredits}")
        return consumeCredits ?: 0L
    }

    override fun getTotalCredits(caller: String, list: List<BenefitResource>): Long? {
        return consumeCredits(caller, list)?.consumeCredits
    }

    /**
     * Returns null only when the SDK has no strategy map. A resource with no strategy or no credit
     * strategy adds nothing and leaves the match flag set. A resource whose original cost is null
     * clears the flag, so no original price is returned for the list.
     */
    override fun consumeCredits(caller: String, list: List<BenefitResource>): CreditConsumeResult? {
        val strategyMap = BusinessManager.instance.getPayStrategies() ?: return null
        var consumeCredits = 0L
        var originalConsumeCredits = 0L
        var isMatchFlag = true
        list.forEach { resource ->
            getPayStrategy("BusinessImpl", resource)?.let { strategy ->
                strategy.creditStrategy?.let { creditStrategy ->
                    val useResult = calculateCreditsToUse(resource, creditStrategy, resource.amount)
                    // Each resource's use is computed with its own amount, and the results are
                    // summed over the list.
                    consumeCredits += useResult.consumeCredits.toLong()
                    val temp = useResult.originalConsumeCredits
                    if (temp == null) {
                        isMatchFlag = false
                    } else {
                        originalConsumeCredits += temp
                    }
                }
            }
        }

        // 只有原价高于实际消耗时才返回原价
        val clearOriginalConsumeCredits = originalConsumeCredits
            .takeIf { isMatchFlag }
            .takeIf { consumeCredits > 0L }
            .takeIf { originalConsumeCredits > consumeCredits }

        // Example: costs 10 with original 12, and 5 with original 8, give consume 15 and original
        // 20, so 20 is returned. Originals of 10 and 5 equal the cost, so null is returned. If
        // either original had been null, the result would also be null.
        BLog.info(TAG, "[getCreditConsumeResult] caller:${caller}, consumeCredits:${consumeCredits}, originalConsumeCredits:${clearOriginalConsumeCredits}")
        return CreditConsumeResult(consumeCredits, clearOriginalConsumeCredits)
    }

    /**
     * Adds up the residual credits from all four credit groups in a fresh benefit query. A null
     * response or missing `creditsDetail` gives 0, not the cached fallback.
     */
    override suspend fun fetchCredits(caller: String): Long {
        BLog.info(TAG, "[getUserCurrentPoints] caller:$caller")
        return try {
            val data = fetchUserBenefit(caller, "update_user_credits")
            var totalCredits = 0L
            data?.creditsDetail?.let { creditsDetail ->
                creditsDetail.vipCredits.forEach { totalCredits += it.residualCredits }
                creditsDetail.giftCredits.forEach { totalCredits += it.residualCredits }
                creditsDetail.purchaseCredits.forEach { totalCredits += it.residualCredits }
                creditsDetail.freeCredits.forEach { totalCredits += it.residualCredits }
            }
            BLog.info(TAG, "[getUserCurrentPoints] request success, totalCredits: $totalCredits")
            totalCredits
        } catch (e: Exception) {
            // 请求失败时退回到本地缓存
            BLog.logThrowableWithMessage(TAG, "[getUserCurrentPoints] request failed, fallback to cache", e)
            // When the request throws, the cached four-part credit detail is summed instead. If
            // that also throws, the fixed value 150 is returned.
            try {
                val amount = getCreditDetail(caller)
                val totalCredits = amount.vipCreditsCount + amount.giftCreditsCount +
                        amount.purchaseCreditsCount + amount.freeCreditsCount
                BLog.info(TAG, "[getUserCurrentPoints] cache success, totalCredits: $totalCredits")
                totalCredits
            } catch (cacheError: Exception) {
                BLog.error(TAG, "[getUserCurrentPoints] cache also failed, return default value", cacheError)
                150L
            }
        }
    }

    override fun findBenefit(caller: String, resource: BenefitResource): Benefit? {
        BLog.info(TAG, "[getFeatureBenefit] caller:${caller}")
        return BusinessManager.instance.getBenefitByResource(resource)
    }

    override fun showVipReminderDialog(params: VipReminderParams) {
        BusinessReportHelper.reportVipReminder(params.benefitResource, params.pageFrom, params.tabName, params.action, params.taskID, params.businessExtra)
    }

    override suspend fun fetchUserLiteInfo(caller: String, enterFrom: String): UserLiteInfo? {
        BLog.info(TAG, "[queryUserLiteInfo] caller:${caller}")
        return BusinessManager.instance.fetchUserLiteInfo(enterFrom = enterFrom)
    }

    /**
     * The list is copied into an `ArrayList` because `putParcelableArrayList` takes only that
     * type. The dialog reads its page source and resources back from these two bundle keys.
     */
    override fun checkBenefitResource(caller: String, activity: FragmentActivity, pageFromEvent: String, benefitResources: List<BenefitResource>) {
        BLog.info(TAG, "[showGuideDialog] caller:${caller}, pageFromEvent:${pageFromEvent}")

        val params = Bundle().apply {
            putString("credit_key_page_from_event", pageFromEvent)
            putParcelableArrayList("credit_key_benefit_resources", benefitResources.run { ArrayList(this) })
        }
        val fragment = CreditBottomGuideDialog.newInstance(params)
        FragmentUtils.show(fragment, activity.supportFragmentManager, TAG)
    }

    /**
     * Returns 0 until a pay-strategy source has been posted. Each query costs 0 if the feature
     * still has limit-free quota left, and otherwise its computed credit. Queries marked
     * `coerceAtLeast` contribute only their largest cost, and the others are summed. Example:
     * plain queries of 10 and 5 with coerce queries of 8 and 12 give 15 + 12 = 27.
     */
    override fun calculateCreditCost(caller: String, queries: List<QueryFeatureCredit>): Long {
        val dataSource = payStrategyLiveData.value
        val ret = (if (dataSource != null) {
            var creditPlainResult = 0L
            var creditSpecialResult = 0L
            queries.forEach {
                val tmpCreditSpecialResult = if (getAvailableCredits(caller, it.feature) > 0L) {
                    0L
                } else {
                    calculateFeatureCredit(it)
                }
                if (it.coerceAtLeast) {
                    // 取最大值
                    creditSpecialResult = maxOf(creditSpecialResult, tmpCreditSpecialResult)
                } else {
                    // 叠加
                    creditPlainResult += tmpCreditSpecialResult
                }
            }
            creditPlainResult + creditSpecialResult
        } else {
            0L
        })

        BLog.info(TAG, "[queryFeatureCreditCount] caller:${caller}, queries:${queries.joinToString()}, ret:${ret}")
        return ret
    }

    /**
     * Uses the feature's amount times the credit unit price, divided by the minimum charge count.
     * A count of zero or less divides by 1, and `toLong` drops the fraction. Example: amount 3,
     * unit price 5 and count 2 give 7.5, returned as 7.
     */
    private fun calculateFeatureCredit(credit: QueryFeatureCredit): Long {
        val dataSource = payStrategyLiveData.value ?: return 0L
        val strategy = BusinessManager.instance.getPayStrategy(credit.feature)
        // 没有付费策略时返回 0
        val creditStrategy = strategy?.creditStrategy ?: return 0L

        // 积分计算
        val creditUnitPrice = creditStrategy.creditPricingInfo.creditUnitPrice
        val minChargeCount = creditStrategy.creditPricingInfo.minChargeCnt
        val divisor = if (minChargeCount <= 0) {
            1.0
        } else {
            minChargeCount.toDouble()
        }
        val result = (credit.feature.amount.toDouble() * creditUnitPrice / divisor).toLong()

        BLog.info(TAG, "[queryFeatureCreditCount] query: $credit, creditUnitPrice: $creditUnitPrice, minChargeCount: $minChargeCount, result: ${result}")
        return result
    }

    /**
     * Wraps the nullable callbacks in non-null lambdas, so the service always gets callables and a
     * null callback does nothing.
     */
    override fun showExportCompleteDialogIfNeeded(onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?) {
        Commerce.pippitResourcePositionService.showExportCompleteDialogIfNeeded({ onConfirm?.invoke() }, { onCancel?.invoke() })
    }

    /**
     * The three `showVipReminder*` methods differ only in the path after the host's deep-link
     * scheme: subscription, credits_recharge and credits_center. A null `params` passes no report
     * parameters to the extra.
     */
    override fun showVipReminderAt(caller: String, context: Context, params: VipReminderParams?) {
        BLog.info(TAG, "[navigateToSubscriptionPage] caller:${caller}")
        val extra = BusinessAttributionDiagnostics.attachLogExtra(
            params?.let { BusinessReportHelper.getPaywallReportParams(it) },
            "purchase_route"
        )
        context.openSchema(getHostEnv().hostConfig().deeplinkScheme() + "://commerce_page/subscription", extra = extra)
    }

    override fun showVipReminderOn(caller: String, context: Context, params: VipReminderParams?) {
        BLog.info(TAG, "[navigateToRechargePointsPage] caller:$caller")
        val extra = BusinessAttributionDiagnostics.attachLogExtra(
            params?.let { BusinessReportHelper.getPaywallReportParams(it) },
            "purchase_route"
        )
        context.openSchema(getHostEnv().hostConfig().deeplinkScheme() + "://commerce_page/credits_recharge", extra = extra)
    }

    override fun showVipReminderFrom(caller: String, context: Context, params: VipReminderParams?) {
        BLog.info(TAG, "[navigateToCreditsCenterPage] caller:${caller}")
        val extra = BusinessAttributionDiagnostics.attachLogExtra(
            params?.let { BusinessReportHelper.getPaywallReportParams(it) },
            "purchase_route"
        )
        context.openSchema(getHostEnv().hostConfig().deeplinkScheme() + "://commerce_page/credits_center", extra = extra)
    }

    /**
     * Fixed to the common AI feature's times quota; `benefitsChangedListener` reposts this count
     * on every change.
     */
    fun getFeatureLimitFreeCount(): Long {
        return BusinessManager.instance.getQuotaLeft(
            BenefitResource(ResourceType.FEATURE, "common_ai", "common_ai_times"),
            AssetType.LimitFree
        ).toLong()
    }

    override fun getPresentation(key: BenefitResourceKey): BenefitResourcePresentation? {
        return benefitResourcePlatform.getPresentation(key)
    }

    /**
     * Returns null when the position data or its material is missing or blank, or when fetching or
     * parsing throws. Failures are logged before returning null.
     */
    override suspend fun getVipEntranceResource(caller: String, enterFrom: String): VipEntranceResource? {
        BLog.info(TAG, "[getVipEntranceResource] caller:${caller}")
        return runCatching {
            val data = Commerce
                .pippitResourcePositionService
                .fetchResourcePositionData(enterFrom)
            data?.material?.toString()
                ?.takeIf { it.isNotBlank() }
                ?.let { json ->
                    parseVipEntranceResource(
                        json = json,
                        enterFrom = enterFrom,
                        planId = data.planId,
                        pricingPlanId = data.name,
                        activeId = data.activityId,
                        activeTd = data.activityName,
                    )
                }
        }.onFailure {
            BLog.logThrowableWithMessage(TAG, "[getVipEntranceResource] failed", it)
        }.getOrNull()
    }

    /**
     * A top-level `text` or `schema_url` wins over the one in `btn_config`; blank values count as
     * missing. The text is trimmed and cut to 32 characters. A malformed `json` throws from the
     * `JSONObject` constructor, which the caller's `runCatching` turns into null.
     */
    private fun parseVipEntranceResource(
        json: String,
        enterFrom: String,
        planId: Int?,
        pricingPlanId: String?,
        activeId: String?,
        activeTd: String?,
    ): VipEntranceResource {
        val root = JSONObject(json)
        val btnConfig = root.optJSONObject("btn_config")
        val text = root.optString("text").takeIf { it.isNotBlank() }
            ?: btnConfig?.optString("text")?.takeIf { it.isNotBlank() }
        val schemeUrl = root.optString("schema_url").takeIf { it.isNotBlank() }
            ?: btnConfig?.optString("schema_url")?.takeIf { it.isNotBlank() }
        // Missing plan values become 0 and an empty name. The activity id falls back to the
        // material's own `active_id` when none is passed.
        return VipEntranceResource(
            text = text?.trim()?.take(32),
            schemaUrl = schemeUrl,
            resourceKey = enterFrom,
            planId = planId ?: 0,
            planName = pricingPlanId.orEmpty(),
            activityId = activeId ?: root.optString("active_id").takeIf { it.isNotBlank() },
            activityName = activeTd,
        )
    }
}
