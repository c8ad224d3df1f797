/*
 * Asks the folder key provider to query the source's all-folder key.
 */
package com.mimenix.gallery.local.repo.source

suspend fun folderKeysPromise(source: LocalMediaDataSource) = source.folderKeyProvider.query(
    source.allFolderKey
)
