/*
 * Handles push messages that reach the launcher through its view model state, passing each
 * non-null message to loadPushData. That method decodes and labels the deeplink, builds a JSON
 * parameter object from the message and the optional raw push body stored in the host intent, and
 * passes both to BDPush; JSON and number parse failures are only logged, and the flow goes on.
 * With both a rid and a deeplink, it turns the deeplink into DeeplinkData and sends it back to the
 * view model. Otherwise it routes to "//main" or brings another task to the front, then finishes
 * the host. A click event is reported on every path.
 */
package com.ralmedor.host.launch.delegate

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.libpush.PushMessage
import com.bytedance.dreamina.settings.explore.WebViewParamsSettings
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.push.BDPush
import com.bytedance.push.PushBody
import com.bytedance.push.utils.Logger
import com.bytedance.router.SmartRouter
import com.ralmedor.host.deeplink.AgentConversationDeeplinkRequest
import com.ralmedor.host.launch.core.LauncherIntent
import com.ralmedor.host.launch.core.LauncherState
import com.lm.components.logservice.alog.BLog
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONException
import org.json.JSONObject

/**
 * 推送和深链
 */
class PushDelegate(host: AppCompatActivity) : LauncherDelegate(host) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Null state values are ignored, so only a present message triggers loading.
        subscribe(viewModel, LauncherState::pushMessage) { pushData ->
            pushData ?: return@subscribe
            loadPushData(pushData)
        }
    }

  private fun addGdLabel(deepLink: String?): String? {
    if (deepLink.isNullOrEmpty()) return deepLink
    var url: String? = deepLink
    val uri = Uri.parse(deepLink) ?: return url
    if (uri.getQueryParameter("gd_label") == null) {
      val builder = uri.buildUpon()
      // 如果服务端没有传递Label，则默认从端上获取
      val label = WebViewParamsSettings::class.obtainConfig().pushGdLabel.nullIfEmpty() ?: "click_schema_lhft_52549518a"
      builder
        .appendQueryParameter(
          "gd_label", label
        )
      url = builder.build().toString()
    }
    return url
  }

  /**
   * Yields the middle piece only when the split gives exactly three parts and that part is
   * non-empty. For example, "push_spring_sale" gives "spring", while "a_b" and "a__c" give null.
   */
  private fun parseMiddleSegment(url: String): String? {
    val parts = url.split("_")
    return parts.takeIf { it.size == 3 }?.get(1)?.takeIf { it.isNotEmpty() }
  }

  /**
   * Missing fields are sent as empty strings, and is_local_push is sent as "true" or "false".
   */
  private fun reportClickPush(message: PushMessage) {
    val bodyParams = mapOf<String, String>(
      "rid" to (message.rid ?: ""),
      "deeplink" to (message.url ?: ""),
      "title" to (message.title ?: ""),
      "content" to (message.content ?: ""),
      "is_local_push" to message.localPush.toString()
    )

    ReportManagerWrapper.reportEvent("click_push", bodyParams)
  }

  fun loadPushData(data: PushMessage) {
    BLog.i("PushDelegate", "[loadPushData] $data")

    val rid = data.rid
    // Navigation uses this decoded, labelled link, while the reported params below use the raw
    // data.url.
    val deeplink = addGdLabel(AgentConversationDeeplinkRequest.decodeDeepLink(data.url))
    val rawPushBody = hostIntent.getStringExtra("extra_push_body_source")

    var pushDataBody: PushBody? = null
    try {
      // An absent or empty extra leaves the body null. Malformed JSON throws here, which skips the
      // BDPush call and goes straight to navigation.
      pushDataBody = if (rawPushBody.isNullOrEmpty()) null else PushBody(
        JSONObject(
          rawPushBody
        )
      )

      val params =
        JSONObject().apply {
          put("rid", data.rid ?: "")
          // Message fields take precedence, and body fields only fill the gaps.
          put("deeplink", data.url ?: pushDataBody?.p ?: "")
          put("title", data.title ?: pushDataBody?.m ?: "")
          put("content", data.content ?: pushDataBody?.l ?: "")
          put("ttpush_event_extra", pushDataBody?.v ?: "")
          put("page_from_extra", data.rid ?: "")
          put("is_local_push", data.localPush.toString())
          // Adds group_id and push_label from the raw URL's query parameters.
          applyUriParams(data.url ?: pushDataBody?.p ?: "")

          if (Logger.a()) {
            put("sender", "debug")
          }
        }

      if (pushDataBody != null) {
        BDPush.a().a(host, pushDataBody, true, params)
      } else {
        // A null rid becomes 0, while a non-numeric rid throws NumberFormatException, which is
        // caught below.
        BDPush.a().a(host, rid?.toLong() ?: 0L, rid, null, true, params)
      }
    } catch (e: JSONException) {
      BLog.w("yxcore-yxpush-", "PushDelegate# ${e.message}", e)
    } catch (e: NumberFormatException) {
      BLog.w("yxcore-yxpush-", "PushDelegate# ${e.message}", e)
    }

    val topActivity = AppActivityRecorder.getSecondTopActivity()
    val hasRid = !rid.isNullOrEmpty()
    val hasDeepLink = !deeplink.isNullOrEmpty()

    // Both values are required, so a deeplink without a rid falls through to the else branch.
    if (hasRid && hasDeepLink) {
      reportClickPush(data)
      // 有 deepLink 跳转指定界面
      val deepLinkIntent = Intent(Intent.ACTION_VIEW).apply {
        this.data = Uri.parse(deeplink)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra("page_enter_from", "deeplink")
        pushDataBody?.apply { putExtra("rule_id", b) }
      }
      // Replaces the host intent so that later reads of host.intent see the deeplink.
      host.intent = deepLinkIntent

      val deeplinkData = DeeplinkData.fromIntent(deepLinkIntent)
      // When the intent cannot become DeeplinkData, the host finishes without navigating, and the
      // click has already been reported.
      if (deeplinkData == null) {
        finishHost()
        return
      }

      viewModel.sendIntent(LauncherIntent.SetDeeplinkData(deeplinkData))
    } else {
      // 无 deepLink，跳转首页
      if (topActivity == null) {
        // 没有其他页面时打开首页并结束当前页面
        SmartRouter.a(host, "//main")
          .a("enter_from", "push")
          .a("page_enter_from", "deeplink")
          .a()

        reportClickPush(data)
        host.finish()
      } else {
        val manager = host.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Takes the first app task that is not the host's own task. Moving it to the front and
        // then finishing the host returns the user to the screens they already had open.
        val appTask = manager?.appTasks?.firstOrNull { it.taskInfo.id != host.taskId }
        if (appTask != null) {
          appTask.moveToFront()
        } else {
          SmartRouter.a(host, "//main")
            .a("enter_from", "push")
            .a("page_enter_from", "deeplink")
            .a()
        }
        reportClickPush(data)
        host.finish()
      }
    }
  }

  /**
   * 应用URI参数到JSONObject
   */
  private fun JSONObject.applyUriParams(uriString: String) = uriString.let { url ->
    Uri.parse(url).apply {
      // 应用 template_id
      getQueryParameter("template_id")
        ?.takeIf(String::isNotEmpty)
        ?.let { put("group_id", it.trim()) }

      // 应用 push_label
      getQueryParameter("enter_from")
        ?.takeIf(String::isNotEmpty)
        ?.let(::parseMiddleSegment)
        ?.let { put("push_label", it.trim()) }
    }
  }

  companion object
}
