/*
 * Redirects template URIs, when the app is a debug build or a developer setting is on, to
 * templates served from a configured host whose files sit under a local root directory. A config
 * of host, root and channel/bundle pairs is stored as JSON in shared preferences and is loaded at
 * most once into a cache guarded by a lock. setConfig and clearConfig replace both the cached and
 * the stored copy. rewriteSchema and rewriteUri match the URI's channel and bundle query
 * parameters; on a match they point surl at the host URL, tag it with the local file's
 * modification time, and turn memory caching off.
 */
package com.mimenix.lynx.debug

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.context.hostEnv
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

object LynxTemplateOverride {

    private const val KEY_CONFIG = "config"

    private val lock = Any()
    /**
     * Set once the cache holds a read or explicitly set config, so a null cachedConfig then means
     * there is no config rather than that none has been read yet.
     */
    private var initialized = false
    private var cachedConfig: Config? = null

    data class Template(
        val channel: String,
        val bundle: String
    )

    class Config(
        val host: String,
        val root: String,
        val templates: List<Template>
    ) {
        /**
         * The path is root/channel/bundle, which getTemplateUrl mirrors under host.
         */
        fun getTemplateFile(template: Template): File =
            PolarisFileWrapper(root, "${template.channel}/${template.bundle}")

        fun getTemplateUrl(template: Template): String =
            "$host/${template.channel}/${template.bundle}"
    }

    /**
     * The first call reads preferences inside the lock, so concurrent callers never both read. A
     * null result is cached as well, so a missing or unreadable config is not read again.
     */
    fun getConfig(): Config? {
        synchronized(lock) {
            if (!initialized) {
                cachedConfig = readFromDisk()
                initialized = true
            }
            return cachedConfig
        }
    }

    fun isEnabled(): Boolean {
        return isDebugEnabled() && getConfig() != null
    }

    /**
     * Any failure while reaching the host environment counts as disabled.
     */
    fun isDebugEnabled(): Boolean {
        return runCatching {
            hostEnv.appContext.isDebug || hostEnv.developSetting.isEnabled
        }.getOrElse { false }
    }

    /**
     * Returns null when nothing is stored, when preferences throw, or when the JSON is invalid or
     * rejected by fromJson. Only decode failures are logged.
     */
    private fun readFromDisk(): Config? {
        val text = runCatching {
            preferences.getString(KEY_CONFIG, null)
        }.getOrNull() ?: return null

        val decoded = runCatching {
            fromJson(JSONObject(text))
        }
        decoded.exceptionOrNull()?.let { error ->
            BLog.info("LynxTemplateOverride", "[readFromDisk] drop unreadable config: ${error.message}")
        }
        return decoded.getOrNull()
    }

    private fun toJson(config: Config): String {
        val templates = JSONArray().apply {
            config.templates.forEach { template ->
                put(
                    JSONObject()
                        .put("channel", template.channel)
                        .put("bundle", template.bundle)
                )
            }
        }

        return JSONObject()
            .put("host", config.host)
            .put("root", config.root)
            .put("templates", templates)
            .toString()
    }

    /**
     * Entries lacking a channel or bundle are skipped. An empty host or root, or no usable
     * entries, gives null; for example templates [{"channel":"a"}] gives null.
     */
    private fun fromJson(json: JSONObject): Config? {
        val host = json.optString("host")
        val root = json.optString("root")
        if (host.isEmpty() || root.isEmpty()) return null

        val array = json.optJSONArray("templates") ?: JSONArray()
        val templates = ArrayList<Template>(array.length())
        for (index in 0 until array.length()) {
            val item = array.optJSONObject(index) ?: continue
            val channel = item.optString("channel")
            val bundle = item.optString("bundle")
            if (channel.isEmpty() || bundle.isEmpty()) continue
            templates.add(Template(channel, bundle))
        }
        if (templates.isEmpty()) return null

        return Config(host, root, templates)
    }

    fun rewriteSchema(schema: String): String {
        if (!isEnabled()) return schema

        val uri = runCatching { Uri.parse(schema) }.getOrNull() ?: return schema
        val updated = rewriteUri(uri)
        // rewriteUri returns the same instance when nothing changes, so the caller's string is
        // returned as given.
        if (updated === uri) return schema
        return updated.toString()
    }

    fun rewriteUri(uri: Uri): Uri {
        if (!isDebugEnabled()) return uri

        val config = getConfig() ?: return uri

        // If the lookup finds no match or throws, the URI is returned unchanged.
        val template = runCatching {
            // An explicit surl is left untouched.
            val explicitSurl = uri.getQueryParameter("surl")
            if (!explicitSurl.isNullOrEmpty()) {
                return@runCatching null
            }

            val channel = uri.getQueryParameter("channel").orEmpty()
            val bundle = uri.getQueryParameter("bundle").orEmpty()
            config.templates.firstOrNull { it.channel == channel && it.bundle == bundle }
        }.getOrNull() ?: return uri

        val mtime = config.getTemplateFile(template).lastModified()

        // Version the surl by the local file's modification time.
        val localSurl = "${config.getTemplateUrl(template)}?v=$mtime"
        BLog.info("LynxTemplateOverride", "[apply] ${template.channel}/${template.bundle} -> $localSurl")

        // The query is rebuilt so every other parameter keeps all its values in order, while surl
        // and enable_memory_cache each appear once at the end. For example,
        // ?channel=a&bundle=b&enable_memory_cache=1 becomes
        // ?channel=a&bundle=b&surl=<host>/a/b?v=<mtime>&enable_memory_cache=0.
        val builder = uri.buildUpon().clearQuery()
        uri.queryParameterNames.forEach { name ->
            // enable_memory_cache and an empty surl are dropped here and re-added below.
            if (name == "enable_memory_cache" || name == "surl") return@forEach
            uri.getQueryParameters(name).forEach { value ->
                builder.appendQueryParameter(name, value)
            }
        }
        return builder
            .appendQueryParameter("surl", localSurl)
            .appendQueryParameter("enable_memory_cache", "0")
            .build()
    }

    fun setConfig(host: String, root: File, templates: List<Template>) {
        val normalizedHost = host.trim('/')
        val rootPath = root.absolutePath
        val config = Config(host = normalizedHost, root = rootPath, templates = templates)
        // Cache and stored copy change together under the lock. commit writes synchronously, so
        // the caller blocks until the write finishes.
        synchronized(lock) {
            cachedConfig = config
            initialized = true
            preferences.edit()
                .putString(KEY_CONFIG, toJson(config))
                .commit()
        }
    }

    fun clearConfig() {
        synchronized(lock) {
            cachedConfig = null
            // initialized stays true, so later getConfig calls return null without reading
            // preferences again.
            initialized = true
            preferences.edit()
                .remove(KEY_CONFIG)
                .commit()
        }
    }

    /**
     * Looked up on each access rather than kept in a field.
     */
    private val preferences: SharedPreferences
        get() = KevaSpAopHook.getSharedPreferences(
            ModuleCommon.instance.application2,
            "lynx_template_override",
            Context.MODE_PRIVATE
        )
}
