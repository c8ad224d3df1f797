/*
 * Supplies Lynx with locale JSON for i18n by building a resource URI from the stored schema,
 * fetching the file and returning its text through the Lynx callback. A request normalizes the
 * language and makes one attempt in that language. If the read fails, the provider reports the
 * failure and retries once in English before failing. Success and failure both emit analytics
 * events through the module's event config. Each request overwrites the shared start timestamp,
 * which the success path uses to compute elapsed time.
 */
package com.lm.components.lynx

import android.net.Uri
import com.lm.components.lynx.ability.HLog
import com.zenlafen.tasm.provider.LynxResourceCallback
import com.zenlafen.tasm.provider.LynxResourceProvider
import com.zenlafen.tasm.provider.LynxResourceRequest
import com.zenlafen.tasm.provider.LynxResourceResponse
import org.json.JSONObject
import java.io.InputStreamReader

class CCLynxI18NResourceProvider(lynxSchema: LynxSchema, languageCode: String) : LynxResourceProvider<Any, Any>() {

    private lateinit var schema: LynxSchema
    /**
     * Set at the start of each request. Fetch time is measured from it, so a successful English
     * fallback reports the time of both attempts.
     */
    private var requestStartTime = 0L

    private lateinit var languageCode:String

    init {
        schema = lynxSchema
        this.languageCode = languageCode
    }

    /**
     * Reports a failed attempt only when an English retry follows. The final failure is not
     * reported here.
     */
    private fun reportFetchError(fileName: String, errorMessage: String?) {
        YxLynxModule.ctx.lynxEventConfig.sendEvent("i18n_fetch_locale_json_err", JSONObject().apply {
            put("language_code", languageCode)
            put("fetch_fail_json_file_name", fileName)
            put("err_msg", errorMessage)
        })
    }

    override fun request(request: LynxResourceRequest<Any>, callback: LynxResourceCallback<Any>) {
        HLog.instance.debug("CCLynxI18NResourceProvider", "#request")
        requestStartTime = System.currentTimeMillis()
        // Maps "zh-CN" to "zh-Hans" and passes every other code through unchanged. English
        // fallback is enabled for this first attempt.
        val language = if (languageCode == "zh-CN") "zh-Hans" else languageCode
        requestLanguage(language, true, callback)
    }

    /**
     * When isFallBack2English is true, a failed read triggers one retry in "en". That retry passes
     * false, so at most two fetches happen per request.
     */
    private fun requestLanguage(language: String, isFallBack2English: Boolean, callback: LynxResourceCallback<Any>) {
        HLog.instance.debug("CCLynxI18NResourceProvider", "#requestLanguage language:" + language + " isFallBack2English:" + isFallBack2English)
        // Copies only the scheme, path and authority from the schema URI, so any query it had is
        // dropped, then appends with_asset=1.
        val builder = Uri.Builder()
            .scheme(schema.uri?.scheme)
            .path(schema.uri?.path)
            .authority(schema.uri?.authority)
            .appendQueryParameter("with_asset", "1")
        val localePath = "locales/${language}.json"
        HLog.instance.info("CCLynxI18NResourceProvider", "#request localePath:" + localePath)
        when(schema.schemaType) {
            // gecko
            SchemaType.GECKO -> {
                // Swaps the template file for the locale file within the same bundle. For example,
                // bundle "a/template.js" with language "fr" becomes "a/locales/fr.json".
                val bundlePath = schema.bundle?.replace("template.js", localePath)
                builder.appendQueryParameter("channel", schema.channel)
                    .appendQueryParameter("bundle", bundlePath)
            }
            // surl 和 builtin
            SchemaType.SURL -> {
                val relativePath = schema.surl?.replace("template.js", localePath)
                builder.appendQueryParameter("surl", relativePath)
            }
            else -> {
                HLog.instance.error("CCLynxI18NResourceProvider", "err: type is not gecko or surl")
                val error = Throwable("err: type is not gecko or surl")
                callback.onResponse(LynxResourceResponse.failed(-1, error))
                return
            }
        }
        // 读取文件
        LynxViewRequest.factory
            .checkTemplateWithCallback(
                builder.toString(), {
                    // Reads the whole stream as text and closes both the stream and the reader.
                    // The result is null when no stream is returned.
                    val content = it.K()?.use { stream ->
                        InputStreamReader(stream).use { reader -> reader.readText() }
                    }
                    if (content != null) {
                        HLog.instance.debug("CCLynxI18NResourceProvider", "LynxResourceResponse.success")
                        callback.onResponse(LynxResourceResponse.success(content))
                        // Reports timing after the callback is notified. The reported language is
                        // the one that succeeded, such as "en" after a fallback.
                        reportFetchTime(System.currentTimeMillis() - requestStartTime, schema, language, it.j())
                    } else {
                        HLog.instance.error("CCLynxI18NResourceProvider", "LynxResourceResponse fail:isFallBack2English:" + isFallBack2English)
                        if (isFallBack2English) {
                            reportFetchError(language, "err: can not read file content")
                            requestLanguage("en", false, callback)
                        } else {
                            val error = Throwable("err: can not read file content")
                            HLog.instance.error("CCLynxI18NResourceProvider", "err: can not read file content")
                            callback.onResponse(LynxResourceResponse.failed(-1, error))
                        }
                    }
                }, {
                    // Error path for the fetch. It follows the same fallback rule as an unreadable
                    // result, but passes the original throwable on the final failure.
                    HLog.instance.error("CCLynxI18NResourceProvider", "err: isFallBack2English:" + isFallBack2English + " msg:" + it.message)
                    if (isFallBack2English) {
                        reportFetchError(language, it.message)
                        requestLanguage("en", false, callback)
                    } else {
                        callback.onResponse(LynxResourceResponse.failed(-1, it))
                    }
                }
            )
    }

    /**
     * Tags SURL fetches as "BUILTIN" and other non-GECKO types as an empty string, and sends the
     * version as a string.
     */
    private fun reportFetchTime(time: Long, lynxSchema: LynxSchema, language: String, geckoVersion: Long) {
        YxLynxModule.ctx.lynxEventConfig.sendEvent("i18n_fetch_locale_json_time", JSONObject().apply {
            put("time", time)
            put("lynx_channel", lynxSchema.channel)
            put("lynx_bundle", lynxSchema.bundle)
            put("language", language)
            put("gecko_verison", geckoVersion.toString())
            put("gecko_provider", when(lynxSchema.schemaType) {
                SchemaType.GECKO -> "GECKO"
                SchemaType.SURL -> "BUILTIN"
                else -> ""
            })
        })
    }

}
