/*
 * True when the two folder infos' keys differ; a null info counts as a null key.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.ui.header.FolderInfo

object FolderInfoKeyComparator : (FolderInfo?, FolderInfo?) -> Boolean {
    override fun invoke(oldValue: FolderInfo?, newValue: FolderInfo?): Boolean {
        return oldValue?.key != newValue?.key
    }
}
