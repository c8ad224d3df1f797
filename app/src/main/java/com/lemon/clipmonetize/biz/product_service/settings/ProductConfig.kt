/*
 * Serializable product cache settings, read from the JSON keys product_cache_enable and
 * cache_time.
 */
package com.lemon.clipmonetize.biz.product_service.settings

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Missing keys fall back to caching enabled and cacheTime 60*60*10 = 36000.
 */
@Serializable
data class ProductConfig(
    @SerialName("product_cache_enable")
    val productCacheEnable: Boolean = true,
    @SerialName("cache_time")
    val cacheTime: Int = 60 * 60 * 10,
)
{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Excluded from both kotlinx and JVM serialization.
     */
    @Transient
    @kotlin.jvm.Transient
    @Volatile
    var robustFieldMap: Any? = null


}
