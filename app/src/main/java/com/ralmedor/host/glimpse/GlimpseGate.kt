/*
 * Exposes a switch that its lazy initializer fixes to false.
 */
package com.ralmedor.host.glimpse

object GlimpseGate {
    /**
     * The renamed getter keeps the property from clashing with isEnabled() on the JVM.
     */
    @get:JvmName("isEnabledValue")
    val isEnabled: Boolean by lazy { false }

    fun isEnabled(): Boolean = isEnabled
}
