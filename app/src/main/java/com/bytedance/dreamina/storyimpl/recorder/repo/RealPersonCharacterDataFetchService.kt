/*
 * Keeps an in-memory, 60-second cache of the signed-in user's real-person characters and publishes
 * a nullable flag saying whether that list is non-empty. Reads go through
 * getMyRealPersonCharacterCached, which returns a fresh cache without locking and otherwise
 * fetches under a mutex. A generation counter, bumped by clearStateCache, stops fetches that
 * started before a clear from writing their results back. Token updates and successful deletes
 * rerun checkHasRealPersonCharacter in a background coroutine, while successful creates set the
 * flag to true directly. Create and update calls attach headers built from TrackingParams, and
 * initialize registers the account listener and runs a first check when logged in.
 */
package com.bytedance.dreamina.storyimpl.recorder.repo

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDeleteRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityDeleteResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityListResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.EmptyRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterCreateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterUpdateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.RealPersonCharacterUpdateResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.network.request
import com.mimenix.core.api.LoginService
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * 真人角色数据获取服务
 *
 * 负责：
 * - 真人角色的创建、更新、删除
 * - 真人角色列表获取
 * - 真人角色状态管理
 */
object RealPersonCharacterDataFetchService {

    // ==================== 状态管理 ====================

    /**
     * 真人角色状态管理（使用StateFlow）
     * true: 有真人角色
     * false: 无真人角色
     * null: 未知状态（未登录或检查中）
     */
    private val _hasRealPersonCharacterFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Read-only view for collectors: null until a check finishes or after a clear, then true or
     * false.
     */
    val hasRealPersonCharacterState: StateFlow<Boolean?> = _hasRealPersonCharacterFlow.asStateFlow()

    // ==================== 数据缓存 ====================

    /**
     * 方法间互斥锁（使用Kotlin Coroutines Mutex）
     */
    private val cacheMutex = Mutex()

    /**
     * 真人角色缓存
     */
    @Volatile
    private var cachedCharacters: List<Character>? = null

    /**
     * Wall-clock millis of the last accepted fetch; it is compared with CACHE_EXPIRE_TIME_MS, and
     * 0 goes with a null list after a clear or reset.
     */
    @Volatile
    private var cacheTimestamp: Long = 0L

    /**
     * Bumped on every state clear, so a fetch started before the clear does not write its result back.
     */
    private val cacheGeneration = AtomicInteger(0)

    // ==================== 依赖组件 ====================

    /**
     * 真人角色数据解析器
     */
    private val realPersonDataParser = RealPersonCharacterDataParser()

    // ==================== 账号监听器 ====================

    /**
     * 账号更新监听器
     */
    private val loginStateListener = object : AccountUpdateListener {
        // Runs on each token update; checkHasRealPersonCharacter itself chooses between clearing
        // and fetching based on login state.
        override fun onTokenUpdated(ucEnterFrom: String) {
            // 登录状态改变时，重新检查真人角色状态
            BLog.debug("RealPersonCharacterDataFetchService", "登录状态改变,重新检查真人角色状态")
            checkHasRealPersonCharacter()
        }
    }

    // ==================== 初始化方法 ====================

    /**
     * 初始化真人角色状态管理器
     * 注册账号更新监听器，并在登录状态下检查真人角色状态
     */
    fun initialize() {
        BLog.debug(
            "RealPersonCharacterDataFetchService",
            "初始化真人角色状态管理器",
        )

        // The returned object is cast to IAccountService, so any other type throws
        // ClassCastException here.
        val accountService = Broker.b.a().a(IAccountService::class.java).e() as IAccountService

        // 注册账号更新监听器
        accountService.addAccountUpdateListener(loginStateListener)

        // 立即检查一次真人角色状态
        if (accountService.isLoggedIn) {
            // Only a logged-in user triggers the first check; otherwise the flag keeps its current
            // value, which is null at start.
            checkHasRealPersonCharacter()
        }
    }

    // ==================== 状态检查方法 ====================

    /**
     * 检查用户是否有真人角色
     */
    fun checkHasRealPersonCharacter() {
        // When logged out, the cache and flag are cleared and no network call is made.
        if (!(Broker.b.a().a(LoginService::class.java).e() as LoginService).isLogin) {
            BLog.debug("RealPersonCharacterDataFetchService", "用户未登录,清空真人角色状态缓存")
            clearStateCache()
            return
        }

        BLog.debug("RealPersonCharacterDataFetchService", "开始检查用户是否有真人角色")

        // Captured before launching, so a clear that happens while the coroutine runs causes the
        // result below to be dropped.
        val generation = cacheGeneration.get()
        // A new scope is made on each call and is not tied to any lifecycle; the method returns at
        // once, and the outcome arrives only through the flow.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // refresh = true skips both cache checks, so every check goes to the network.
                val characters = getMyRealPersonCharacterCached(refresh = true)
                val hasCharacters = characters.isNotEmpty()

                BLog.debug(
                    "RealPersonCharacterDataFetchService",
                    "检查完成,用户有${characters.size}个真人角色, hasCharacter=$hasCharacters",
                )

                // 更新状态，StateFlow 会自动通知监听者
                synchronized(cacheGeneration) {
                    // Compared under the same monitor that clearStateCache holds, so the test and
                    // the write cannot interleave with a clear. Example: generation 3 is captured,
                    // a logout bumps it to 4, and the flag stays null.
                    if (generation == cacheGeneration.get()) {
                        _hasRealPersonCharacterFlow.value = hasCharacters
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged; the flag keeps whatever value it had.
                BLog.error(
                    "RealPersonCharacterDataFetchService",
                    "检查真人角色失败: ${e.message}",
                )
            }
        }
    }

    // ==================== 数据获取方法 ====================

    /**
     * 获取真人角色列表（强制从服务器拉取）
     *
     * @return 真人角色列表
     */
    suspend fun getRealPersonCharacters(): List<Character> {
        // Always skips the cache, but still stores the result and updates the flag.
        return getMyRealPersonCharacterCached(refresh = true)
    }

    /** The cached list, or a fresh one from the network when [forceRemote] is set. */
    suspend fun loadRealPersonCharacters(forceRemote: Boolean = false): List<Character> =
        getMyRealPersonCharacterCached(refresh = forceRemote)

    /**
     * 获取真人角色列表数据
     * 添加缓存机制，减少不必要的网络请求
     * 使用方法锁保证线程安全，避免数据竞态和不一致问题
     */
    suspend fun getMyRealPersonCharacterCached(refresh: Boolean = false): List<Character> {
        val currentTime = System.currentTimeMillis()

        // 第一次检查缓存（无锁快速检查）
        val cachedResult = cachedCharacters
        // 如果不强制刷新且缓存未过期，直接返回缓存数据
        if (!refresh && cachedResult != null && (currentTime - cacheTimestamp) < CACHE_EXPIRE_TIME_MS) {
            // Fast path: if the cache was written at t=10000 and now is 69999, the age 59999 is
            // under 60000 and the cache is returned; at 70000 the call falls through to the lock.
            return cachedResult
        }

        // 使用方法锁确保只有一个协程执行网络请求
        cacheMutex.withLock {
            // 双重检查锁定模式：再次检查缓存，避免重复请求
            val doubleCheckCached = cachedCharacters
            // Time is read again because waiting for the mutex can take a while. Another coroutine
            // may have filled the cache meanwhile, and a non-refresh caller then returns that list
            // instead of fetching again.
            val checkTimestamp = System.currentTimeMillis()
            if (!refresh && doubleCheckCached != null && (checkTimestamp - cacheTimestamp) < CACHE_EXPIRE_TIME_MS) {
                return doubleCheckCached
            }

            // 在锁内拉取新数据并原子性更新缓存
            val generation = cacheGeneration.get()
            // The network call runs while holding the mutex, so concurrent callers queue behind it
            // rather than each sending a request.
            val response = getMyRealPersonCharacter()
            // The nullable response goes to the parser, and the parser's list is what gets cached
            // and returned.
            val characterList = realPersonDataParser.parseListResponse(response)

            synchronized(cacheGeneration) {
                // The generation was captured inside the lock just before the request, so only a
                // clear during the request makes this false.
                if (generation == cacheGeneration.get()) {
                    // 原子性更新缓存
                    cachedCharacters = characterList
                    cacheTimestamp = System.currentTimeMillis()

                    // 当获取到真人角色数据时，更新状态
                    val characterCount = characterList.size
                    _hasRealPersonCharacterFlow.value = characterCount > 0
                }
            }

            // The fetched list is returned even when the generation changed; only the cache and
            // flag writes are skipped.
            return characterList
        }
    }

    // ==================== 核心API方法 ====================

    /**
     * 更新真人角色（异步）
     *
     * @param request 更新请求
     * @param params 埋点参数对象，包含完整的埋点信息
     * @return 更新后的角色对象
     */
    suspend fun updateRealPersonCharacterAsync(
        request: RealPersonCharacterUpdateRequest,
        params: TrackingParams,
    ): Character {
        // Headers carry the tracking JSON together with the timeout entries, the same as for the
        // other create and update calls.
        val trackingHeaders = buildTrackingHeaders(params)
        return RealPersonCharacterAsyncOperationService.updateRealPersonCharacter(request, trackingHeaders)
    }

    /**
     * 更新真人角色
     *
     * @param request 更新请求
     * @param params 埋点参数对象，包含完整的埋点信息
     * @return 更新响应，请求失败时为 null
     */
    suspend fun updateRealPersonCharacter(
        request: RealPersonCharacterUpdateRequest,
        params: TrackingParams,
    ): RealPersonCharacterUpdateResponse? {
        val trackingHeaders = buildTrackingHeaders(params)
        // getOrNull turns a failed request into null; neither the cache nor the flag changes on
        // update.
        return AssetService.getRealPersonCharacterUpdate().request(request, trackingHeaders).getOrNull()
    }

    /**
     * 创建真人角色（异步）
     *
     * @param request 创建请求
     * @param params 埋点参数对象，包含完整的埋点信息
     * @return 创建后的角色对象
     */
    suspend fun createRealPersonCharacterAsync(
        request: RealPersonCharacterCreateRequest,
        params: TrackingParams,
    ): Character {
        val trackingHeaders = buildTrackingHeaders(params)
        // Delegates to RealPersonCharacterAsyncOperationService with the same headers as the
        // direct create.
        val result = RealPersonCharacterAsyncOperationService.createRealPersonCharacter(request, trackingHeaders)

        // 异步创建成功后，立即更新 hasRealPersonCharacter 状态
        if (result.characterID != null) {
            BLog.debug("RealPersonCharacterDataFetchService", "异步创建真人角色成功，更新 hasRealPersonCharacter 状态为 true")
            // Only a non-null characterID sets the flag; the cached list is not changed here.
            _hasRealPersonCharacterFlow.value = true
        }

        return result
    }

    /**
     * 创建真人角色
     *
     * @param request 创建请求
     * @param params 埋点参数对象，包含完整的埋点信息
     * @return 创建响应，请求失败时为 null
     */
    suspend fun createRealPersonCharacter(
        request: RealPersonCharacterCreateRequest,
        params: TrackingParams,
    ): RealPersonCharacterCreateResponse? {
        val trackingHeaders = buildTrackingHeaders(params)
        // null when the request failed, which leaves the flag untouched below.
        val result = AssetService.getRealPersonCharacterCreate().request(request, trackingHeaders).getOrNull()

        // 创建成功后，立即更新 hasRealPersonCharacter 状态
        if (result?.data?.characterID != null) {
            BLog.debug("RealPersonCharacterDataFetchService", "创建真人角色成功，更新 hasRealPersonCharacter 状态为 true")
            _hasRealPersonCharacterFlow.value = true
        }

        return result
    }

    // ==================== 私有方法 ====================

    /**
     * 根据TrackingParams参数对象动态构建TrackingHeaders
     */
    private fun buildTrackingHeaders(params: TrackingParams): Map<String, String> {
        // 构建埋点参数JSON字符串
        val extraParams = JSONObject().apply {
            // The four TrackingParams fields are serialised into one JSON string.
            put("edit_type", params.editType)
            put("tab_name", params.tabName)
            put("enter_from", params.enterFrom)
            put("entrance_from", params.entranceFrom)
        }.toString()

        // 记录TrackingHeaders的log，方便后续排查
        BLog.debug("RealPersonCharacterDataFetchService", "buildTrackingHeaders: $extraParams")

        // The JSON goes under x-tt-client-source-extra, and the three timeout entries travel in
        // the same map passed to request.
        return mapOf(
            "x-tt-client-source-extra" to extraParams,
            "CONNECT_TIMEOUT" to "120000",
            "READ_TIMEOUT" to "120000",
            "WRITE_TIMEOUT" to "120000",
        )
    }

    /**
     * 获取真人角色列表（底层API调用），请求失败时返回 null
     */
    suspend fun getMyRealPersonCharacter(): CharacterEntityListResponse? {
        // Sends an EmptyRequest with no tracking headers, unlike create and update; a failed
        // request gives null.
        return AssetService.getRealPersonGetMe().request(EmptyRequest()).getOrNull()
    }

    // ==================== 公共服务方法 ====================

    /**
     * 清空真人角色状态（仅更新状态和缓存，不调用登出接口）
     */
    fun clearStateCache() {
        BLog.debug("RealPersonCharacterDataFetchService", "清空真人角色状态缓存")

        // 清空内存状态和缓存
        synchronized(cacheGeneration) {
            // Incremented first, inside the monitor, so any fetch holding an older generation sees
            // a mismatch and skips its write.
            cacheGeneration.incrementAndGet()
            // null means unknown, which is distinct from false (no characters).
            _hasRealPersonCharacterFlow.value = null
            cachedCharacters = null
            cacheTimestamp = 0L
        }
    }

    /**
     * 重置真人角色数据缓存（仅清理缓存数据）
     */
    fun resetCache() {
        // Clears only the list and timestamp; the flag and generation are untouched, so the next
        // cached read fetches again while the flag keeps its value.
        cachedCharacters = null
        cacheTimestamp = 0L
    }

    /**
     * 检查是否有异步操作正在执行
     *
     * @return 如果有异步操作正在执行返回true，否则返回false
     */
    fun isAsyncOperationRunning(): Boolean {
        // Delegates to isAsyncOperationEnabled on the async operation service.
        return RealPersonCharacterAsyncOperationService.isAsyncOperationEnabled()
    }

    /**
     * 删除真人角色
     *
     * @param request 删除请求
     * @return 删除响应，请求失败时为 null
     */
    suspend fun deleteRealPersonCharacter(request: CharacterEntityDeleteRequest): CharacterEntityDeleteResponse? {
        val result = AssetService.getCharacterEntityDelete().request(request).getOrNull()

        // 删除成功后，重新检查真人角色状态
        if (result?.data != null) {
            BLog.debug(
                "RealPersonCharacterDataFetchService",
                "删除真人角色成功，重新检查 hasRealPersonCharacter 状态",
            )
            // A non-null data counts as success; the recheck refetches the list in the background
            // instead of removing the item locally.
            checkHasRealPersonCharacter()
        }

        // Returned at once; the recheck started above finishes later and reports only through the
        // flow.
        return result
    }

    // ==================== 常量定义 ====================

    /**
     * 缓存过期时间：60秒
     */
    private const val CACHE_EXPIRE_TIME_MS = 60_000L
}
