/*
 * Holds two mutable boolean flags, enableFlatten and enableLayoutOnly, as one data-class value.
 */
package com.branevan.runtime.gen

data class PageConfig(
    var enableFlatten: Boolean,
    var enableLayoutOnly: Boolean
) {
}
