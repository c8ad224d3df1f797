/*
 * Gson-mapped settings value with an enable flag and a clear_heap integer. The no-argument
 * constructor gives disabled and 350, and value() and getMemSize() read the two fields back.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class ClearSoftReferenceConfig(@SerializedName("enable") val enable: Boolean ,
        @SerializedName("clear_heap") val clearHeap: Int ) : IConfig<ClearSoftReferenceConfig> {

    constructor() : this(false, 350)

    fun value(): Boolean = enable

    /** The heap size to clear soft references down to. */
    fun getMemSize(): Int = clearHeap

    override fun create(): ClearSoftReferenceConfig {
        return defaultConfig()
    }

    /**
     * Returns IConfig's own create() result cast to this type, so the default comes from that
     * interface, not from the no-argument constructor.
     */
    private fun defaultConfig(): ClearSoftReferenceConfig {
        return super.create() as ClearSoftReferenceConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
