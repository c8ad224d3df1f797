/*
 * Runs paged loading of inspiration items for subclasses that supply the actual first, next and
 * previous page fetches. Callers must call initialize before anything else, because it sets the
 * page info, parser, data source and id lists that every other member reads. loadNextPage and
 * loadPrevPage launch coroutines on a single-thread scope and share loadMutex through tryLock, so
 * a load that overlaps another returns SKIP instead of waiting. A previous-page request skipped
 * this way is recorded in hasPendingRefresh and replayed after the next forward load finishes.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationsPageInfo
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * 灵感图库「仓库」层基类：负责分页加载的通用流程。
 * - 通过协程在单线程执行器上串行化请求
 * - 提供初始、上一页、下一页加载的统一入口
 * - 过滤已发布的 itemIds
 */
abstract class InspirationRepository : IInspirationRepository {

  val fetchService: InspirationDataFetchService = InspirationDataFetchService
  /**
   * Like the other lateinit fields, reading this before initialize throws
   * UninitializedPropertyAccessException.
   */
  lateinit var dataParser: InspirationDataParser
  lateinit var inspirationsPageInfo: InspirationsPageInfo
  var pageInfo: InspirationsPageInfo
    get() = inspirationsPageInfo
    set(value) {
      inspirationsPageInfo = value
    }
  /**
   * Chooses between fetchInitialPage and fetchNextPage; it becomes true after the first forward
   * load whatever status that load returned.
   */
  var isInitialLoaded: Boolean = false
  var isPrevLoading: Boolean = false
  var hasPendingRefresh: Boolean = false
  lateinit var inspirationDataSource: InspirationDataSource
  override val dataSource: InspirationDataSource
    get() = inspirationDataSource

  var isPaginationEnabled: Boolean = true
    private set
  /**
   * Appended to on each initialize call, never cleared here; its order sets the order of items
   * taken from the profile seed.
   */
  val itemIds: MutableList<String> = mutableListOf()
  val blockedIds: MutableList<String> = mutableListOf()
  var sceneName: String = "inspiration"
    private set

  /**
   * A single thread runs one coroutine at a time, but coroutines still interleave at suspension
   * points, which is why loadMutex is also needed.
   */
  private val executor = PThreadExecutorsUtils.newSingleThreadExecutor(
    DefaultThreadFactory("InspirationRepository")
  )
  private val dispatcher: ExecutorCoroutineDispatcher = executor.asCoroutineDispatcher()
  private val scope = CoroutineScope(dispatcher)
  private var profileSeedKey: String? = null
  var isProfileSeedPending: Boolean = true
  var loadMutex = Mutex()

  override fun refresh() {
    if (this::inspirationDataSource.isInitialized) {
      inspirationDataSource.cancelScope()
    }
    // Shuts down the only executor behind scope, so later loads have no thread of their own to run
    // on.
    executor.shutdown()
  }

  override val hasPrevPage: Boolean
    get() = isPaginationEnabled && inspirationsPageInfo.hasPrevMore

  @JvmName("setPageInfoValue")
  fun setPageInfo(info: InspirationsPageInfo) {
    inspirationsPageInfo = info
  }

  fun requireDataSource(): InspirationDataSource = inspirationDataSource

  override fun loadNextPage(callback: ((InspirationLoadStatus) -> Unit)?) {
    scope.launch {
      // Contention on the next-page path only reports SKIP and sets no pending flag.
      if (loadMutex.tryLock().not()) {
        callback?.invoke(InspirationLoadStatus.SKIP)
        return@launch
      }
      try {
        val status = if (isInitialLoaded) {
          fetchNextPage()
        } else {
          fetchInitialPage().also { isInitialLoaded = true }
        }
        callback?.invoke(status)
        dataSource.statusState.value = InspirationDataStatus.FINISH
      } finally {
        loadMutex.unlock()
      }
      // Runs after unlock so the replayed previous-page load can take the lock.
      flushPendingRefresh()
    }
  }

  override fun loadPrevPage(callback: ((InspirationLoadStatus) -> Unit)?) {
    scope.launch {
      if (loadMutex.tryLock().not()) {
        callback?.invoke(InspirationLoadStatus.SKIP)
        // Marks the skipped request so flushPendingRefresh can issue it again after the next
        // forward load.
        hasPendingRefresh = true
        return@launch
      }
      val status = if (isPrevLoading) {
        InspirationLoadStatus.SKIP
      } else {
        isPrevLoading = true
        fetchPrevPage().also { isPrevLoading = false }
      }
      loadMutex.unlock()
      callback?.invoke(status)
    }
  }

  /**  补发因加载中被跳过的上一页请求。 */
  fun flushPendingRefresh() {
    if (hasPendingRefresh) {
      loadPrevPage()
      hasPendingRefresh = false
    }
  }

  /**  用 Profile 预置的数据按 itemIds 顺序填充数据源。 */
  suspend fun consumeProfileSeed(): InspirationLoadStatus? {
    // Returns null when there is no page token or no seed stored under it.
    val seedKey = profileSeedKey ?: return null
    val cachedItems = ProfileInspirationSeedHolder.removeSeeds(seedKey) ?: return null
    val rawData = dataParser.parseInspirationItems(inspirationsPageInfo.tab, cachedItems, null)
    val orderedMap = rawData.items.associateBy { it.inspirationId }
    // With itemIds [a, b] and parsed items [b, c, a], the result is [a, b]; if any id has no
    // parsed item, the method returns null after the seeds have already been removed from the
    // holder.
    val orderedItems = itemIds.mapNotNull { id -> orderedMap[id] }
    if (orderedItems.size != itemIds.size) {
      return null
    }
    inspirationDataSource.addToTail(rawData.copy(items = orderedItems))
    isProfileSeedPending = false
    return InspirationLoadStatus.SUCCESS
  }

  /**  根据 Lynx 模型初始化分页信息、解析器与数据源。 */
  open fun initialize(
    lynxModel: InspirationLynxModel?,
    dataSource: InspirationDataSource,
  ) {
    isInitialLoaded = false
    // Defaults to true when the model or its config is null.
    isPaginationEnabled = lynxModel?.config?.allowLoadMore ?: true
    blockedIds.addAll(lynxModel?.publishItemIds.orEmpty())
    // With publishItemIds [b] and itemIds [a, b, c], only a and c are added.
    itemIds.addAll(lynxModel?.itemIds.orEmpty().filter { id -> blockedIds.contains(id).not() })
    profileSeedKey = lynxModel?.pageToken
    sceneName = lynxModel?.bizContentType.takeIf { it.isNullOrBlank().not() }
      ?: "inspiration"

    val cursor: String? = lynxModel?.cursor

    // Both cursors start at the same value, so loading in either direction begins from the model's
    // position.
    inspirationsPageInfo = InspirationsPageInfo(
      prevCursor = cursor,
      cursor = cursor,
      hasMore = isPaginationEnabled,
      hasPrevMore = isPaginationEnabled,
      inspirationPoolId = lynxModel?.inspirationPoolId,
      tab = lynxModel?.tabType ?: 4,
      pageNumber = lynxModel?.pageNum ?: 5
    )
    dataParser = InspirationDataParser()
    inspirationDataSource = dataSource
  }

  /** -------- 子类实现 -------- */
  abstract suspend fun fetchInitialPage(): InspirationLoadStatus

  abstract suspend fun fetchNextPage(): InspirationLoadStatus

  abstract suspend fun fetchPrevPage(): InspirationLoadStatus
}
