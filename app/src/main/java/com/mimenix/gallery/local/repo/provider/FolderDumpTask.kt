/*
 * Wraps a fixed folder list so that a single no-argument call hands it to dumpSimpleFolderInfo.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.local.common.ext.dumpSimpleFolderInfo
import com.mimenix.gallery.local.repo.provider.FolderKeysProvider.SimpleFolder

class FolderDumpTask(
    private val folders: List<SimpleFolder>
) {
    operator fun invoke() {
        dumpSimpleFolderInfo(folders)
    }
}
