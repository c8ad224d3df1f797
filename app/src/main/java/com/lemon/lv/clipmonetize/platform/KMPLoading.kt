/*
 * Shows and hides the loading indicator through an ILoading delegate that the dependency builds on
 * first use.
 */
package com.lemon.lv.clipmonetize.platform

object KMPLoading : ILoading() {
    private val loadingLazy = lazy { createLoading() }

    private fun createLoading() = KMPInfraDependencyService.getDependency().createLoading()

    private val loading: ILoading
        get() = this.loadingLazy.value

    override fun show() {
        loading.show()
    }

    /**
     * The tag is passed through as given, and it may be null.
     */
    override fun hide(tag: Any?) {
        loading.hide(tag)
    }
}
