package com.bytedance.forest.model

/**
 * Options of one Forest resource request. The one-letter setters are the names that the Lynx
 * resource service and AnnieX call; each sets the named property.
 */
class RequestParams {
    var scene: Scene? = null
    var enableMemoryCache: Boolean = false
    var enableRequestReuse: Boolean = false
    var enableCDNCache: Boolean = false
    /** Load only what is stored on the device. */
    var onlyLocal: Boolean = false
    /** Load only from the network. */
    var onlyOnline: Boolean = false

    fun a(scene: Scene) {
        this.scene = scene
    }

    fun a(enableMemoryCache: Boolean) {
        this.enableMemoryCache = enableMemoryCache
    }

    fun o(enableRequestReuse: Boolean) {
        this.enableRequestReuse = enableRequestReuse
    }

    fun f(enableCDNCache: Boolean) {
        this.enableCDNCache = enableCDNCache
    }
}
