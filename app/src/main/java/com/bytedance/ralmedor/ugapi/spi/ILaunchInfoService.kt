/*
 * Stores launch info by key, reads it back, and checks whether it is present.
 */
package com.bytedance.ralmedor.ugapi.spi

interface ILaunchInfoService {
    fun setLaunchInfo(key: String?, value: String?)
    
    fun getLaunchInfo(): String?
    
    fun hasLaunchInfo(): Boolean
}
