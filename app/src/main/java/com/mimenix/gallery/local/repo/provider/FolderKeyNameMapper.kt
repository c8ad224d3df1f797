/*
 * Labels a SimpleFolder as its unique key, then a hyphen, then its count.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.local.repo.provider.FolderKeysProvider.SimpleFolder

object FolderKeyNameMapper: (SimpleFolder) -> CharSequence {
    override fun invoke(folder: SimpleFolder): CharSequence {
        // A key of "a" with a count of 3 gives "a-3".
        return folder.folderUniqueKey + "-" + folder.count
    }
}
