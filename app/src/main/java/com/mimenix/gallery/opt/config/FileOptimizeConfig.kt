/*
 * Holds per-scene file-optimization settings behind companion accessors that share one lazily
 * parsed instance. The first access reads JSON stored under this class's fully qualified name,
 * parses it, logs the result and keeps it. Later storage changes are not seen. Each accessor
 * resolves its scene by enterFrom through SceneConfig.getValueOrNull.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.gallery.utils.GalleryLog
import java.lang.reflect.Type
import kotlin.lazy

/**
 * 文件优化相关的配置
 */
data class FileOptimizeConfig(
    /**
     * 过滤不存在文件的配置
     */
    @SerializedName("filter_file_not_exist")
    val filterFileNotExist: SceneConfig<FilterNotExistConfig>? = null,

    /**
     * 过滤文件路径的配置
     */
    @SerializedName("filter_file_path")
    val filterFilePath: SceneConfig<FilterPathConfig>? = null,

    /**
     * 当前页面【onResume】的时候是否进行所有视频的加载展示
     */
    @SerializedName("refresh_list_when_resume")
    val refreshListWhenResume: SceneConfig<Boolean>? = null
) : IConfig<FileOptimizeConfig> {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls parse only once.
         */
        private val lazyConfig = lazy {
            // Storage or parse exceptions and a null result all fall to the create() default, but
            // newInstance() and create() run outside runCatching, so their exceptions propagate.
            val config = runCatching {
                val json = SettingsObtainer.instance.getKvStorage()
                    .getString(FileOptimizeConfig::class.java.name, null)
                if (json != null) {
                    fromJson<FileOptimizeConfig>(json, FileOptimizeConfig::class.java as Type)
                } else {
                    null
                }
            }.getOrNull()
                ?: FileOptimizeConfig::class.java.newInstance().create() as FileOptimizeConfig

            GalleryLog.logInfo("FileOptimizeConfig", "config: $config")
            config
        }

        private fun getConfig(): FileOptimizeConfig {
            return lazyConfig.value
        }

        fun getFilterFileNotExist(): SceneConfig<FilterNotExistConfig>? {
            return getConfig().filterFileNotExist
        }

        /** Whether missing files are filtered for this scene: it has a filter config. */
        fun isFilterEnabled(enterFrom: String): Boolean {
            return getFilterFileNotExist()?.getValueOrNull(enterFrom) != null
        }

        /** 是否在当前页面【onResume】的时候进行所有视频的加载展示 */
        fun isRefreshListWhenResume(enterFrom: String): Boolean {
            // Only an explicit true counts; a missing scene or config gives false.
            return getConfig().refreshListWhenResume?.getValueOrNull(enterFrom) == true
        }

        /**
         * Null when either the path config or the scene entry is absent.
         */
        fun getFilterFilePath(enterFrom: String): FilterPathConfig? {
            return getConfig().filterFilePath?.getValueOrNull(enterFrom)
        }
    }
}
