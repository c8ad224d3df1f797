// Stand-in for the animation library fork's init hook (com.airbnb.lottie.opt), which the served Lottie
// does not hold: the app gives a callback that sets up the optimisation switches. The fork calls it
// when Lottie starts; here Lottie is ready at once, so the callback runs when it is set.
package com.airbnb.lottie.opt

object OptConfigInitInject {

    fun interface IInitCallback {
        fun onInit()
    }

    @Volatile
    var callback: IInitCallback? = null
        private set

    @JvmStatic
    fun setInjectCallback(callback: IInitCallback?) {
        this.callback = callback
        callback?.onInit()
    }
}
