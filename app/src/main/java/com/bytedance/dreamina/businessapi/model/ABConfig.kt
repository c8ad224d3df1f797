/*
 * Gson model for an A/B configuration whose multi-promote setting arrives as a JSON string and is
 * parsed on first read.
 */
package com.bytedance.dreamina.businessapi.model

import com.bytedance.services.apm.api.EnsureManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.mimenix.log.BLog

data class ABConfig(
    @SerializedName("dreamina_multi_promote_libra")
    val multiPromoteLibraConfigStr: String? = null
) {
    var multiPromoteLibraConfig: MultiPromoteLibraConfig? = null
        private set
        get() {
            // Parses only while the field is null. A successful result is cached, while a parse
            // error is logged, reported and left null, so the next read tries again.
            if (field == null) { try {
                field = Gson().fromJson(multiPromoteLibraConfigStr, MultiPromoteLibraConfig::class.java)
            } catch (e: Exception) {
                BLog.e("ABConfig", "getMultiPromoteLibraConfig error: ${e.message}")
                EnsureManager.a(e, "getMultiPromoteLibraConfig")
            } }
            return field
        }

    companion object
}
