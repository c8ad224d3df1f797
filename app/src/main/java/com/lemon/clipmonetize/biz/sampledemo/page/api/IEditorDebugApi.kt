/*
 * Declares editor debug hooks: suspending calls that save and list local drafts, plus plain calls
 * that open pages by name.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.api

import com.lemon.clipmonetize.biz.sampledemo.model.LocalDraftEntity

interface IEditorDebugApi {
    suspend fun saveDraft(entity: LocalDraftEntity)

    suspend fun getDrafts(): List<LocalDraftEntity>

    fun openPage(page: String)

    fun openEditPage(page: String, subPage: String? = null, extra: String? = null)
}
