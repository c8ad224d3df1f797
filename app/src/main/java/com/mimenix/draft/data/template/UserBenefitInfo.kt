/*
 * Carries one unlocked flag, false by default, for Gson, kotlinx.serialization and Java
 * serialization.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UserBenefitInfo(
        @SerializedName("unlocked")
        var unlocked: Boolean = false
) : java.io.Serializable
