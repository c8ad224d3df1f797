/*
 * Drives the credits center screen in an MVI loop: handleIntent turns each intent into state
 * updates through setState, one-shot navigation or error events through sendEvent, and analytics
 * reports. loadInitialData builds a credits summary from BusinessManager's benefit data and
 * fetches the first history page for the selected filter. changeFilter and loadMoreData then page
 * through one filter's history at a time, storing each filter's records, cursor and hasMore in
 * cachedHistoryData so that switching back needs no request. Every load takes a request from
 * refreshScope bound to the current filter name, and its results are written only while that
 * request stays valid, so invalidate() makes older responses drop silently. Purchase and
 * subscription callbacks from the platform, registered in init and removed in onCleared, clear the
 * cache and reload.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel

import androidx.lifecycle.viewModelScope
import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.BaseMviViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryFilterType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryRecordItem
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditsCenterTexts
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditsSummary
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.UserCreditHistory
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.CommercePageNetApiRepo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.ICommercePageNetApi
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.UgInviteActivityConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.CreditsPageStatusReporter
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.VipReminderReporter
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getPageFrom
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.commerce_page_pippit_prod_credits_center_load_data_failed_retry
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.commerce_page_pippit_prod_load_data_failed2
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.commerce_page_pippit_prod_load_more_data_failed2
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.commerce_page_pippit_prod_switch_failed_retry
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.data.CreditDetailAmount
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

/**
 * CreditsCenterPageModel
 *
 * 积分中心页面的业务逻辑层
 * 负责处理：
 * - 用户积分汇总信息
 * - 积分流水记录
 * - 分页加载
 * - 筛选功能
 */
class CreditsCenterPageModel(
    private val queryItem: Map<String, Any>,
    val extraData: Map<String, Any>
) : BaseMviViewModel<CreditsCenterState, CreditsCenterIntent, CreditsCenterEvent>() {

    companion object {}

    /**
     * 请求作用域：管理 refresh / filter / loadMore 请求的有效性：
     * - createRequest(filterName): 生成绑定当前 filter 的新请求
     * - invalidate(): 切换 tab / 加载初始数据前的清理
     * - isRequestValid(request, currentFilterName): 校验请求结果是否仍有效，过滤晚到的响应，避免污染 state
     */
    private val refreshScope = CreditsHistoryRefreshScope(viewModelScope) { refreshData() }

    /** 已经触发过「tab 打开」埋点的过滤类型：同一 ViewModel 周期内初始 + 首次切 tab 去重 */
    private val loadedTabs = mutableSetOf<CreditHistoryFilterType>()

    // ================================================================
    // UseCase - NET API 仓库
    // ================================================================
    val netApi: ICommercePageNetApi by lazy {
        // Built on the first read of netApi rather than when the ViewModel is constructed, and
        // then reused for the ViewModel's lifetime.
        CommercePageNetApiRepo()
    }

    /**
     * Lynx/Platform 回调监听：
     * - 购买成功："goodsPurchaseSuccess"
     * - VIP 订阅成功："vipSubscribeSuccess"
     */
    private val platformListener: (String, Map<String, Any?>) -> Unit = { name, data ->
        handleLynxEvent(name, data)
    }

    /** 注册购买/订阅成功回调 */
    init {
        // Kotlin runs property initializers and init blocks in declaration order, so
        // platformListener above is already assigned here; moving this block above that property
        // would register a null listener.
        registerLynxEventListeners()
    }

    override fun createInitialState(): CreditsCenterState {
        // Only isLoading is set here; every other field keeps the defaults declared by
        // CreditsCenterState.
        return CreditsCenterState(isLoading = false)
    }

    /**
     * 处理 Intent 事件
     */
    override fun handleIntent(uiIntent: CreditsCenterIntent) {
        // Navigation intents send their event before reporting, and all reports read
        // currentState().currentFilter to tag the active tab.
        when (uiIntent) {
            CreditsCenterIntent.LoadInitialData -> {
                loadInitialData()
                // Reported after loadInitialData has started, using the filter current at that
                // moment; this report is not deduplicated, so each LoadInitialData intent sends
                // one.
                reportInitialTab()
            }

            CreditsCenterIntent.LoadMoreData -> {
                loadMoreData()
            }

            CreditsCenterIntent.RefreshData -> {
                refreshData()
            }

            is CreditsCenterIntent.ChangeFilter -> {
                // Read before changeFilter, which writes the new currentFilter to state at once
                // when the filter differs.
                val oldFilter = currentState().currentFilter
                changeFilter(uiIntent.filterType)
                // Called even when the filter did not change; reportTabOnce itself reports only
                // filters not yet in loadedTabs.
                reportTabOnce(oldFilter, uiIntent.filterType)
            }

            CreditsCenterIntent.ClickChargeCredits -> {
                // Each click intent sends its navigation event first and then sends the matching
                // click report.
                sendEvent(CreditsCenterEvent.NavigateToChargeCredits)
                reportChargeClick()
            }
            
            CreditsCenterIntent.ClickSubscribe -> {
                sendEvent(CreditsCenterEvent.NavigateToSubscribe)
                reportSubscribeClick()
            }
            
            CreditsCenterIntent.ClickCreditRules -> {
                sendEvent(CreditsCenterEvent.NavigateToCreditRules)
                reportCreditRulesClick()
            }
            
            CreditsCenterIntent.ClickCreditsCalendar -> {
                sendEvent(CreditsCenterEvent.NavigateToCreditsCalendar)
                reportCalendarClick()
            }

            CreditsCenterIntent.ClickBack -> {
                sendEvent(CreditsCenterEvent.NavigateBack)
                reportCloseClick()
            }

            CreditsCenterIntent.ClickInvite -> {
                // A null schema ends handleIntent with no event and no report; getEntranceSchema
                // turns a missing config value into an empty string, so once a load has stored the
                // schema it is not null here.
                val entranceSchema = currentState().ugInviteEntranceSchema ?: return
                sendEvent(CreditsCenterEvent.NavigateToInvitePage(entranceSchema))
                reportInviteClick()
            }

        }

    }

    /** 仅当请求仍有效（未被新请求或 filter 切换取代）时更新状态 */
    internal fun setStateIfRequestValid(
        request: CreditsHistoryRefreshScope.Request,
        reducer: CreditsCenterState.() -> CreditsCenterState
    ) {
        // The filter name is re-read from the latest state at write time, so a response whose
        // request was made for another filter, or was superseded by invalidate(), never reaches
        // setState.
        if (refreshScope.isRequestValid(request, currentState().currentFilter.name)) {
            setState(reducer)
        }
    }

    // ================================================================
    // 具体的 Call API 业务方法
    // ================================================================

    /**
     * 加载初始数据：
     * - queryUserBenefits(reqId = "update_user_credits")：查询各渠道积分余额
     * - queryUserCreditHistory(cursor="0")：分页拉取首页积分流水列表
     */
    private fun loadInitialData() {
        // Invalidating first makes every request created before this call fail isRequestValid, so
        // their late responses cannot overwrite what this load writes.
        refreshScope.invalidate()

        // 开始加载：保留已有数据，只切换加载态
        setState { copy(isLoading = true, errorMessage = null) }
        
        // 记录开始时间
        val startTime = System.currentTimeMillis()

        // 捕获当前请求生命周期（绑定 filterName 用于有效性校验）
        val request = refreshScope.createRequest(currentState().currentFilter.name)

        // Validity checks inside compare against the filter current at check time; if the user
        // switches filter mid-load, changeFilter invalidates and this coroutine stops at its next
        // check.
        val job = viewModelScope.launch {
            try {
                val businessManager = BusinessManager.getInstance()
                val isLoggedInFromBiz = businessManager.isLoggedIn()
                // A null response falls back to BusinessManager's cached amounts below instead of
                // failing the load.
                val queryResponse = businessManager.fetchUserBenefitData("update_user_credits")
                val detailAmount = if (queryResponse != null) {
                    // Each channel holds a list of credit entries whose residualCredits are
                    // summed, and an empty list sums to 0. For example, vip entries of 10 and 5,
                    // gift 3, no purchase entries and free 2 give 15, 3, 0 and 2, and a total of
                    // 20 below.
                    val vip = queryResponse.creditsDetail.vipCredits.sumOf { it.residualCredits }
                    val gift = queryResponse.creditsDetail.giftCredits.sumOf { it.residualCredits }
                    val purchase = queryResponse.creditsDetail.purchaseCredits.sumOf { it.residualCredits }
                    val free = queryResponse.creditsDetail.freeCredits.sumOf { it.residualCredits }
                    CreditDetailAmount(
                        vipCreditsCount = vip,
                        giftCreditsCount = gift,
                        purchaseCreditsCount = purchase,
                        freeCreditsCount = free
                    )
                } else {
                    KMPLog.verbose("CreditsCenterPageModel", "queryUserBenefits failed, using cached credit detail")
                    businessManager.getCreditDetailAmount()
                }
                // isLoggedInFromBiz is read once before the benefit request, while the description
                // choice below asks isLoggedIn() again, so the login-needed text can still appear
                // here if login state changed in between.
                val summary = if (isLoggedInFromBiz) {
                    val totalCredits = detailAmount.vipCreditsCount + detailAmount.giftCreditsCount +
                            detailAmount.purchaseCreditsCount + detailAmount.freeCreditsCount
                    // Priority order: SVIP text first, then the free-user text for a logged-in
                    // non-SVIP user, else the login-needed text.
                    val description = getString(
                        if (businessManager.isSvip()) {
                            CreditsCenterTexts.svipFreeCreditsDescription
                        } else if (businessManager.isLoggedIn()) {
                            CreditsCenterTexts.freeUserCreditsDescription
                        } else {
                            CreditsCenterTexts.loginNeedFreeUserCreditsDescription
                        }
                    )
                    // Logged-in users get isVip = true whatever their subscription; the positional
                    // 0L fills the seventh constructor parameter, between creditsBalance and
                    // freeCredits.
                    CreditsSummary(
                        availableCredits = totalCredits,
                        creditsDescription = description,
                        isVip = true,
                        giftCredits = detailAmount.giftCreditsCount,
                        vipCredits = detailAmount.vipCreditsCount,
                        creditsBalance = detailAmount.purchaseCreditsCount,
                        0L,
                        freeCredits = detailAmount.freeCreditsCount
                    )
                } else {
                    // Same total as the logged-in branch; only the description and isVip differ.
                    val totalCredits = detailAmount.vipCreditsCount + detailAmount.giftCreditsCount +
                            detailAmount.purchaseCreditsCount + detailAmount.freeCreditsCount
                    val description = getString(CreditsCenterTexts.loginNeedFreeUserCreditsDescription)
                    CreditsSummary(
                        availableCredits = totalCredits,
                        creditsDescription = description,
                        isVip = false,
                        giftCredits = detailAmount.giftCreditsCount,
                        vipCredits = detailAmount.vipCreditsCount,
                        creditsBalance = detailAmount.purchaseCreditsCount,
                        0L,
                        freeCredits = detailAmount.freeCreditsCount
                    )
                }

                // 请求完成后检查请求是否仍然有效
                if (!refreshScope.isRequestValid(request, currentState().currentFilter.name)) {
                    return@launch
                }

                // 获取积分流水（使用当前选中的 filter 类型）
                val creditHistoryResponse = requestUserCreditHistory(currentState().currentFilter, "0")

                // 读取邀请活动入口 schema
                val ugInviteEntranceSchema = getEntranceSchema()

                // A null history means requestUserCreditHistory caught a failure. The summary and
                // invite schema are still stored along with the error text, and a GET_DATA failure
                // is reported without a SHOW report. Unlike the exception path below, no ShowError
                // event is sent.
                if (creditHistoryResponse == null) {
                    KMPLog.verbose("CreditsCenterPageModel", "Load initial data: credit history is null")
                    val errorMessage = getString(Res.string.commerce_page_pippit_prod_load_data_failed2)
                    
                    // 数据获取失败，上报埋点
                    CreditsPageStatusReporter.report(
                        actionType = CreditsPageStatusReporter.ActionType.GET_DATA,
                        isSuccess = false,
                        durationMs = System.currentTimeMillis() - startTime,
                        extraParams = mapOf("error" to "credit history is null")
                    )
                    
                    setStateIfRequestValid(request) {
                        copy(
                            isLoading = false,
                            creditsSummary = summary,
                            errorMessage = errorMessage,
                            isVip = isLoggedInFromBiz,
                            ugInviteEntranceSchema = ugInviteEntranceSchema
                        )
                    }
                    return@launch
                }

                // 检查请求是否因 filter 变更而失效
                if (!refreshScope.isRequestValid(request, currentState().currentFilter.name)) {
                    return@launch
                }

                // 补充详细信息
                val enrichedRecords = enrichCreditHistoryRecords(creditHistoryResponse.records)

                // 构建缓存数据并更新缓存
                val cachedData = CachedHistoryData(
                    records = enrichedRecords,
                    cursor = creditHistoryResponse.newCursor,
                    hasMore = creditHistoryResponse.hasMore
                )
                
                // 获取当前缓存并添加新数据（已存在时会更新）
                val currentCache = currentState().cachedHistoryData
                // Copying into a new map leaves the map held by the previous state unchanged; the
                // entry for the current filter is replaced, and other filters' entries stay.
                val updatedCache = currentCache.toMutableMap()
                // Keyed by the filter read now; if it has changed since the check above,
                // setStateIfRequestValid drops the whole update.
                updatedCache[currentState().currentFilter] = cachedData
                
                // 更新状态
                setStateIfRequestValid(request) {
                    // Only this success path clears isLoadingMore and replaces the list, cursor
                    // and hasMoreData with the first page of the current filter.
                    copy(
                        isLoading = false,
                        creditsSummary = summary,
                        creditHistory = enrichedRecords,
                        isLoadingMore = false,
                        hasMoreData = creditHistoryResponse.hasMore,
                        cursor = creditHistoryResponse.newCursor,
                        errorMessage = null,
                        isVip = isLoggedInFromBiz,
                        // 从 VIP 页进入时隐藏 VIP 页入口
                        showVipPageEntrance = if (getPageFrom(extraData) == "vip_page") false else true,
                        ugInviteEntranceSchema = ugInviteEntranceSchema,
                        cachedHistoryData = updatedCache
                    )
                }

                KMPLog.info(
                    "CreditsCenterPageModel",
                    "Load initial data success: ${enrichedRecords.size} records"
                )
                
                // 数据获取成功，上报埋点
                CreditsPageStatusReporter.report(
                    actionType = CreditsPageStatusReporter.ActionType.GET_DATA,
                    isSuccess = true,
                    durationMs = System.currentTimeMillis() - startTime,
                    extraParams = mapOf(
                        "records_count" to enrichedRecords.size,
                        "has_more" to creditHistoryResponse.hasMore
                    )
                )
                
                // 页面显示成功，上报埋点
                CreditsPageStatusReporter.report(
                    actionType = CreditsPageStatusReporter.ActionType.SHOW,
                    isSuccess = true,
                    durationMs = System.currentTimeMillis() - startTime
                )

            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not reported or shown as a load failure;
                // kotlinx.coroutines uses this JVM class for cancellation, and this catch must
                // stay ahead of the Exception catch, which would otherwise take it.
                throw e
            } catch (e: Exception) {
                // 异常时检查请求是否仍然有效
                if (!refreshScope.isRequestValid(request, currentState().currentFilter.name)) {
                    return@launch
                }

                KMPLog.debug(
                    "CreditsCenterPageModel",
                    "Load initial data error: ${e.message}"
                )

                // 数据获取失败，上报埋点
                CreditsPageStatusReporter.report(
                    actionType = CreditsPageStatusReporter.ActionType.GET_DATA,
                    isSuccess = false,
                    durationMs = System.currentTimeMillis() - startTime,
                    extraParams = mapOf("error" to (e.message ?: "unknown error"))
                )
                
                // 页面显示失败，上报埋点
                CreditsPageStatusReporter.report(
                    actionType = CreditsPageStatusReporter.ActionType.SHOW,
                    isSuccess = false,
                    durationMs = System.currentTimeMillis() - startTime
                )
                
                // On an exception the previous summary and list stay in state; the retry text is
                // set, both GET_DATA and SHOW failures are reported, and ShowError is sent as
                // well.
                val errorMessage =
                    getString(Res.string.commerce_page_pippit_prod_credits_center_load_data_failed_retry)
                setStateIfRequestValid(request) {
                    copy(
                        isLoading = false,
                        errorMessage = errorMessage
                    )
                }
                sendEvent(CreditsCenterEvent.ShowError(errorMessage))
            }
        }
        // Only this load's job is handed to refreshScope; the coroutines launched by loadMoreData
        // and changeFilter are not bound and are only filtered through isRequestValid.
        refreshScope.bindJob(job)

    }

    /**
     * 加载更多数据：queryUserCreditHistory 基于上次响应的游标分页。
     *
     * 游标优先取自「当前过滤类型的缓存」，缓存缺失时回退到全局 state.cursor。
     *
     * 失败时通过 sendEvent(ShowError) 提示，不改写 state.errorMessage。
     */
    private fun loadMoreData() {
        // Stops a second page request while one is running and stops paging past the end;
        // hasMoreData is set back to true by refreshData, and by changeFilter when the new filter
        // has no cache.
        if (currentState().isLoadingMore || !currentState().hasMoreData) {
            return
        }

        // 设置加载更多状态
        setState { copy(isLoadingMore = true) }
        
        // 记录开始时间
        val startTime = System.currentTimeMillis()
        
        // 捕获请求上下文
        val request = refreshScope.createRequest(currentState().currentFilter.name)

        // The request is created before launching and bound to the filter current now; the filter
        // and cursor themselves are read inside the coroutine.
        viewModelScope.launch {
            try {
                val currentState = currentState()
                // Cursor example: with ALL cached at cursor "20" and state.cursor "", the request
                // uses "20"; without an ALL cache entry it uses state.cursor.
                val requestFilter = currentState.currentFilter
                // 以当前过滤类型的缓存游标为准，缓存缺失时回退到全局 cursor
                val cursor = currentState.cachedHistoryData[requestFilter]?.cursor ?: currentState.cursor

                // 获取更多数据
                val response = requestUserCreditHistory(requestFilter, cursor)

                // On failure the list, cursor and hasMoreData stay, so the next LoadMoreData
                // retries the same cursor; only isLoadingMore is reset, and the error reaches the
                // user as a ShowError event, not through errorMessage.
                if (response == null) {
                    KMPLog.verbose("CreditsCenterPageModel", "Load more data: newData is null")
                    val errorMessage = getString(Res.string.commerce_page_pippit_prod_load_more_data_failed2)
                    
                    // 加载失败，上报埋点
                    CreditsPageStatusReporter.report(
                        actionType = CreditsPageStatusReporter.ActionType.LOAD_MORE,
                        isSuccess = false,
                        durationMs = System.currentTimeMillis() - startTime,
                        extraParams = mapOf(
                            "error" to "newData is null",
                            "cursor" to cursor
                        )
                    )
                    
                    setStateIfRequestValid(request) { copy(isLoadingMore = false) }
                    sendEvent(CreditsCenterEvent.ShowError(errorMessage))
                    return@launch
                }

                // 检查请求是否因 filter 变更而失效
                if (!refreshScope.isRequestValid(request, currentState().currentFilter.name)) {
                    return@launch
                }

                // 补充详细信息
                val enrichedNewRecords = enrichCreditHistoryRecords(response.records)

                // 将新数据追加到当前显示列表
                val updatedCachedData = currentState().creditHistory.toMutableList().apply {
                    // Appends to the list held in state when this page arrives, keeping shown
                    // records ahead of the new page; with 20 shown and 10 new, both the list and
                    // the cache end up with 30.
                    addAll(enrichedNewRecords)
                }

                // 更新缓存
                val updatedCacheData = CachedHistoryData(
                    records = updatedCachedData,
                    cursor = response.newCursor,
                    hasMore = response.hasMore
                )
                // The whole accumulated list, not only the new page, is cached under the current
                // filter with the new cursor, so switching away and back restores every page
                // loaded so far.
                val currentCache = currentState().cachedHistoryData
                val latestCache = currentCache.toMutableMap()
                latestCache[currentState().currentFilter] = updatedCacheData

                // 更新状态（records 累计含本次新增，用于 UI 显示）
                setStateIfRequestValid(request) {
                    copy(
                        creditHistory = updatedCachedData,
                        isLoadingMore = false,
                        hasMoreData = response.hasMore,
                        cursor = response.newCursor,
                        cachedHistoryData = latestCache
                    )
                }

                KMPLog.info(
                    "CreditsCenterPageModel",
                    "Load more data success: ${enrichedNewRecords.size} new records"
                )
                
                // 加载成功，上报埋点
                CreditsPageStatusReporter.report(
                    actionType = CreditsPageStatusReporter.ActionType.LOAD_MORE,
                    isSuccess = true,
                    durationMs = System.currentTimeMillis() - startTime,
                    extraParams = mapOf(
                        "records_count" to enrichedNewRecords.size,
                        "has_more" to response.hasMore,
                        "cursor" to cursor
                    )
                )

            } catch (e: CancellationException) {
                // Rethrown ahead of the Exception catch so that cancellation does not count as a
                // load-more failure.
                throw e
            } catch (e: Exception) {
                // 异常时检查请求是否仍然有效
                if (!refreshScope.isRequestValid(request, currentState().currentFilter.name)) {
                    return@launch
                }

                KMPLog.debug("CreditsCenterPageModel", "Load more data error: ${e.message}")

                // 加载失败，上报埋点
                CreditsPageStatusReporter.report(
                    actionType = CreditsPageStatusReporter.ActionType.LOAD_MORE,
                    isSuccess = false,
                    durationMs = System.currentTimeMillis() - startTime,
                    extraParams = mapOf("error" to (e.message ?: "unknown error"))
                )

                // Only the loading flag is reset; a failed page keeps the existing list and
                // cursor.
                setStateIfRequestValid(request) { copy(isLoadingMore = false) }
                val errorMessage =
                    getString(Res.string.commerce_page_pippit_prod_load_more_data_failed2)
                sendEvent(CreditsCenterEvent.ShowError(errorMessage))
            }
        }

    }

    /**
     * 切换筛选类型
     *
     * @param filterType 目标筛选类型
     *
     * 缓存策略：
     * - 优先使用缓存数据
     * - 缓存不存在时调用接口加载首页数据
     */
    private fun changeFilter(filterType: CreditHistoryFilterType) {
        // Selecting the filter that is already active does nothing: no invalidate, no state
        // change, no request.
        if (currentState().currentFilter == filterType) {
            return
        }

        // Drops any in-flight initial load, load-more or filter request for the previous filter,
        // which is why isLoadingMore is cleared next: the dropped load-more can no longer clear
        // it.
        refreshScope.invalidate()
        
        // 切换过滤类型，保留已有缓存
        setState { copy(currentFilter = filterType, isLoadingMore = false) }

        // 缓存已存在则直接展示
        val cachedData = currentState().cachedHistoryData[filterType]
        // A cached filter is shown at once with its stored records, cursor and hasMore, and no
        // request is made; isLoading is forced off because an invalidated load can no longer clear
        // it.
        if (cachedData != null) {
            KMPLog.info("CreditsCenterPageModel", "Use cached data for filter: ${filterType.displayName}")
            setState {
                copy(
                    isLoading = false,
                    creditHistory = cachedData.records,
                    hasMoreData = cachedData.hasMore,
                    cursor = cachedData.cursor,
                    errorMessage = null
                )
            }
            return
        }

        // 初始加载：只开启加载态并重置分页
        setState { copy(isLoading = true, hasMoreData = true, cursor = "") }

        // 捕获请求上下文
        val request = refreshScope.createRequest(currentState().currentFilter.name)

        // Before this launch, pagination was reset to cursor "" and hasMoreData true, while the
        // previous filter's records stay in creditHistory until a response replaces them; the
        // request was created after the filter change, so it is bound to the new filter's name.
        viewModelScope.launch {
            try {
                // Cursor "0" asks for the first page, as in loadInitialData.
                val response = requestUserCreditHistory(filterType, "0")

                // A null response sets the switch-failed text without sending ShowError, while the
                // exception path below does both.
                if (response == null) {
                    KMPLog.verbose("CreditsCenterPageModel", "Change filter: credit history is null")
                    val errorMessage = getString(Res.string.commerce_page_pippit_prod_switch_failed_retry)
                    
                    setStateIfRequestValid(request) {
                        copy(
                            isLoading = false,
                            errorMessage = errorMessage
                        )
                    }
                    return@launch
                }

                // 检查请求是否因 filter 变更而失效
                if (!refreshScope.isRequestValid(request, currentState().currentFilter.name)) {
                    return@launch
                }

                // 补充详细信息
                val enrichedRecords = enrichCreditHistoryRecords(response.records)

                // 构建缓存数据并更新缓存
                val newCachedData = CachedHistoryData(
                    records = enrichedRecords,
                    cursor = response.newCursor,
                    hasMore = response.hasMore
                )
                
                // 获取当前缓存并添加新数据（已存在时会更新）
                val currentCache = currentState().cachedHistoryData
                val updatedCache = currentCache.toMutableMap()
                // Keyed by filterType, the filter this request was made for;
                // setStateIfRequestValid rejects the write if the user has switched since.
                updatedCache[filterType] = newCachedData
                
                setStateIfRequestValid(request) {
                    copy(
                        isLoading = false,
                        creditHistory = enrichedRecords,
                        hasMoreData = response.hasMore,
                        cursor = response.newCursor,
                        errorMessage = null,
                        cachedHistoryData = updatedCache
                    )
                }

                KMPLog.info(
                    "CreditsCenterPageModel",
                    "Change filter success: ${filterType.displayName}, ${enrichedRecords.size} records"
                )

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // 异常时检查请求是否仍然有效
                if (!refreshScope.isRequestValid(request, currentState().currentFilter.name)) {
                    return@launch
                }

                KMPLog.debug("CreditsCenterPageModel", "Change filter error: ${e.message}")
                
                val errorMessage = getString(Res.string.commerce_page_pippit_prod_switch_failed_retry)
                setStateIfRequestValid(request) {
                    copy(
                        isLoading = false,
                        errorMessage = errorMessage
                    )
                }
                sendEvent(CreditsCenterEvent.ShowError(errorMessage))
            }
        }

    }

    /**
     * 注册 Lynx/Platform 回调：
     * - goodsPurchaseSuccess：外部购买成功后触发
     * - vipSubscribeSuccess：外部订阅成功后触发
     */
    private fun registerLynxEventListeners() {
        // Both event names share the single platformListener instance; when getPlatform() returns
        // null, registration is skipped silently and no payment callback reaches this ViewModel.
        val name = "goodsPurchaseSuccess"
        val name2 = "vipSubscribeSuccess"

        GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.registerListener(name, platformListener)
        GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.registerListener(name2, platformListener)
    }

    /**
     * 反注册 Lynx/Platform 回调
     */
    private fun unregisterLynxEventListeners() {
        val name = "goodsPurchaseSuccess"
        val name2 = "vipSubscribeSuccess"

        // Mirrors registerLynxEventListeners with the same names and the same listener instance; a
        // null platform skips this as well.
        GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.unregisterListener(name, platformListener)
        GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.unregisterListener(name2, platformListener)
    }

    /**
     * 处理 Lynx/Platform 回调：在 viewModelScope 内刷新数据
     */
    private fun handleLynxEvent(event: String, data: Map<String, Any?>) {
        KMPLog.warning("CreditsCenterPageModel", "handleLynxEvent event = $event, data = $data")
        // Other event names are only logged. The refresh is launched so that its state work runs
        // on viewModelScope's dispatcher whatever thread delivers the callback.
        viewModelScope.launch {
            if (event == "goodsPurchaseSuccess" || event == "vipSubscribeSuccess") {
                refreshDataAfterPayment()
            }
        }
    }

    // ================================================================
    // 请求方法（调用 NET API 接口获取数据）
    // ================================================================

    /**
     * 请求用户积分历史记录
     *
     * 用于加载初始数据、加载更多和切换筛选条件
     *
     * 调用 NET API 接口 `getUserCreditHistory` 获取数据
     *
     * @param filterType 筛选类型
     * @param cursor 上次请求响应中的 new_cursor
     * @return 积分历史记录响应
     */
    suspend fun requestUserCreditHistory(filterType: CreditHistoryFilterType, cursor: String?): UserCreditHistory? {
        // The request runs on Dispatchers.Default, and a null cursor is sent as an empty string;
        // callers pass "0" for a first page and a stored newCursor for later pages.
        return withContext(Dispatchers.Default) {
            try {
                KMPLog.info("CreditsCenterPageModel", "Calling API getUserCreditHistory with filterType: ${filterType.displayName}, cursor: $cursor")
                // The net API's credit history request as RequestUserCreditHistoryAction makes it; a failed
                // request throws, and the catch below makes it null, which every caller treats as a failed load.
                return@withContext RequestUserCreditHistoryAction(filterType, this@CreditsCenterPageModel, cursor.orEmpty())()
            } catch (e: Exception) {
                KMPLog.debug("CreditsCenterPageModel", "API call failed: ${e.message}")
                    return@withContext null
            }
        }
    }

    /**
     * 补充积分流水记录的详细信息
     *
     * @param records 原始积分流水记录
     * @return 补充后的积分流水记录
     */
    suspend fun enrichCreditHistoryRecords(
        records: List<CreditHistoryRecordItem>
    ): List<CreditHistoryRecordItem> {
        return withContext(Dispatchers.Default) {
            // An empty page skips enrichment and returns the same list.
            if (records.isEmpty()) {
                return@withContext records
            }

            // Income records get their feature source names, as EnrichCreditHistoryRecords looks them up.
            var enrichedRecords = EnrichCreditHistoryRecords(records, this@CreditsCenterPageModel)()

            return@withContext enrichedRecords

        }
    }

    /**
     * 支付成功回调后刷新数据
     * 清除缓存（保留筛选条件），重新加载初始数据
     */
    fun refreshDataAfterPayment() {
        // Unlike refreshData, this keeps the current filter, list, cursor and hasMoreData and
        // clears only the per-filter cache; loadInitialData refills the current filter's entry,
        // and every other filter is fetched again the next time it is selected.
        KMPLog.warning("CreditsCenterPageModel", "refreshDataAfterPayment: clearing cache and refreshing")

        // 清除缓存，保留当前筛选条件
        setState { copy(cachedHistoryData = emptyMap()) }

        // 重新加载初始数据
        loadInitialData()
    }

    /**
     * 读取 UgInviteActivityConfig 中积分中心的邀请入口 schema。
     */
    fun getEntranceSchema(): String {
        val config = SettingsManager.obtain(UgInviteActivityConfig::class)
        // A missing schema becomes an empty string, so state never receives null from this method.
        return config.creditsCenterEntranceSchema ?: ""
    }

    /**
     * 刷新数据：重置列表状态与缓存后重新加载初始数据。
     */
    private fun refreshData() {
        // Resets paging and drops every filter's cache before reloading; the current filter and
        // the shown records stay until loadInitialData replaces them.
        setState {
            copy(
                isLoading = true,
                hasMoreData = true,
                cursor = "",
                errorMessage = null,
                cachedHistoryData = emptyMap()
            )
        }
        loadInitialData()
    }

    /** 记录某个过滤类型 tab 的打开事件，仅首次调用真正上报（以过滤类型为键） */
    private fun reportTabOnce(
        oldFilterType: CreditHistoryFilterType,
        newFilterType: CreditHistoryFilterType,
    ) {
        // The third argument is true for tabs reached by switching and false for the initial tab
        // in reportInitialTab; loadedTabs is never cleared, so each filter is reported through
        // this path at most once per ViewModel.
        if (newFilterType !in loadedTabs) {
            VipReminderReporter.reportTabShow(newFilterType.toCreditCenterTab(), extraData, true)
            loadedTabs.add(newFilterType)
        }
    }

    /** 页面首次加载的初始 tab 打开上报，以及记录该 tab */
    private fun reportInitialTab() {
        // Adding the initial filter to loadedTabs stops reportTabOnce from reporting it again when
        // the user switches back to it.
        VipReminderReporter.reportTabShow(currentState().currentFilter.toCreditCenterTab(), extraData, false)
        loadedTabs.add(currentState().currentFilter)
    }

    /** 记录用户在积分中心点击「VIP 订阅」的事件 */
    private fun reportSubscribeClick() {
        // Each click report tags its action with the tab of the filter that is active when the
        // intent is handled.
        VipReminderReporter.reportAction(
            VipReminderReporter.VipReminderAction.VIP_SUBSCRIBE,
            VipReminderReporter.PageFrom.MY_CREDIT_CENTER,
            extraData,
            currentState().currentFilter.toCreditCenterTab()
        )
    }

    /** 记录用户在积分中心点击「查看积分规则」的事件 */
    private fun reportCreditRulesClick() {
        VipReminderReporter.reportAction(
            VipReminderReporter.VipReminderAction.CREDIT_POLICY,
            VipReminderReporter.PageFrom.MY_CREDIT_CENTER,
            extraData,
            currentState().currentFilter.toCreditCenterTab()
        )
    }

    /** 记录用户在积分中心点击「查看积分日历」的事件 */
    private fun reportCalendarClick() {
        VipReminderReporter.reportAction(
            VipReminderReporter.VipReminderAction.CREDIT_CALENDAR,
            VipReminderReporter.PageFrom.MY_CREDIT_CENTER,
            extraData,
            currentState().currentFilter.toCreditCenterTab()
        )
    }

    /** 记录用户在积分中心点击「充值积分」的事件 */
    private fun reportChargeClick() {
        VipReminderReporter.reportAction(
            VipReminderReporter.VipReminderAction.CREDIT_PAY,
            VipReminderReporter.PageFrom.MY_CREDIT_CENTER,
            extraData,
            currentState().currentFilter.toCreditCenterTab()
        )
    }

    /** 记录用户在积分中心点击「返回」的事件 */
    private fun reportCloseClick() {
        VipReminderReporter.reportAction(
            VipReminderReporter.VipReminderAction.CLOSE,
            VipReminderReporter.PageFrom.MY_CREDIT_CENTER,
            extraData,
            currentState().currentFilter.toCreditCenterTab()
        )
    }

    /** 记录用户在积分中心点击「邀请好友」的事件 */
    private fun reportInviteClick() {
        VipReminderReporter.reportAction(
            VipReminderReporter.VipReminderAction.INVITE_PEOPLE,
            VipReminderReporter.PageFrom.MY_CREDIT_CENTER,
            extraData,
            currentState().currentFilter.toCreditCenterTab()
        )
    }

    /** 将积分历史过滤类型映射为积分中心 tab 埋点枚举 */
    private fun CreditHistoryFilterType.toCreditCenterTab(): VipReminderReporter.CreditCenterTab =
        when (this) {
            // An exhaustive when over the enum with no else branch, so adding a filter type stops
            // compilation here until it is mapped; EXPENSE maps to the CONSUME tab.
            CreditHistoryFilterType.ALL -> VipReminderReporter.CreditCenterTab.ALL
            CreditHistoryFilterType.EXPENSE -> VipReminderReporter.CreditCenterTab.CONSUME
            CreditHistoryFilterType.INCOME -> VipReminderReporter.CreditCenterTab.INCOME
        }

    /** 退出页面时释放请求作用域并反注册回调。 */
    override fun onCleared() {
        // The request scope is disposed before super.onCleared(), and the platform listeners are
        // removed last, after the base class has run its own cleanup.
        refreshScope.dispose()
        super.onCleared()
        unregisterLynxEventListeners()
    }
}
