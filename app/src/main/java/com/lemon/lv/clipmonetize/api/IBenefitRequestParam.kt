/*
 * Defaults for a benefit request: not supported, not silent, and no included or excluded keys;
 * subclasses override only the getters they need.
 */
package com.lemon.lv.clipmonetize.api

open class IBenefitRequestParam{
    open val isSupported: Boolean
        get() = false
    open val isSilent: Boolean
        get() = false
    open val includeKeys: List<String>
        get() = emptyList()
    open val excludeKeys: List<String>
        get() = emptyList()
}
