package com.mimenix.gallery.local.repo.api

/**
 * Answers one query: folder keys for a folder, media rows for a query param.
 */
interface DataProvider<P, R> {
    suspend fun query(with: P): R
}
