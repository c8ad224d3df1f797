/*
 * Stores the app's chosen UI language code in a private preferences file and applies it as a
 * Locale. Codes are checked against a fixed table, and empty or unknown codes resolve to the
 * device default locale. wrapContext returns a new configuration context, while
 * updateActivityLocale rewrites an activity's resources in place. The preferences handle is opened
 * once and the saved code is cached, and setFollowSystemLanguage picks whether getCurrentLanguage
 * reads that cache or the preferences.
 */
package com.mimenix.infrastructure.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.DisplayMetrics
import java.util.HashMap
import java.util.Locale

object AppLanguageUtils {

    /**
     * When true, getCurrentLanguage returns the cached saved code; when false, it rereads the
     * preferences on every call.
     */
    private var followSystemLanguage = false
    private var preferences: SharedPreferences? = null
    /**
     * Holds the raw stored code, even an unsupported one; while it is empty, every
     * getSavedLanguage call rereads the preferences.
     */
    private var cachedLanguage = ""
    /**
     * A code is supported only if it is a key here. Both "zh-TW" and "zh-Hant-TW" map to
     * Traditional Chinese.
     */
    private val languageLocales = object : HashMap<String, Locale>(7) {
        init {
            put("en", Locale.ENGLISH)
            put("zh", Locale.SIMPLIFIED_CHINESE)
            put("zh-TW", Locale.TRADITIONAL_CHINESE)
            put("zh-Hant-TW", Locale.TRADITIONAL_CHINESE)
            put("ko", Locale.KOREA)
            put("ja", Locale.JAPAN)
            put("id", Locale("id", "ID"))
            put("vi", Locale("vi", "VN"))
            put("fil", Locale("fil", "PH"))
            put("th", Locale("th", "TH"))
            put("pt", Locale("pt", "BR"))
            put("es", Locale("es", "LA"))
            put("ms", Locale("ms", "MY"))
            put("ru", Locale("ru", "RU"))
            put("tr", Locale("tr", "TR"))
            put("ar", Locale("ar", "AE"))
            put("de", Locale("de", "DE"))
            put("fr", Locale("fr", "FR"))
            put("it", Locale("it", "IT"))
            put("km", Locale("km", "KH"))
            put("pl", Locale("pl", "PL"))
            put("uk", Locale("uk", "UA"))
            put("my", Locale("my", "MM"))
            put("ro", Locale("ro", "RO"))
            put("nl", Locale("nl", "NL"))
            put("cs", Locale("cs", "CZ"))
            put("he", Locale("he", "IL"))
            put("el", Locale("el", "GR"))
            put("ur", Locale("ur", "PK"))
            put("hu", Locale("hu", "HU"))
            put("sv", Locale("sv", "SE"))
            put("fi", Locale("fi", "FI"))
        }
    }

    fun setFollowSystemLanguage(followSystem: Boolean) {
        followSystemLanguage = followSystem
    }

    /**
     * 判断语言代码是否在支持的语言列表中
     */
    private fun isSupportedLanguage(language: String): Boolean {
        return languageLocales.containsKey(language)
    }

    /**
     * 为Context应用已保存的语言
     */
    fun wrapContext(context: Context): Context {
        var ctx = context
        // Below API 24 the context is returned unchanged, and an empty or unsupported saved code
        // also leaves it as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val language = getSavedLanguage(ctx)
            if (!TextUtils.isEmpty(language)) {
                ctx = createLocalizedContext(ctx, language)
            }
        }
        return ctx
    }

    /**
     * 获取已保存的语言（优先使用缓存）
     */
    private fun getSavedLanguage(context: Context): String {
        // A non-empty cache skips the preferences read.
        val language = cachedLanguage.ifEmpty { loadPreferences(context).getString("key_language", "").toString() }
        // Once the cache holds a value, later writes to the preference are not seen here. The
        // result is still filtered, so an unsupported code yields "".
        cachedLanguage = language
        return if (isSupportedLanguage(language)) language else ""
    }

    // The saved language lives in the "language_pref_storage" preferences, opened on first use.
    private fun loadPreferences(context: Context): SharedPreferences {
        return preferences ?: context.getSharedPreferences("language_pref_storage", Context.MODE_PRIVATE)
            .also { preferences = it }
    }

    fun getCurrentLanguage(context: Context): String {
        if (followSystemLanguage) {
            return getSavedLanguage(context)
        }
        val language = loadPreferences(context).getString("key_language", "")
        // This path never touches the cache, so it reflects the preference as currently stored.
        return if (isSupportedLanguage(language ?: "") && language != null) language else ""
    }

    /**
     * 根据语言代码获取对应的Locale对象
     */
    fun getLocaleForLanguage(language: String): Locale {
        val locale = Locale.getDefault()
        // For example, "ja" gives Locale.JAPAN, while "xx" or "" ends in Locale.getDefault() by
        // every path below.
        if (isSupportedLanguage(language)) {
            return languageLocales[language] ?: locale
        } else {
            if (TextUtils.isEmpty(language)) {
                return locale
            }
            languageLocales.keys.forEach { key ->
                val l = languageLocales[key]!!
                if (TextUtils.equals(l.language, locale.toLanguageTag())) {
                    return locale
                }
            }
        }
        return locale
    }

    /**
     * 在Activity中调用此方法以更新语言
     */
    fun updateActivityLocale(activity: Activity) {
        val configuration = activity.resources.configuration
        val displayMetrics = activity.resources.displayMetrics
        val locale = getLocaleForLanguage(getCurrentLanguage(activity))
        configuration.setLocale(locale)
        // LocaleList exists only from API 24, so older versions rely on setLocale alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(locale))
        }
        // Changes the activity's current Resources in place instead of creating a new context as
        // wrapContext does.
        activity.resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * 创建本地化的Context对象
     */
    private fun createLocalizedContext(context: Context, language: String): Context {
        val resources = context.resources
        val locale = getLocaleForLanguage(language)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        // No version check is needed because the only caller, wrapContext, already requires API
        // 24.
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }
}
