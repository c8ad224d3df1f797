/*
 * Gson reads method access settings from JSON: a force-private flag and a public name array for
 * web and for Lynx, plus a map from strings to integers. Private setters leave deserialization as
 * the only writer.
 */
package com.bytedance.ies.bullet.base.settings

import com.google.gson.annotations.SerializedName

class MethodAuthTypeSetting {
    @SerializedName("enable_web_force_private")
    var isEnableWebForcePrivate: Boolean = false
        private set

    @SerializedName("web_public_method")
    var webPublicMethod: Array<String> = emptyArray()
        private set

    /**
     * Unlike the web flag, this defaults to true, so Lynx forcing stays on when the key is absent.
     */
    @SerializedName("enable_lynx_force_private")
    var isEnableLynxForcePrivate: Boolean = true
        private set

    @SerializedName("lynx_public_method")
    var lynxPublicMethod: Array<String> = emptyArray()
        private set

    @SerializedName("common_secure_method")
    var commonSecureMethod: Map<String, Int> = emptyMap()
        private set
}
