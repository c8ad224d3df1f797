package com.ralmedor.host.lynx.method

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.inspiration.InspirationDetailLauncher
import com.bytedance.ralmedor.inspiration.model.InspirationLynxModelParser
import com.bytedance.ralmedor.viewmodel.ProducerImageConfig
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParamsMapper
import com.bytedance.dreamina.storyimpl.service.PPRoleService
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.others.IntervalTimer
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelFragment
import com.bytedance.pippit.inputbox.model.VideoPreferenceOption
import com.bytedance.router.SmartRouter
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.utils.JsonConvertHelper
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.toJsonString
import com.mimenix.log.BLog
import com.mimenix.ugc.PippitAssetLibrarySettings
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent

class CommonMethods : BaseMultiMethod(), KoinComponent {
  companion object {
    private const val TAG = "CommonMethods"

    // 创建角色回调相关
    private const val CREATE_MY_ROLE_REQUEST_CODE = 10086
    /**
     * This map lives in the companion, so it is shared by every instance. It holds one entry per
     * request code.
     */
    @JvmField
    val pendingCallbacks: MutableMap<Int, Callback> = mutableMapOf()
  }

  lateinit var lynxViewOwner: ILynxViewOwner

  // 定时器
  private var intervalTimer: IntervalTimer? = null

  lateinit var activityRef: WeakReference<FragmentActivity>

  lateinit var sessionHandler: CommonSessionMethodHandler

  private lateinit var dataSourceLazy: Lazy<*>

  private lateinit var dependencyLazy: Lazy<*>

  private lateinit var downloadManagerLazy: Lazy<*>

  fun updateProductImage(map: ReadableMap, callback: Callback) {
    BLog.info("ProducerImageActivity", "updateProductImage, params: ${map.toJsonString()}")
    // The rebuilt image carries over the current image's position, id, extra and config.
    val currentImage = getProducerDataSource().imageState().current()
    val currentPosition = currentImage.currentPosition
    val productImage = buildProducerImage(
      map,
      currentPosition,
      currentImage.id,
      currentImage.extra,
      currentImage.config,
    )
    reportProducerImage(productImage, "updateProductImage")
    getProducerDataSource().updateImage(productImage)
    BaseMethod.finishWithSuccess(callback, buildJsonObject {
      "isSuccess" to false
    })
  }

  fun openInspirationDetail(map: ReadableMap, callback: Callback) {
    val context = activityRef.get() ?: return
    val isPip = isPipMode(context)
    val inspirationItem = InspirationLynxModelParser().fromReadableMap(map)
    val container = (context.findViewById<ViewGroup>(android.R.id.content))
    val preview =
      container.findViewWithTag<View>(inspirationItem.transitionName.toString())
    InspirationDetailLauncher.launch(
      context,
      inspirationItem,
      preview,
      transitionListSpaceAnimRes = 2130772148,
    )
    BaseMethod.finishWithSuccess(callback, buildJsonObject {
      "isSuccess" to false
    })
    // Pip mode is read before the detail page launches, and the report is sent after the callback
    // has been answered.
    if (isPip) {
      PipStayTabReporter.report("inspiration_detail")
    }
  }

  fun getLocalCover(map: ReadableMap, callback: Callback) {
    val activity = activityRef.get() ?: return
    // A missing render_task_id becomes an empty string, and the task still runs, unlike in
    // isDraftModified.
    val renderTaskId = map.getString("render_task_id") ?: ""
    BLog.debug(TAG, "getLocalCover: renderTaskId $renderTaskId")
    launchInLifecycle(activity) {
      getLocalCoverTask(renderTaskId, callback)
    }
  }

  fun openAsset(map: ReadableMap, callback: Callback) {
    val settings = PippitAssetLibrarySettings::class.obtainConfig().enableAssetLibrary
    // When the asset library is disabled, the reply is a success with isSuccess false and wrapped
    // by wrapData. This happens before the activity is checked.
    if (!settings) {
      BaseMethod.finishWithSuccess(callback, wrapData(buildJsonObject {
        "isSuccess" to false
      }))
      return
    }
    val activity = activityRef.get() ?: return
    activity.lifecycleScope.launch {
      openAssetTask(activity, callback, this@CommonMethods)
    }
  }

  fun isDraftModified(map: ReadableMap, callback: Callback) {
    val renderTaskId = map.getString("render_task_id")
    if (renderTaskId == null) {
      BaseMethod.finishWithFailure(callback, message = "render_task_id is required")
      BLog.warn(TAG, "isDraftModified: render_task_id is null")
      return
    }

    BLog.debug(TAG, "isDraftModified: renderTaskId=$renderTaskId")

    val activity = activityRef.get() ?: return
    activity.lifecycleScope.launch {
      isDraftModifiedTask(callback, renderTaskId)
    }
  }

  fun openHalfAtPanel(map: ReadableMap, callback: Callback) {
    val activity = activityRef.get()
    if (activity == null) {
      // This method reports through callbackToJs with a resultType field rather than through
      // finishWithFailure.
      LynxBridgeManager.callbackToJs(
        callback,
        buildJsonObject {
          "resultType" to "current_activity_null"
          "msg" to "current activity is null"
        }
      )
      BLog.warn(TAG, "openHalfAtPanel: activity is null")
      return
    }

    try {
      // 1. 解析 config 参数
      val config = parseHalfAtPanelConfig(map)

      // 2. 创建 HalfAtPanelFragment
      val fragment = HalfAtPanelFragment.newInstance(config)

      // 3. 设置结果监听器
      fragment.resultListener = object : HalfAtPanelFragment.ResultListener {
        override fun onResult(result: JSONObject) {
          // The panel's result JSON is passed to JS unchanged.
          LynxBridgeManager.callbackToJs(callback, result)
        }
      }

      // 4. 显示面板
      fragment.show(activity, "half_at_panel")

      BLog.info(TAG, "openHalfAtPanel: shown")
    } catch (e: Exception) {
      BLog.logThrowableWithMessage(TAG, "openHalfAtPanel error", e)
      LynxBridgeManager.callbackToJs(
        callback,
        buildJsonObject {
          "resultType" to "error"
          "msg" to (e.message ?: "")
        }
      )
    }
  }

  /**
   * Keys are tried in order, and the first key with a usable value decides. Booleans are used as
   * they are. Strings are trimmed and case-folded, so only "1", "true", "0" and "false" count.
   * Numbers are truncated first, so 2.7 gives true and 0.5 gives false. Any other value is
   * skipped, and null is returned when no key decides.
   */
  private fun getBooleanParam(map: ReadableMap, vararg keys: String): Boolean? {
    val values = map.asHashMap()
    keys.forEach { key ->
      val v = values[key]
      when (v) {
        is Boolean -> return v
        is String -> {
          when (v.trim().lowercase()) {
            "1", "true" -> return true
            "0", "false" -> return false
          }
        }

        is Number -> return v.toInt() != 0
      }
    }

    return null
  }

  fun chooseMedia(map: ReadableMap, callback: Callback) {
    CommonMethodsMediaPickerDelegate(activityProvider = { activityRef.get() }).chooseMedia(map, callback)
  }

  fun createMyRole(map: ReadableMap, callback: Callback) {
    val activity = activityRef.get()
    if (activity == null) {
      BaseMethod.finishWithFailure(callback, message = "activity is null")
      BLog.warn(TAG, "createMyRole: activity is null")
      return
    }

    try {
      // 1. 解析参数
      val config = map.getMap("config")
      // A missing config, or a missing key inside it, means false.
      val enableUploadOtherRoles = config?.getBoolean("enableUploadOtherRoles", false) ?: false
      val reportParams = map.getMap("reportParams")?.asHashMap() ?: emptyMap()
      val extra = map.getString("extra")

      BLog.info(TAG, "createMyRole: enableUploadOtherRoles=$enableUploadOtherRoles, reportParams=$reportParams")

      // 2. 构建 Intent 并启动
      val intent = PPRoleService.buildMyRoleIntent(
        activity = activity,
        enableUploadOtherRoles = enableUploadOtherRoles,
        reportParams = reportParams,
      )

      activity.lifecycleScope.launch {
        createMyRoleTask(activity, intent)
      }
      // The callback is stored under a fixed request code, so a second call made before the result
      // arrives replaces the earlier callback.
      pendingCallbacks[CREATE_MY_ROLE_REQUEST_CODE] = callback
    } catch (e: Exception) {
      BLog.logThrowableWithMessage(TAG, "createMyRole error", e)
      BaseMethod.finishWithFailure(
        callback,
        data = buildJsonObject {
          "isSuccess" to false
          "msg" to (e.message ?: "")
        },
      )
    }
  }

  // Looks the keys up at the top level first, then inside "selections".
  private fun findVideoPreferenceOption(obj: JSONObject, vararg keys: String): VideoPreferenceOption? {
    for (key in keys) {
      val option = obj.optJSONObject(key)?.let { parseVideoPreferenceOption(it) }
      if (option != null) {
        return option
      }
    }
    // Every key is checked at the top level before any nested key, so a top-level hit on a later
    // key wins over a nested hit on an earlier one. A missing "selections" object gives null.
    val selections = obj.optJSONObject("selections") ?: return null
    for (key in keys) {
      val option = selections.optJSONObject(key)?.let { parseVideoPreferenceOption(it) }
      if (option != null) {
        return option
      }
    }
    return null
  }

  // Named ratios map to their numeric codes; anything else is read as a number.
  private fun resolveAspectRatio(map: ReadableMap, vararg keys: String): Int? {
    val ratioText = findStringValue(map, *keys)?.trim()?.lowercase()
    when (ratioText) {
      "auto", "original", "\u63a8\u8350" -> return 0
      "1:1" -> return 1
      "16:9" -> return 2
      "9:16" -> return 3
      "4:3" -> return 4
      "3:4" -> return 5
    }
    // Text is trimmed and lowercased before matching, so " 16:9 " maps to 2. Unmatched text such
    // as "21:9" falls back to reading the same keys as a number.
    return getFirstInt(map, *keys)
  }

  fun openDramaPublishPage(map: ReadableMap, callback: Callback) {
    val activity = activityRef.get()
    if (activity == null) {
      BLog.warn(TAG, "openDramaPublishPage: activity is null")
      BaseMethod.finishWithFailure(callback, message = "activity is null")
      return
    }

    // A conversion error is logged and turns into null. parseJson still runs on that null, and its
    // result decides the reply.
    val rawParams = runCatching { JsonConvertHelper.toJsonObject(map) }
      .onFailure { BLog.info(TAG, "openDramaPublishPage parse params failed", it) }
      .getOrNull()
    val result = DramaPublishLaunchParams.parseJson(rawParams)

    if (result is DramaPublishLaunchParamsMapper.Result.Failure) {
      BLog.warn(
        TAG,
        "openDramaPublishPage validate failed, code=${result.error.code}, msg=${result.error.message}"
      )
      // A validation failure is returned to JS with the mapper's own code and message.
      BaseMethod.finishWithFailure(
        callback = callback,
        data = buildJsonObject {
          "code" to result.error.code
          "message" to result.error.message
        }
      )
      return
    }

    if (result !is DramaPublishLaunchParamsMapper.Result.Success) return
    val params = result.params
    // The compose bridge is only logged inside the publish flow callback.
    val composeBridge = PreviewSaveMethods.getComposeBridge(map)

    SPIService.get<StoryApi>().launchDramaPublishFlow(
      "lynx.openDramaPublishPage",
      activity,
      params,
    ) {
      BLog.info(TAG, "openDramaPublishPage callback, composeBridge=$composeBridge")
    }
    BLog.info(
      TAG,
      "openDramaPublishPage success, episodes=${params.episodes.size}, isFirstPublish=${params.isFirstPublish}"
    )
    BaseMethod.finishWithSuccess(
      callback = callback,
      data = buildJsonObject {
        "isSuccess" to true
      }
    )

  }

  fun enableAsset(map: ReadableMap, callback: Callback) {
    val data = PippitAssetLibrarySettings::class.obtainConfig().enableAssetLibrary
    BaseMethod.finishWithSuccess(
      callback,
      buildJsonObject {
        "available" to data.toString()
      }
    )
  }

  fun producerImage(map: ReadableMap, callback: Callback) {
    BLog.info("ProducerImageActivity", "producerImage, params: ${map.toJsonString()}")

    val activity = activityRef.get() ?: return
    val isPip = isPipMode(activity)
    // A missing currentPosition becomes -1. The shared element name still uses that value, e.g.
    // "producer_image_card_<id>_-1", but prefetch is skipped because -1 is outside the item
    // indices.
    val currentPosition = map.getInt("currentPosition", -1)
    val productImage = buildProducerImage(
      map,
      currentPosition,
      "",
      "",
      ProducerImageConfig(),
    )

    // The data source is set before the viewer route is built and started.
    getProducerDataSource().setImage(productImage)
    val intent = SmartRouter.buildRoute(activity, "//ralmedor/image_viewer").buildIntent()


    startImageDetailActivity(
      intent = intent,
      activity = activity,
      sharedElementName = "producer_image_card_${productImage.id}_${currentPosition}",
      currentPosition = currentPosition,
    )
    BLog.info(
      "ProducerImageActivity",
      "producerImage, currentPosition: $currentPosition, params: ${map.toJsonString()}"
    )

    if (currentPosition in productImage.items.indices) {
      prefetchImageItem(productImage, currentPosition)
    }
    reportProducerImage(productImage, "producerImage")
    BaseMethod.finishWithSuccess(
      callback,
      buildJsonObject {
        "isSuccess" to false
      }
    )
    if (isPip) {
      PipStayTabReporter.report("generate_item_preview")
    }
  }

}
