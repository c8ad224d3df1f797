// Stand-in for the XElement Lynx component kit's XElementInitializer (com.bytedance.ies.xelement), which no
// registry serves: it keeps the config the XElement views read.
package com.bytedance.ies.xelement

class XElementInitializer private constructor() {
    var config: XElementConfig? = null
        private set

    fun setConfig(config: XElementConfig): XElementInitializer = apply { this.config = config }

    companion object {
        private val instance = XElementInitializer()

        @JvmStatic
        fun getInstance(): XElementInitializer = instance
    }
}
