package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacterWorkType
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

/**
 * Where a character work's detail opens from: the work, the works it is listed among and its
 * index there, how it opens, and whose page it was opened on.
 */
data class ProfileCharacterWorkLaunch(
    val work: InspirationItem,
    val seedWorks: List<InspirationItem>,
    val position: Int,
    val workType: ProfileCharacterWorkType,
    val isOwner: Boolean,
    val targetSecUid: String?,
    val trackingSurface: ProfileCharacterTemplateSurface? = null,
)

/** The page names a character work reports when it opens a template. */
data class ProfileCharacterTemplateSurface(
    val pageFrom: String,
    val enterFrom: String,
    val leftTabName: String? = null,
)
