/*
 * Tracks history task records pushed by an event source and turns them into a single homepage
 * notification banner, plus a history-tab icon and unread flag, published through a StateFlow.
 * Records reach onRecords, are merged into a map keyed by generateId under one lock, and then
 * drive the active-id set and a rebuild of the UI state. Records still lacking a cover are fetched
 * in a background coroutine with retries, and a record that newly reaches SUCCESS triggers a
 * benefit resource refresh. Records are ignored until start is called, stop wipes all state, and
 * dismissing a banner records its ids so that group is not shown again.
 */
package com.bytedance.pippit.homepageimpl.history

import com.mimenix.core.utils.getFormattedString
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class HomepageHistoryTaskNotificationService(
    private val eventSource: HomepageHistoryTaskNotificationEventSource,
    private val detailDataSource: HomepageHistoryTaskNotificationDetailDataSource,
    private val benefitResourceRefresher: HomepageBenefitResourceRefresher,
    private val clock: () -> Long = { System.currentTimeMillis() },
    private val coverFetchRetryDelaysMs: List<Long> = defaultRetryDelaysMs
) {
    // Guards every mutable collection below, started, sequence and each write to _uiState; private
    // helpers that read these assume the caller already holds it.
    private val lock = Any()
    // Keeps the latest merged record per generateId in first-seen order. It is the single source
    // for banner selection, tab icon choice and cover retries.
    private val recordsByGenerateId = linkedMapOf<String, HomepageHistoryTaskNotificationRecord>()
    // Holds ids whose status folds to PENDING (PENDING, PROCESSING or CANCELED); a non-empty set
    // is what sets historyTabHasUnread.
    private val activeIds = linkedSetOf<String>()
    // Ids with a cover fetch in flight, so a repeated onRecords batch does not start a second
    // fetch for the same id until the first one's finally block removes it.
    private val coverFetchIds = linkedSetOf<String>()
    // Entries are "generateId:STATUS" using the folded status; a record whose stateKey is here is
    // excluded from banner selection.
    private val seenKeys = linkedSetOf<String>()
    // SupervisorJob keeps one failed cover fetch or benefit refresh from cancelling the other
    // launched jobs.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _uiState = MutableStateFlow(HomepageHistoryTaskNotificationUiState())
    val uiState: StateFlow<HomepageHistoryTaskNotificationUiState> = _uiState.asStateFlow()

    private var started = false
    // Source of banner notificationIds; starting at 1 keeps ids apart from the 0 that resetState
    // writes for a hidden banner.
    private var sequence = 1L

    // The flag flips only on the first call, but subscribe runs outside the lock on every call,
    // including repeated ones.
    fun start() {
        val alreadyStarted = synchronized(lock) {
            if (started) {
                true
            } else {
                started = true
                false
            }
        }
        if (alreadyStarted) {
            BLog.i(TAG, "history notification service start retry, already started")
        } else {
            BLog.i(TAG, "history notification service started")
        }
        eventSource.subscribe(::onRecords)
    }

    // Clears every record, id set and the banner under the lock, so onRecords and any running
    // cover fetch drop their work until start is called again.
    fun stop() {
        synchronized(lock) {
            if (!started) return
            started = false
            recordsByGenerateId.clear()
            activeIds.clear()
            coverFetchIds.clear()
            seenKeys.clear()
            _uiState.value = HomepageHistoryTaskNotificationUiState()
        }
        eventSource.refresh()
    }

    // Acts only on the currently shown notificationId. The synchronized block is reentrant, so
    // markTaskConsumed can lock again. After hiding, syncUiState may at once pick the next unseen
    // group and give it a new id.
    fun dismissTask(taskId: Long) {
        synchronized(lock) {
            if (_uiState.value.notificationId != taskId) return
            markTaskConsumed(taskId)
            _uiState.value = refreshUiState(resetState(_uiState.value))
            syncUiState()
        }
    }

    // Only the unread tracking is cleared; the banner fields stay, while refreshUiState recomputes
    // the unread flag and reorders the tab icon choice.
    fun clearActiveIds() {
        synchronized(lock) {
            activeIds.clear()
            _uiState.value = refreshUiState(_uiState.value)
        }
    }

    fun removeActiveIds(generateIds: List<String>) {
        synchronized(lock) {
            generateIds.forEach(activeIds::remove)
            _uiState.value = refreshUiState(_uiState.value)
        }
    }

    // Merges a batch under the lock and collects side effects in locals, so network work (cover
    // fetch, benefit refresh) is launched after the lock is released.
    fun onRecords(records: List<HomepageHistoryTaskNotificationRecord>) {
        var hasChanges = false
        var shouldRefreshBenefitResources = false
        val coverTargets = mutableListOf<String>()

        synchronized(lock) {
            if (!started) return
            val updatedAt = clock()
            records.forEach { incoming ->
                val previous = recordsByGenerateId[incoming.generateId]
                val next = mergeRecord(incoming, previous, updatedAt)
                // The signature leaves out updatedAt, so an identical resend is skipped and does
                // not move the record ahead in findLatestRecord; a first sighting (previous null)
                // never matches.
                if (previous?.let(::recordSignature) == recordSignature(next)) {
                    return@forEach
                }
                // True for PENDING to SUCCESS and also for a record first seen as SUCCESS, since
                // previous is null then.
                if (isTransitionToSuccess(previous, next)) {
                    shouldRefreshBenefitResources = true
                }

                recordsByGenerateId[incoming.generateId] = next
                activeIds.updateGenerateIds(next.generateId, previous?.status, next.status)

                hasChanges = true
                // add returns false while a fetch for this id is still running, so each id has at
                // most one fetch in flight.
                if (isCoverMissing(next) && coverFetchIds.add(next.generateId)) {
                    coverTargets += next.generateId
                }
            }

            if (started && hasChanges) {
                syncUiState()
            }
        }

        if (!hasChanges) return

        fetchMissingCovers(coverTargets)
        if (shouldRefreshBenefitResources) {
            scope.launch {
                try {
                    benefitResourceRefresher.refreshBenefitResources()
                } catch (t: Throwable) {
                    // Cancellation is rethrown so scope cancellation still propagates instead of
                    // being logged as a failure.
                    if (t is CancellationException) throw t
                    BLog.e(TAG, "benefit_resource task-settled refresh failed", t)
                }
            }
        }
    }

    private fun mergeRecord(
        incoming: HomepageHistoryTaskNotificationRecord,
        previous: HomepageHistoryTaskNotificationRecord?,
        updatedAt: Long
    ): HomepageHistoryTaskNotificationRecord {
        // An UNKNOWN update keeps the known status, e.g. a SUCCESS record receiving UNKNOWN stays
        // SUCCESS; with no previous record, UNKNOWN is kept.
        val status = if (incoming.status == HomepageHistoryTaskNotificationStatus.UNKNOWN) {
            previous?.status ?: incoming.status
        } else {
            incoming.status
        }
        // Text always comes from the incoming record, while a blank cover or image falls back to
        // the previous value, so a later update without media does not erase a fetched cover.
        return incoming.copy(
            status = status,
            coverUrl = incoming.coverUrl.nonBlankOrNull() ?: previous?.coverUrl,
            imageData = incoming.imageData.nonBlankOrNull() ?: previous?.imageData,
            updatedAt = updatedAt
        )
    }

    private fun syncUiState() {
        val current = _uiState.value
        // Keeps the current banner, and its notificationId, while every id it shows still folds to
        // the banner's status. Example: a banner for two PENDING ids where one turns SUCCESS fails
        // this check, and SUCCESS then wins selection under a new id.
        if (
            current.isVisible &&
            current.generateIds.all { recordsByGenerateId[it]?.status?.normalizeStatus() == current.status }
        ) {
            _uiState.value = refreshUiState(current)
            return
        }

        // An id missing from the map also fails the check above and lands here.
        val next = selectDisplayRecords(recordsByGenerateId.values.toList())
        _uiState.value = if (next.isEmpty()) {
            refreshUiState(resetState(current))
        } else {
            refreshUiState(next.toUiState(notificationId = sequence++))
        }
    }

    private fun refreshUiState(base: HomepageHistoryTaskNotificationUiState): HomepageHistoryTaskNotificationUiState {
        // Banner fields of base pass through unchanged; only the unread flag and tab icon fields
        // are recomputed from the current records.
        val latestRecord = findLatestRecord()
        return base.copy(
            historyTabHasUnread = activeIds.isNotEmpty(),
            tabIconStatus = latestRecord?.statusTag() ?: "normal",
            tabIconCoverUrl = latestRecord?.coverUrl,
            tabIconImageData = latestRecord?.imageData
        )
    }

    private fun findLatestRecord(): HomepageHistoryTaskNotificationRecord? {
        // Ordering: records in activeIds first, then newest updatedAt, then larger generateId.
        // Example: active "a" at 100 ranks before inactive "b" at 200, and "b" ranks before
        // inactive "c" at 150.
        return recordsByGenerateId.values
            .filter { isVisibleStatus(it.status.normalizeStatus()) }
            .sortedWith { left, right ->
                val leftActive = activeIds.contains(left.generateId)
                val rightActive = activeIds.contains(right.generateId)
                when {
                    leftActive != rightActive -> if (leftActive) -1 else 1
                    left.updatedAt != right.updatedAt -> right.updatedAt.compareTo(left.updatedAt)
                    else -> right.generateId.compareTo(left.generateId)
                }
            }
            .firstOrNull()
    }

    private fun HomepageHistoryTaskNotificationRecord.statusTag(): String {
        // SUCCESS, PENDING and CANCELED show "success" only when a cover URL or image data exists,
        // otherwise "normal".
        val hasCover = !coverUrl.isNullOrBlank() || !imageData.isNullOrBlank()
        return when (status) {
            HomepageHistoryTaskNotificationStatus.SUCCESS,
            HomepageHistoryTaskNotificationStatus.PENDING,
            HomepageHistoryTaskNotificationStatus.CANCELED -> if (hasCover) "success" else "normal"

            HomepageHistoryTaskNotificationStatus.PROCESSING -> "loading"
            HomepageHistoryTaskNotificationStatus.FAILED -> "failed"
            HomepageHistoryTaskNotificationStatus.INSUFFICIENT_CREDITS,
            HomepageHistoryTaskNotificationStatus.UNKNOWN -> "normal"
        }
    }

    // Takes only media from the detail; status and text stay as the event source last reported
    // them.
    private fun mergeRecordText(
        previous: HomepageHistoryTaskNotificationRecord,
        detail: HomepageHistoryTaskNotificationRecord,
        updatedAt: Long
    ): HomepageHistoryTaskNotificationRecord {
        return previous.copy(
            coverUrl = detail.coverUrl.nonBlankOrNull() ?: previous.coverUrl,
            imageData = detail.imageData.nonBlankOrNull() ?: previous.imageData,
            updatedAt = updatedAt
        )
    }

    private fun fetchMissingCovers(generateIds: List<String>) {
        // distinct guards against duplicates in the caller's list; an empty list launches nothing.
        val targets = generateIds.distinct()
        if (targets.isEmpty()) return

        // With the default delays of 1s, 2s and 4s there are four attempts, at about 0s, 1s, 3s
        // and 7s, each asking only for the ids still missing a cover.
        scope.launch {
            var pendingIds = targets
            try {
                // The first attempt runs at once; each retry waits for the delay of the attempt before it.
                for (attemptIndex in 0..coverFetchRetryDelaysMs.size) {
                    if (attemptIndex > 0) {
                        delay(coverFetchRetryDelaysMs[attemptIndex - 1])
                    }
                    val details = try {
                        detailDataSource.loadRecords(pendingIds)
                    } catch (t: Throwable) {
                        if (t is CancellationException) throw t
                        BLog.e(
                            TAG,
                            "history notification detail cover fetch failed, attempt=${attemptIndex + 1}, ids=${pendingIds.joinToString()}",
                            t
                        )
                        // A failed load counts as an attempt that resolved nothing, so the loop
                        // moves on to the next delay.
                        emptyList()
                    }
                    synchronized(lock) {
                        // Returning here after stop still runs the finally block, which releases
                        // the fetch ids.
                        if (!started) return@launch

                        var shouldRebuild = false
                        details.forEach { detail ->
                            val previous = recordsByGenerateId[detail.generateId] ?: return@forEach
                            // Passing the old updatedAt means a cover arriving does not reorder
                            // the tab icon choice.
                            val next = mergeRecordText(previous, detail, previous.updatedAt)
                            if (recordSignature(next) == recordSignature(previous)) return@forEach
                            recordsByGenerateId[detail.generateId] = next
                            shouldRebuild = true
                        }
                        if (shouldRebuild) {
                            // applyRecordContent fills the banner's cover only when the banner has
                            // none and one of its ids got media.
                            _uiState.value = refreshUiState(applyRecordContent(_uiState.value, details))
                        } else {
                            _uiState.value = refreshUiState(_uiState.value)
                        }
                        // Drops ids that now have media, were removed by stop, or moved to a
                        // status that needs no cover, such as FAILED.
                        pendingIds = pendingIds.filter { generateId ->
                            recordsByGenerateId[generateId]?.let(::isCoverMissing) == true
                        }
                    }

                    if (pendingIds.isEmpty()) {
                        BLog.i(TAG, "history notification detail cover resolved, attempt=${attemptIndex + 1}")
                        return@launch
                    }

                    BLog.e(
                        TAG,
                        "history notification detail cover unresolved, attempt=${attemptIndex + 1}, remaining=${pendingIds.size}"
                    )
                }
            } finally {
                // Runs on success, exhaustion, stop and cancellation, so later batches may start a
                // new fetch for these ids.
                synchronized(lock) {
                    coverFetchIds.removeAll(targets.toSet())
                }
            }
        }
    }

    private fun List<HomepageHistoryTaskNotificationRecord>.toUiState(
        notificationId: Long
    ): HomepageHistoryTaskNotificationUiState {
        // first() needs a non-empty list; syncUiState only calls this when selectDisplayRecords
        // returned records.
        val representative = first()
        val status = representative.status.normalizeStatus()
        return HomepageHistoryTaskNotificationUiState(
            isVisible = true,
            notificationId = notificationId,
            text = if (status == HomepageHistoryTaskNotificationStatus.INSUFFICIENT_CREDITS) {
                // Insufficient credits always uses the count message and ignores the record's own
                // text; other statuses use the text unless it is blank.
                status.message(size)
            } else {
                representative.text.ifBlank { status.message(size) }
            },
            coverUrl = representative.coverUrl,
            imageData = representative.imageData,
            showFailedCover = status == HomepageHistoryTaskNotificationStatus.FAILED,
            generateIds = map { it.generateId },
            status = status,
            tabIconStatus = representative.statusTag(),
            tabIconCoverUrl = representative.coverUrl,
            tabIconImageData = representative.imageData
        )
    }

    private fun selectDisplayRecords(
        records: List<HomepageHistoryTaskNotificationRecord>
    ): List<HomepageHistoryTaskNotificationRecord> {
        // CANCELED passes because it folds to PENDING, while PROCESSING and UNKNOWN are dropped
        // here even though PROCESSING also folds to PENDING.
        val displayableRecords = records
            .filter { it.status.isDisplayStatus() }
            .filterNot { seenKeys.contains(it.stateKey()) }
        val grouped = displayableRecords.groupBy { it.status.normalizeStatus() }
        // Shows one group only, chosen by statusPriority. Example: PENDING "a", CANCELED "b" and
        // FAILED "c" yield [c], since FAILED outranks PENDING.
        return statusPriority.firstNotNullOfOrNull { status -> grouped[status]?.takeIf { it.isNotEmpty() } }
            .orEmpty()
    }

    private fun HomepageHistoryTaskNotificationStatus.message(count: Int): String {
        // Each status maps to a resource string formatted with the group size, with the inline
        // text as fallback.
        return when (this) {
            HomepageHistoryTaskNotificationStatus.SUCCESS ->
                formatMessage(2130904535, "%d个任务已完成", count)

            HomepageHistoryTaskNotificationStatus.PENDING ->
                formatMessage(2130904533, "创意进行中！%d个任务正在等待你的确认～", count)

            HomepageHistoryTaskNotificationStatus.FAILED ->
                formatMessage(2130904531, "%d个任务加载失败，积分或试用次数稍后返还", count)

            HomepageHistoryTaskNotificationStatus.INSUFFICIENT_CREDITS ->
                formatMessage(2130904532, "%d个任务积分不足，暂停生成", count)

            HomepageHistoryTaskNotificationStatus.CANCELED,
            HomepageHistoryTaskNotificationStatus.PROCESSING,
            HomepageHistoryTaskNotificationStatus.UNKNOWN ->
                formatMessage(2130904536, "%d个任务状态已更新", count)
        }
    }

    // Uses the string resource and falls back to the built-in text when it is unavailable or blank.
    private fun formatMessage(resId: Int, fallback: String, count: Int): String {
        return runCatching { getFormattedString(resId, count) }
            .getOrDefault("")
            .ifBlank { fallback.format(count) }
    }

    // PROCESSING and CANCELED share PENDING's banner group, seen keys and unchanged-banner check.
    private fun HomepageHistoryTaskNotificationStatus.normalizeStatus(): HomepageHistoryTaskNotificationStatus {
        return when (this) {
            HomepageHistoryTaskNotificationStatus.PROCESSING -> HomepageHistoryTaskNotificationStatus.PENDING
            HomepageHistoryTaskNotificationStatus.CANCELED -> HomepageHistoryTaskNotificationStatus.PENDING
            else -> this
        }
    }

    private fun isVisibleStatus(status: HomepageHistoryTaskNotificationStatus): Boolean {
        return when (status) {
            HomepageHistoryTaskNotificationStatus.SUCCESS,
            HomepageHistoryTaskNotificationStatus.PENDING,
            HomepageHistoryTaskNotificationStatus.FAILED,
            HomepageHistoryTaskNotificationStatus.INSUFFICIENT_CREDITS -> true

            HomepageHistoryTaskNotificationStatus.PROCESSING,
            HomepageHistoryTaskNotificationStatus.UNKNOWN,
            HomepageHistoryTaskNotificationStatus.CANCELED -> false
        }
    }

    // Narrower than isVisibleStatus on the folded status: raw PROCESSING and UNKNOWN can never
    // start a banner.
    private fun HomepageHistoryTaskNotificationStatus.isDisplayStatus(): Boolean {
        return this != HomepageHistoryTaskNotificationStatus.PROCESSING &&
                this != HomepageHistoryTaskNotificationStatus.UNKNOWN &&
                isVisibleStatus(normalizeStatus())
    }

    // Keys use the banner's folded status, matching stateKey. A consumed "g1:SUCCESS" therefore
    // blocks g1 only while it stays SUCCESS; if g1 later turns FAILED it can show again.
    fun markTaskConsumed(taskId: Long) {
        synchronized(lock) {
            val current = _uiState.value
            if (!current.isVisible || current.notificationId != taskId) return
            current.generateIds.forEach { generateId ->
                seenKeys += "$generateId:${current.status.name}"
            }
        }
    }

    // Only statuses whose tab icon can show a cover ask for one; any non-blank URL or image data
    // already counts as present.
    private fun isCoverMissing(record: HomepageHistoryTaskNotificationRecord): Boolean {
        if (!record.coverUrl.isNullOrBlank() || !record.imageData.isNullOrBlank()) return false
        return when (record.status) {
            HomepageHistoryTaskNotificationStatus.SUCCESS,
            HomepageHistoryTaskNotificationStatus.PENDING,
            HomepageHistoryTaskNotificationStatus.CANCELED -> true

            HomepageHistoryTaskNotificationStatus.FAILED,
            HomepageHistoryTaskNotificationStatus.INSUFFICIENT_CREDITS,
            HomepageHistoryTaskNotificationStatus.PROCESSING,
            HomepageHistoryTaskNotificationStatus.UNKNOWN -> false
        }
    }

    // The tab icon fields and unread flag are left alone because refreshUiState overwrites them
    // right after.
    private fun resetState(current: HomepageHistoryTaskNotificationUiState): HomepageHistoryTaskNotificationUiState {
        return current.copy(
            isVisible = false,
            notificationId = 0L,
            text = "",
            coverUrl = null,
            imageData = null,
            showFailedCover = false,
            generateIds = emptyList()
        )
    }

    private fun HomepageHistoryTaskNotificationRecord.stateKey(): String {
        return "$generateId:${status.normalizeStatus().name}"
    }

    // Compares status, text and media only; generateId and updatedAt are left out, so unchanged
    // content counts as no change.
    private fun recordSignature(record: HomepageHistoryTaskNotificationRecord): String {
        return listOf(
            record.status.name,
            record.text,
            record.coverUrl.orEmpty(),
            record.imageData.orEmpty()
        ).joinToString("|")
    }

    private fun applyRecordContent(
        base: HomepageHistoryTaskNotificationUiState,
        records: List<HomepageHistoryTaskNotificationRecord>
    ): HomepageHistoryTaskNotificationUiState {
        // Picks the first detail that belongs to the banner and carries media; without one the
        // banner is returned unchanged.
        val match = records.firstOrNull {
            base.generateIds.contains(it.generateId) &&
                (!it.coverUrl.isNullOrBlank() || !it.imageData.isNullOrBlank())
        } ?: return base
        return base.copy(
            coverUrl = base.coverUrl.nonBlankOrNull() ?: match.coverUrl,
            imageData = base.imageData.nonBlankOrNull() ?: match.imageData
        )
    }

    private fun String?.nonBlankOrNull(): String? {
        return this?.takeIf { it.isNotBlank() }
    }

    private companion object {
        const val TAG = "PippitHomepage"
        /**
         * One retry per entry; the attempt count is this size plus one.
         */
        val defaultRetryDelaysMs = listOf(1_000L, 2_000L, 4_000L)
        /**
         * Order decides which single group the banner shows; INSUFFICIENT_CREDITS and PENDING only
         * appear when no SUCCESS or FAILED record is unseen.
         */
        val statusPriority = listOf(
            HomepageHistoryTaskNotificationStatus.SUCCESS,
            HomepageHistoryTaskNotificationStatus.FAILED,
            HomepageHistoryTaskNotificationStatus.INSUFFICIENT_CREDITS,
            HomepageHistoryTaskNotificationStatus.PENDING
        )
    }
}

private fun isTransitionToSuccess(
    previous: HomepageHistoryTaskNotificationRecord?,
    next: HomepageHistoryTaskNotificationRecord
): Boolean {
    // Any non-SUCCESS previous status, including none, counts as a transition.
    return previous?.status != HomepageHistoryTaskNotificationStatus.SUCCESS &&
        next.status == HomepageHistoryTaskNotificationStatus.SUCCESS
}

private fun MutableSet<String>.updateGenerateIds(
    generateId: String,
    previousStatus: HomepageHistoryTaskNotificationStatus?,
    nextStatus: HomepageHistoryTaskNotificationStatus
) {
    // Adds on entering an active status and removes on any non-active status; active to active,
    // e.g. PROCESSING to CANCELED, leaves the set as it is.
    if (previousStatus?.isActiveStatus() != true && nextStatus.isActiveStatus()) {
        add(generateId)
        return
    }

    if (!nextStatus.isActiveStatus()) {
        remove(generateId)
    }
}

private fun HomepageHistoryTaskNotificationStatus.isActiveStatus(): Boolean {
    return when (normalizeStatusForGenerateIds()) {
        HomepageHistoryTaskNotificationStatus.PENDING -> true
        else -> false
    }
}

/**
 * Uses the same folding as the service's normalizeStatus but is reachable from these top-level
 * helpers.
 */
private fun HomepageHistoryTaskNotificationStatus.normalizeStatusForGenerateIds(): HomepageHistoryTaskNotificationStatus {
    return when (this) {
        HomepageHistoryTaskNotificationStatus.PROCESSING -> HomepageHistoryTaskNotificationStatus.PENDING
        HomepageHistoryTaskNotificationStatus.CANCELED -> HomepageHistoryTaskNotificationStatus.PENDING
        else -> this
    }
}

internal fun HomepageHistoryTaskNotificationStatus.isSuccessful(): Boolean {
    return this == HomepageHistoryTaskNotificationStatus.SUCCESS
}
