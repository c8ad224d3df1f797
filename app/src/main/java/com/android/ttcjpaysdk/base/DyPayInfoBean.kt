/*
 * A serializable holder for the parameters that start a payment.
 */
package com.android.ttcjpaysdk.base

import java.io.Serializable

class DyPayInfoBean(var pay_source: String = "",
                    var token: String = "",
                    var dypay_version: String = "",
                    var version: String = "",
                    var appName: String = "",
                    var pkgName: String = "",
                    var appId: String = ""): Serializable {

    /**
     * Uses dypay_version when it is non-empty and otherwise falls back to version, even if that is
     * empty too.
     */
    fun getOuterVersion(): String {
        return if (dypay_version.length > 0) dypay_version else version
    }
}
