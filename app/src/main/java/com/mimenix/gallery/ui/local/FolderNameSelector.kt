/*
 * Function object that returns a folder's display name as its text label.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.ui.header.FolderInfo

object FolderNameSelector: Function1<FolderInfo, CharSequence> {
    override fun invoke(info: FolderInfo): CharSequence {
        return info.displayName
    }
}
