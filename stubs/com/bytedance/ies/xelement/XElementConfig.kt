// Stand-in for the XElement Lynx component kit's XElementConfig (com.bytedance.ies.xelement), which no
// registry serves: the host's factories for XElement views (the declarative video play box).
package com.bytedance.ies.xelement

class XElementConfig private constructor(val declarativeVideoPlayBoxViewProvider: Any?) {
    class Builder {
        private var declarativeVideoPlayBoxViewProvider: Any? = null

        fun setDeclarativeVideoPlayBoxViewProvider(provider: Any?): Builder =
            apply { declarativeVideoPlayBoxViewProvider = provider }

        fun build(): XElementConfig = XElementConfig(declarativeVideoPlayBoxViewProvider)
    }
}
