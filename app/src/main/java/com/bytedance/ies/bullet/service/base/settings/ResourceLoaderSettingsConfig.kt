/*
 * Gson-mapped resource loader settings: toggles for memory cache, remote config, preload and
 * redirect caches, plus their sizes. With no JSON input, every toggle is on except
 * redirect-to-default-cache. All setters are private, so values come only from parsing or the
 * defaults.
 */
package com.bytedance.ies.bullet.service.base.settings

import com.google.gson.annotations.SerializedName

class ResourceLoaderSettingsConfig {
    @SerializedName("enable_redirect_default_cache")
    var isEnableRedirectDefaultCache: Boolean = false
        private set

    @SerializedName("enable_mem")
    var isEnableMem: Boolean = true
        private set
    /**
     * The default is 3000000; the unit is not stated here.
     */
    @SerializedName("mem_size")
    var memSize: Int = 3000000
        private set
    @SerializedName("enable_remote_config")
    var isEnableRemoteConfig: Boolean = true
        private set
    /**
     * Maps prefixes to prefix2ak values; the map is empty when the key is absent.
     */
    @SerializedName("prefix2ak")
    var prefix2ak: Map<String, String> = mutableMapOf()
        private set
    @SerializedName("enable_preload")
    var isEnablePreload: Boolean = true
        private set
    /**
     * Preload template and sub-resource sizes both default to 10.
     */
    @SerializedName("preload_template_size")
    var preloadTemplateSize: Int = 10
        private set
    @SerializedName("preload_sub_res_mem_size")
    var preloadSubResMemSize: Int = 10
        private set
    /**
     * A fraction: the default 0.1 means one tenth.
     */
    @SerializedName("preload_memory_warning_proportion")
    var preloadMemoryWarningProportion: Double = 0.1
        private set

    @SerializedName("enable_redirect_cache")
    var isEnableRedirectCache: Boolean = true
        private set

    /**
     * Defaults to 1000 and applies only while isEnableRedirectCache holds its default true or is
     * set true.
     */
    @SerializedName("global_redirect_cache_size")
    var globalRedirectCacheSize: Int = 1000
        private set
}
