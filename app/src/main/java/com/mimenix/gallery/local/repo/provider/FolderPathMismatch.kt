/*
 * Builds a message, only when invoked, that sets one path beside the bucket display names of an
 * image folder and a video folder.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.local.repo.provider.FolderKeysProvider.SimpleFolder

class FolderPathMismatch(
    private val path: String,
    private val imageFolder: SimpleFolder,
    private val videoFolder: SimpleFolder
) : () -> String {
    override fun invoke(): String {
        return "path: $path" + ", imageFolder." + imageFolder.bucketDisplayName + " != " + "videoFolder." + videoFolder.bucketDisplayName
    }
}
