/*
 * Declares one suspending search call that takes a query, which may be null, a cursor, a search
 * id, a page size and a source, and returns either a search page or a failure wrapped in Result.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchPage
import com.bytedance.ralmedor.inspiration.model.InspirationSearchSource

public interface InspirationSkillSearchService {
    public suspend fun search(
        query: String?,
        cursor: String,
        searchId: String,
        count: Int,
        source: InspirationSearchSource
    ): Result<InspirationSearchPage>
}
