/*
 * Callback that receives the new configuration orientation value whenever it changes.
 */
package com.mimenix.core.utils

interface OrientationListener {
    fun onOrientationChanged(orientation: Int)
}
