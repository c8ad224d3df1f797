/*
 * Loading indicator base class whose show and hide do nothing until overridden.
 */
package com.lemon.lv.clipmonetize.platform

/** 加载框 */
open class ILoading {
    public open fun show() {
    }

    public open fun hide(delay: Any?) {
    }
}
