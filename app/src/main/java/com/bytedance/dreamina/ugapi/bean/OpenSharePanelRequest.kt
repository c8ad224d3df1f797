/*
 * Bundles what is needed to open a share panel: the host activity, a scene string, share
 * parameters as JSON, an optional channel array, UI config, report extras, channel types to
 * remove, a landscape flag and a private result callback. Callers can read every value except the
 * callback, which is reached only through notifyFailure. The class is not a data class, so equals,
 * hashCode and toString are written out over all nine properties. Like the other beans, each of
 * these methods asks PatchProxy first and returns its result when isSupported is true.
 */
package com.bytedance.dreamina.ugapi.bean

import androidx.fragment.app.FragmentActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONArray
import org.json.JSONObject

class OpenSharePanelRequest constructor(
    val activity: FragmentActivity,
    val scene: String,
    val shareParams: JSONObject,
    val channel: JSONArray?,
    val uiConfig: JSONObject?,
    private val callback: ((Pair<Boolean, Throwable?>) -> Unit)?,
    val needAdaperLandscapeStyle: Boolean?,
    val reportExtra: JSONObject?,
    val removeChannelType: List<String>?,
) {

  companion object {
    /**
     * Static slot shared by all instances and handed to every PatchProxy call in this class.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Two requests are equal only if all nine properties match under their own equals, the activity
   * and callback included; a null property matches only null.
   */
  override fun equals(other: Any?): Boolean {
    val proxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 12490)
    if (proxy.isSupported) {
      return proxy.result as Boolean
    }
    if (this === other) return true
    if (other !is OpenSharePanelRequest) return false

    if (activity != other.activity) return false
    if (scene != other.scene) return false
    if (shareParams != other.shareParams) return false
    if (channel != other.channel) return false
    if (uiConfig != other.uiConfig) return false
    if (callback != other.callback) return false
    if (needAdaperLandscapeStyle != other.needAdaperLandscapeStyle) return false
    if (reportExtra != other.reportExtra) return false
    if (removeChannelType != other.removeChannelType) return false

    return true
  }

  override fun hashCode(): Int {
    val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 12488)
    if (proxy.isSupported) {
      return proxy.result as Int
    }
    // The first three properties are non-null and are hashed directly, while each nullable one
    // adds 0 when absent; the order matches the order in equals.
    var result = activity.hashCode()
    result = 31 * result + scene.hashCode()
    result = 31 * result + shareParams.hashCode()
    result = 31 * result + (channel?.hashCode() ?: 0)
    result = 31 * result + (uiConfig?.hashCode() ?: 0)
    result = 31 * result + (callback?.hashCode() ?: 0)
    result = 31 * result + (needAdaperLandscapeStyle?.hashCode() ?: 0)
    result = 31 * result + (reportExtra?.hashCode() ?: 0)
    result = 31 * result + (removeChannelType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 12492)
    if (proxy.isSupported) {
      return proxy.result as String
    }
    return "OpenSharePanelRequest(activity=$activity, scene=$scene, shareParams=$shareParams, " +
        "channel=$channel, uiConfig=$uiConfig, callback=$callback, " +
        "needAdaperLandscapeStyle=$needAdaperLandscapeStyle, reportExtra=$reportExtra, " +
        "removeChannelType=$removeChannelType)"
  }

  /**
   * Reports a failure to the caller: msg is wrapped in an Exception and passed as the pair (false,
   * exception). With no callback nothing happens, and when the proxy is supported the body is
   * skipped and no callback runs.
   */
  fun notifyFailure(msg: String) {
    val proxy =
      PatchProxy.proxy(arrayOf(msg), this, changeQuickRedirect, false, 12491)
    if (proxy.isSupported) {
      return
    }
    // For example, msg "x" gives Pair(false, Exception("x")); the second value is never null on
    // this path.
    callback?.invoke(false to Exception(msg))
  }

}
