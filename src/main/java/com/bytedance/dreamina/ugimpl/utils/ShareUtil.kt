/*
 * Builds share links and share text for a share request from the UG share settings, looked up by
 * the request's scene. createShareLongUrlFromSetting turns the configured share link into a long
 * URL: the request's ids become path segments, its parameters become query parameters, and a
 * random share token is added. createShareUrl uses that long URL. When the scene also has URL
 * types and a text template, it asks the server for generated resources on a background coroutine,
 * fills the template with fillTemplate, and returns the text through the callback on the main
 * thread. copyToClipboard puts text on the system clipboard.
 */
package com.bytedance.dreamina.ugimpl.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri

import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.ugapi.bean.CopyLinkCreateResult
import com.bytedance.dreamina.ugapi.bean.ShareRequest
import com.bytedance.dreamina.ugimpl.net.UGTaskApiService
import com.bytedance.dreamina.ugimpl.net.bean.ShareResourceGenerate
import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.dreamina.utils.network.NetworkException
import com.mimenix.core.ext.forEachEntry
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.net.TypedJson
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog

import java.util.UUID
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ShareUtil {
    /**
     * Reports an error and returns null when the scene has no config or an empty share link.
     * Otherwise the result holds three values: the long URL with the token, the token itself, and
     * a campaign URL.
     */
    fun createShareLongUrlFromSetting(request: ShareRequest): CopyLinkCreateResult? {
        val setting = SettingsObtainer.obtain(UGShareConfig::class.java)
        val sharePanelConfig = setting.sharePanelConfigs?.get(request.getScene())
        if (sharePanelConfig == null || sharePanelConfig.getShareLink().isNullOrEmpty()) {
            request.reportError("setting config is empty")
            return null
        }

        val uriBuilder = Uri.parse(sharePanelConfig.getShareLink()).buildUpon()
        request.collectIds()?.forEach {
            uriBuilder.appendPath(it)
        }
        request.buildParamsJson()?.forEachEntry { key, value ->
            uriBuilder.appendQueryParameter(key, value.toString())
        }
        uriBuilder.appendQueryParameter("scene", request.getScene())

        // Long link that additionally carries the campaign key and category
        val customBuilder = uriBuilder.build().buildUpon()
        customBuilder.appendQueryParameter("share_campaign_key", sharePanelConfig.getCampaignKey())
            .appendQueryParameter("share_category", sharePanelConfig.getCategory())
        val token = UUID.randomUUID().toString()
        uriBuilder.appendQueryParameter("share_token", token)

        return CopyLinkCreateResult(
            uriBuilder.build().toString(),
            token,
            customBuilder.build().toString()
        )
    }

    /**
     * Maps every URL type to the same shareUrl. For example, ["a","b"] gives {"a": url, "b": url}.
     * Returns null when the call fails, when the HTTP status is not successful, or when the body
     * has no data.
     */
    suspend fun getShareResource(
        systemCampaignKey: String,
        systemCategory: String,
        shareUrl: String,
        urlTypes: List<String>
    ): ShareResourceGenerate? {
        val resourceGenrateData = mutableMapOf<String, String>().apply {
            urlTypes.forEach { this[it] = shareUrl }
        }
        val params = mapOf<String, Any>(
            "campaign_key" to systemCampaignKey,
            "category" to systemCategory,
            "resource_gen_data" to resourceGenrateData
        )
        val service = DreaminaRequester.getService(UGTaskApiService::class, null)
        val result = withContext(Dispatchers.IO) {
            // A non-successful response throws NetworkException inside mapCatching, which turns it
            // into a failed Result; getOrNull then yields null.
            DreaminaRequester.execute(service, null) {
                getShareResource(TypedJson.of(params))
            }.mapCatching { response ->
                response.takeIf { it.isSuccessful }?.body()
                    ?: throw NetworkException(response.code().toString(), response.message())
            }
        }

        val shareResourceResponse = result.getOrNull()

        return shareResourceResponse?.data
    }

    fun createShareUrl(request: ShareRequest, callback: CopyLinkCreateResultCallback) {
        val setting = SettingsObtainer.obtain(UGShareConfig::class.java)
        val config = setting.sharePanelConfigs?.get(request.getScene())
        if (config == null || config.getShareLink().isNullOrEmpty()) {
            request.reportError("setting config is empty")
            return
        }
        // The config check above repeats the one inside this call, so a missing config returns
        // before the long URL is built.
        val result = createShareLongUrlFromSetting(request)
        // Without URL types or a text template, the callback gets the long-URL result straight
        // away, with no loading callbacks.
        if (config.getShareUrlTypes().isNullOrEmpty() || config.getShareText().isNullOrEmpty()) {
            callback.onCopyLinkCreated(result)
            BLog.e("ShareUtil", "config share url types is null!")
            return
        }
        // If the long URL is empty, the method returns without ever calling the callback.
        if (result?.shareUrl.isNullOrEmpty()) {
            BLog.e("ShareUtil", "long share url is null!")
            return
        }

        // GlobalScope ties this work to no lifecycle, and it runs on Dispatchers.Default. So
        // onLoadingChanged(true) fires off the main thread, while the false call later runs on
        // Main.
        GlobalScope.launch {

            callback.onLoadingChanged(true)

            val params = mutableMapOf<String, String>()
            val response = getShareResource(
                config.getCampaignKey() ?: "",
                config.getCategory() ?: "",
                result!!.shareUrl!!,
                config.getShareUrlTypes() ?: listOf()
            )

            // Server resource data fills params first. user_name is added afterwards and overrides
            // any server key of the same name.
            response?.resourceData?.let {
                BLog.c("ShareUtil", "resourceData = $it")
                params.putAll(it)
            }

            request.parseShareParams().let {
                val userName = it?.userInfo?.userName
                if (userName.isNotNullOrEmpty()) {
                    params["user_name"] = it?.userInfo?.userName!!
                }
            }
            // fillTemplate returns null when any placeholder has no value. In that case the backup
            // text is formatted with the campaign URL, so "Open %s" becomes "Open <campaign url>".
            // If the backup text is also empty, the callback receives null text.
            var shareText = fillTemplate(config.getShareText()!!, params)
            if (shareText.isNullOrEmpty() && config.getShareBackupText().isNotNullOrEmpty()) {
                BLog.d("ShareUtil", "未转换成功，默认长链分享")
                shareText = String.format(config.getShareBackupText()!!, result?.shareUrlWithCampaignInfo)
            }
            BLog.c("ShareUtil", "finalShareText = $shareText")

            withContext(Dispatchers.Main) {
                callback.onLoadingChanged(false)
                callback.onCopyLinkCreated(
                    CopyLinkCreateResult(
                        shareText,
                        result?.shareToken
                    )
                )
            }

        }
    }


    //对回流口令中的${}中的数据进行文本替换
    fun fillTemplate(template: String, params: Map<String, String>): String? {
        // Replaces each ${name} with params[name]. For example, "Hi ${user_name}, see ${link}"
        // with user_name=A and link=L gives "Hi A, see L". If link were missing, the whole result
        // is null.
        val startBeforeRunTime = System.currentTimeMillis()
        try {
            var start = 0
            val sb = StringBuilder()

            // \w+ matches only letters, digits and underscore, so ${a-b} is not matched and stays
            // literal.
            val pattern = Pattern.compile("\\$\\{(\\w+)\\}")
            val matcher = pattern.matcher(template)

            //暂存回流口令中value不能被转换到开发者字段，口令变为null
            val mismatchParam = mutableListOf<String>()
            while (matcher.find()) {
                val placeholder = matcher.group(1)
                //口令value在params中无对应字段，置为null
                if(!params.containsKey(placeholder)){
                    mismatchParam.add(placeholder)
                    continue
                }

                val prefix = template.substring(start, matcher.start())
                sb.append(prefix)
                sb.append(params[placeholder]!!)

                // Moves past the replaced placeholder so the next prefix starts after it.
                start = matcher.end()
            }
            val suffix = template.substring(start)
            sb.append(suffix)

            if(mismatchParam.isNotEmpty()) return null

            BLog.d("ShareUtil", "回流口令填充耗时 ${System.currentTimeMillis() - startBeforeRunTime}")
            return sb.toString()
        }
        // 验证报错
        catch (e: Exception) {
            // Any exception yields null, the same as a missing key.
            return null
        }
    }

    /**
     * onLoadingChanged brackets the server request; onCopyLinkCreated receives the final link or
     * text.
     */
    interface CopyLinkCreateResultCallback {
        fun onCopyLinkCreated(result: CopyLinkCreateResult?)

        fun onLoadingChanged(isLoading: Boolean)
    }

    /**
     * Returns false on any exception, for example when the system service cannot be cast to
     * ClipboardManager.
     */
    fun copyToClipboard(content: String, context: Context): Boolean {
        return try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", content)
            clipboard.setPrimaryClip(clip)
            true
        } catch (e: Exception) {
            false
        }
    }
}
