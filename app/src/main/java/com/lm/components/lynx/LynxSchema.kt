/*
 * Parses a lynxview Uri into reserved parameters (held privately) and pass-through extras. It
 * classifies the Uri as SURL, GECKO or INVALID and turns it into a rebuilt Uri or a loader
 * TaskConfig. The constructor fills every field once, and the getters read the private map.
 * buildTaskConfig and setMemoryCacheEnabled rewrite that map, so buildUri called afterwards
 * reflects their changes.
 */
package com.lm.components.lynx

import android.net.Uri
import com.bytedance.ies.bullet.kit.resourceloader.loader.GeckoLoader
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.utils.isNotEmpty

class LynxSchema(originalSchema: Uri) {
    /**
     * Holds only reservedKeys entries, plus the values init and buildTaskConfig write into it.
     */
    private val params = mutableMapOf<String, String>()
    var channel: String? = null
      private set
    var bundle: String? = null
      private set
    /**
     * Gets every non-reserved query parameter, plus copies of channel, bundle and surl under
     * geckoChannel, geckoBundle and surl.
     */
    val extraParams = mutableMapOf<String, String>()
    var surl: String? = null
      private set

    val uri: Uri
    var schemaType: SchemaType = SchemaType.INVALID
    private set

    init {
        uri = originalSchema
        for (param in originalSchema.queryParameterNames) {
            // getQueryParameter returns the first value of a repeated key; a null value skips the
            // key entirely.
            val value = uri.getQueryParameter(param) ?: continue
            if (reservedKeys.contains(param)) {
                params[param] = value
                continue
            }
            // other query params are passed through as extras
            extraParams[param] = value
        }
        params.run {
            // A missing dynamic key defaults to CACHE_FIRST_THEN_FETCH, so later parsing in
            // buildTaskConfig always finds a value unless the query gave a non-numeric one.
            if (this["dynamic"] == null) {
                this["dynamic"] = YxDynamicType.CACHE_FIRST_THEN_FETCH.value.toString()
            }
        }
        params["channel"]?.let { extraParams["geckoChannel"] = it }
        channel = params["channel"]
        params["bundle"]?.let { extraParams["geckoBundle"] = it }
        bundle = params["bundle"]
        params["surl"]?.let { extraParams["surl"] = it }
        surl = params["surl"]
        // surl takes precedence: a Uri with surl=x, channel=a and bundle=b is SURL; channel
        // without bundle is INVALID.
        schemaType = when {
            surl.isNotEmpty() -> SchemaType.SURL
            channel.isNotEmpty() && bundle.isNotEmpty() -> SchemaType.GECKO
            else -> SchemaType.INVALID
        }
        when (schemaType) {
            SchemaType.SURL -> {
                // gecko and builtin works only if this is in gecko-scheme
                params["disable_gecko"] = "1"
                params["disable_builtin"] = "1"
            }
            SchemaType.INVALID -> {
                // An invalid schema is still constructed after reporting; callers must check
                // isValid.
                YxLynxModule.ctx.monitorConfig.reportError("invalid lynx schema: $uri")
            }
            else -> {}
        }
    }

    /**
     * Tri-state: null when absent, true only for exactly "1", so "true" yields false. The next two
     * getters follow the same rule.
     */
    val asyncLayout: Boolean?
        get() {
            val layout = params["async_layout"]
            if (layout !== null) {
                return layout == "1"
            }
            return null
        }

    val asyncRender: Boolean?
        get() {
            val layout = params["async_render"]
            if (layout !== null) {
                return layout == "1"
            }
            return null
        }
    val useCodeCache: Boolean?
        get() {
            val layout = params["use_code_cache"]
            if (layout !== null) {
                return layout == "1"
            }
            return null
        }

    val isCanvasEnabled: Boolean
        get() = params["enable_canvas"].let {
            if (it != null) {
                it == "1"
            } else {
                false
            }
        }

    /**
     * Read from extraParams because enable_dynamic_v8 is not reserved; absent means enabled,
     * unlike enable_canvas.
     */
    val isDynamicV8Enabled: Boolean
        get() = extraParams["enable_dynamic_v8"].let {
            if (it != null) {
                it == "1"
            } else {
                true
            }
        }

    fun buildUri(): Uri {
        // Only params are written, so extras and surl-less extra keys are dropped from the rebuilt
        // Uri.
        val builder = Uri.Builder().scheme(scheme.value).authority("lynxview")
        for (key in params.keys) {
            builder.appendQueryParameter(key, params[key])
        }
        return builder.build()
    }

    /**
     * Requires the configured scheme and lynxview authority, a non-INVALID type, and no "../" in
     * bundle.
     */
    val isValid: Boolean
        get() = (scheme.value == uri.scheme
            && "lynxview" == uri.authority
            && schemaType != SchemaType.INVALID
            && !isBundleRelative)

    /**
     * Enabling removes the key instead of writing "1", leaving the loader default in effect.
     */
    fun setMemoryCacheEnabled(enabled: Boolean) {
        if (enabled) {
            params.remove("enable_memory_cache")
        } else {
            params["enable_memory_cache"] = "0"
        }
    }

    private val isBundleRelative: Boolean
        get() = bundle?.contains("../") ?: false

    fun buildTaskConfig(tag: String, serviceToken: IServiceToken, sessionId: String = ""): TaskConfig {
        val taskConfig = TaskConfig()
        taskConfig.containerName = tag
        surl?.let { taskConfig.cdnUrl = it }
        channel?.let { taskConfig.channel = it }
        bundle?.let { taskConfig.bundle = it }
        // A missing or non-numeric value becomes 0, which skips the minimum-version branch.
        val minChannelVersion = params["min_channel_version"]?.toIntOrNull() ?: 0

        /** 如果配置了最低版本号：
         *  并且当前的版本号比最低的之前的都小，那么采用动态模板；(dynamic == 2 的意思)
        **/
        if (minChannelVersion > 0 && YxLynxModule.getChannelVersion(taskConfig.channel) in 1L until minChannelVersion) {
            // Example: minimum 5 and channel version 3 gives dynamic 2; a version of 0 or 5 and
            // above falls through to the else branch.
            params["dynamic"] = "2"
            /** 如果没有配置最低版本，那么采用全局配置的逻辑**/
        } else {
            // With an asset requested, builtin allowed and the channel absent, dynamic becomes 3
            // with interaction on.
            if (params["with_asset"] == "1" && params["disable_builtin"] != "1" && !YxLynxModule.checkChannelIsExist(taskConfig.channel)) {
                params["dynamic"] = "3"
                params["use_interaction"] = "1"
            } else {
                // Captured before params["dynamic"] is overwritten, so the CACHE_FIRST_THEN_FETCH
                // check below sees the original value.
                val dynamicType = params["dynamic"]?.toIntOrNull()
                // 将  YxDynamicType 转化为geckoX期望的参数
                var realDynamic = when (dynamicType) {
                    YxDynamicType.ONLY_CACHE.value -> 0 // gecko 端只读缓存
                    YxDynamicType.CACHE_FIRST.value -> 1 // gecko 端只读缓存优先
                    YxDynamicType.FORCE_FETCH.value -> 2 // gecko 端采用只读网络动态化网络请求
                    else -> 1 // gecko 端采用缓存优先然后异步网络请求
                }
                if (YxLynxModule.ctx.lynxConfig.uesInternalPackage) {
                    val internalPackageVersion = YxLynxModule.ctx.lynxConfig.getInternalPackageVersion(taskConfig.channel) ?: 0L
                    HLog.debug("LynxSchema", "renderItems realDynamic:$realDynamic type:$schemaType internalPackageVersion :$internalPackageVersion getChannelVersion:${YxLynxModule.getChannelVersion(taskConfig.channel)}")

                    // The internal package applies only for a positive internal version, a
                    // non-SURL schema, and a channel version below it; loading is then limited to
                    // GeckoLoader.
                    if(internalPackageVersion > 0 && schemaType != SchemaType.SURL && YxLynxModule.getChannelVersion(taskConfig.channel) < internalPackageVersion){
                        HLog.debug("LynxSchema", "using internal package")
                        YxLynxModule.checkChannelUpdate(taskConfig.channel)
                        taskConfig.loaderConfig.loaders = listOf(GeckoLoader::class.java)
                    }
                }

                // Stores the converted value, so a second buildTaskConfig call parses this number
                // rather than the original.
                params["dynamic"] = "$realDynamic"
                if (dynamicType == YxDynamicType.CACHE_FIRST_THEN_FETCH.value) {
                    params["use_interaction"] = "1"
                }
            }
        }

        // Unparseable values leave the TaskConfig defaults untouched.
        params["dynamic"]?.toIntOrNull()?.let { taskConfig.dynamic = it }
        params["use_interaction"]?.toIntOrNull()?.let { taskConfig.useInteraction = it }
        return taskConfig
    }

    companion object {
        /**
         * Read from the module config on first access to scheme.value.
         */
        val scheme = lazy { YxLynxModule.ctx.lynxConfig.scheme }
        /**
         * Keys kept in params and re-emitted by buildUri; everything else goes to extraParams.
         */
        private val reservedKeys = listOf(
            "channel",
            "bundle",
            "surl",
            "dynamic",
            "disable_gecko",
            "disable_builtin",
            "with_asset",
            "async_layout",
            "async_render",
            "use_code_cache",
            "use_interaction",
            "enable_memory_cache",
            "min_channel_version",
            "enable_canvas"
        )
    }
}
