/*
 * Fetches remote settings over the network and turns the JSON reply into a Response for the
 * settings library. request builds the URL, adding stored ctx_infos for app-level requests and
 * upgrading http to https. It then calls the shared network client. On a "success" message it
 * picks the settings object, lets an optional hook rewrite it, caches it and swaps in mock
 * settings when they are enabled. It also stores the returned ctx_infos under ctxInfosKey for the
 * next request.
 */
package com.lm.components.settings.impl

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.bytedance.news.common.settings.api.RequestService
import com.bytedance.news.common.settings.api.Response
import com.bytedance.news.common.settings.api.SettingsData
import com.lm.components.settings.SettingCache
import com.lm.components.settings.SettingsManager
import com.lm.components.settings.depends.ISettingsUrlProvider
import org.json.JSONException
import org.json.JSONObject

class SettingsRequestServiceImpl(
  private val context: Context,
  private val settingsUrlProvider: ISettingsUrlProvider?,
  private val ctxInfosKey: String,
) : RequestService {
  /**
   * Returns a default Response when the URL is missing, there is no connection, the body is empty,
   * the message is not "success" or anything throws; only a fully parsed success reply sets
   * success to true.
   */
  override fun request(): Response {
    var response = Response()
    try {
      val url = settingsUrlProvider?.url
      if (url.isNullOrEmpty()) {
        throw IllegalArgumentException("Settings url is null or empty")
      }
      SettingsManager.getLog()?.i(MANAGER_TAG, "request() getRequestUrl = $url")
      if (!isNetworkConnected(context)) {
        return response
      }
      // App-level requests, whose URL contains /service/settings/v3/, read data.settings and carry
      // ctx_infos; other requests read data.app.
      val isAppRequest = url.contains("/service/settings/v3/")
      val sb = StringBuilder()
      sb.append(url)
      if (isAppRequest) {
        appendCtxInfos(url, sb)
      }
      var appendUrl = sb.toString()
      // Upgrade plain http to https
      if (!TextUtils.isEmpty(appendUrl)
        && !appendUrl.startsWith("https")
        && appendUrl.startsWith("http")) {
        val re = Regex("http")
        appendUrl = appendUrl.replaceFirst(re, "https")
      }
      SettingsManager.getLog()?.i(MANAGER_TAG, "initsetting = $appendUrl")
      var json = SettingsManager.getNetwork()?.request(appendUrl)
      if (!TextUtils.isEmpty(json)) {
        val result = JSONObject(json)
        if (isSuccessResponse(result)) {
          val data = result.getJSONObject("data")

          val defaultSettings = data.optJSONObject("default")

          var appSettings = if (isAppRequest) {
            SettingsManager.getLog()?.i(TAG, "app result $result")
            data.optJSONObject("settings")
          } else {
            SettingsManager.getLog()?.i(TAG, "component result $result")
            data.optJSONObject("app")
          }

          SettingsManager.getLog()?.i(TAG, "appSetting = $appSettings")

          // A non-null result from the hook replaces appSettings and has its AB version parsed;
          // null keeps the fetched settings.
          SettingsManager.getSettingsConfig().modifyAppSettings?.let {
            val jsonObj = it.modify(appSettings, data)
            SettingsManager.getLog()?.i(TAG, "jsonObj = $jsonObj")
            // 如果返回的是空说明不修改
            if (jsonObj != null) {
              SettingsManager.getLog()?.i(TAG, "modifyappSetting = $jsonObj")
              SettingsManager.parseAbVersion(jsonObj)
              appSettings = jsonObj
            }
          }

          if (SettingsManager.getSettingsConfig().isCacheEnabled) {
            // The cache is keyed by ctxInfosKey and holds the possibly modified settings, before
            // any mock substitution.
            SettingCache.getCache().put(ctxInfosKey, appSettings)
          }
          SettingCache.setCacheDir("${context.filesDir.absolutePath}/settingMock/")
          // Mocked settings replace the fetched ones when mocking is enabled
          val mockSettings = SettingsManager.getSettingsConfig().mockSettings
          val finalSettings = if (mockSettings != null && mockSettings.isMockEnabled()) {
            mockSettings.getMockSettings(ctxInfosKey)
          } else {
            appSettings
          }

          val updatedSettings = SettingsData(finalSettings, defaultSettings)
          val newResponse = Response()
          newResponse.result = updatedSettings

          if (isAppRequest) {
            newResponse.vidInfo = data.optJSONObject("vid_info")
            newResponse.ctxInfos = data.optString("ctx_infos")
            // Storing ctx_infos lets appendCtxInfos attach it to the next app request.
            SettingsManager.getKeva()?.storeString(ctxInfosKey, newResponse.ctxInfos)
          }
          newResponse.success = true
          newResponse.settingsTime = data.optLong("settings_time")
          response = newResponse
        }
      }
    } catch(json: JSONException) {
      SettingsManager.getLog()?.e(TAG, "Cannot approach here $json")
    } catch (throwable: Throwable) {
      SettingsManager.getLog()?.e(TAG, "Cannot approach here $throwable")
    }

    return response
  }

  /**
   * A null context, a missing active network or any exception during the lookup all count as
   * disconnected.
   */
  private fun isNetworkConnected(context: Context?): Boolean {
    if (context == null) {
      return false
    }
    var connect = false
    try {
      val mConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val mNetworkInfo = mConnectivityManager.activeNetworkInfo
      if (mNetworkInfo != null) {
        connect = mNetworkInfo.isConnected
      }
    } catch (ignored: Exception) {
    }

    return connect
  }

  private fun isSuccessResponse(json: JSONObject?): Boolean {
    return json != null && "success" == json.optString("message")
  }

  /**
   * Skips when the URL already contains ctxInfosKey or no value is stored. Otherwise it uses & if
   * the URL has a query, so ...?aid=1 gains &ctx_infos=abc, and ? if it has none.
   */
  private fun appendCtxInfos(url: String, sb: StringBuilder) {
    if (url.isNullOrEmpty()) {
      return
    }
    if (url.contains(ctxInfosKey)) {
      return
    }
    val ctxInfos = SettingsManager.getKeva()?.getString(ctxInfosKey, "")
    if (ctxInfos.isNullOrEmpty()) {
      return
    } else if (url.contains("?")) {
      sb.append("&ctx_infos=${ctxInfos}")
    } else {
      sb.append("?ctx_infos=${ctxInfos}")
    }
  }

  companion object {
    private const val TAG = "yxcore-yxsettings-SettingsRequestServiceImpl"
    private const val MANAGER_TAG = "yxcore-yxsettings-SettingsManager"
  }
}
