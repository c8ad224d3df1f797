package com.mimenix.gallery.ui.cloud

/**
 * One row of the cloud space list: the space and the name and cover it is shown with. A cover key
 * means the cover is encrypted and loads through the cloud service.
 */
data class ItemGroupInfo(
    val spaceId: Long,
    val name: String,
    val coverUrl: String = "",
    val coverKey: String = ""
)
