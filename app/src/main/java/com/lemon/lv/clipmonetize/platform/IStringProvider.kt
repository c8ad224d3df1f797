/*
 * String lookup by id that returns empty unless overridden.
 */
package com.lemon.lv.clipmonetize.platform

open class IStringProvider {

    open fun getString(id: String): String {
        return ""
    }
}
