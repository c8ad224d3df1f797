/*
 * Builds the homepage display data from a remote feed, a local repository of fallback tool
 * sections and an in-memory card cache, and can preload that data ahead of display.
 * preloadInitialData keeps one preload session at a time and runs its load on preloadScope.
 * observeInitialData then emits, in order of preference, a recent successful preload; or the cache
 * followed by an awaited in-flight preload; or a fresh remote load. Remote results pass through
 * resolveRemoteResult, which trims them to content sections, may write the cache and appends
 * missing fallback sections. The session and cache are shared across threads: lock guards session
 * lookups and replacement, and the uid is rechecked at each stage so data loaded for another
 * viewer is dropped.
 */
package com.bytedance.pippit.homepageimpl.data

import android.os.SystemClock
import com.bytedance.android.broker.Broker
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageLaunchSource
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 默认首页 Repository：组合本地和远程数据源，只暴露首页展示模型。
 */
internal class DefaultHomepageRepository(
    private val remoteFeedDataSource: HomepageRemoteFeedDataSource,
    private val dataMapper: HomepageDataMapper,
    private val localRepository: LocalHomepageRepository,
    private val cardContentCache: HomepageCardContentCache,
    private val uidProvider: () -> Long? = ::currentUserId,
    private val accountInitializedProvider: () -> Boolean = ::isUserLoggedIn,
    private val clockMs: () -> Long = ::elapsedRealtimeMs,
    private val preloadScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : HomepageRepository, HomepageInitialDataPreloader {
    /**
     * Held for every read that decides reuse and for every replacement of preloadSession, so a new
     * preload and a session lookup never interleave.
     */
    private val lock = Any()
    /**
     * Only read through nextPreloadRequestId; incrementAndGet runs first, so the first id is
     * homepage_preload_1.
     */
    private val sessionCounter = AtomicLong(0L)

    /**
     * Volatile makes a session published under lock visible to the launched coroutine, which
     * writes its completion fields outside the lock.
     */
    @Volatile
    private var preloadSession: HomepageInitialDataSession? = null

    /**
     * Runs for the repository's whole lifetime on preloadScope and rewrites the cache whenever a
     * new follow-state snapshot arrives.
     */
    init {
        // 订阅关注状态快照：变化时按当前隐藏规则刷新内存缓存中的卡片
        preloadScope.launch {
            // A null ProfileApi or follow store leaves this subscription silent, so the cache is
            // then pruned only when the load paths filter it.
            val profileApi = Broker.b.a().a(ProfileApi::class.java).e() as ProfileApi?
            profileApi?.followStateStore?.observeSnapshots?.collect { snapshot ->
                val cached = cardContentCache.snapshot
                    ?.takeIf { it.uidSnapshot == uidProvider() } ?: return@collect
                // Only a cache built for the current uid is rebuilt; a cache for another viewer is
                // left untouched.
                val homeData = snapshotToHomeData(cached, "cache")
                val filtered = homeData.filterHiddenAuthors()
                // Converting back through toSnapshot also drops sections outside the content
                // whitelist and sections left with no cards.
                cardContentCache.snapshot = filtered.toSnapshot()
            }
        }
    }

    /**
     * 分阶段发出首页初始化数据：可复用的预热结果、内存缓存、进行中的预热，最后是远程数据。
     */
    override fun observeInitialData(
        context: HomepageLaunchContext,
        requestContext: HomepageLoadRequestContext,
    ): Flow<HomepageHomeData> = flow {
        // Loaded first so every exit below can merge these sections in or fall back to them.
        val fallbackSections = fallbackToolSections(context)
        // Null when the launch cannot share a preload; both session lookups then return null at
        // once.
        val sessionKey = buildPreloadKey(context)
        var cachedData: HomepageHomeData? = null

        // A pull refresh skips preload reuse and the cache entirely, so it always hits the remote
        // feed.
        if (!requestContext.isUserPullRefresh()) {
            val preloaded = takeReusablePreload(sessionKey)
            if (preloaded != null) {
                // Returning ends the flow here, so a fresh preload fully replaces the remote load.
                emit(preloaded.filterHiddenAuthors())
                return@flow
            }

            // Remembered so that a later remote failure does not replace an already shown cache
            // with the failed state.
            cachedData = cachedHomeData(fallbackSections)
            if (cachedData != null) {
                emit(cachedData.filterHiddenAuthors())
            }

            // Suspends until the running preload completes; a Stale, Failed or uid-mismatched
            // result gives null and the code falls through to its own remote load.
            val inFlight = awaitInFlightRuntimeData(sessionKey)
            if (inFlight != null) {
                emit(inFlight.filterHiddenAuthors())
                return@flow
            }
        }

        val remoteData = loadMappedRemoteData(
            context = context,
            source = "remote",
            requestContext = requestContext,
        )
        val runtimeData = resolveRemoteResult(
            remoteData = remoteData,
            fallbackSections = fallbackSections,
            shouldWriteCache = true,
        )
        if (runtimeData != null) {
            emit(runtimeData.filterHiddenAuthors())
        } else if (cachedData == null) {
            emit(buildFailedHomeData(fallbackSections))
        }
    }

    /**
     * Unlike observeInitialData, never consults a preload; it loads remotely and, on failure,
     * falls back to the cache and then to the failed state.
     */
    override suspend fun loadInitialData(
        context: HomepageLaunchContext,
        requestContext: HomepageLoadRequestContext,
    ): HomepageHomeData {
        val fallbackSections = fallbackToolSections(context)
        val remoteData = loadMappedRemoteData(
            context = context,
            source = "remote",
            requestContext = requestContext,
        )
        val runtimeData = resolveRemoteResult(
            remoteData = remoteData,
            fallbackSections = fallbackSections,
            shouldWriteCache = true,
        ) ?: cachedHomeData(fallbackSections) ?: buildFailedHomeData(fallbackSections)
        return runtimeData
    }

    /**
     * 预热首页初始化数据，供后续 observeInitialData 复用。
     */
    override fun preloadInitialData(context: HomepageLaunchContext) {
        // Non-plain tab params, an uninitialized account or another launch source yield no key, so
        // nothing is preloaded.
        val sessionKey = buildPreloadKey(context) ?: run {
            logInfo("homepage preload skipped because context cannot be reused, source=${context.source}")
            return
        }

        // Captured once outside the lock and used both for the reuse check and as the new
        // session's start time.
        val now = clockMs()

        synchronized(lock) {
            val current = preloadSession
            // A session that isReusableFor this key and time is kept, so repeated calls do not
            // start duplicate loads.
            if (current != null && current.isReusableFor(sessionKey, now)) {
                logInfo("homepage preload reuse state=${current.describeAge(now)} request=${current.getRequestId()}")
                return
            }

            val requestId = nextPreloadRequestId()
            val deferredResult = CompletableDeferred<HomepageInitialDataRuntimeResult>()
            val session = HomepageInitialDataSession(
                key = sessionKey,
                startedAtMs = now,
                requestId = requestId,
                result = deferredResult,
            )
            // Replaces any older session; an older job still completes its own deferred, so
            // callers already awaiting it are not left hanging.
            preloadSession = session
            logInfo("homepage preload session start request=$requestId uid=${sessionKey.uidSnapshot}")

            // Launched while the lock is held but runs asynchronously, so the lock is released
            // without waiting for the network.
            preloadScope.launch {
                val result = try {
                    loadPreloadRuntimeResult(
                        context = context,
                        key = sessionKey,
                        requestId = requestId,
                    )
                } catch (error: CancellationException) {
                    // Cancellation becomes Stale so the deferred is still completed and
                    // awaitInFlightRuntimeData cannot suspend forever.
                    HomepageInitialDataRuntimeResult.Stale(
                        key = sessionKey,
                        reason = "cancelled",
                    )
                }

                // Fields are set before completing the deferred so that any caller that sees
                // isCompleted also finds completedAtMs and completedResult filled in.
                session.completedAtMs = clockMs()
                session.completedResult = result
                session.getResultDeferred().complete(result)
                logInfo("homepage preload session complete request=$requestId result=${result.describe()}")
            }
        }
    }

    // ── 内部方法 ──

    private suspend fun loadPreloadRuntimeResult(
        context: HomepageLaunchContext,
        key: HomepageInitialDataSessionKey,
        requestId: String,
    ): HomepageInitialDataRuntimeResult {
        return try {
            val fallbackSections = fallbackToolSections(context)
            val remoteData = loadMappedRemoteData(context, source = "remote", requestContext = HomepageLoadRequestContext.EMPTY)
            // The uid may change during the fetch; the result is then marked Stale and is not
            // written to the cache.
            if (!isCurrentKey(key)) {
                HomepageInitialDataRuntimeResult.Stale(key = key, reason = "uid_changed")
            } else {
                // The cache is written only if the account was initialized when the key was built.
                val runtimeData = resolveRemoteResult(
                    remoteData = remoteData,
                    fallbackSections = fallbackSections,
                    shouldWriteCache = key.accountInitializedSnapshot,
                ) ?: return HomepageInitialDataRuntimeResult.Failed(key = key, throwable = null)
                HomepageInitialDataRuntimeResult.Success(
                    key = key,
                    requestId = requestId,
                    fetchedAtMs = clockMs(),
                    data = runtimeData,
                )
            }
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation propagates; preloadInitialData turns it into
            // Stale.
            if (e is CancellationException) throw e
            logRemoteFailure(e)
            HomepageInitialDataRuntimeResult.Failed(key = key, throwable = e)
        }
    }

    /**
     * Only a Success result is returned; hidden authors are filtered again because follow state
     * may have changed since the fetch.
     */
    private fun takeReusablePreload(key: HomepageInitialDataSessionKey?): HomepageHomeData? {
        val session = findReusableSession(key) ?: return null
        val result = session.completedResult
        return if (result is HomepageInitialDataRuntimeResult.Success) {
            logInfo("homepage preload completed reused request=${result.requestId} age=${clockMs() - result.fetchedAtMs}ms")
            result.data.filterHiddenAuthors()
        } else {
            null
        }
    }

    /**
     * The result is rechecked against the current uid because the user can switch accounts while
     * this suspends.
     */
    private suspend fun awaitInFlightRuntimeData(key: HomepageInitialDataSessionKey?): HomepageHomeData? {
        val session = findInFlightSession(key) ?: return null
        logInfo("homepage preload in-flight reused request=${session.getRequestId()}")
        val result = session.getResultDeferred().await()
        return when (result) {
            is HomepageInitialDataRuntimeResult.Success -> {
                if (isCurrentKey(result.key)) {
                    result.data
                } else {
                    logInfo("homepage preload result ignored because uid changed request=${result.requestId}")
                    null
                }
            }
            is HomepageInitialDataRuntimeResult.Stale -> {
                logInfo("homepage preload stale discarded reason=${result.reason}")
                null
            }
            is HomepageInitialDataRuntimeResult.Failed -> null
        }
    }

    private suspend fun loadMappedRemoteData(
        context: HomepageLaunchContext,
        source: String,
        requestContext: HomepageLoadRequestContext,
    ): HomepageHomeData? {
        // The uid is captured before the fetch and compared again once relations are written.
        val uid = uidProvider()
        val profileApi = Broker.b.a().a(ProfileApi::class.java).e() as ProfileApi?
        val followStateStore = profileApi?.followStateStore
        // Built even when the store is null, so the relation pre-writes below run against whatever
        // store is present.
        val relationRead = ProfileAuthorRelationRead(followStateStore)
        return try {
            val remoteResult = remoteFeedDataSource.queryRemoteFeed(context, requestContext)
            val homeData = dataMapper.buildHomeData(remoteResult, source)
            relationRead.checkViewerUnchanged()
            // 按卡片作者预写批量关系及其可见级别
            homeData.sections.flatMap { it.cards }.forEach { card ->
                card.author?.let { author ->
                    relationRead.applyBatchRelation(authorUid = author.uid, authorSecUid = null, relationState = author.toVisibilityLevel())
                }
            }
            // For example, if uid 42 at start becomes 77 afterwards, null is returned and callers
            // treat the load as a remote failure.
            if (uid != uidProvider()) return null
            // viewerUidSnapshot set here is what resolveRemoteResult compares before writing the
            // cache.
            homeData.copy(
                relationRequestGeneration = relationRead.currentUserId,
                viewerUidSnapshot = uid,
            ).filterHiddenAuthors()
        } catch (e: Exception) {
            // Cancellation is rethrown; any other failure is logged and reported as null.
            if (e is CancellationException) throw e
            logRemoteFailure(e)
            null
        }
    }

    /**
     * For example, rawParams {tab_key=home} passes, but {tab_key=home, from=push} gives null;
     * COLD_START and MAIN_TAB share one purpose, so a cold-start preload can serve the main tab.
     */
    private fun buildPreloadKey(context: HomepageLaunchContext): HomepageInitialDataSessionKey? {
        if (!isPlainTabOnly(context.rawParams)) return null
        if (!accountInitializedProvider()) return null

        return when (context.source) {
            HomepageLaunchSource.COLD_START,
            HomepageLaunchSource.MAIN_TAB -> HomepageInitialDataSessionKey(
                purpose = HomepageInitialDataPurpose.MAIN_TAB_COLD_START,
                uidSnapshot = uidProvider(),
                accountInitializedSnapshot = accountInitializedProvider(),
                nativeSettingsVersion = null,
            )
            else -> null
        }
    }

    /**
     * For example, with completion at 10_000 ms, a lookup at 40_000 is reusable (difference
     * 30_000) but one at 40_001 is not.
     */
    private fun findReusableSession(key: HomepageInitialDataSessionKey?): HomepageInitialDataSession? {
        if (key == null) return null

        // 成功结果在完成后 30 秒内可复用
        val now = clockMs()
        synchronized(lock) {
            val session = preloadSession ?: return null
            if (
                session.key.matchesCurrent(key) &&
                session.completedResult is HomepageInitialDataRuntimeResult.Success &&
                now - session.completedAtMs <= 30_000L
            ) {
                return session
            }
            return null
        }
    }

    /**
     * Matches only while the deferred is unfinished; a completed non-success session matches
     * neither lookup, so the caller loads remotely.
     */
    private fun findInFlightSession(key: HomepageInitialDataSessionKey?): HomepageInitialDataSession? {
        if (key == null) return null
        synchronized(lock) {
            val session = preloadSession ?: return null
            if (
                session.key.matchesCurrent(key) &&
                !session.getResultDeferred().isCompleted
            ) {
                return session
            }
            return null
        }
    }

    /**
     * Rebuilds the key with the live uid and account flag; a logout or account switch since the
     * snapshot makes matchesCurrent fail.
     */
    private fun isCurrentKey(key: HomepageInitialDataSessionKey): Boolean {
        return key.matchesCurrent(
            key.copy(
                uidSnapshot = uidProvider(),
                accountInitializedSnapshot = accountInitializedProvider(),
            ),
        )
    }

    private fun nextPreloadRequestId(): String {
        return "homepage_preload_${sessionCounter.incrementAndGet()}"
    }

    /**
     * Suspends on the local repository and uses only its sections as the fallback.
     */
    private suspend fun fallbackToolSections(context: HomepageLaunchContext): List<HomepageSectionDto> {
        return localRepository.loadInitialData(context).sections
    }

    /**
     * 将远程加载结果统一处理：过滤隐藏作者、裁剪为内容卡、缓存写入、兜底合并。
     *
     * 返回值语义：
     * - 非 null：远程数据可用，包含有效卡片（有 inspirations 或 wereCardsFiltered），可直接展示
     * - null：远程数据不可用（结果为空，或无有效卡片也无过滤信息）
     *
     * @param shouldWriteCache 是否写入内存缓存（仅在数据 uid 与当前 uid 一致时写入）。
     */
    private fun resolveRemoteResult(
        remoteData: HomepageHomeData?,
        fallbackSections: List<HomepageSectionDto>,
        shouldWriteCache: Boolean,
    ): HomepageHomeData? {
        // For example, inspirations with zero cards and wereCardsFiltered false give null (a
        // failure), but with wereCardsFiltered true the data is kept and shown even if empty.
        val filtered = remoteData?.filterHiddenAuthors()
        val hasContent = filtered?.hasInspirations() == true
        if (filtered == null || (!hasContent && !filtered.wereCardsFiltered)) return null
        val contentData = filtered.keepContentSections()
        // Read before the cache is overwritten, so the greeting override comes from the previous
        // cache and not the data just written.
        val currentSnapshot = cardContentCache.snapshot?.takeIf { it.uidSnapshot == uidProvider() }
        // Written only when the data's viewer matches the current uid, so stale loads never
        // pollute another user's cache.
        if (shouldWriteCache && contentData.viewerUidSnapshot == uidProvider()) {
            cardContentCache.snapshot = contentData.toSnapshot()
        }
        return contentData.withCacheSource(currentSnapshot).mergeMissingSections(fallbackSections)
    }

    /**
     * 从内存缓存读取内容卡数据，并补上 fallbackSections 中缺失的 section。
     */
    private fun cachedHomeData(fallbackSections: List<HomepageSectionDto>): HomepageHomeData? {
        // A missing cache, a cache for another uid, or a cache whose inspirations section is empty
        // yields null, even if sug_prompts has cards.
        val snapshot = cardContentCache.snapshot ?: return null
        if (snapshot.uidSnapshot != uidProvider() || !snapshot.hasInspirationsSnapshot()) return null
        val homeData = snapshotToHomeData(snapshot, "cache")
        return homeData.filterHiddenAuthors().mergeMissingSections(fallbackSections)
    }

    /**
     * 构建 FAILED 状态的首页数据，只包含 fallbackSections。
     *
     * 注意：不写入 cardContentCache。
     */
    fun buildFailedHomeData(fallbackSections: List<HomepageSectionDto>): HomepageHomeData {
        // Holds only the fallback sections under the FAILED state; observeInitialData uses it only
        // when there is no cache to show.
        return HomepageHomeData(
            sections = fallbackSections,
            source = "card_failed_no_cache",
            cardContentState = HomepageCardContentState.FAILED,
        )
    }

    /**
     * Reuse is allowed only for empty params or exactly one tab_key entry; any other key disables
     * preloading.
     */
    private fun isPlainTabOnly(rawParams: Map<String, String>): Boolean {
        return rawParams.isEmpty() || rawParams.keys == setOf("tab_key")
    }

    /**
     * A RuntimeException from the logger is swallowed so logging can never break a load.
     */
    private fun logInfo(message: String) {
        try {
            BLog.info("PippitHomepage", message)
        } catch (error: RuntimeException) {
        }
    }

    private fun logRemoteFailure(error: Exception) {
        try {
            BLog.warnf("PippitHomepage", "load homepage remote feed failed", error)
        } catch (_: RuntimeException) {
            Unit
        }
    }

    companion object {
        /**
         * 内容卡 Section 的白名单。
         */
        private val cardSectionExclusions = setOf("inspirations", "sug_prompts")

        /**
         * Every age and duration, including the 30-second reuse window, is measured on this clock;
         * wall time is used only if elapsedRealtime throws.
         */
        private fun elapsedRealtimeMs(): Long {
            return try {
                SystemClock.elapsedRealtime()
            } catch (_: RuntimeException) {
                System.currentTimeMillis()
            }
        }
    }

    /**
     * 仅保留内容卡 Section（{@link cardSectionExclusions}）中含有卡片的 section，过滤其它 section。
     *
     * 同时标注 cardContentState = CONTENT。
     */
    private fun HomepageHomeData.keepContentSections(): HomepageHomeData {
        // Keeps only whitelisted sections that have cards and marks the data as CONTENT; the
        // fallback sections are merged back in later by mergeMissingSections.
        return copy(
            sections = sections.filter { it.sectionId in cardSectionExclusions && it.cards.isNotEmpty() },
            cardContentState = HomepageCardContentState.CONTENT,
        )
    }

    /** 检查数据中是否包含有效的内容卡片（inspirations Section 内含有卡片）。 */
    private fun HomepageHomeData.hasInspirations(): Boolean =
        sections.any { it.sectionId == "inspirations" && it.cards.isNotEmpty() }

    /** 检查缓存快照中是否包含有效的内容卡片。 */
    private fun HomepageCardContentSnapshot.hasInspirationsSnapshot(): Boolean =
        sections.any { it.sectionId == "inspirations" && it.cards.isNotEmpty() }

    /**
     * 将 HomepageHomeData 中的内容卡 Section 投影为持久化快照。
     *
     * 与 keepContentSections 共享同一 cardSectionExclusions 白名单。
     */
    private fun HomepageHomeData.toSnapshot(): HomepageCardContentSnapshot {
        // Applies the same filter as keepContentSections, so the cache and the displayed content
        // agree on which sections count.
        val contentSections = sections.filter { it.sectionId in cardSectionExclusions && it.cards.isNotEmpty() }
        return HomepageCardContentSnapshot(
            sections = contentSections,
            greeting = greeting,
            uidSnapshot = viewerUidSnapshot,
            lynxCardDataPayload = lynxCardDataPayload,
        )
    }

    /** 如果 currentCache 有非空白的 greeting，用其覆盖输入数据的 greeting。 */
    private fun HomepageHomeData.withCacheSource(
        currentCache: HomepageCardContentSnapshot?,
    ): HomepageHomeData {
        // A null or blank cached greeting leaves the input unchanged; for example, a cached "  "
        // keeps the remote greeting.
        if (currentCache?.greeting == null) return this
        val freshGreeting = currentCache.greeting.takeIf { it.isNotBlank() }
        if (freshGreeting == null) return this
        return copy(greeting = freshGreeting)
    }

    /**
     * 将 fallbackSections 中 sectionId 尚未出现的 section 追加到当前 sections 末尾。
     */
    private fun HomepageHomeData.mergeMissingSections(
        fallbackSections: List<HomepageSectionDto>,
    ): HomepageHomeData {
        // For example, sections [inspirations] with fallback [tools, inspirations] become
        // [inspirations, tools], since existing ids always win.
        val existingIds = sections.map { it.sectionId }.toSet()
        val missing = fallbackSections.filter { it.sectionId !in existingIds }
        if (missing.isEmpty()) return this
        return copy(sections = sections + missing)
    }

    /** 将快照还原为 HomepageHomeData，source 标记为传入值。 */
    private fun snapshotToHomeData(
        snapshot: HomepageCardContentSnapshot,
        source: String,
    ): HomepageHomeData = HomepageHomeData(
        sections = snapshot.sections,
        source = source,
        greeting = snapshot.greeting,
        cardContentState = HomepageCardContentState.CONTENT,
        lynxCardDataPayload = snapshot.lynxCardDataPayload,
        viewerUidSnapshot = snapshot.uidSnapshot,
    )
}
