// Stand-in for the IMC resource SDK's config (com.bytedance.imc.resource.config), which no registry
// serves: holds the app's keys, device, user, version and app id, built with a builder.
package com.bytedance.imc.resource.config

class ResourceConfig private constructor(builder: Builder) {
    val debug: Boolean = builder.debug
    val accessKey: String = builder.accessKey
    val secretKey: String = builder.secretKey
    val deviceId: String = builder.deviceId
    val uidConfig: IUidConfig? = builder.uidConfig
    val versionCode: String = builder.versionCode
    val appId: Int = builder.appId

    class Builder {
        internal var debug = false
        internal var accessKey = ""
        internal var secretKey = ""
        internal var deviceId = ""
        internal var uidConfig: IUidConfig? = null
        internal var versionCode = ""
        internal var appId = 0

        /** Debug mode. */
        fun a(debug: Boolean): Builder = apply { this.debug = debug }

        /** The app's access key. */
        fun a(accessKey: String): Builder = apply { this.accessKey = accessKey }

        /** The app's secret key. */
        fun b(secretKey: String): Builder = apply { this.secretKey = secretKey }

        /** The device id. */
        fun c(deviceId: String): Builder = apply { this.deviceId = deviceId }

        /** Where the user id is read from. */
        fun a(uidConfig: IUidConfig): Builder = apply { this.uidConfig = uidConfig }

        /** The app's version code. */
        fun d(versionCode: String): Builder = apply { this.versionCode = versionCode }

        /** The app id. */
        fun a(appId: Int): Builder = apply { this.appId = appId }

        /** Builds the config. */
        fun a(): ResourceConfig = ResourceConfig(this)
    }
}
