/*
 * Caches paged works per query, each mapped to its own bucket of works, count, cursor and load
 * flags. putPage makes its query current and replaces that bucket with a first page. appendPage
 * adds a later page only while that query is current and its request cursor matches the stored
 * one, so responses from older requests are dropped. switchQuery changes the current query and
 * returns its cached snapshot, which copies the works list so later appends do not alter it.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

internal class ProfileCharacterDetailPagingState {
    private val buckets = mutableMapOf<ProfileCharacterDetailQuery, Bucket>()

    var query: ProfileCharacterDetailQuery? = null
        private set

    /**
     * With no current query, hasMore reports true so a first load can start.
     */
    private val snapshot: Snapshot
        get() = query?.let(::snapshotFor) ?: Snapshot(nextCursor = null, hasMore = true)

    fun hasMore(): Boolean = snapshot.hasMore

    fun clear() {
        query = null
        buckets.clear()
    }

    fun switchQuery(query: ProfileCharacterDetailQuery): Snapshot {
        this.query = query
        return snapshotFor(query)
    }

    fun snapshotFor(query: ProfileCharacterDetailQuery): Snapshot {
        val bucket = buckets[query] ?: Bucket()
        return Snapshot(
            works = bucket.works.toList(),
            filteredWorkCount = bucket.filteredWorkCount,
            nextCursor = bucket.nextCursor,
            hasMore = bucket.hasMore,
            didLoad = bucket.didLoad
        )
    }

    fun putPage(query: ProfileCharacterDetailQuery, page: ProfileCharacterDetailPage) {
        this.query = query
        val bucket = Bucket(
            works = page.works.toMutableList(),
            filteredWorkCount = page.filteredWorkCount,
            didLoad = true
        )
        // A null requestCursor means any non-null page cursor counts as progress on a first page.
        bucket.updateCursor(page, requestCursor = null)
        buckets[query] = bucket
    }

    fun appendPage(
        query: ProfileCharacterDetailQuery,
        requestCursor: String?,
        page: ProfileCharacterDetailPage
    ): Boolean {
        // Rejects responses for a query that is no longer current, such as after switchQuery, or
        // that never got a first page.
        if (this.query != query) {
            return false
        }
        val bucket = buckets[query] ?: return false
        // A mismatch here means the response answers an older request for this query.
        if (bucket.nextCursor != requestCursor.trimToNull()) {
            return false
        }
        bucket.works += page.works
        bucket.filteredWorkCount = page.filteredWorkCount
        bucket.didLoad = true
        // bucket.nextCursor still holds the cursor used for this request, because updateCursor
        // overwrites it only inside this call.
        bucket.updateCursor(page, requestCursor = bucket.nextCursor)
        return true
    }

    data class Snapshot(
        val works: List<InspirationItem> = emptyList(),
        val filteredWorkCount: String = "0",
        val nextCursor: String? = null,
        val hasMore: Boolean = true,
        val didLoad: Boolean = false
    )

    private data class Bucket(
        val works: MutableList<InspirationItem> = mutableListOf(),
        var filteredWorkCount: String = "0",
        var nextCursor: String? = null,
        var hasMore: Boolean = true,
        var didLoad: Boolean = false
    ) {
        // Paging stops when the page has no cursor or repeats the cursor that was requested.
        fun updateCursor(page: ProfileCharacterDetailPage, requestCursor: String?) {
            val normalizedNextCursor = page.nextCursor.trimToNull()
            val canLoadMore = page.hasMore &&
                normalizedNextCursor != null &&
                normalizedNextCursor != requestCursor
            nextCursor = normalizedNextCursor
            // When the trimmed page cursor equals the request cursor, hasMore becomes false even
            // if page.hasMore is true, so a repeated cursor cannot loop.
            hasMore = page.hasMore && canLoadMore
        }
    }
}
