/*
 * Wires the picker module into the SDK lifecycle and opens its screens. During init it saves the
 * picker config in UGPickerManager. During start it fetches pick permissions from the server, and
 * it fetches them again on every login event. A file pick works in order: createFilePickerLauncher
 * registers a result callback, launchFilePicker sends an ACTION_OPEN_DOCUMENT intent through that
 * launcher, and onActivityResult collects the chosen URIs and calls startPickerPageWithUris, which
 * opens PickerActivity. startPicker opens PickPreviewActivity directly with a video path.
 */
package com.mimenix.ug_picker.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.ug.common.diagnostic.Status
import com.mimenix.ug.common.diagnostic.logLifecycle
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_base.protocol.UGSdkAutoInit
import com.mimenix.ug_picker.activity.PickPreviewActivity
import com.mimenix.ug_picker.activity.PickerActivity
import com.mimenix.ug_picker.api.UGPickerAPIInterface
import com.mimenix.ug_picker.api.UGPickerInitConfig
import com.mimenix.ug_picker.permission.UserPermissionManager
import com.mimenix.ug_picker.util.LoggerUtils
import org.json.JSONObject

class UGPickerImpl: UGSdkAutoInit, UGPickerAPIInterface {
  private companion object {
    /**
     * Every activity start in this class passes through here, so
     * StartMainActivityHook.fixIntentFlag can adjust the intent's flags before startActivity.
     */
    private fun launchIntent(context: Context, intent: Intent) {
      StartMainActivityHook.fixIntentFlag(intent)
      context.startActivity(intent)
    }

    /**
     * This is the result callback for launchers built by createFilePickerLauncher. Any result
     * other than RESULT_OK does nothing, including a cancelled picker or a null result.
     */
    private fun onActivityResult(
      activity: ComponentActivity?,
      instance: UGPickerImpl,
      fragment: Fragment?,
      it: ActivityResult?
    ) {
      if (it?.resultCode == Activity.RESULT_OK) {
        val uris = mutableListOf<Uri>()
        val data = it.data
        if (data != null) {
          val clipData = data.clipData
          // Multiple selections come back in clipData, and items without a URI are skipped. For
          // example, three items where one has no URI give a list of two.
          if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
              clipData.getItemAt(i).uri?.let { uri ->
                uris.add(uri)
              }
            }
          } else {
            // A single selection comes back in data.data, which is read only when clipData is
            // absent.
            data.data?.let { uri ->
              uris.add(uri)
            }
          }
        }
        // The activity is used as the context when present, otherwise the fragment's context. If
        // neither gives a context, the URIs are dropped. An empty list still reaches
        // startPickerPageWithUris, which then returns without launching anything.
        activity?.let { ctx ->
          instance.startPickerPageWithUris(ctx, uris)
        } ?: fragment?.context?.let { ctx ->
          instance.startPickerPageWithUris(ctx, uris)
        }
      }
    }
  }

  override fun isPickerReady(): Boolean {
    // Ready only when UserPermissionManager reports that the "pick_anchor_v2" permission is held.
    val ret = UserPermissionManager.hasAnyPermission(
      listOf("pick_anchor_v2")
    )
    LoggerUtils.i("UGPickerImpl", "[api=needShowPickerAnchorEntrance] ret=$ret")
    return ret
  }

  override fun isPickerVisible(): Boolean {
    val ret = UserPermissionManager.hasPickPermission()
    LoggerUtils.i("UGPickerImpl", "[api=needShowPickerEntrance] ret=$ret")
    return ret
  }

  /**
   * 账号初始化完成时调用
   */
  override fun reset() {
    LoggerUtils.i("UGPickerImpl", "[api=onAccountInited] enter")
    // Fetches permissions again now that the account is available.
    UserPermissionManager.requestPermissionFromServer()
    LoggerUtils.logLifecycle("onAccountInited", Status.SUCCESS)
  }

  /**
   * 启动服务
   */
  override fun start() {
    LoggerUtils.i("UGPickerImpl", "[phase=start] enter")
    LoggerUtils.logLifecycle("start", Status.RUNNING)
    try {
      // If any link in this config chain is null, no login listener is added, but the first
      // permission request below still runs. Any throwable is logged as FAILED and rethrown to the
      // caller.
      UGSdkManager.config?.ugConfigInitData?.accountProvider?.addLoginListener {
        LoggerUtils.i("UGPickerImpl", "[event=accountUpdate] refresh_picker_permission")
        UserPermissionManager.requestPermissionFromServer()
      }
      UserPermissionManager.requestPermissionFromServer()
      LoggerUtils.i("UGPickerImpl", "[phase=start] ok")
      LoggerUtils.logLifecycle("start", Status.SUCCESS)
    } catch (throwable: Throwable) {
      LoggerUtils.logLifecycle("start", Status.FAILED, throwable = throwable)
      throw throwable
    }
  }

  /**
   * 注册UG生命周期
   */
  override fun registerLifeCycle(app: Application) {
    LoggerUtils.logLifecycle(
      "registerLifeCycle",
      Status.SUCCESS,
      message = "noop"
    )
  }

  /**
   * 初始化子模块
   */
  override fun init(config: UGSdkInitConfig) {
    LoggerUtils.i("UGPickerImpl", "[phase=init] enter")
    LoggerUtils.logLifecycle("init", Status.RUNNING)
    // The module config is looked up by class. If it is missing or of another type, init is
    // skipped and UGPickerManager.config keeps its previous value.
    val pickerConfig =
      config.modulesInitConfig.get(UGPickerInitConfig::class.java) as? UGPickerInitConfig
    if (pickerConfig == null) {
      LoggerUtils.w("UGPickerImpl", "[phase=init] skip, reason=UGPickerInitConfig_not_found")
      LoggerUtils.logLifecycle(
        "init",
        Status.SKIPPED,
        message = "reason=UGPickerInitConfig_not_found"
      )
      return
    }
    try {
      UGPickerManager.config = pickerConfig
      LoggerUtils.i("UGPickerImpl", "[phase=init] ok")
      LoggerUtils.logLifecycle("init", Status.SUCCESS)
    } catch (throwable: Throwable) {
      LoggerUtils.logLifecycle("init", Status.FAILED, throwable = throwable)
      throw throwable
    }
  }

  /**
   * 更新AppSettings
   */
  override fun updateSettings(context: Context, appSettings: JSONObject?) {
    if (appSettings == null) {
      LoggerUtils.logLifecycle(
        "updateSettings",
        Status.SKIPPED,
        message = "reason=null_settings"
      )
      return
    }
    // Only whether this key is present is logged; its contents are not applied here.
    val ugSettings = appSettings.optJSONObject("sdk_key_lv_ug_sdk")
    if (ugSettings != null) {
      LoggerUtils.i("UGPickerImpl", "[api=updateSettings] ok")
    }
    LoggerUtils.logLifecycle(
      "updateSettings",
      Status.SUCCESS,
      message = "hasUgSettings=${ugSettings != null}"
    )
  }

  override fun createFilePickerLauncher(
    activity: ComponentActivity,
    fragment: Fragment
  ): ActivityResultLauncher<Intent> {
    // registerForActivityResult must be called before the lifecycle reaches STARTED. So the
    // activity registers the launcher only while it is below STARTED, and otherwise the fragment
    // registers it. Both callbacks pass the activity and the fragment, so onActivityResult still
    // prefers the activity as the context.
    val launcher = activity?.takeIf {
        !it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
      }?.let {
        it.registerForActivityResult(
          ActivityResultContracts.StartActivityForResult()
        ) { result ->
          onActivityResult(activity, this, fragment, result)
        }
      } ?: fragment?.let {
        it.registerForActivityResult(
          ActivityResultContracts.StartActivityForResult()
        ) { result ->
          onActivityResult(activity, this, fragment, result)
        }
      } ?: throw IllegalArgumentException("activity and fragment both null")
    // Starts a permission fetch only when no permissions have been loaded yet; a loaded state is
    // reused.
    if (UserPermissionManager.permissionLoaded.not()) {
      UserPermissionManager.requestPermissionFromServer()
    }
    return launcher
  }

  fun startPickerPageWithUris(
    context: Context,
    uri: List<Uri>
  ) {
    LoggerUtils.i("UGPickerImpl", "[api=startPickerPage(uri)] enter, uriCount=${uri.size}")
    // An empty list, such as after a cancel or when no item had a URI, opens nothing.
    if (uri.isEmpty()) {
      LoggerUtils.w("UGPickerImpl", "[api=startPickerPage(uri)] skip, reason=empty_uris")
      return
    }
    launchIntent(context,
      Intent(context, PickerActivity::class.java).apply {
        // The URIs are copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type.
        putParcelableArrayListExtra("select_uris", ArrayList(uri))
      }
    )
  }

  override fun startPicker(
    context: Context,
    path: String,
    goToTemplate: String?,
  ) {
    LoggerUtils.i(
      "UGPickerImpl",
      "[api=startPickerPageWithPreview] enter, pathLen=${path.length}, needShowGoToTemplate=${!goToTemplate.isNullOrBlank()}"
    )
    // Only an empty path skips the launch; a blank path with spaces still launches.
    if (path.isEmpty()) {
      LoggerUtils.w("UGPickerImpl", "[api=startPickerPageWithPreview] skip, reason=empty_path")
      return
    }
    val intent = Intent(context, PickPreviewActivity::class.java).apply {
      putExtra("video_path", path)
      // The extra is added only for a non-blank value, so for null, "" or "  " PickPreviewActivity
      // receives no such extra.
      if (goToTemplate.isNullOrBlank().not()) {
        putExtra("need_show_go_to_template", goToTemplate)
      }
    }
    // Starting an activity from a context that is not an Activity, such as the Application, needs
    // FLAG_ACTIVITY_NEW_TASK.
    if (context !is android.app.Activity) {
      intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    launchIntent(context, intent)
  }

  /**
   * 打开系统文件选择器,按所选类型筛选图片/视频
   */
  override fun launchFilePicker(
    filePickerLauncher: ActivityResultLauncher<Intent>,
    selectVideo: Boolean,
    selectPicture: Boolean,
    selectMore: Boolean,
  ) {
    LoggerUtils.i(
      "UGPickerImpl",
      "[api=startPickerPage(launcher)] enter, selectVideo=$selectVideo, selectPicture=$selectPicture, selectMore=$selectMore"
    )
    // At least one media kind must be requested; if both are false, an IllegalArgumentException is
    // thrown.
    if (selectVideo == false && selectPicture == false) {
      LoggerUtils.e("UGPickerImpl", "[api=startPickerPage(launcher)] failed, reason=both_video_picture_false")
      throw java.lang.IllegalArgumentException("selectVideo == false && selectPicture == false")
    }
    val intent =  Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
      addCategory(Intent.CATEGORY_OPENABLE)
      type = if (selectVideo && selectPicture.not()) {
        "video/*"
      } else if (selectVideo.not() && selectPicture) {
        "image/*"
      } else {
        "*/*"
      }
      val mimeTypes = mutableListOf<String>()
      if (selectPicture) {
        mimeTypes.add("image/*")
      }
      if (selectVideo) {
        mimeTypes.add("video/*")
      }
      putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
      // When selectMore is true, the picker may return several items in clipData, which
      // onActivityResult reads.
      putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectMore)
    }
    // The result arrives in the callback registered by createFilePickerLauncher, so that launcher
    // must be built before this is called.
    filePickerLauncher.launch(intent)
  }
}
