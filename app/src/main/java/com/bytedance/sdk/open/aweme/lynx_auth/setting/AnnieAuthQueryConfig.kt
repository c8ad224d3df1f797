/*
 * Gson-mapped lists of query parameter names for the auth page settings.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.setting

import com.google.gson.annotations.SerializedName

class AnnieAuthQueryConfig {
    @SerializedName("extract_query_list")
    var extractQueryList: Array<String>? = null
        private set

    /**
     * Holds the single entry "request" unless deserialized JSON supplies another list.
     */
    @SerializedName("deprecated_query_list")
    val deprecatedQueryList: Array<String> = arrayOf("request")
}
