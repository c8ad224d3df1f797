/*
 * Declares the entry point for media actions: callers suspend while dispatching a
 * LocalMediaAction, read folder-keyed category models as a Flow or as a current Map, and add or
 * remove action interceptors.
 */
package com.mimenix.gallery.api.local.repo

import com.mimenix.gallery.api.local.repo.function.ILocalMediaActionInterceptor
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import kotlinx.coroutines.flow.Flow

interface ILocalMediaDispatcher {
    suspend fun dispatch(action: LocalMediaAction)
    val mediaFlow: Flow<Map<FolderKey, LocalMediaCategoryModel>>
    val mediaMap: Map<FolderKey, LocalMediaCategoryModel>

    fun addInterceptor(interceptor: ILocalMediaActionInterceptor)
    fun removeInterceptor(interceptor: ILocalMediaActionInterceptor)
}
