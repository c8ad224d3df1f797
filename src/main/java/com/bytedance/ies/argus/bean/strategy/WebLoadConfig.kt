/*
 * Holds URL allow and deny lists for web loading, read from JSON by Gson into private or privately
 * settable fields. The four white lists stay private and are consumed only by innerDomainVerifier,
 * which builds a UrlListVerifyHelper.InnerDomainVerifier from them the first time it is read.
 */
package com.bytedance.ies.argus.bean.strategy

import com.bytedance.ies.argus.util.UrlListVerifyHelper
import com.google.gson.annotations.SerializedName

class WebLoadConfig : BaseStrategyConfig() {


    @SerializedName("white_parent_domain")
    private var whiteParentDomain: List<String>? = null

    @SerializedName("white_whole_domain")
    private var whiteWholeDomain: List<String>? = null

    @SerializedName("white_url_reg")
    private var whiteUrlReg: List<String>? = null

    @SerializedName("exclude_white_url_reg")
    private var excludeWhiteUrlReg: List<String>? = null

    @SerializedName("redirect_black_protocol")
    var redirectBlackProtocol: List<String>? = null
        private set

    @SerializedName("redirect_black_url_reg")
    var redirectBlackUrlReg: List<String>? = null
        private set

    @SerializedName("black_url_reg")
    var blackUrlReg: List<String>? = null
        private set

    @SerializedName("risk_info_page")
    var riskInfoPage: String? = null
        private set

    @SerializedName("skip_verify_protocol")
    var skipVerifyProtocol: List<String>? = null
        private  set

    var innerDomainVerifier: UrlListVerifyHelper.InnerDomainVerifier? = null
        get() {
            // The verifier is built once and cached in the backing field, so reading it before
            // deserialization has filled the white lists would keep their null values for good.
            if (field == null) {
                field = UrlListVerifyHelper.InnerDomainVerifier()
                    .a(whiteWholeDomain)
                    .b(whiteParentDomain)
                    .c(whiteUrlReg)
                    .d(excludeWhiteUrlReg)
            }
            return field
        }
        private set

}
