/*
 * Measures how long a tab or page stays shown and reports it as the stay_tab event with stay_time,
 * tab_name and current_page. Instances only carry those three values; the timing lives in
 * companion state shared by all callers. lastSwitchTime is the uptime baseline, currentTab and
 * currentPage hold what is now shown, and lastUrl holds the last value the router interceptor
 * recorded. onTabChanged and reportStay read and move the baseline. The interceptor registered in
 * the second init block clears currentPage on each non-null intent, so reportStay falls back to a
 * page name parsed from lastUrl.
 */
package com.bytedance.dreamina.report.business.reporter.main

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.RouteIntent
import com.bytedance.router.SmartRouter
import com.bytedance.router.interceptor.IInterceptor
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class PipStayTabReporter(
  stayTime: Long,
  tabName: String,
  currPage: String,
) : Reportable("stay_tab") {
  @SerializedName("stay_time")
  private var stayTime: Long = 0

  @SerializedName("tab_name")
  private lateinit var tabName: String

  @SerializedName("current_page")
  private lateinit var currPage: String

  init {
    if (quickRedirect?.let {
        !PatchProxy.a(arrayOf(stayTime, tabName, currPage), this, it, false, 32839).a
      } ?: true) {
      this.stayTime = stayTime
      this.tabName = tabName
      this.currPage = currPage
    }
  }

  companion object {
    @JvmField
    var quickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

    /**
     * Uptime in milliseconds of the last baseline. A value of 0 or less means no baseline exists
     * yet, so the next onTabChanged or reportStay only sets it.
     */
    private var lastSwitchTime: Long = 0
    private var currentPage: String? = null
    fun getCurrentPage(): String? = currentPage
    fun setCurrentPage(newPage: String) {
      quickRedirect?.let {
        val patchProxyResult =
          PatchProxy.a(arrayOf(newPage), this, it, false, 32823)
        if (patchProxyResult.a) return
      }
      this.currentPage = newPage
    }

    /**
     * Starts as default, which onTabChanged treats as having no previous tab to report.
     */
    private var currentTab = "default"
    fun getCurrentTab(): String = currentTab

    private var lastUrl: String = ""

    init
    {
      quickRedirect?.let {
        PatchProxy.a(
          arrayOf(),
          this,
          it,
          false,
          32826,
        )
      }
    }

    // Remembers the last routed URL and tags user-center routes with the current tab.
    init
    {
      if (quickRedirect?.let {
          !PatchProxy.a(
            arrayOf(),
            null,
            it,
            true,
            32835,
          ).a
        }
        ?: true) {
        SmartRouter.a(object : IInterceptor {
          @JvmField
          var quickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

          init {
            quickRedirect?.let {
              PatchProxy.a(arrayOf(), this, it, false, 32821)
            }
          }

          override fun intercept(
            context: Context?,
            intent: RouteIntent?,
          ): Boolean {
            quickRedirect?.let {
              val patchProxyResult =
                PatchProxy.a(arrayOf(context, intent), this, it, false, 32819)
              if (patchProxyResult.a) return patchProxyResult.e
            }

            // Always returns false after this update.
            intent?.let {
              currentPage = null
              lastUrl = it.c()
            }
            return false
          }

          override fun rewrite(intent: RouteIntent?): Boolean {
            quickRedirect?.let {
              val patchProxyResult =
                PatchProxy.a(arrayOf(intent), this, it, false, 32820)
              if (patchProxyResult.a) return patchProxyResult.e
            }
            // addTabNameExtra runs first on every non-null intent, even when the result comes from
            // the right side. Because && binds tighter than ||, the result is true for user/center
            // routes, or for routes that start with the lynx main prefix and contain
            // current_page=.
            return intent?.let {
              addTabNameExtra(it.c().contains("user/center"), it) ||
                it.c().startsWith("pippit://main/lynx") &&
                it.c()
                  .contains("current_page=")
            } ?: false
          }

          private fun addTabNameExtra(
            isUserPage: Boolean,
            intent: RouteIntent,
          ): Boolean {
            quickRedirect?.let {
              val patchProxyResult =
                PatchProxy.a(
                  arrayOf(isUserPage, intent),
                  this,
                  it,
                  false,
                  32822,
                )
              if (patchProxyResult.a) return patchProxyResult.e
            }
            // Only user/center routes whose h() is non-null and lacks tab_name get currentTab put
            // in. An existing tab_name is kept, and a null h() makes the comparison false.
            if (isUserPage &&
              intent.h()?.hasExtra(
                "tab_name",
              ) == false
            ) {
              intent.h()
                ?.putExtra("tab_name", currentTab)
            }
            return isUserPage
          }
        })
      }
    }

    fun onTabChanged(
      oldTab: String,
      newTab: String,
    ) {
      quickRedirect?.let {
        val patchProxyResult =
          PatchProxy.a(arrayOf(oldTab, newTab), this, it, false, 32827)
        if (patchProxyResult.a) return
      }

      // Both currentTab and currentPage move to the new tab before any check, so even the first
      // switch updates them.
      val now = SystemClock.uptimeMillis()
      currentTab = newTab
      currentPage = newTab
      // Example: with lastSwitchTime at 1000, now at 4000 and oldTab home, 3000 ms is reported
      // under tab_name home with newTab as current_page. Coming from default, or with no baseline,
      // only the baseline is set.
      if (oldTab == "default" || lastSwitchTime <= 0) {
        lastSwitchTime = now
        return
      }
      val stayTime = now - lastSwitchTime
      PipStayTabReporter(stayTime, oldTab, newTab).report(JSONObject().apply {
        val editType = ""
        if (!editType.isNullOrEmpty()) {
          put("edit_type", editType)
        }
      })
    }

    fun reportStay(isLeaveTopPage: Boolean) {
      quickRedirect?.let {
        val patchProxyResult =
          PatchProxy.a(
            arrayOf(isLeaveTopPage),
            this,
            it,
            false,
            32828,
          )
        if (patchProxyResult.a) return
      }

      val now = SystemClock.uptimeMillis()
      // Leaving the top page, or having no baseline yet, only restarts the clock and reports
      // nothing.
      if (isLeaveTopPage || lastSwitchTime <= 0) {
        lastSwitchTime = now
        return
      }
      // If the parsed path contains user/center, the page name is personal. Otherwise it is the
      // current_page query parameter, or empty when that parameter is absent. A lastUrl with
      // user/center only in its query also reads current_page, and any Throwable yields an empty
      // name.
      val (pageName, _) = try {
        if (lastUrl.contains("user/center")) {
          if (Uri.parse(
              lastUrl,
            ).path?.contains("user/center") == true
          ) {
            "personal" to ""
          } else {
            with(Uri.parse(lastUrl)) {
              (getQueryParameter("current_page").orEmpty()) to
                (getQueryParameter("edit_type").orEmpty())
            }
          }
        } else {
          with(Uri.parse(lastUrl)) {
            (getQueryParameter("current_page").orEmpty()) to
              (getQueryParameter("edit_type").orEmpty())
          }
        }
      } catch (e: Throwable) {
        "" to ""
      }
      val stayTime = now - lastSwitchTime
      // currentPage takes priority over the parsed name, so after onTabChanged the tab is reported
      // as the page until the interceptor clears it.
      PipStayTabReporter(
        stayTime,
        currentTab,
        currentPage ?: pageName,
      ).report(JSONObject().apply {
        val editType = ""
        if (editType.isNotEmpty()) {
          put("edit_type", editType)
        }
      })
      // Moving the baseline after reporting means consecutive calls each cover only the time since
      // the previous one.
      lastSwitchTime = now
    }
  }

  override fun equals(other: Any?): Boolean {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(other),
        this,
        it,
        false,
        32830,
      )
      if (result.a) return result.e
    }
    if (this === other) return true
    if (other !is PipStayTabReporter) return false

    if (this.stayTime != other.stayTime) return false
    if (this.tabName != other.tabName) return false
    if (this.currPage != other.currPage) return false

    return true
  }

  override fun hashCode(): Int {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(),
        this,
        it,
        false,
        32829,
      )
      if (result.a) return result.g
    }
    // Hashes stayTime, tabName and currPage in that order with the 31 multiplier, matching the
    // fields that equals compares.
    var result = stayTime.hashCode()
    result = 31 * result + tabName.hashCode()
    result = 31 * result + currPage.hashCode()
    return result
  }

  override fun toString(): String {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(),
        this,
        it,
        false,
        32834,
      )
      if (result.a) return result.b as String
    }
    return "PipStayTabReporter(" +
      "stayTime=$stayTime, " +
      "tabName=$tabName, " +
      "currPage=$currPage)"
  }
}
