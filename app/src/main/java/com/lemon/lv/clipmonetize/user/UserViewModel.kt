/*
 * Keeps the user's commerce state in memory: VIP level and team or group flag, lite and detail
 * user info, benefit assets with their credits, student verification status and entrance configs.
 * Remote and local results come in through SubscribeRepository and LocalApiService, are stored in
 * volatile fields, and each change is passed to its listener manager on Dispatchers.Main.
 * recoverAndUpdate is the startup path: it loads the locally stored data for a VIP user, sets
 * isRecovered, then refreshes from the remote side. Only after that flag is set do the read
 * methods start their own refreshes when the VIP state is unknown or the asset list is empty.
 * onLogout resets the state and clears isRecovered.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.api.CommerceConfigService
import com.lemon.lv.clipmonetize.data.AssetType
import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.data.CreditDetailAmount
import com.lemon.lv.clipmonetize.data.EntrancesConfigs
import com.lemon.lv.clipmonetize.data.LocalApiService
import com.lemon.lv.clipmonetize.data.ReceiveCredits
import com.lemon.lv.clipmonetize.data.Strategy
import com.lemon.lv.clipmonetize.data.StudentVerifyStatus
import com.lemon.lv.clipmonetize.data.StudentVerifyStatusData
import com.lemon.lv.clipmonetize.data.SubscribeRepository
import com.lemon.lv.clipmonetize.data.UserBenefitData
import com.lemon.lv.clipmonetize.data.UserDetailInfo
import com.lemon.lv.clipmonetize.data.UserInfo
import com.lemon.lv.clipmonetize.data.UserInfoRequest
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.data.UserLiteInfoRequest
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.data.getVerifyStatus
import com.lemon.lv.clipmonetize.exception.exceptionHandler
import com.lemon.lv.clipmonetize.platform.ILifecycleObserver
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.platform.LifecycleServiceImpl
import com.lemon.lv.clipmonetize.util.requestRetry
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.lemon.lv.clipmonetize.wrapper.SimpleBenefitResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope itself, so each bare launch inside runs on the IO dispatcher with
 * exceptionHandler, as set by coroutineContext below.
 */
class UserViewModel : CoroutineScope {

    /**
     * Cached detail info, filled by getLocalDetailInfo or by any successful
     * getUserDetailInfo(request, ...) call, and set back to null on logout.
     */
    @Volatile
    private var detailInfo: UserDetailInfo? = null

    /**
     * Last lite info given to restore; read through getLiteInfoValue.
     */
    @Volatile
    private var liteInfo: UserLiteInfo? = null

    /**
     * Keeps initEntrances from registering a second login observer when it runs again, for example
     * once from initIfEnabled and again from recoverAndUpdate.
     */
    @Volatile
    private var isEntrancesObserverAdded: Boolean = false

    /**
     * Does nothing unless the entrances feature flag is on in the commerce config.
     */
    fun initIfEnabled() {
        if (!CommerceConfigService.getConfig().featureConfig.enableEntrancesConfigs()) {
            return
        }
        // restore local config
        initEntrances()
    }

    /**
     * The local read and the remote fetch both run in their own coroutines, so this returns at
     * once. The registered observer fetches the configs again each time the login status changes.
     */
    fun initEntrances() {
        localEntrancesConfigs()
        fetchEntrancesConfigs()
        if (!isEntrancesObserverAdded) {
            isEntrancesObserverAdded = true
            LifecycleServiceImpl.addObserver(object: ILifecycleObserver {
                override fun onLoginStatusUpdate(isLogin: Boolean) {
                    fetchEntrancesConfigs()
                }
            })
        }
    }

    /**
     * Resets every user field to its default. Clearing isRecovered also turns off the refreshes
     * that the VIP checks and credit reads would otherwise start.
     */
    fun onLogout() {
        vipState = VipState.UNKNOWN
        isTeamOrGroupVip = false
        detailInfo = null
        liteInfo = null
        isRecovered = false
        updateUserBenefitData(UserBenefitData.DEFAULT)
        getBenefitManager().clear()
        // The student status is reset in a coroutine because updateStudentVerifyStatusData is a
        // suspend function. Listeners hear of it only if the old status differs from UNKNOWN.
        launch {
            updateStudentVerifyStatusData(StudentVerifyStatusData.UNKNOWN)
        }
    }

    /**
     * Computed on each read, so any launch that passes coroutineContext gets the same IO
     * dispatcher and exceptionHandler as a bare launch.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + exceptionHandler

    /**
     *  监听者
     */
    private var vipStateListeners = DefaultVipStateChangeListenerManager()
    private var creditsListeners = DefaultCreditsChangeListenerManager()
    private var userLiteInfoListeners = DefaultUserLiteInfoGetListenerManager()
    private var benefitsListeners = DefaultBenefitsChangedListenerManager()
    private var studentVerifyListeners = DefaultStudentVerifyStatusChangedListenerManager()
    private var entrancesListeners: DefaultEntrancesConfigsChangeListenerManager = DefaultEntrancesConfigsChangeListenerManager()


    fun addVipStateChangeListener(listener: VipStateChangeListener) {
        vipStateListeners.addListener(listener)
    }

    fun removeVipStateChangeListener(listener: VipStateChangeListener) {
        vipStateListeners.removeListener(listener)
    }

    fun addCreditsChangedListener(listener: OnCreditsChangedListener) {
        creditsListeners.addListener(listener)
    }

    fun removeCreditsChangedListener(listener: OnCreditsChangedListener) {
        creditsListeners.removeListener(listener)
    }

    fun addUserLiteInfoGetListener(listener: OnUserLiteInfoGetListener) {
        userLiteInfoListeners.addListener(listener)
    }

    fun addBenefitsChangedListener(listener: OnBenefitsChangedListener) {
        benefitsListeners.addListener(listener)
    }

    fun removeBenefitsChangedListener(listener: OnBenefitsChangedListener) {
        benefitsListeners.removeListener(listener)
    }

    fun notifyUserLiteInfoGet(info: UserLiteInfo) {
        userLiteInfoListeners.notifyUserLiteInfoGet(info)
    }

    fun notifyVipStateChanged(
        previous: VipState,
        newState: VipState,
        preTeamsVip: Boolean,
        nowTeamsVip: Boolean
    ) {
        vipStateListeners.notifyVipStateChanged(previous, newState, preTeamsVip, nowTeamsVip)
    }

    fun notifyCreditsChanged(nowCredits: Long) {
        creditsListeners.notifyCreditsChanged(nowCredits)
    }

    fun notifyStudentVerifyChanged(prevStatus: StudentVerifyStatus, newStatus: StudentVerifyStatus) {
        studentVerifyListeners.notifyStudentVerifyChanged(prevStatus, newStatus)
    }

    fun notifyEntrancesChanged(configs: EntrancesConfigs) {
        entrancesListeners.notifyConfigsChanged(configs)
    }

    /**
     * Returns the state as held, without the refresh that isVip, isAnyVip and the other checks
     * start when the state is unknown.
     */
    fun getVipStateValue() = vipState

    fun getLiteInfoValue() = liteInfo

    fun getBenefitDataValue() = benefitData

    fun getVipState(): VipState = vipState

    fun getBenefitData(): UserBenefitData = benefitData

    /**
     * The benefit manager decides, using enterFrom and checkIntervalTime, whether to run the
     * block; that block launches updateUserBenefits. The Job returned is the one the manager gives
     * back.
     */
    fun scheduleUserBenefitsUpdate(enterFrom: String, checkIntervalTime: Boolean): Job = getBenefitManager().refreshBenefitStateAsync(enterFrom, checkIntervalTime) {
        updateUserBenefits(enterFrom)
    }

    /**
     * Runs block inside the manager's refreshBenefitState and returns what that call returns.
     */
    suspend fun <T> runWithBenefitManager(enterFrom: String, block: suspend () -> T) = getBenefitManager().refreshBenefitState(enterFrom, block)

    fun dispatchBenefitsChanged() {
        benefitsListeners.notifyBenefitsChanged()
    }

    /**
     * 判断是否是SVIP/SSVIP/VIP4，以及是否是团队vip or 企业vip
     */
    fun isVip(isTeamOrGroupVip: Boolean): Boolean {
        // The parameter shadows the field. Team or group membership counts only when the caller
        // passes true and the stored flag is also true; for example a GENERAL user with both set
        // gets true.
        checkUnknownStateUpdateVipInfo()
        return  vipState == VipState.SVIP || vipState == VipState.SSVIP
                || vipState == VipState.VIP4 || (isTeamOrGroupVip && this.isTeamOrGroupVip)
    }

    /**
     * Starts at most one lite-info refresh at a time, and only when the state is still UNKNOWN
     * after recovery. A logged-out user gets a refresh only if guest requests are enabled.
     */
    private fun checkUnknownStateUpdateVipInfo() {
        if (vipState.isUnknown && isRecovered) {
            val config = CommerceConfigService.getConfig().featureConfig
            if (!KMPLogin.isLogin()  && !config.enableGuestRequest()) {
                // 外站用户还是需要从远端拉取
                return
            }
            if (isCheckingVipInfo) {
                return
            }
            isCheckingVipInfo = true // 防止同一时刻多个地方调用导致浪费请求
            // Runs on IO in the background, so the calling check still answers from the current,
            // unknown state. Any error is logged, and the finally block clears the flag so a later
            // check can try again.
            launch(coroutineContext) {
                try {
                    updateUserInfo(UserLiteInfoRequest("vip_unknown"))
                    KMPLog.info("Commerce.Utils.", "auto update user_lite_info")
                } catch (e: Throwable) {
                    KMPLog.error("Commerce.Utils.", "checkUnknownStateUpdateVipInfo#updateUserInfo: error:${e.message}")
                } finally {
                    isCheckingVipInfo = false
                }
            }
        }
    }

    fun isSuperSvip(): Boolean {
        checkUnknownStateUpdateVipInfo()
        return vipState == VipState.SSVIP
    }

    fun isAnyVip(): Boolean {
        checkUnknownStateUpdateVipInfo()
        return vipState.isAnyVIP() || isTeamOrGroupVip
    }

    fun isTeamOrGroupVipFlag(): Boolean {
        checkUnknownStateUpdateVipInfo()
        return isTeamOrGroupVip
    }

    /**
     * Returns the cached value at once. When nothing is cached, it starts a background load from
     * the local store, so a first call may return null while later calls see the loaded value.
     */
    fun getUserDetailInfo(): UserDetailInfo? {
        if (detailInfo == null) {
            launch(coroutineContext) {
                getLocalDetailInfo()
            }
        }
        return detailInfo
    }

    /**
     * Reads the local store on the calling thread, and only while nothing is cached. A remote
     * result already held is never replaced here.
     */
    fun getLocalDetailInfo(): UserDetailInfo? {
        if (detailInfo == null) {
            detailInfo = subscribeRepository.getLocalUserDetailInfo()
        }
        return detailInfo
    }

    /**
     * An empty asset list after recovery starts an async benefits refresh. The total is still
     * computed from the data held right now.
     */
    fun getTotalCreditsCount(): Long {
        // 兜底措施
        if (benefitData.assetList.isEmpty() && isRecovered) {
            updateUserBenefits("empty_data")
        }
        return benefitData.creditsDetail.totalCreditsCount()
    }

    /**
     * Tries four sources in order: the local id map, the manager by id, the local resource map,
     * then the manager by type. The id lookups are skipped when fallbackBenefitItemId is null or
     * 0L, so for example passing 0L goes straight to the resource lookup.
     */
    fun getBenefit(type: ResourceType, resourceId: String, benefitType: String, fallbackBenefitItemId: Long?): Benefit? {
        fallbackBenefitItemId?.let {
            if (it != 0L) {
                val benefit = benefitsById[it]
                if (benefit != null) {
                    return benefit
                }
                // Fallback to AdditionalBenefitManager
                val fallbackBenefit = getBenefitManager().getBenefitById(it)
                if (fallbackBenefit != null) {
                    return fallbackBenefit
                }
            }
        }
        val resource = SimpleBenefitResource(type.label, resourceId, benefitType)
        val benefit: Benefit? = benefitsByResource[resource]
        if (benefit != null) {
            return benefit
        }
        // Fallback to AdditionalBenefitManager
        return getBenefitManager().getBenefitByType(type.label, resourceId, benefitType)
    }

    /**
     * Created on first use, after construction, so subscribeRepository, declared further down, is
     * already set. The lambdas read benefitData when called, so the manager always sees the
     * current credits, and its changes reach benefit listeners through dispatchBenefitsChanged.
     */
    private val benefitManagerLazy = lazy {
        AdditionalBenefitManager(
            subscribeRepository,
            this,
            {
                benefitData.creditsDetail
            },
            {
                dispatchBenefitsChanged()
            }
        )
    }

    private fun getBenefitManager(): AdditionalBenefitManager = benefitManagerLazy.value

    /**
     * Readable from outside but written only by the local and remote entrance loads.
     */
    @Volatile
    var entrancesConfigs: EntrancesConfigs? = null
        private set

    /**
     * Stays UNKNOWN until restore maps lite info to a state, and onLogout sets it back to UNKNOWN.
     */
    @Volatile
    private var vipState: VipState = VipState.UNKNOWN

    /**
     * 当前用户是否为team or group VIP
     */
    @Volatile
    private var isTeamOrGroupVip: Boolean = false

    val localApi: LocalApiService = LocalApiService()
    val subscribeRepository: SubscribeRepository
            = SubscribeRepository()
    /**
     * Set once by recoverAndUpdate and cleared by onLogout. It gates the refreshes started from
     * the VIP checks, getTotalCreditsCount and getCreditDetailAmount.
     */
    @Volatile
    private var isRecovered: Boolean = false
    @Volatile
    private var benefitData: UserBenefitData = UserBenefitData.DEFAULT // 这个不能设置为 null
    @Volatile
    private var studentVerifyStatus: StudentVerifyStatusData = StudentVerifyStatusData.UNKNOWN

    /**
     * Guard flag for checkUnknownStateUpdateVipInfo: set before its coroutine starts and cleared
     * in its finally block.
     */
    @Volatile
    var isCheckingVipInfo: Boolean = false

    /**
     * Both lookup maps are derived from benefitData.assetList and are rebuilt only in
     * updateUserBenefitData.
     */
    @Volatile
    private var benefitsById: Map<Long, Benefit> = emptyMap()
    @Volatile
    private var benefitsByResource: Map<SimpleBenefitResource, Benefit> = emptyMap()

    /**
     * Replaces the data and rebuilds both indexes. With associateBy, when two assets share an id
     * or the same type, resource and benefit type, the later asset in the list is the one kept.
     */
    private fun updateUserBenefitData(data: UserBenefitData) {
        benefitData = data
        benefitsByResource = benefitData.assetList
            .associateBy {
                SimpleBenefitResource(
                    it.resourceType,
                    it.resourceId,
                    it.benefitType
                )
            }
        benefitsById = benefitData.assetList.associateBy { it.benefitItemId }
        KMPLog.debug("Commerce.Utils.", "updateUserBenefitData: size: ${benefitData.assetList.size} ${benefitsByResource.size} ${benefitsById.size}")
    }

    /**
     * Looks in the local id map first and asks the benefit manager only on a miss.
     */
    fun getBenefitById(benefitItemId: Long): Benefit? {
        return benefitsById[benefitItemId] ?: getBenefitManager().getBenefitById(benefitItemId)
    }

    /**
     * [flag] 发起重试的标记
     */
    suspend fun queryUserBenefits(flag:  String) : UserBenefitData? {
        // A null repository result returns null and leaves the held data unchanged.
        val data = subscribeRepository.getUserBenefits(flag) ?: return null
        updateUserBenefit(data)
        return data
    }

    /**
     * 更新用户资产到内存并根据情况回调相关内容
     */
    suspend fun updateUserBenefit(data: UserBenefitData?) {
        // Both totals are taken before the old data is replaced. For example, going from 100 to 80
        // credits tells credit listeners 80. Benefit listeners are told whenever the new data is
        // not equal to the old data, even when the total is the same.
        data ?: return
        val preCreditsCount = benefitData.creditsDetail.totalCreditsCount()
        val nowCreditsCount = data.creditsDetail.totalCreditsCount()
        val isCreditsChanged = preCreditsCount != nowCreditsCount
        val benefitsChanged = benefitData != data
        updateUserBenefitData(data)
        if (isCreditsChanged) {
            withContext(Dispatchers.Main) {
                notifyCreditsChanged(nowCreditsCount)
            }
        }
        if (benefitsChanged) {
            withContext(Dispatchers.Main) {
                dispatchBenefitsChanged()
            }
        }
    }

    /**
     * Runs in the background on IO, with the benefits query wrapped in requestRetry.
     */
    fun updateUserBenefits(enterFrom: String): Job = launch(coroutineContext) {
        requestRetry { queryUserBenefits(enterFrom) }
    }

    suspend fun getUserDetailInfo(request: UserInfoRequest): UserDetailInfo? {
        // Delegates with remote-first, so a successful result also refreshes the lite info and VIP
        // state through restore.
        return getUserDetailInfo(request, isRemoteFirst = true)
    }

    // The remote detail query; unless told to skip it, the lite user info is queried first.
    suspend fun fetchUserDetailInfo(request: UserInfoRequest, shouldQueryUserInfoLite: Boolean = true): UserDetailInfo? {
        if (shouldQueryUserInfoLite) {
            queryUserLiteInfo(UserLiteInfoRequest(request.enterFrom))
        }
        return getUserDetailInfo(request)
    }

    /**
     * isRemoteOnly wins over isRemoteFirst, and with neither set the cache is used first. Only
     * remote-first calls restore the VIP state from the result; for example isRemoteOnly=true
     * alone updates detailInfo but not vipState.
     */
    suspend fun getUserDetailInfo(request: UserInfoRequest, isRemoteFirst: Boolean = false, isRemoteOnly: Boolean = false): UserDetailInfo? {
        KMPLog.info("Commerce.Utils.", "getUserDetailInfo: $isRemoteFirst ${request.enterFrom} ${request.fromDb}")
        val info = subscribeRepository.getUserDetailInfo(
            if (isRemoteOnly) Strategy.REMOTE_ONLY
            else if (isRemoteFirst) Strategy.REMOTE_FIRST else Strategy.CACHE_FIRST,
            request
        )
        if (info != null) {
            detailInfo = info
            if (isRemoteFirst) {
                restore(
                    UserInfo(info.convertToUserLiteInfo()),
                    benefitData = null
                )
            }
        }
        return info
    }

    /**
     * The benefits are queried again, through the benefit manager, only when recheckCredits is
     * true and the response says today's credits were not yet received. A null response returns
     * null without that query.
     */
    suspend fun receiveCredits(recheckCredits: Boolean): ReceiveCredits? {
        val receive = subscribeRepository.receiveCredits() ?: return null
        if (!receive.isTodayReceived && recheckCredits) {
            KMPLog.info("Commerce.Utils.", "receiveCredits: queryUserBenefits: $receive $recheckCredits")
            runWithBenefitManager("receive_credits") {
                queryUserBenefits("receive_credits")
            }
        }
        return receive
    }

    /**
     * Runs the remote-first lite query on this scope's IO context, then applies it with restore on
     * Main. A null result returns null and changes nothing.
     */
    suspend fun updateUserInfo(request: UserLiteInfoRequest): UserInfo? {
        return withContext(coroutineContext) {
            KMPLog.info("Commerce.Utils.", "updateUserInfo: begin")
            val userInfo = subscribeRepository.getUserLiteInfo(Strategy.REMOTE_FIRST, request)
            if (userInfo == null) {
                return@withContext null
            }
            withContext(Dispatchers.Main) {
                restore(userInfo, null)
            }
            userInfo
        }
    }

    /**
     * 恢复用户信息到内存中进行管理
     * @param benefitData 有用户资产信息则设置，直接走更新方法，方便逻辑统一操作
     */
    suspend fun restore(userLiteInfo: UserInfo, benefitData: UserBenefitData? = null) {
        // Lite-info listeners are told before the VIP state is worked out, so they run before any
        // VIP listener.
        liteInfo = userLiteInfo.liteInfo
        withContext(Dispatchers.Main) {
            notifyUserLiteInfoGet(userLiteInfo.liteInfo)
        }

        // 先判断是否时vip，再判断是否时团队vip
        val isVip =
            userLiteInfo.liteInfo.vip?.flag == true
        // A set VIP flag maps the level through the labels of SVIP, SSVIP and VIP4, and any other
        // level becomes VIP. A missing vip object or a false flag gives GENERAL.
        val newState = if (isVip) {
            when (userLiteInfo.liteInfo.vip.level) {
                VipState.SVIP.label() -> {
                    VipState.SVIP
                }
                VipState.SSVIP.label() -> {
                    VipState.SSVIP
                }
                VipState.VIP4.label() -> {
                    VipState.VIP4
                }
                else -> {
                    // 没命中以上状态、暂时都设置为VIP
                    VipState.VIP
                }
            }
        } else {
            VipState.GENERAL
        }

        val pre = vipState
        vipState = newState
        val preTeamsVip = isTeamOrGroupVip
        // Either the teams flag or the group flag is enough to mark the user as team or group VIP.
        isTeamOrGroupVip = userLiteInfo.liteInfo.teams?.flag == true || userLiteInfo.liteInfo.group?.flag == true
        onVipStateChange(pre, newState, preTeamsVip, isTeamOrGroupVip)
        // With the default null this returns at once, so callers that pass no benefit data leave
        // the assets as they were.
        updateUserBenefit(benefitData)
        KMPLog.info("Commerce.Utils.", "update userinfo :${userLiteInfo.liteInfo}")
    }

    suspend fun onVipStateChange(
        pre: VipState,
        now: VipState,
        preTeamsVip: Boolean,
        nowTeamsVip: Boolean
    ) {
        // Notifies when either the state or the team flag changes; for example VIP to VIP with the
        // team flag going from false to true still notifies.
        if (pre == now && preTeamsVip == nowTeamsVip) {
            return
        }
        KMPLog.info("Commerce.Utils.", "onVipStateChange pre:$pre now:$now preTeamsVip:$preTeamsVip nowTeamsVip:$nowTeamsVip")
        withContext(Dispatchers.Main) {
            notifyVipStateChanged(pre, now, preTeamsVip, nowTeamsVip)
        }
    }

    /**
     * Thin wrapper that keeps only the lite part of updateUserInfo's result.
     */
    suspend fun queryUserLiteInfo(request: UserLiteInfoRequest): UserLiteInfo? {
        val userInfo: UserInfo? = updateUserInfo(request)
        return userInfo?.liteInfo
    }

    // 保持远端与本地一致性
    suspend fun updateLocalData(isVipAnyVip: Boolean, enterFrom: String) {
        // The lite-info and benefit refresh runs only for non-VIP users, since for VIP users
        // recoverAndUpdate has just restored them from local storage.
        if (!isVipAnyVip) {
            requestRetry {
                updateUserInfo(UserLiteInfoRequest(enterFrom))
            }
            runWithBenefitManager(enterFrom) {
                queryUserBenefits(enterFrom)
            }
        }
        if (CommerceConfigService.getConfig().featureConfig.enableStudentVerify()) {
            // The student status check is launched on its own, so this method does not wait for
            // it.
            launch(coroutineContext) {
                queryStudentVerifyStatus(true)
            }
        }
        KMPLog.info("Commerce.Utils.", "updateLocalData: $isVipAnyVip $enterFrom")
        // Runs whatever the VIP state, so a non-VIP user with this flag on has their benefits
        // queried twice.
        if (CommerceConfigService.getConfig().featureConfig.enableUpdateUserBenefits()) {
            requestRetry {
                queryUserBenefits(enterFrom)
            }
        }
    }
    suspend fun maybeRecoverAndUpdate(isVipAnyVip: Boolean, enterFrom: String) {
        // Recovers only for a logged-in user or when guest requests are enabled.
        if (CommerceConfigService.getConfig().featureConfig.enableGuestRequest() || KMPLogin.isLogin()) {
            recoverAndUpdate(isVipAnyVip, enterFrom)
        }
    }


    suspend fun recoverAndUpdate(isVipAnyVip: Boolean, enterFrom: String) {
        // For a VIP user, the stored lite info, benefits, student status, detail info and manager
        // state are loaded first, so reads return data before the remote refresh finishes.
        if (isVipAnyVip) {
            val localData = localApi.getUserLiteInfo(UserLiteInfoRequest(enterFrom))
            if (localData != null) {
                restore(localData)
            }
            // 读取用户资产
            val benefits = localApi.getUserBenefits(enterFrom = enterFrom)
            if (benefits != null) {
                updateUserBenefit(benefits)
            }

            if (CommerceConfigService.getConfig().featureConfig.enableStudentVerify()) {
                val verifyStatus = localApi.getStudentVerifyStatus(true)
                if (verifyStatus != null) {
                    updateStudentVerifyStatusData(verifyStatus)
                }
            }

            if (CommerceConfigService.getConfig().featureConfig.enableLocalUserDetailInfo()) {
                getLocalDetailInfo()
            }
            // Fallback to AdditionalBenefitManager
            getBenefitManager().restoreBenefitState(enterFrom)
        }

        // Set before updateLocalData, so the read methods may start their own refreshes while the
        // remote calls are still running.
        if (!isRecovered) {
            isRecovered = true
        }

        KMPLog.info("Commerce.Utils.", "recoverAndUpdate: $isVipAnyVip $enterFrom")
        updateLocalData(isVipAnyVip, enterFrom)
        if (CommerceConfigService.getConfig().featureConfig.enableEntrancesConfigs()) {
            KMPLog.info("Commerce.Utils.", "did restoreEntrancesConfigs")
            initEntrances()
        }
    }

    /**
     * Reads the stored configs on IO. Because fetchEntrancesConfigs may finish first, the null
     * check stops an older local copy from replacing a remote one.
     */
    private fun localEntrancesConfigs() {
        launch(coroutineContext) {
            val config = localApi.getEntrancesConfigs()
            if (config != null && entrancesConfigs == null) {
                // The config is stored before notifying, and a local config is used only when no
                // config is held yet.
                entrancesConfigs = config
                withContext(Dispatchers.Main) {
                    notifyEntrancesChanged(config)
                }
            }
        }
    }

    /**
     * Any non-null remote result replaces the held configs, including ones loaded locally, and is
     * passed to listeners on Main.
     */
    fun fetchEntrancesConfigs() {
        launch {
            val config = subscribeRepository.getEntrancesConfigs(Strategy.REMOTE_FIRST)
            if (config != null) {
                entrancesConfigs = config
                withContext(Dispatchers.Main) {
                    notifyEntrancesChanged(config)
                }
            }
        }
    }

    /**
     * A logged-out user is set to UNVERIFIED without a request. A null remote result returns null
     * and keeps the held status.
     */
    suspend fun queryStudentVerifyStatus(recheck: Boolean): StudentVerifyStatusData? {
        // 未登录情况下，返回未认证
        if (!KMPLogin.isLogin()) {
            updateStudentVerifyStatusData(StudentVerifyStatusData.UNVERIFIED)
            return StudentVerifyStatusData.UNVERIFIED
        }
        val data = subscribeRepository.getStudentVerifyStatus(recheck) ?: return null
        updateStudentVerifyStatusData(data)
        return data
    }

    /**
     * The new data is always stored, but listeners are told only when the derived verify status
     * differs, so a changed payload with the same status stays silent.
     */
    suspend fun updateStudentVerifyStatusData(data: StudentVerifyStatusData) {
        val preStatus = studentVerifyStatus.getVerifyStatus()
        val nowStatus = data.getVerifyStatus()
        studentVerifyStatus = data
        if (preStatus != nowStatus) {
            withContext(Dispatchers.Main) {
                notifyStudentVerifyChanged(preStatus, nowStatus)
            }
        }
    }

    /**
     * Finds the benefit through getBenefit's lookup order and returns null if it has no asset
     * details.
     */
    fun getAssetDetail(benefit: BenefitResource, asset: AssetType, fallbackBenefitItemId: Long? = null): Benefit.AssetDetail? {
        val found = getBenefit(benefit.type, benefit.resourceId, benefit.benefitType, fallbackBenefitItemId)
        return found?.assetDetails?.let {
            Benefit.asset(it, asset)
        }
    }

    fun getCreditTrialAsset(benefit: BenefitResource, fallbackBenefitItemId: Long?): Benefit.AssetDetail? {
        val found = getBenefit(benefit.type, benefit.resourceId, benefit.benefitType, fallbackBenefitItemId)
        return found?.assetDetails?.let {
            Benefit.creditTrialAsset(it)
        }
    }

    /**
     * As in getTotalCreditsCount, an empty list after recovery only starts a refresh; the sums
     * come from the data held now. Each category adds up residualCredits, for example vip items
     * holding 30 and 20 give 50.
     */
    fun getCreditDetailAmount(): CreditDetailAmount {
        // 兜底恢复策略
        if (benefitData.assetList.isEmpty() && isRecovered) {
            updateUserBenefits("empty_data")
        }
        val vipGiftResidual = benefitData.creditsDetail.vipCredits.fold(0L) { acc, item ->
            acc + item.residualCredits
        }
        val benefitGiftResidual = benefitData.creditsDetail.giftCredits.fold(0L) { acc, item ->
            acc + item.residualCredits
        }
        val rechargeResidual = benefitData.creditsDetail.purchaseCredits.fold(0L) { acc, item ->
            acc + item.residualCredits
        }
        val freeResidual = benefitData.creditsDetail.freeCredits.fold(0L) { acc, item ->
            acc + item.residualCredits
        }
        return CreditDetailAmount(vipGiftResidual, benefitGiftResidual, rechargeResidual, freeResidual)
    }
}
