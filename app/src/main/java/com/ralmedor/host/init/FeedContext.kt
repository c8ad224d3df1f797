/*
 * Brings up the hybrid Lynx layer on a background coroutine and registers the host's bridge
 * routing and event logging. initHybrid launches a coroutine that initializes Fresco and Gecko,
 * builds a LynxSetting and hands it to HybridLynxModule.init. It then applies resource-loader
 * options in developer mode, installs a toast UI depend and removes a cached video mute setting.
 * Any Throwable is logged and reported, and initHybrid is called again after one second, which
 * also repeats the router and log registration. That registration runs on the caller's thread
 * right after the launch, without waiting for the coroutine.
 */
package com.ralmedor.host.init

import android.content.Context
import android.net.Uri
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.service.InspirationNativeExternalCreationFlow
import com.bytedance.dreamina.gecko.GeckoxModule
import com.bytedance.dreamina.gecko.geckoAccessKey
import com.bytedance.dreamina.gecko.geckoAppId
import com.bytedance.dreamina.gecko.geckoAppKey
import com.bytedance.dreamina.gecko.geckoNetwork
import com.bytedance.dreamina.ui.lynx.LynxDreaminaEmptyView
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.ies.bullet.kit.resourceloader.ResourceLoader
import com.bytedance.ies.bullet.kit.resourceloader.model.ResourceLoaderEnvData
import com.bytedance.ies.bullet.kit.resourceloader.model.ResourceLoaderType
import com.bytedance.router.SmartRouter
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.runtime.depend.AbsRouteOpenHandler
import com.bytedance.sdk.xbridge.cn.runtime.depend.IHostLogDependV2
import com.bytedance.sdk.xbridge.cn.runtime.depend.IHostRouterDepend
import com.bytedance.sdk.xbridge.cn.runtime.depend.IHostStyleUIDepend
import com.bytedance.sdk.xbridge.cn.runtime.depend.IReportADLogResultCallback
import com.bytedance.sdk.xbridge.cn.runtime.depend.ToastBuilder
import com.bytedance.sdk.xbridge.cn.runtime.depend.XBaseRuntime
import com.bytedance.sdk.xbridge.cn.runtime.model.XReportADLogParams
import com.bytedance.services.apm.api.EnsureManager
import com.ralmedor.host.deeplink.LynxResourceVersionGate
import com.ralmedor.host.glimpse.GlimpseGate
import com.ralmedor.host.init.module.FrescoModule
import com.ralmedor.host.lynx.method.ShareInflowCreationRoute
import com.ralmedor.host.lynx.module.PPNotificationCenterRelaxHostModule
import com.ralmedor.host.utils.LynxUriTransformer
import com.ralmedor.main.MainActivity
import androidx.fragment.app.FragmentActivity
import com.lm.components.lynx.YxLynxContext
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.internal.EmptyChatSpeechView
import com.lm.components.lynx.internal.EmptyChatTextEditor
import com.lm.components.lynx.internal.EmptyCommonAudioView
import com.lm.components.lynx.internal.EmptyCommonEditor
import com.lm.components.lynx.internal.EmptyCommonFeedAdView
import com.lm.components.lynx.internal.EmptyMediaSelectorView
import com.lm.components.lynx.internal.EmptyRangeWaveAudioView
import com.lm.components.lynx.internal.EmptyVideoGUIDocker
import com.lm.components.lynx.view.LynxViewProvider
import com.zenlafen.tasm.LynxEnv
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.shadow.ShadowNode
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.image.AutoSizeImage
import com.zenlafen.tasm.ui.image.FrescoImageView
import com.zenlafen.tasm.ui.image.UIImage
import com.mimenix.core.context.hostEnv
import com.mimenix.core.context.appProperty
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.lynx.HybridLynxModule
import com.mimenix.lynx.LynxSetting
import com.mimenix.lynx.moudle.LynxModuleSyncBridge
import com.mimenix.lynx.widget.LynxLiveModule
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.lynx.handler.IHybridBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object FeedContext {
  fun initHybrid() {
    // Each call builds a fresh scope that no one keeps a reference to, so a retry runs in a new
    // scope. The SupervisorJob means this coroutine's failure does not cancel a parent.
    CoroutineScope(SupervisorJob()).launch(Dispatchers.Default) {
      try {
        BLog.info("FeedContext", "init HybridLynxModule start")
        FrescoModule.init()
        GeckoxModule.init(ModuleCommon.getInstance().getApplication())
        val devSetting = hostEnv.developSetting
        // Platform observability follows GlimpseGate.isEnabled and is set before the Lynx module
        // is initialized.
        LynxEnv.inst().enablePlatformObservability(
          GlimpseGate.isEnabled
        )

        // Arguments are positional, so their order must match the LynxSetting constructor;
        // swapping two Booleans or Strings would still compile but change meaning. Option six is
        // passed here and also gates the resource-loader block below. For deeplinks,
        // ShareInflowCreationRoute is tried first, and because || short-circuits,
        // InspirationNativeExternalCreationFlow runs only when the first returns false.
        val lynxSetting = LynxSetting(
          devSetting.isOptionEight(),
          devSetting.isOptionSix(),
          geckoAccessKey,
          geckoAppId.toString(),
          "geckox",
          geckoAppKey,
          geckoNetwork,
          appProperty.appDeviceId,
          appProperty.appChannel,
          { EmptyVideoGUIDocker(it) },
          true,
          null,
          { context, _ -> EmptyCommonFeedAdView(context) },
          { context -> EmptyCommonAudioView(context) },
          { EmptyRangeWaveAudioView(it) },
          { EmptyMediaSelectorView(it) },
          { EmptyChatTextEditor(it) },
          { EmptyCommonEditor(it) },
          { EmptyChatSpeechView(it) },
          object : LynxLiveModule.ILivePreview {
          },
          mapOf("SyncBridge" to LynxModuleSyncBridge::class.java),
          setOf("pippit_notification_relax_2native"),
          mapOf(
            "PPRelaxHostModule" to PPNotificationCenterRelaxHostModule::class.java
          ),
          LynxResourceVersionGate::checkUrl,
          object : YxLynxContext.IHandlersProvider {
            // Bridge methods come from the IHybridBridge instance the Broker chain returns, cast
            // to that interface, with null as the second argument.
            override fun createMethods(activity: FragmentActivity): Map<String, BaseMethod> {
              val hybridBridge = Broker.b.a().a(IHybridBridge::class.java).e() as IHybridBridge
              return hybridBridge.getBridgeMethods(activity, null)
            }

            // No extra bridge handlers are added; all bridge calls go through the methods map
            // above.
            override fun createHandlers(activity: FragmentActivity): List<BridgeHandler> {
              return emptyList()
            }
          },
          { LynxUriTransformer.transform(it) },
          { it.putExtra("enter_from", "deeplink") },
          { activity, uri, params, fallback ->
            ShareInflowCreationRoute.openIfNeeded(activity, uri, params, fallback) ||
              InspirationNativeExternalCreationFlow.openIfNeeded(activity, uri, params, fallback)
          },
          devSetting.isOptionSixteen(),
          true,
          listOf(
            object : Behavior("dreamina-empty-view") {
              // Maps the "dreamina-empty-view" tag to LynxDreaminaEmptyView.
              override fun createUI(context: LynxContext): LynxUI<*> {
                return LynxDreaminaEmptyView(context)
              }
            },
            object : Behavior("auto-size-image") {
              // The "auto-size-image" tag pairs an AutoSizeImage shadow node for layout with a
              // Fresco-backed UIImage for display.
              override fun createShadowNode(): ShadowNode {
                return AutoSizeImage()
              }

              override fun createUI(context: LynxContext): LynxUI<*> {
                return UIImage<FrescoImageView>(context)
              }
            }
          )
        )

        // Runs only after the whole setting is built; any exception from the steps above skips it
        // and goes to the retry path.
        HybridLynxModule.init(
          context = ModuleCommon.getInstance().getApplication(),
          lynxSetting = lynxSetting,
          lynxViewProvider = LynxViewProvider(emptyList())
        )

        if (hostEnv.developSetting.isOptionSix()) {
          ResourceLoader.a.a(true)
          // The X-TT-ENV entry is applied only when present; if it is missing, no PPE environment
          // data is passed.
          hostEnv.developSetting.getParsedStringMap().get("X-TT-ENV")?.let {
            ResourceLoader.a.a(ResourceLoaderEnvData(ResourceLoaderType.PPE, it))
          }
        }

        XBaseRuntime.a.a(object : IHostStyleUIDepend {
          // Only "warn" and "error" change the status; "success" and any other text, such as
          // "info", give SUCCEED.
          private fun toToastStatus(type: String): ToastStatus {
            return when (type) {
              "warn" -> ToastStatus.WARNING
              "success" -> ToastStatus.SUCCEED
              "error" -> ToastStatus.ERROR
              else -> ToastStatus.SUCCEED
            }
          }

          // A null message shows nothing but still returns true, and a null type falls back to
          // SUCCEED.
          override fun showToast(toastBuilder: ToastBuilder): Boolean? {
            toastBuilder.message?.let { msg ->
              SimpleStatusToast.showWithText(
                context = toastBuilder.context,
                text = msg,
                status = toastBuilder.type?.let { toToastStatus(it) } ?: ToastStatus.SUCCEED
              )
            }
            return true
          }
        })

        BLog.info("FeedContext", "init HybridLynxModule finish")

        // 清除video mute 缓存
        val VIDEO_MUTE_CACHE_KEY = "VIDEO_MUTE_CACHE_KEY"
        // Reached only when every step above succeeds, so a failed attempt leaves the setting in
        // place until a later attempt gets this far.
        HybridLynxModule.removeSetting(VIDEO_MUTE_CACHE_KEY)
      } catch (e: Throwable) {
        // Catches Throwable, so Errors as well as Exceptions lead to a report and a retry.
        BLog.logThrowableWithMessage("FeedContext", "init hybrid failed", e)
        EnsureManager.a(e, "init hybrid failed")
        delay(1000)
        // The recursive call launches a new coroutine and re-registers the router and log depends,
        // then this coroutine ends. Each failure schedules another attempt with no count kept.
        initHybrid()
      }
    }
    //bridge init
    XBaseRuntime.a.a(object : IHostRouterDepend {
      override fun provideRouteOpenHandlerList(xBridgeContext: IBDXBridgeContext?): List<AbsRouteOpenHandler> {
        return listOf(
          object : AbsRouteOpenHandler() {
            override fun a(
              schema: String,
              extraInfo: Map<String, Any>,
              activityContext: Context?
            ): Boolean {
              // The "url" query parameter is decoded by Uri. For example, a schema whose url
              // contains "draft/douyin_agreement/privacy.html" matches the list. It is opened
              // through the "//webkit" route with the application context, so it works even
              // without an activity.
              Uri.parse(schema).getQueryParameter("url")?.let {
                val needCheckWhiteList = listOf(
                  "draft/douyin_agreement/agreements",
                  "draft/douyin_agreement/privacy.html",
                  "ucenter_web/app/protocols_of_carriers",
                  "mobileService/tuwenhunpai"
                ).any { listItem -> it.contains(listItem) }
                if (needCheckWhiteList) {
                  SmartRouter.a(ModuleCommon.getInstance().getApplication(), "//webkit")
                    .a("url", it).a()
                  return true
                }
              }
              // When SmartRouter.a(schema) returns true, the result is true even if
              // activityContext is null and nothing is opened.
              if (SmartRouter.a(schema)) {
                activityContext?.let {
                  SmartRouter.a(it, schema).a()
                }
                return true
              }
              // Returning false lets the caller fall back to other handling of the schema.
              return false
            }
          }
        )
      }

      // 关闭当前页面，MainActivity 除外
      override fun closeView(
        xBridgeContext: IBDXBridgeContext?,
        containerID: String?,
        animated: Boolean
      ): Boolean {
        // A null bridge context gives a null activity, which is not MainActivity, so the method
        // returns true without finishing anything.
        val activity = xBridgeContext?.activity
        if (activity !is MainActivity) {
          activity?.finish()
          return true
        }
        return false
      }
    }).a(object : IHostLogDependV2 {
      // Drops null or empty values before reporting, which makes the !! safe. For example, {"a" to
      // "1", "b" to ""} becomes {"a" to "1"}. A null map is passed through as null.
      override fun onEventV3Map(eventName: String, params: Map<String, String?>?) {
        ReportManagerWrapper.reportEvent(
          eventName,
          params?.filterValues { !it.isNullOrEmpty() }?.mapValues { it.value!! }
        )
      }

      // Behaves the same as the two-argument overload; bridgeContext is not used.
      override fun onEventV3Map(
        eventName: String,
        params: Map<String, String?>?,
        bridgeContext: IBDXBridgeContext
      ) {
        ReportManagerWrapper.reportEvent(
          eventName,
          params?.filterValues { !it.isNullOrEmpty() }?.mapValues { it.value!! }
        )
      }

      override fun handleReportADLog(
        bridgeContext: IBDXBridgeContext?,
        name: String,
        params: XReportADLogParams,
        callback: IReportADLogResultCallback
      ) {
      }

      override fun putCommonParams(params: MutableMap<String, String>, isApi: Boolean) {
      }
    })
  }
}
