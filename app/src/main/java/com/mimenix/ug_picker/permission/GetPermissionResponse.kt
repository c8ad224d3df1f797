/*
 * Gson-mapped server reply listing the permission names granted to the user.
 */
package com.mimenix.ug_picker.permission

import com.google.gson.annotations.SerializedName

data class GetPermissionResponse(
    @SerializedName("permissions") val permissions: List<String>? = null
)
