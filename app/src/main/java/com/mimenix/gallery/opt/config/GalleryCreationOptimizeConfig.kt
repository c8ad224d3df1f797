/*
 * Holds three boolean switches for the gallery creation entry, all false by default, which Gson
 * maps by the names in @SerializedName. The companion's value is built on first access from a JSON
 * string stored under the class's qualified name, or from the IDefaultValueProvider default when
 * that string is missing or reading throws. All three switches are then forced on when
 * isAbcEnabled() returns true. The logged result is returned by every later read.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.gallery.opt.common.isAbcEnabled
import com.mimenix.log.BLog

/**
 * 相册创作入口优化配置
 *
 * @param removeScaleAnimation 是否移除缩放动画
 * @param removeActivityAnimation 是否移除页面自带的转场动画
 * @param lazyLoadResource 是否延迟加载相册资源
 */
data class GalleryCreationOptimizeConfig(
    @SerializedName("removeScaleAnimation")
    private val removeScaleAnimation: Boolean = false,
    @SerializedName("removeActivityAnimation")
    private val removeActivityAnimation: Boolean = false,
    @SerializedName("lazyLoadResource")
    private val lazyLoadResource: Boolean = false
) : IConfig<GalleryCreationOptimizeConfig> {
    companion object {
        val value: GalleryCreationOptimizeConfig by lazy {
            // Stored JSON keyed by the class name, else the config's own default value
            var config: GalleryCreationOptimizeConfig = run {
                // runCatching swallows any exception from the storage lookup or the parse, so a
                // malformed string falls through to the default instead of failing.
                runCatching {
                    val json = SettingsObtainer.getKvStorage()
                        .getString(GalleryCreationOptimizeConfig::class.java.name, null)
                    if (json != null) {
                        return@run json.fromJson3<GalleryCreationOptimizeConfig>(GalleryCreationOptimizeConfig::class.java)
                    }
                }
                (GalleryCreationOptimizeConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as GalleryCreationOptimizeConfig
            }
            // Example: stored {"lazyLoadResource":false} with isAbcEnabled() true yields all three
            // true; copy builds a new instance rather than changing the parsed one.
            if (isAbcEnabled()) {
                config = config.copy(
                    removeScaleAnimation = true,
                    removeActivityAnimation = true,
                    lazyLoadResource = true
                )
            }
            BLog.info("GalleryCreationOptimizeConfig", "value: $config")
            config
        }
    }

    override fun create(): GalleryCreationOptimizeConfig {
        return super.create() as GalleryCreationOptimizeConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
