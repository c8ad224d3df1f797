/*
 * Holds the schema, global props and platform context passed to the constructor. It also holds a
 * scene fixed at "default" and settable sceneKey, headers and extra fields.
 */
package com.bytedance.salamander.anniex

open class AnnieXEngineProps constructor(
    private var schema: String,
    globalProps: Map<String, Any>,
    platformContext: AnnieXPlatformContext
) {
    /**
     * Assigned in init from the constructor arguments, so these are set before any read.
     */
    lateinit var globalProps: Map<String, Any>
    lateinit var platformContext: AnnieXPlatformContext
    /**
     * AnnieX内部定义的scene，字符串
     */
    val scene: String = "default"
    /**
     * scene对应的key，可不传，字符串
     */
    var sceneKey: String = ""
    var headers: Map<String, String>? = null
    var extra: String = ""

    init {
        this.schema = schema
        this.globalProps = globalProps
        this.platformContext = platformContext
    }

    fun getSchema(): String {
        return schema
    }
}
