/*
 * A Serializable group record with a group id, space id, name and role.
 */
package com.mimenix.gallery.materiallib

import java.io.Serializable

data class BrandGroupInfo(
    val groupId: String = "",
    val spaceId: Long = 0L,
    val name: String = "",
    val role: String = ""
) : Serializable
