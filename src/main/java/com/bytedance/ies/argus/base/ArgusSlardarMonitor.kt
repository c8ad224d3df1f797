/*
 * Turns a SecureReportInfo into a CustomInfo and passes it on. WebView reports and reports with no
 * view go to WebViewMonitorHelper, and Lynx reports go to LynxViewMonitor. All three entry points
 * share one builder step: it takes the event name, group, payload, extras and level, plus the
 * fixed "bullet_custom_bid" string. The category is added only when it is present.
 */
package com.bytedance.ies.argus.base

import android.webkit.WebView

import com.bytedance.android.monitorV2.entity.CustomInfo
import com.bytedance.android.monitorV2.lynx.LynxViewMonitor
import com.bytedance.android.monitorV2.webview.WebViewMonitorHelper
import com.bytedance.ies.argus.api.interfaces.SecureReportInfo
import com.zenlafen.tasm.LynxView

object ArgusSlardarMonitor {

  fun reportSecureInfo(reportInfo: SecureReportInfo) {
    // Takes the same path as reportWebView, with null in place of a view.
    WebViewMonitorHelper.a().a(null, buildCustomInfo(reportInfo))
  }

  private fun buildCustomInfo(secureReportInfo: SecureReportInfo): CustomInfo {

    val builder = CustomInfo.Builder(secureReportInfo.eventName)
      .a(secureReportInfo.group)
      .a(secureReportInfo.payload)
      .b(secureReportInfo.extras)
      .a(secureReportInfo.level)
      .b("bullet_custom_bid")

    val pageContainerType = secureReportInfo.category

    // A null category skips this builder call instead of passing null to it.
    if (pageContainerType != null) {
      builder.b(pageContainerType)
    }

    return builder.build()
  }

  fun reportWebView(webView: WebView?, reportInfo: SecureReportInfo) {
    WebViewMonitorHelper.a().a(webView, buildCustomInfo(reportInfo))
  }

  fun reportLynxView(lynxView: LynxView?, reportInfo: SecureReportInfo) {
    LynxViewMonitor.a.a().a(lynxView, buildCustomInfo(reportInfo))
  }
}
