/*
 * Carries six boolean switches, each read from the JSON key named in its annotation, and all true
 * when built through the constructor with no arguments. equals compares every switch one by one,
 * and hashCode folds them in the same order, so the two stay consistent. create() supplies the
 * fallback instance for the settings library.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * 性能优化实验
 */
class AlbumPerformanceABTest(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("fragment")
    val fragment: Boolean = true,
    @SerializedName("viewpager2")
    val viewpager2: Boolean = true,
    @SerializedName("viewHolder")
    val viewHolder: Boolean = true,
    @SerializedName("thumb")
    private val thumb: Boolean = true,
    @SerializedName("toast")
    private val toast: Boolean = true
) : IDefaultValueProvider<AlbumPerformanceABTest> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumPerformanceABTest) return false

        if (enable != other.enable) return false
        if (fragment != other.fragment) return false
        if (viewpager2 != other.viewpager2) return false
        if (viewHolder != other.viewHolder) return false
        if (thumb != other.thumb) return false
        if (toast != other.toast) return false

        return true
    }

    /**
     * Each switch multiplies the running total by 31 and adds 1 or 0. With all six true the result
     * is 29583456, and the create() default, with toast off, gives 29583455.
     */
    override fun hashCode(): Int {
        var result = if (enable) 1 else 0
        result = 31 * result + (if (fragment) 1 else 0)
        result = 31 * result + (if (viewpager2) 1 else 0)
        result = 31 * result + (if (viewHolder) 1 else 0)
        result = 31 * result + (if (thumb) 1 else 0)
        result = 31 * result + (if (toast) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AlbumPerformanceABTest(enable=$enable, fragment=$fragment, viewpager2=$viewpager2, viewHolder=$viewHolder, thumb=$thumb, toast=$toast)"
    }

    /**
     * Since toast is false here, the fallback never equals a bare AlbumPerformanceABTest() call.
     */
    override fun create(): AlbumPerformanceABTest {
        // 默认配置不开启 toast
        return AlbumPerformanceABTest(toast = false)
    }

}
