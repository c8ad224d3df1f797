/*
 * Holds loader settings read from JSON under the snake_case keys given in the annotations; extOpts
 * is typed Any and starts as the string "{}".
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class PCDNOpt(
    @SerializedName("mdl_loader_type")val mdlType: Int = 0,
    @SerializedName("mdl_loader_cdn_type")val cdnType: Int = -1,
    @SerializedName("mdl_ab_test_id")val abId: String = "",
    @SerializedName("mdl_ab_test_group")val abGroup: String = "",
    @SerializedName("mdl_ext_opts")val extOpts: Any = "{}",
    ): IDefaultValueProvider<PCDNOpt> {

    /**
     * Builds a fresh instance from constructor defaults only, ignoring this object's values.
     */
    override fun create(): PCDNOpt {
        return PCDNOpt()
    }
}
