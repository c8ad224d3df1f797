/*
 * Abstracts how a device identifier string is obtained.
 */
package com.lm.components.bridge.depends

interface IDevice {
    fun getDeviceId(): String
}
