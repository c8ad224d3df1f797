/*
 * Loading with empty show and hide, which showLoading calls without switching threads.
 */
package com.lemon.lv.clipmonetize.platform

internal class IOThreadLoading : ILoading() {
    override fun show() {}

    override fun hide(data: Any?) {}
}
