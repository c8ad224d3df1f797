/*
 * Shows the app's client settings as a JSON tree in a debug panel, overlaid with mocked values and
 * A/B vid exposure badges. reloadData gathers the settings, merges the mock data over them, loads
 * exposure info and calls showData. The sorter and decorator read the mockData, topKeys and
 * vidExposure fields that reloadData leaves behind. Pinned keys persist as one comma-joined
 * string, and assigning topKeys writes that string back and reloads. Level-1 nodes get popup
 * actions to open a mock page or toggle pinning, and the root node gets a refresh action.
 */
package com.lm.components.lynx.debug.panel.viewer

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lm.components.lynx.R
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.jsonviewer.JSONNode
import com.lm.components.lynx.debug.jsonviewer.JSONObjectItemNode
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.lm.components.lynx.debug.panel.ISelectView
import com.lm.components.lynx.debug.util.SearchHelper
import com.lm.components.lynx.debug.widget.ActionPopupWindow
import com.mimenix.kv.keva.KevaSpAopHook
import kotlin.properties.Delegates
import org.json.JSONObject

/**
 * Storage key under which the pinned setting keys are kept, joined by commas.
 */
private const val KEY_TOP_SETTINGS_KEYS = "com_lm_components_lynx_debug_settings_viewer_top_keys"

internal class SettingsViewer constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    JSONViewer(context, attrs, defStyleAttr),
    ISelectView {

  private var mockData: JSONObject? = null

  /**
   * Maps a setting key to its vid and whether that key is in the exposed store; rebuilt on every
   * reload.
   */
  private var vidExposure: Map<String, Pair<Int, Boolean>> = emptyMap()

  /**
   * Read from storage once at construction; with nothing stored, the list starts empty.
   */
  var topKeys: List<String> by
      Delegates.observable(
          YxLynxModule.ctx.kvStorage.get(KEY_TOP_SETTINGS_KEYS)?.split(",") ?: emptyList()) {
          _,
          _,
          newValue ->
        YxLynxModule.ctx.kvStorage.put(KEY_TOP_SETTINGS_KEYS, newValue.joinToString(","))
        // Reloading after the write makes the tree re-sort and re-decorate with the new pin state.
        reloadData()
      }

  init {
    textSize = resources.getDimensionPixelOffset(R.dimen.yx_lynx_debug_dp_16)
    // top keys first (latest added first), then mocked keys, then by name
    setSorter { k1, k2 ->
      val i1 = topKeys.indexOf(k1)
      val i2 = topKeys.indexOf(k2)
      if (i1 == i2) {
        val hasM1 = mockData?.has(k1) == true
        val hasM2 = mockData?.has(k2) == true
        // Keys with the same pin index fall back to mocked-first, since the negated compare ranks
        // true above false, and then to name order.
        if (hasM1 == hasM2) {
          k1.compareTo(k2)
        } else {
          -hasM1.compareTo(hasM2)
        }
      } else {
        -i1.compareTo(i2)
      }
    }
    // Only first-level object entries get badges; they are prefixed to the node's own text in the
    // order mock, pin, exposure.
    setDecorator { node, sequence ->
      if (node.level == 1 && node is JSONObjectItemNode) {
        SpannedString(
            SpannableStringBuilder().apply {
              if (mockData?.has(node.key) == true) {
                val clickableSpan =
                    object : ClickableSpan() {
                      override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                      }

                      override fun onClick(widget: View) {
                        val context = widget.context
                        YxLynxModule.inspectService?.mockSettings(context)
                      }
                    }
                // The span runs from s to the new length, so only the badge text is clickable.
                val s = length
                append(" Ⓜ️ ")
                setSpan(clickableSpan, s, length, 0x11)
              }
              if (topKeys.contains(node.key)) {
                append(" 🔝 ")
              }
              vidExposure[node.key]?.let { (vid, exposed) ->
                val backgroundSpan =
                    BackgroundColorSpan(if (exposed) Color.GREEN else Color.LTGRAY)
                val s = length
                append(if (exposed) " 已曝光 " else " 未曝光 ")
                setSpan(
                    object : ClickableSpan() {
                      override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                      }

                      override fun onClick(widget: View) {
                        YxLynxModule.ctx.commonBridgeProcessor.showToast("vid: $vid")
                      }
                    },
                    s,
                    length,
                    0x11)
                setSpan(backgroundSpan, s, length, 0x11)
              }
              append(sequence)
            })
      } else {
        sequence
      }
    }

    // Runs after the sorter and decorator are set, so the first render already uses them.
    reloadData()
  }

  override fun onSelected() {}

  override fun onDeselected() {
    SearchHelper.startSearch(context, getSearchable(JSONViewer.SearchType.FILTER))
  }

  override fun onRemoved() {
    SearchHelper.dismissSearch()
  }

  fun reloadData() {
    val allSettings = YxLynxModule.ctx.clientSettingsProvider.getSettings()
    vidExposure = loadVidExposure()
    mockData = YxLynxModule.inspectService?.getDebugInfo()
    // Mocked values replace client values with the same key, and keys found only in the mock data
    // are added.
    mockData?.keys()?.forEach { allSettings.put(it, mockData?.opt(it)) }
    showData(allSettings)
  }

  override fun buildActionPopupWindow(node: JSONNode): ActionPopupWindow.Builder {
    val builder = super.buildActionPopupWindow(node)
    if (node.level == 0) {
      // level 0 -> 刷新本地settings
      return builder.addAction(context.getString(R.string.lynx_refresh), position = 0) {
        reloadData()
      }
    }
    if (node.level == 1 && node is JSONObjectItemNode) {
      // level 1
      return builder
          .addAction(
              context.getString(R.string.lynx_mock),
              ContextCompat.getColor(context, R.color.lynx_debug_mock),
              position = 0) {
                YxLynxModule.inspectService?.openDebugPage(it, node.key)
              }
          .addAction(
              context.getString(
                  if (topKeys.contains(node.key)) {
                    R.string.lynx_cancel_top
                  } else {
                    R.string.lynx_top
                  }),
              position = 1) {
                // Adding a key appends it, so the sorter shows it first. Assigning the new list
                // triggers the observer, which persists it and reloads.
                topKeys =
                    if (topKeys.contains(node.key)) {
                      topKeys.minus(node.key)
                    } else {
                      topKeys.plus(node.key)
                    }
              }
    }
    return builder
  }

  companion object {
    /**
     * Opened lazily, so neither store is touched until the first exposure load.
     */
    private val exposedVidSp by lazy {
      KevaSpAopHook.getSharedPreferences(
          YxLynxModule.ctx.context, "__ab_exposed_info.sp", Context.MODE_PRIVATE)
    }
    private val vidInfoSp by lazy {
      KevaSpAopHook.getSharedPreferences(
          YxLynxModule.ctx.context, "__ab_vid_info.sp", Context.MODE_PRIVATE)
    }

    /**
     * A missing, empty or unparsable vid-info string gives an empty object and so an empty map.
     * Each key maps to optInt's value, which is 0 when the value is not an int, paired with
     * whether the exposed store has that key. Keys found only in the exposed store are ignored.
     */
    fun loadVidExposure(): Map<String, Pair<Int, Boolean>> {
      val exposedKeys = exposedVidSp.all.keys
      val vidInfo =
          kotlin
              .runCatching {
                vidInfoSp
                    .getString("key_vid_info", null)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { JSONObject(it) }
              }
              .getOrNull() ?: JSONObject()
      val keys = vidInfo.keys()
      return buildMap {
        keys.forEach { key -> put(key, vidInfo.optInt(key) to exposedKeys.contains(key)) }
      }
    }
  }
}
