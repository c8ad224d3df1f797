/*
 * Gives the folder selected by default: the all-media folder key converted to a FolderInfo with a
 * null argument.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.ui.header.FolderInfo
import com.mimenix.gallery.ui.local.ext.toFolderInfo

/** 默认选中文件夹->全部 */
object LocalMediaRepositoryV2DefaultFolder : () -> FolderInfo {

    override fun invoke(): FolderInfo {
        return FolderKey.all.toFolderInfo(null)
    }
}
