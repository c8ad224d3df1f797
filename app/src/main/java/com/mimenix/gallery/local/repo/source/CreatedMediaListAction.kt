/*
 * Writes a list already loaded as a success result into the holder under one folder key;
 * CreatedMediaInspector runs it inside its holder call.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.api.LocalMediaMapHolder
import com.mimenix.gallery.local.repo.api.QueryResult

internal class CreatedMediaListAction(private val key: FolderKey, private val success: QueryResult.Success<LocalMediaData>) {
    suspend operator fun invoke(holder: LocalMediaMapHolder) {
        holder.putFolderData(key, success.list)
    }
}
