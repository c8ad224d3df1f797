/*
 * Puts a StrategyViewModel, a UserViewModel and a BenefitResourceManager behind one shared object
 * that answers membership, credit, quota and pay-strategy questions about a BenefitResource. Most
 * queries read values the view models already hold and return at once, while loadData starts a
 * coroutine on Dispatchers.IO that restores the benefit snapshot, updates user data, updates
 * strategies and then initializes benefit resources, in that order. Strategy lookups are keyed by
 * the resource's type label, resource id and benefit type. The companion keeps a single instance,
 * and init must run before getInstance or any accessor built on it, or those calls throw.
 */
package com.lemon.lv.clipmonetize.wrapper

import com.lemon.lv.clipmonetize.benefit_resource.BenefitRefreshReason
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceKey
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceListener
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceManager
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourcePresentation
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceRefreshResult
import com.lemon.lv.clipmonetize.core.ServerInterceptor
import com.lemon.lv.clipmonetize.data.AssetType
import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.data.BenefitsDisplayResource
import com.lemon.lv.clipmonetize.data.CreditDetailAmount
import com.lemon.lv.clipmonetize.data.PayStrategy
import com.lemon.lv.clipmonetize.data.ReceiveCredits
import com.lemon.lv.clipmonetize.data.SubscribeRepository
import com.lemon.lv.clipmonetize.data.UserBenefitData
import com.lemon.lv.clipmonetize.data.UserDetailInfo
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.data.UserLiteInfoRequest
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.exception.getExceptionHandler
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.strategy.PayStrategyUpdateListener
import com.lemon.lv.clipmonetize.strategy.StrategyViewModel
import com.lemon.lv.clipmonetize.template.ITemplateBenefitSource
import com.lemon.lv.clipmonetize.user.DefaultTemplateBenefitsChangedListenerManager
import com.lemon.lv.clipmonetize.user.OnBenefitsChangedListener
import com.lemon.lv.clipmonetize.user.OnCreditsChangedListener
import com.lemon.lv.clipmonetize.user.OnTemplateBenefitsChangedListener
import com.lemon.lv.clipmonetize.user.OnUserLiteInfoGetListener
import com.lemon.lv.clipmonetize.user.UserViewModel
import com.lemon.lv.clipmonetize.user.VipStateChangeListener

import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusinessManager(
    @PublishedApi internal val strategyViewModel: StrategyViewModel,
    @PublishedApi internal val userViewModel: UserViewModel,
    val benefitResourceManager: BenefitResourceManager = BenefitResourceManager(),
) : CoroutineScope {

    /**
     * No code here assigns this field, so while it stays null the quota methods add 0 for template
     * resources.
     */
    private var templateBenefitSource: ITemplateBenefitSource? = null

    @PublishedApi
    internal val templateBenefitsListenerManager = DefaultTemplateBenefitsChangedListenerManager()

    fun getTemplateBenefitSource(): ITemplateBenefitSource? {
        return templateBenefitSource
    }

    private val subscribeRepository: SubscribeRepository = SubscribeRepository()

    fun addPayStrategyListener(listener: PayStrategyUpdateListener) =
        strategyViewModel.addListener(listener)

    /**
     * Returns at once: the four steps run one after another inside a single launched coroutine, so
     * strategies are updated only after user data, and benefit resources are initialized last.
     */
    fun loadData(forceUpdate: Boolean, enterFrom: String) {
        KMPLog.info("Commerce.Utils.", "loadData: $forceUpdate $enterFrom")
        launch(coroutineContext) {
            benefitResourceManager.restoreSnapshotIfNeeded()
            userViewModel.maybeRecoverAndUpdate(forceUpdate, enterFrom)
            strategyViewModel.recoverAndUpdate(forceUpdate, enterFrom)

            refreshBenefitData()
        }
    }

    suspend fun refreshBenefitData() {
        benefitResourceManager.initializeIfNeeded()
    }

    fun addBenefitsListener(listener: OnBenefitsChangedListener) =
        userViewModel.addBenefitsChangedListener(listener)

    fun removeBenefitsListener(listener: OnBenefitsChangedListener) =
        userViewModel.removeBenefitsChangedListener(listener)
    
    fun addCreditsListener(listener: OnCreditsChangedListener) =
        userViewModel.addCreditsChangedListener(listener)

    fun removeCreditsListener(listener: OnCreditsChangedListener) =
        userViewModel.removeCreditsChangedListener(listener)

    fun addTemplateBenefitsListener(listener: OnTemplateBenefitsChangedListener) =
        templateBenefitsListenerManager.addListener(listener)

    fun removeTemplateBenefitsListener(listener: OnTemplateBenefitsChangedListener) =
        templateBenefitsListenerManager.removeListener(listener)

    fun addUserLiteInfoListener(listener: OnUserLiteInfoGetListener) =
        userViewModel.addUserLiteInfoGetListener(listener)

    fun addVipStateListener(listener: VipStateChangeListener) =
        userViewModel.addVipStateChangeListener(listener)

    fun removeVipStateListener(listener: VipStateChangeListener) =
        userViewModel.removeVipStateChangeListener(listener)

    fun addBenefitResourceListener(listener: BenefitResourceListener) {
        benefitResourceManager.addListener(listener)
    }

    /**
     * A null answer from the view model becomes a default ReceiveCredits, so callers never receive
     * null.
     */
    suspend fun fetchReceiveCredits(useDeposit: Boolean = true): ReceiveCredits {
        return userViewModel.receiveCredits(useDeposit) ?: ReceiveCredits()
    }

    fun isVip4() = getUserVipState() == VipState.VIP4

    /**
     * True when isLoggedIn is true and isSvip is false, so a user for whom isSvip holds is never
     * reported as plain VIP.
     */
    fun isVip(): Boolean = isLoggedIn() && !isSvip()

    inline fun isSvip(onlySelfUse: Boolean = true): Boolean = userViewModel.isVip(onlySelfUse)

    /**
     * The onlySelfUse argument is not passed on; the answer comes only from isSuperSvip.
     */
    inline fun isSsvip(onlySelfUse: Boolean = true): Boolean = userViewModel.isSuperSvip()

    // 用户是否登录
    fun isLoggedIn(): Boolean = userViewModel.isAnyVip()

    // 用户信息
    suspend fun fetchUserLiteInfo(enterFrom: String): UserLiteInfo? {
        return fetchUserLiteInfoByRequest(UserLiteInfoRequest(enterFrom = enterFrom))
    }

    suspend fun fetchUserLiteInfoByRequest(request: UserLiteInfoRequest): UserLiteInfo? {
        return userViewModel.queryUserLiteInfo(request)
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with getUserBenefitData(); the
     * property reads getBenefitData and is non-null, while that function reads getBenefitDataValue
     * and may return null.
     */
    @get:JvmName("userBenefitDataValue")
    inline val userBenefitData: UserBenefitData
        get() = userViewModel.getBenefitData()

    fun getUserBenefitData(): UserBenefitData? = userViewModel.getBenefitDataValue()

    inline val userLiteInfo: UserLiteInfo?
        get() = userViewModel.getLiteInfoValue()

    fun getUserInfo(): UserLiteInfo? = userLiteInfo

    /**
     * True only when teams.flag is exactly true; a null lite info, null teams or null flag all
     * give false.
     */
    fun isTeamUser(): Boolean = userLiteInfo?.teams?.flag == true

    /**
     * Renamed so its JVM getter does not collide with getUserDetailInfo() below, which returns the
     * same value.
     */
    @get:JvmName("userDetailInfoValue")
    inline val userDetailInfo: UserDetailInfo?
        get() = userViewModel.getUserDetailInfo()

    fun getUserDetailInfo(): UserDetailInfo? = userDetailInfo

    /**
     * Hands the uid straight to the same queryUserBenefits method that the next function calls
     * with an enterFrom string.
     */
    suspend fun fetchUserBenefitData(uid: String): UserBenefitData? {
        return userViewModel.queryUserBenefits(uid)
    }

    suspend fun queryUserBenefits(enterFrom: String): UserBenefitData? = userViewModel.queryUserBenefits(enterFrom)

    /**
     * The returned Job belongs to the view model's scheduled update, so callers can join or cancel
     * that update.
     */
    fun syncUserData(
        enterFrom: String,
        forceSync: Boolean = true
    ): Job {
        return userViewModel.scheduleUserBenefitsUpdate(enterFrom, forceSync)
    }

    suspend fun refreshBenefitResources(
        reason: BenefitRefreshReason
    ): BenefitResourceRefreshResult {
        return benefitResourceManager.refreshAll(reason)
    }

    // 用户生命周期内信息
    @get:JvmName("creditBalanceValue")
    val creditBalance: Long
        get() = userViewModel.getTotalCreditsCount() // 积分余额

    fun getCreditBalance(): Long = creditBalance

    @get:JvmName("creditDetailAmountValue")
    inline val creditDetailAmount: CreditDetailAmount
        get() = userViewModel.getCreditDetailAmount()

    fun getCreditDetailAmount(): CreditDetailAmount = creditDetailAmount

    /**
     * Delegates to the view model's onLogout.
     */
    fun refreshUserState() = userViewModel.onLogout()

    fun hasActiveSubscription(): Boolean {
        return userViewModel.isTeamOrGroupVipFlag()
    }

    fun getVipStateByType(
        resourceType: String,
        resourceId: String,
        benefitType: String
    ): VipState {
        val payStrategy = strategyViewModel.findPayStrategy(resourceType, resourceId, benefitType)
        // The subscribe strategy's feature level wins; the credit strategy is consulted only when
        // there is no subscribe level, and GENERAL is the answer when neither exists or no
        // strategy matches.
        return payStrategy?.subscribeStrategy?.featureLevel() ?: (payStrategy?.creditStrategy?.featureLevel() ?: VipState.GENERAL)
    }

    /**
     * False unless a limit-free strategy exists and supports tourists; with checkQuota the answer
     * also needs hasQuotaLeft, so a quotaLeft of 0 gives false while -1 gives true.
     */
    fun canUseAsTourist(resource: BenefitResource, checkQuota: Boolean): Boolean {
        val payStrategy = strategyViewModel.findPayStrategy(resource.type.label, resource.resourceId, resource.benefitType)
        val strategy = payStrategy?.limitfreeStrategy
        if (strategy != null && strategy.supportTourist()) {
            if (checkQuota) {
                return hasQuotaLeft(resource)
            }
            return true
        }
        return false
    }

    fun getBenefitById(benefitId: Long): Benefit? {
        return userViewModel.getBenefitById(benefitId)
    }

    fun getBenefitByResource(resource: BenefitResource, product: Long? = null): Benefit? {
        return userViewModel.getBenefit(
            type = resource.type,
            resourceId = resource.resourceId,
            benefitType = resource.benefitType,
            fallbackBenefitItemId = product
        )
    }

    /**
     * Always reads the LimitFree asset type; product is passed on to the lookup.
     */
    fun getAssetDetail(resource: BenefitResource, product: Long?): Benefit.AssetDetail? {
        return userViewModel.getAssetDetail(resource, AssetType.LimitFree, product)
    }

    fun getResourcePresentation(key: BenefitResourceKey): BenefitResourcePresentation? {
        return benefitResourceManager.getPresentation(key)
    }

    fun getCreditTrialAsset(resource: BenefitResource, product: Long?): Benefit.AssetDetail? =
        userViewModel.getCreditTrialAsset(resource, product)

    // 是否有免费次数
    fun hasQuotaLeft(resource: BenefitResource): Boolean {
        val assetDetail = userViewModel.getAssetDetail(resource, AssetType.LimitFree) ?: return false
        // -1 counts as having quota: for example quotaLeft 0 gives false, 3 gives true and -1
        // gives true.
        return assetDetail.quotaLeft > 0 || assetDetail.quotaLeft == -1L
    }

    fun isUnlimitedQuota(resource: BenefitResource): Boolean {
        val assetDetail = userViewModel.getAssetDetail(resource, AssetType.LimitFree) ?: return false
        // Needs both a time or count limit and quotaLeft of -1; a -1 on an asset with neither flag
        // set gives false.
        return (assetDetail.isLimitTime || assetDetail.isLimitCount) && assetDetail.quotaLeft == -1L
    }

    fun getPayStrategy(resource: BenefitResource): PayStrategy? =
        strategyViewModel.findPayStrategy(resource.type.label, resource.resourceId, resource.benefitType)

    // Callers look pay strategies up through this provider; the manager answers getPayStrategy itself.
    val payStrategyProvider: BusinessManager
        get() = this

    /**
     * This is the stored VIP state; vipLevel below derives its level from several separate checks
     * instead.
     */
    fun getUserVipState(): VipState {
        return userViewModel.getVipState()
    }

    /**
     * Returns 0 when no asset detail exists or the asset has neither a time nor a count limit. For
     * a template resource with a template source, that source's level is added: quotaLeft 3 plus
     * level 2 gives 5. The Long quota is narrowed with toInt.
     */
    fun getQuotaLeft(resource: BenefitResource, type: AssetType, product: Long? = null): Int {
        val assetDetail = userViewModel.getAssetDetail(resource, type, product) ?: return 0
        // 模板资源叠加模板来源提供的次数
        val addLevel = templateBenefitSource?.takeIf {
            resource.type == ResourceType.TEMPLATE
        }?.resolveBenefitLevel(resource.resourceId) ?: 0
        return if (assetDetail.isLimitTime || assetDetail.isLimitCount) {
            assetDetail.quotaLeft.toInt() + addLevel
        } else {
            0
        }
    }

    /**
     * Non-template resources fall back to getQuotaLeft and so yield 0 rather than null when no
     * asset exists. For templates a missing asset gives null, and the template source's level is
     * not added.
     */
    fun getQuotaLeftOrNull(resource: BenefitResource, type: AssetType, product: Long? = null): Int? {
        if (resource.type != ResourceType.TEMPLATE) {
            return getQuotaLeft(resource, type, product)
        }
        val assetDetail = userViewModel.getAssetDetail(resource, type, product) ?: return null
        return if (assetDetail.isLimitTime || assetDetail.isLimitCount) {
            assetDetail.quotaLeft.toInt()
        } else {
            0
        }
    }

    /**
     * Same rules as getQuotaLeft but on quotaAll: for example quotaAll 10 plus a template level 2
     * gives 12, and an asset with neither a time nor a count limit gives 0.
     */
    fun getTotalQuota(resource: BenefitResource, type: AssetType, product: Long?): Int {
        val assetDetail = userViewModel.getAssetDetail(resource, type, product) ?: return 0
        // 模板资源叠加模板来源提供的次数
        val addLevel = templateBenefitSource?.takeIf {
            resource.type == ResourceType.TEMPLATE
        }?.resolveBenefitLevel(resource.resourceId) ?: 0
        return if (assetDetail.isLimitTime || assetDetail.isLimitCount) {
            assetDetail.quotaAll.toInt() + addLevel
        } else {
            0
        }
    }

    /**
     * Mirrors getQuotaLeftOrNull: only template resources can return null, and their total leaves
     * out the template source's level.
     */
    fun getTotalQuotaOrNull(resource: BenefitResource, type: AssetType, product: Long?): Int? {
        if (resource.type != ResourceType.TEMPLATE) {
            return getTotalQuota(resource, type, product)
        }
        val assetDetail = userViewModel.getAssetDetail(resource, type, product) ?: return null
        return if (assetDetail.isLimitTime || assetDetail.isLimitCount) {
            assetDetail.quotaAll.toInt()
        } else {
            0
        }
    }

    // 付费策略相关
    fun getPayStrategies() = strategyViewModel.getPayStrategies()

    // 查询付费策略和权益
    suspend fun queryStrategies(enterFrom: String) {
        // Suspends the caller until fetchStrategies finishes, running it on Dispatchers.IO with
        // the shared exception handler.
        withContext(coroutineContext) {
            strategyViewModel.fetchStrategies(enterFrom)
        }
    }

    fun getDisplayResource(resource: BenefitResource): BenefitsDisplayResource? {
        return strategyViewModel.findBenefitsDisplayResource(resource.type.label, resource.resourceId, resource.benefitType)
    }

    // 限免相关
    fun getLimitFreeAmount(resource: BenefitResource): Int {
        // Uses the LimitFree asset with no product, so template resources also receive the
        // template source's extra level.
        return getQuotaLeft(resource, AssetType.LimitFree)
    }

    fun getLimitFreeAssetDetail(resource: BenefitResource): Benefit.AssetDetail? {
        // Same as getAssetDetail with a null product, which means the LimitFree asset type.
        return getAssetDetail(resource, null)
    }

    fun getLimitFreeRemainTime(resource: BenefitResource): Long {
        val assetDetail = userViewModel.getAssetDetail(resource, AssetType.LimitFree)
        // A remaining time is reported only when limitFreeType equals 2; any other type or a
        // missing asset gives 0.
        if (assetDetail != null && assetDetail.limitFreeType == 2) {
            return assetDetail.remainTime
        }
        return 0
    }

    fun getLimitFreeRemainDuration(resource: BenefitResource, unit: DurationUnit): Long {
        val assetDetail = userViewModel.getAssetDetail(resource, AssetType.LimitFree) ?: return 0
        if (assetDetail.limitFreeType == 2) {
            // remainTime is read as seconds and converted with truncation: 90 seconds asked for in
            // MINUTES gives 1.
            return assetDetail.remainTime.toDuration(DurationUnit.SECONDS).toLong(unit)
        }
        return 0
    }

    fun getLimitCreditQuota(resource: BenefitResource, type: AssetType, product: Long? = null): Int {
        val assetDetail = userViewModel.getAssetDetail(resource, type, product)
        // Only assets flagged isLimitCredit report their quotaLeft; the rest, and a missing asset,
        // give 0.
        if (assetDetail?.isLimitCredit == true) {
            return assetDetail.quotaLeft.toInt()
        }
        return 0
    }

    fun getLimitCredits(resource: BenefitResource, product: Long? = null): Long {
        // An asset whose quotaLeft is 0 or below, including -1, is dropped here, so its
        // limitCredits are reported as 0.
        val assetDetail = userViewModel.getAssetDetail(resource, AssetType.LimitFree, product)?.takeIf { it.quotaLeft > 0 }
        return assetDetail?.limitCredits ?: 0
    }

    companion object {
        /**
         * Holds the single instance that init creates; it is never cleared in this file.
         */
        private var current: BusinessManager? = null

        fun isInitialized(): Boolean = current != null

        /**
         * Calling init again once an instance exists does nothing. initIfEnabled runs only after
         * current is set, so code it triggers can already reach getInstance.
         */
        fun init() {
            if (current == null) {
                val vm = StrategyViewModel()
                val userViewModel = UserViewModel()
                current = BusinessManager(vm, userViewModel)
                userViewModel.initIfEnabled()
                KMPLog.warning("Commerce.Utils.", "BusinessManager init")
            }
        }

        fun getResourceChecker(): ResourceChecker = ResourceChecker(getInstance())

        /**
         * Throws IllegalStateException with this message when init has not run yet.
         */
        fun getInstance(): BusinessManager {
            return checkNotNull(current) {
                "BusinessManager not initialized"
            }
        }

        // Callers read the instance both as getInstance() and as this property.
        @get:JvmName("instanceProperty")
        val instance: BusinessManager
            get() = getInstance()

        // The credits listeners and the account facts (balance, login) live on the instance itself.
        fun getCreditsService(): BusinessManager = getInstance()

        /**
         * Like instance, this only forwards to getInstance, so it throws under the same condition.
         */
        @get:JvmName("accountManagerProperty")
        val accountManager: BusinessManager
            get() = getInstance()
    }

    /**
     * Each read builds a new context of Dispatchers.IO plus the exception handler, which both
     * loadData and queryStrategies use.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + getExceptionHandler()

    /**
     * Checks run in this order, so an SSVIP user is reported as SSVIP even if other checks also
     * pass. Since isVip is true whenever isLoggedIn holds without isSvip, the SVIP branch is
     * reached only when isSvip is true, and GENERAL only when neither isLoggedIn nor isSvip holds.
     */
    val vipLevel: VipState
        get() = when {
            isSsvip() -> VipState.SSVIP
            isVip4() -> VipState.VIP4
            isVip() -> VipState.VIP
            isSvip() -> VipState.SVIP
            else -> VipState.GENERAL
        }

    fun getResourceVipState(resource: BenefitResource): VipState {
        return getVipStateByType(resource.type.label, resource.resourceId, resource.benefitType)
    }

    /**
     * In the USE scene an empty benefits list throws AssertionError before any interception
     * happens; every other scene skips the check.
     */
    fun dispatchBenefits(config: ResourcePayConfig) {
        when (config.mode.scene) {
            Scene.USE -> {
                if (config.benefits.isEmpty()) {
                    throw AssertionError("benefits(ResourcePayConfig#Builder#params) shouldn't empty")
                }
            }

            else -> {
                // pass
            }
        }

        // A new ServerInterceptor is built for each call from the current view models and is
        // handed the whole config.
        ServerInterceptor(strategyViewModel, userViewModel).intercept(config)
    }
}
