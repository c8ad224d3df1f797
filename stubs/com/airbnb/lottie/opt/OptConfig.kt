// Stand-in for the animation library fork's optimisation switches (com.airbnb.lottie.opt), which the
// served Lottie does not hold: keeps the switches the app sets. The served Lottie has none of these
// optimisations, so the switches change nothing in drawing.
package com.airbnb.lottie.opt

class OptConfig private constructor() {

    class Builder {
        private val switches = LinkedHashMap<String, Boolean>()

        fun debug(on: Boolean): Builder = set("debug", on)
        fun optSwitch(on: Boolean): Builder = set("optSwitch", on)
        fun optInit(on: Boolean): Builder = set("optInit", on)
        fun optFrameRate(on: Boolean): Builder = set("optFrameRate", on)
        fun optAsyncDraw(on: Boolean): Builder = set("optAsyncDraw", on)
        fun optAutoRenderMode(on: Boolean): Builder = set("optAutoRenderMode", on)
        fun optSafeMode(on: Boolean): Builder = set("optSafeMode", on)
        fun optMemory(on: Boolean): Builder = set("optMemory", on)
        fun optMemoryInLowDevice(on: Boolean): Builder = set("optMemoryInLowDevice", on)
        fun optBitmapDrawFlagInLowDevice(on: Boolean): Builder = set("optBitmapDrawFlagInLowDevice", on)
        fun optClearCache(on: Boolean): Builder = set("optClearCache", on)
        fun optInvisibleLeak(on: Boolean): Builder = set("optInvisibleLeak", on)

        fun isOn(name: String): Boolean = switches[name] == true

        private fun set(name: String, on: Boolean): Builder = apply { switches[name] = on }

        override fun toString(): String = "OptConfig.Builder$switches"
    }

    /** Switches set from experiments. */
    object AB {
        @JvmField
        var optBugFix: Boolean = false
    }

    companion object {
        @Volatile
        var current: Builder? = null
            private set

        @JvmStatic
        fun config(builder: Builder) {
            current = builder
        }
    }
}
