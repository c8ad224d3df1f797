/*
 * Contract for paged inspiration loading, where every load returns a Result-wrapped page.
 */
package com.bytedance.ralmedor.inspiration.list

interface InspirationListSource {
    val page: Int?
    suspend fun loadFirst(): Result<InspirationListPage>
    suspend fun refresh(): Result<InspirationListPage>
    suspend fun loadMore(): Result<InspirationListPage>
}
