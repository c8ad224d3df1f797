/*
 * Toast hook; the default implementation ignores the text it is given.
 */
package com.lemon.lv.clipmonetize.platform

open class IToast {

    open fun show(text: String) {}
}
