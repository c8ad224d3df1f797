package com.mimenix.gallery.local.repo.api

/**
 * Loads one page of a folder's media at a time.
 */
interface IFolderPagedProvider<P, T> {
    suspend fun query(param: P): QueryResult<T>
}
