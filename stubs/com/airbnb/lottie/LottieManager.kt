// Stand-in for the animation library fork's LottieManager (com.airbnb.lottie), which the served Lottie
// does not hold: keeps the app's Lottie config (debug flag, error callback) and reports animation
// errors to the callback.
package com.airbnb.lottie

class LottieManager private constructor() {

    /** Told of an animation error with the resource it came from. */
    interface LottieEventCallback {
        fun onEvent(e: Exception?, resId: String?)
    }

    class LottieConfigBuilder {
        var isDebug: Boolean = false
        var eventCallback: LottieEventCallback? = null
            private set

        fun setLottieEventCallbackListener(callback: LottieEventCallback?): LottieConfigBuilder = apply {
            eventCallback = callback
        }
    }

    @Volatile
    var config: LottieConfigBuilder? = null
        private set

    fun doInit(builder: LottieConfigBuilder) {
        config = builder
    }

    /** Hands an animation error to the configured callback. */
    fun onEvent(e: Exception?, resId: String?) {
        config?.eventCallback?.onEvent(e, resId)
    }

    companion object {
        private val instance = LottieManager()

        @JvmStatic
        fun getInstance(): LottieManager = instance
    }
}
