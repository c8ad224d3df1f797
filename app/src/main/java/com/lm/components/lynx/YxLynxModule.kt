/*
 * Wires a Lynx hybrid container stack into the host app, using the configuration in a
 * YxLynxContext. The host either calls init for a full setup, or calls initBefore and later
 * finishes with initAfter and initSO. Each path stores the context, then registers view-element
 * providers, bridge methods or handlers, monitoring, the log delegate, debug tools and the Lynx
 * service. The lateinit ctx and application are read by nearly every method here and by the nested
 * provider classes, so none of them can run before init or initBefore. The Gecko channel helpers
 * read their root dir and access key from ctx on every call.
 */
package com.lm.components.lynx

import android.app.Application
import android.content.Context
import android.util.Pair
import com.bytedance.android.anniex.ability.service.IAnnieXContextProvider
import com.bytedance.android.anniex.assemble.AnnieX
import com.bytedance.android.monitorV2.HybridMultiMonitor
import com.bytedance.android.monitorV2.entity.CustomInfo
import com.bytedance.android.monitorV2.hybridSetting.entity.HybridSettingInitConfig
import com.bytedance.forest.Forest
import com.bytedance.forest.model.ForestConfig
import com.bytedance.forest.model.GeckoConfig
import com.bytedance.geckox.utils.ResLoadUtils
import com.bytedance.ies.bullet.base.InitializeConfig
import com.bytedance.ies.bullet.core.common.DebugInfo
import com.bytedance.ies.bullet.core.kit.service.IBridgeService
import com.bytedance.ies.bullet.forest.ForestLoader
import com.bytedance.ies.bullet.kit.resourceloader.DownloaderDepend
import com.bytedance.ies.bullet.kit.resourceloader.GeckoXDepender
import com.bytedance.ies.bullet.kit.web.service.IWebGlobalConfigService
import com.bytedance.ies.bullet.lynx.AbsLynxDelegate
import com.bytedance.ies.bullet.lynx.ILynxDelegateProvider
import com.bytedance.ies.bullet.lynx.LynxKitInitParams
import com.bytedance.ies.bullet.lynx.LynxKitService
import com.bytedance.ies.bullet.lynx.LynxRenderCallback
import com.bytedance.ies.bullet.lynx.init.LynxConfig
import com.bytedance.ies.bullet.lynx.init.LynxKitBase
import com.bytedance.ies.bullet.lynx.model.LynxModuleWrapper
import com.bytedance.ies.bullet.secure.HybridSecureConfig
import com.bytedance.ies.bullet.service.base.IMonitorReportService
import com.bytedance.ies.bullet.service.base.IReporter
import com.bytedance.ies.bullet.service.base.MonitorConfig
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitService
import com.bytedance.ies.bullet.service.base.resourceloader.config.ResourceLoaderConfig
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.settings.AppInfo
import com.bytedance.ies.bullet.service.base.settings.BridgeAuthRecoveryConfig
import com.bytedance.ies.bullet.service.base.settings.BulletSettingsConfig
import com.bytedance.ies.bullet.service.base.settings.CommonConfig
import com.bytedance.ies.bullet.service.base.settings.IBulletSettingsNetwork
import com.bytedance.ies.bullet.service.base.settings.IBulletSettingsService
import com.bytedance.ies.bullet.service.base.settings.SettingsResponse
import com.bytedance.ies.bullet.service.base.standard.StandardServiceManager
import com.bytedance.ies.bullet.service.base.web.IWebKitService
import com.bytedance.ies.bullet.service.monitor.MonitorReportService
import com.bytedance.ies.bullet.service.page.PageConfig
import com.bytedance.ies.bullet.service.schema.BulletGlobalSchemaConfig
import com.bytedance.ies.bullet.service.webkit.WebKitService
import com.bytedance.ies.xelement.XElementConfig
import com.bytedance.ies.xelement.XElementInitializer
import com.bytedance.lynx.service.LynxServiceInitializer
import com.bytedance.lynx.service.model.LynxServiceConfig
import com.bytedance.lynx.service.trail.LynxTrailService
import com.bytedance.pia.core.api.PiaEnv
import com.bytedance.sdk.xbridge.cn.auth.XBridgeAuthRecoveryManager
import com.bytedance.sdk.xbridge.cn.auth.XBridgeRecoveryConfigProvider
import com.bytedance.sdk.xbridge.cn.runtime.depend.IHostContextDepend
import com.bytedance.sdk.xbridge.cn.runtime.depend.XBaseRuntime
import com.bytedance.sdk.xbridge.cn.runtime.model.SettingKeyEntry
import com.bytedance.sdk.xbridge.cn.runtime.model.SettingValueEntry
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.ability.XElementBehaviors
import com.lm.components.lynx.anniex.CustomWebGlobalConfigService
import com.lm.components.lynx.anniex.CustomLynxDelegate
import com.lm.components.lynx.anniex.DefaultBridgeService
import com.lm.components.lynx.anniex.DefaultBulletActivity
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.LynxModuleBridge
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.handler.GeckoHandler
import com.lm.components.lynx.bridge.handler.LazyBridgeHandler
import com.lm.components.lynx.bridge.handler.LynxCommonBridge
import com.lm.components.lynx.bridge.method.LazyMethod
import com.lm.components.lynx.bridge.method.impl.GeckoMethods
import com.lm.components.lynx.bridge.method.impl.LynxCommonMethods
import com.lm.components.lynx.debug.InspectService
import com.lm.components.lynx.debug.logcat.Logcat
import com.lm.components.lynx.latch.LatchService
import com.lm.components.lynx.monitor.CustomLynxViewClient
import com.lm.components.lynx.view.ad.FeedAdConfig
import com.lm.components.lynx.view.ad.FeedAdInitializer
import com.lm.components.lynx.view.audio.AudioConfig
import com.lm.components.lynx.view.audio.CommonAudioInitializer
import com.lm.components.lynx.view.chatedit.ChatEditInitializer
import com.lm.components.lynx.view.commonedit.CommonEditInitializer
import com.lm.components.lynx.view.videodocker.VideoDockerGUIConfig
import com.lm.components.lynx.view.videodocker.VideoDockerInitializer
import com.zenlafen.tasm.LynxEnv
import com.zenlafen.tasm.base.AbsLogDelegate
import com.zenlafen.tasm.base.LLog
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.measureTimeMillis
import org.json.JSONObject

object YxLynxModule {

  /**
   * Assigned by init and initBefore. Every helper and every nested provider reads its
   * configuration through this field. Any access before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var ctx: YxLynxContext
  /**
   * Set to true as the last step of init and initAfter, and never reset. Nothing here reads it to
   * stop a second init from running again.
   */
  private val hasInited = AtomicBoolean(false)
  /**
   * Built by initYxLynx and sent to the monitor by initHybridMonitor, which both init and
   * initAfter run after initYxLynx. If the builder throws inside runCatching, it stays null and
   * nothing is sent.
   */
  private var globalBridgeRegisterInfo: CustomInfo? = null

  /**
   * Computed once, when this object is first accessed.
   */
  val lynxSdkVersion = LynxKitBase.a.d()

  /**
   * Assigned only by initDebugTools when debug or the dev tool flag is on. It stays null if the
   * dev tool class cannot be loaded or created.
   */
  internal var inspectService: InspectService? = null
    private set

  /**
   * Created by initDebugTools only when ctx.lynxConfig.isDebug() is true.
   */
  internal var logcat: Logcat? = null
    private set

  /**
   * Created on first use, either by the channel helpers or by initAnnieX. The same instance is
   * passed into the AnnieX resource loader config.
   */
  private val geckoDepend: GeckoXDepender by lazy {
    GeckoXDepender()
  }

  /**
   * Built on first access from buildResourceConfig, so ctx and application must be assigned before
   * then.
   */
  private val forest: Forest by lazy {
    Forest(application, buildResourceConfig())
  }

  /**
   * Recomputed on every read from the app files dir plus the Gecko root dir, together with the
   * access key. Two reads can return different lists.
   */
  internal val allLocalChannels: List<Pair<String, Long>>
    get() = ResLoadUtils.a(
      PolarisFileWrapper(ctx.context.filesDir, ctx.geckoSettings.rootDir),
      ctx.geckoSettings.getAccessKey()
    )

  /**
   * Cast from ctx.context in init and initBefore. A context that is not an Application throws
   * ClassCastException there.
   */
  lateinit var application: Application
  /**
   * The newest load records of all containers, read fresh on every access, so two reads may differ.
   */
  val lynxViewRecord: String get() = CustomLynxViewClient.recordCollection.toString()

  //Is it initialized yet
  val isInited: Boolean get() = hasInited.get()

  /**
   * Each step only installs providers on its own initializer, so their order does not matter. The
   * ad, audio, chat and common edit steps skip any factory the host left null.
   */
  private fun initBehaviors() {
    initXVideo()
    initXVideoGUI()
    initXAudio()
    initFeedAd()
    initChatEdit()
    initCommonEdit()
  }

  /**
   * A provider is set only when the host supplied that factory. Otherwise the initializer keeps
   * whatever provider it already had.
   */
  private fun initChatEdit() {
    val initializer = ChatEditInitializer

    ctx.mediaSelectorViewFactory?.let { initializer.mediaSelectorProvider = it }
    ctx.chatTextEditorFactory?.let { initializer.textEditorProvider = it }
    ctx.speechViewFactory?.let { initializer.speechViewProvider = it }
  }

  private fun initCommonEdit() {
    ctx.commonEditorFactory?.let { CommonEditInitializer.commonEditorProvider = it }
  }

  /**
   * The provider wraps the host factory. If the factory returns null for a scene, it throws
   * IllegalArgumentException naming that scene instead of returning null.
   */
  private fun initFeedAd() {
    // Without an ad factory from the host no config is set.
    val adViewFactory = ctx.adViewFactory ?: return
    FeedAdInitializer.getInstance().setLocalConfig(
      FeedAdConfig.Builder()
        .setAdProvider { context, scene -> requireNotNull(adViewFactory(context, scene)) { "no ad view for $scene" } }
        .build()
    )
  }

  /**
   * Only init calls this. The split initBefore/initAfter path never tries to load the V8 bridge.
   */
  private fun initLynxKit() {
    if (ctx.lynxConfig.useV8Bridge) {
      LynxEnv.inst().tryToLoadV8Bridge(true)
    }
  }

  /**
   * If either factory is null, the function returns before anything is set. A null audio view from
   * the host factory becomes an IllegalArgumentException inside the provider.
   */
  private fun initXAudio() {
    // Both audio factories are needed for the config; without them no config is set.
    val audioViewFactory = ctx.audioViewFactory ?: return
    val rangeWaveAudioViewFactory = ctx.rangeWaveAudioViewFactory ?: return
    CommonAudioInitializer.getInstance().setLocalConfig(
      AudioConfig.Builder()
        .setAudioProvider { context -> requireNotNull(audioViewFactory(context)) { "no audio view" } }
        .setRangeWaveProvider(rangeWaveAudioViewFactory)
        .build()
    )
  }

  /**
   * Passes ctx.xVideoDocker through unchanged, including when it is null.
   */
  private fun initXVideo() {
    XElementInitializer.getInstance()
      .setConfig(
        XElementConfig.Builder()
          .setDeclarativeVideoPlayBoxViewProvider(ctx.xVideoDocker)
          .build()
      )
  }

  /**
   * Forwards Lynx engine logs to the host log config. A null or empty tag becomes "lynx", and a
   * null msg is sent as the text "null" through toString. Each call adds another delegate, so
   * running init twice logs each line twice.
   */
  private fun setLynxLogDelegate() {
    object : AbsLogDelegate() {
      override fun i(tag: String?, msg: String?) {
        ctx.logConfig.logInfo(if (tag.isNullOrEmpty()) "lynx" else tag, msg.toString())
      }

      override fun w(tag: String?, msg: String?) {
        ctx.logConfig.logWarning(if (tag.isNullOrEmpty()) "lynx" else tag, msg.toString())
      }

      override fun e(tag: String?, msg: String?) {
        ctx.logConfig.logError(if (tag.isNullOrEmpty()) "lynx" else tag, msg.toString(), null)
      }

      override fun v(tag: String?, msg: String?) {
        ctx.logConfig.logVerbose(if (tag.isNullOrEmpty()) "lynx" else tag, msg.toString())
      }

      override fun d(tag: String?, msg: String?) {
        ctx.logConfig.logDebug(if (tag.isNullOrEmpty()) "lynx" else tag, msg.toString())
      }
    }.apply {
      // Debug builds use threshold 1 and other builds use 3.
      mMinimumLoggingLevel = if (ctx.lynxConfig.isDebug()) 1 else 3
      LLog.addLoggingDelegate(this)
    }
  }

  /**
   * Second half of the split setup after initBefore. Unlike init, it skips initAnnieX, the V8
   * bridge load and initLynxSettingsManager, and it runs initLynxService last rather than first.
   * initYxLynx must come before initHybridMonitor so the bridge timing info exists when the
   * monitor is configured.
   */
  fun initAfter() {
    initYxLynx()
    preloadLatch()
    setLynxLogDelegate()
    initHybridMonitor()
    initDebugTools()
    initLynxService()
    hasInited.set(true)
  }

  /**
   * Each event is logged and then forwarded to the host monitor config. A null name is sent as an
   * empty string, and a null category or params is sent as an empty JSONObject.
   */
  private fun buildMonitorService(): MonitorReportService {
    val reporter = object : IReporter {
      override fun a(eventName: String?, code: Int, category: JSONObject?, params: JSONObject?) {
        HLog.i("YxLynxModule", "monitor report $eventName, $code, $category, $params")
        ctx.monitorConfig.reportEvent(eventName ?: "", code, category ?: JSONObject(), params ?: JSONObject())
      }
    }
    val monitorConfig = MonitorConfig.Builder()
      .b(ctx.monitorConfig.getBizId())
      .a("bullet")
      .a()
    return MonitorReportService(reporter, monitorConfig)
  }

  /**
   * Builds app info from the Lynx config, plus a network hook that fetches settings synchronously
   * through ctx.fetchSync. The hook copies the response body and status code into SettingsResponse
   * with no retry or status check. An exception from fetchSync reaches the caller of
   * requestSettings.
   */
  private fun getDefaultBulletSettingsConfig(): BulletSettingsConfig {
    val aid = ctx.lynxConfig.appId
    val version = ctx.lynxConfig.getAppVersion()
    val channel = ctx.lynxConfig.getChannel()
    val device = ctx.lynxConfig.deviceType
    val deviceId = ctx.lynxConfig.getDeviceId()

    val appInfo = AppInfo(aid, version, device, deviceId, channel)
    val settingsNetwork = object : IBulletSettingsNetwork {
      override fun requestSettings(
        url: String,
        headers: Map<String, String>,
        body: Map<String, String>
      ): SettingsResponse {
        val resp = ctx.fetchSync(url, body, headers)
        val settingsResponse = SettingsResponse()
        settingsResponse.message = resp.bodyString
        settingsResponse.statusCode = resp.statusCode
        return settingsResponse
      }
    }
    return BulletSettingsConfig(appInfo, settingsNetwork)
  }

  /**
   * Does something only when the "lynx_common" setting is non-empty. It then starts the trail
   * service, applies the setting stamped with the current time, and logs the elapsed milliseconds.
   * Only init calls this.
   */
  private fun initLynxSettingsManager() {
    val start = System.currentTimeMillis()
    val lynxCommonSetting = ctx.clientSettingsProvider.getSetting("lynx_common")
    if (lynxCommonSetting.isNotEmpty()) {
      LynxTrailService.onInitialize(application)
      LynxTrailService.setSettingsWithTime(lynxCommonSetting, System.currentTimeMillis())
      HLog.i("YxLynxModule", "initLynxSettingsManager cost ${System.currentTimeMillis() - start}")
    }
  }

  private fun initXVideoGUI() {
    VideoDockerInitializer.getInstance()
      .setLocalGUIConfig(
        VideoDockerGUIConfig.Builder()
          .setPlayerProvider(ctx.commonVideoPlayBoxViewProvider)
          .setSimplePlayerProvider(ctx.commonSimplePlayBoxViewProvider)
          .setOpenLivePreviewProvider(ctx.commonOpenLivePreviewProvider)
          .build()
      )
  }

  /**
   * When latch is enabled, starts one latch for each entry in the host list and logs that entry's
   * scene id. An empty list starts nothing.
   */
  private fun preloadLatch() {
    if (ctx.latchConfig.isLatchEnabled()) {
      ctx.latchConfig.getLatchDataList().forEach {
        val token = it.sceneId
        HLog.i("LatchService", "token=$token prefetch after lynx init.")
        LatchService.startLatch(it)
      }
    }
  }

  /**
   * The module map always binds "bridge" to LynxModuleBridge and then adds the host's custom
   * modules. A custom module keyed "bridge" replaces the default, because put overwrites the
   * existing key.
   */
  private fun buildLynxKitService(): LynxKitService {
    val lynxConfig = LynxConfig.Builder(application)
      .a(ctx.lynxConfig.isDebug())
      .b(false)
      .a(XElementBehaviors.getBehaviors())
      .a(XElementBehaviors.getImageConfig())
      .c(false)
      .a(mutableMapOf<String, Any>().apply {
        set("bridge", LynxModuleWrapper(LynxModuleBridge::class.java))
        ctx.customModules.forEach {
          put(it.key, LynxModuleWrapper(it.value))
        }
      }).l()
    // Each delegate created here overrides two hooks. Each one returns the object token.b gives
    // for that type when it is non-null, and otherwise falls back to the superclass result.
    val provider = object : ILynxDelegateProvider {
      override fun createDelegate(
        service: BaseBulletService,
        token: IServiceToken
      ): AbsLynxDelegate {
        return object : CustomLynxDelegate(service, token) {

          override fun c(): LynxKitInitParams {
            val params = super.c()
            return token.b(LynxKitInitParams::class.java) ?: params
          }

          override fun f(): LynxRenderCallback? {
            val callback = super.f()
            return token.b(LynxRenderCallback::class.java) ?: callback
          }
        }
      }
    }
    return LynxKitService(lynxConfig, provider)
  }

  /**
   * The dev tool module is looked up by name through reflection. Its static start is invoked with
   * ctx, then an instance is created. Any failure, such as a missing class or missing method, ends
   * as null through runCatching. A loaded object that is not an InspectService is also dropped by
   * the safe cast.
   */
  private fun initDebugTools() {
    if (ctx.lynxConfig.isDebug() || ctx.lynxConfig.isDevToolEnabled) {
      // The dev tool module is optional and only present when it is packaged
      val service = runCatching {
        Class.forName("com.lm.components.lynx.inspect.HybridDevToolModule")
          .apply { getDeclaredMethod("start", YxLynxContext::class.java).invoke(null, ctx) }
          .newInstance()
      }.getOrNull() as? InspectService
      inspectService = service
      service?.setDebugEnabled(ctx.lynxConfig.isDevToolEnabled)
      if (ctx.lynxConfig.isDebug()) {
        logcat = Logcat()
      }
    }
  }

  /**
   * Returns whatever geckoDepend.b reports for this channel under the configured root dir and
   * access key.
   */
  internal fun checkChannelIsExist(channel: String) = geckoDepend.b(
    ctx.geckoSettings.rootDir,
    ctx.geckoSettings.getAccessKey(),
    channel
  )

  /**
   * Builds a task config keyed by the access key with this single channel, then passes it to
   * geckoDepend.a with a null third argument.
   */
  fun checkChannelUpdate(channel: String) {
    val taskConfig = TaskConfig(ctx.geckoSettings.getAccessKey()).apply {
      this.channel = channel
    }
    geckoDepend.a(
      taskConfig,
      listOf(channel),
      null
    )
  }

  /**
   * Returns whatever geckoDepend.c gives for the channel.
   */
  internal fun getChannelVersion(channel: String) = geckoDepend.c(
    ctx.geckoSettings.rootDir,
    ctx.geckoSettings.getAccessKey(),
    channel
  )

  /**
   * Removes the channel under the files dir plus the Gecko root dir. Returns the Boolean that
   * ResLoadUtils.b reports.
   */
  internal fun deleteChannel(channel: String): Boolean {
    return ResLoadUtils.b(
      PolarisFileWrapper(ctx.context.filesDir, ctx.geckoSettings.rootDir),
      ctx.geckoSettings.getAccessKey(),
      channel
    )
  }

  /**
   * Prefers the instance held by ForestLoader. When that is null, it builds a new Forest on every
   * call and does not use the lazy forest field.
   */
  fun getForestInstance(): Forest {
    return ForestLoader.a() ?: Forest(application, buildResourceConfig())
  }

  /**
   * Initializes the monitor with the application, then configures it from the Lynx and monitor
   * settings. The app version is passed to both f and g. The global bridge info is sent only if
   * initYxLynx managed to build it.
   */
  private fun initHybridMonitor() {
    val monitor = HybridMultiMonitor.a()
    monitor.a(application)
    val config = HybridSettingInitConfig.Builder().apply {
      a(ctx.lynxConfig.appId)
      b(ctx.monitorConfig.appInfoProvider)
      d(ctx.lynxConfig.getDeviceId())
      c(ctx.lynxConfig.deviceType)
      f(ctx.lynxConfig.getAppVersion())
      g(ctx.lynxConfig.getAppVersion())
      e(ctx.lynxConfig.getChannel())
      h(ctx.lynxConfig.getRegion())
    }.a()
    monitor.a(config)
    HybridMultiMonitor.a(ctx.lynxConfig.isDebug())
    globalBridgeRegisterInfo?.let { monitor.a(it) }
  }

  /**
   * geckoSettings.appId is converted with toLong. forestConfig.b always receives the opposite of
   * the debug flag, so it gets true in release builds and false in debug builds.
   */
  fun buildResourceConfig(): ForestConfig {
    val geckoConfig = GeckoConfig(
      ctx.geckoSettings.getAccessKey(),
      ctx.geckoSettings.rootDir,
      ctx.geckoSettings.appId.toLong(),
      ctx.lynxConfig.getAppVersion(),
      ctx.lynxConfig.getDeviceId(),
      ctx.lynxConfig.getRegion()
    ).also {
      it.a(ctx.geckoSettings.extraGeckoParam)
    }
    val forestConfig = ForestConfig(ctx.geckoSettings.getHost(), geckoConfig)
    forestConfig.b(!ctx.lynxConfig.isDebug())
    return forestConfig
  }

  /**
   * Builds one InitializeConfig under the bid "default_bid" and registers each service by its
   * interface before passing it to AnnieX. After that it installs the auth recovery provider,
   * passes the application to AnnieX, sets the XBaseRuntime host depend, and initializes PiaEnv.
   * Both init and initSO call this. The resource loader reuses the shared geckoDepend instance.
   */
  private fun initAnnieX() {
    val enableLog = ctx.lynxConfig.isDebug()
    val initializeConfig = InitializeConfig(application, "default_bid")
    initializeConfig.a(enableLog)
    initializeConfig.a(DebugInfo().apply {
      a(true)
    })
    initializeConfig.a(BulletGlobalSchemaConfig("default_bid"))
    initializeConfig.a(
      ResourceLoaderConfig(
        ctx.geckoSettings.getHost(),
        ctx.lynxConfig.getRegion(),
        ArrayList<String>(),
        ctx.geckoSettings.appId,
        ctx.lynxConfig.getAppVersion(),
        ctx.lynxConfig.getDeviceId(),
        com.bytedance.ies.bullet.service.base.resourceloader.config.GeckoConfig(
          ctx.geckoSettings.getAccessKey(),
          ctx.geckoSettings.rootDir,
          geckoDepend,
          true
        ),
        cdnDownloadDepender = DownloaderDepend()
      )
    )
    initializeConfig.a(PageConfig(DefaultBulletActivity::class.java))
    initializeConfig.a(HybridSecureConfig.Builder().a())
    initializeConfig.a(getDefaultBulletSettingsConfig())
    initializeConfig.a(IWebKitService::class.java, WebKitService())
    initializeConfig.a(IWebGlobalConfigService::class.java, CustomWebGlobalConfigService())
    initializeConfig.a(ILynxKitService::class.java, buildLynxKitService())
    initializeConfig.a(IMonitorReportService::class.java, buildMonitorService())
    initializeConfig.a(IBridgeService::class.java, DefaultBridgeService())
    initializeConfig.a(IAnnieXContextProvider::class.java, InitAnnieXConfig2Provider())
    AnnieX.a.a(initializeConfig)

    XBridgeAuthRecoveryManager.a.a(InitAnnieX1Provider())
    AnnieX.a.a(application)
    XBaseRuntime.a.a(InitAnnieX2Depend())

    PiaEnv.Default.a(application)
  }

  /**
   * The whole setup runs inside runCatching. A failure is logged and printed but does not stop the
   * rest of init. An empty dreamina setting is turned into null, so trail settings are applied
   * only when that string is non-empty.
   */
  private fun initLynxService() {
    runCatching {
      val dreaminaLynxSettings =
        ctx.clientSettingsProvider
          .getSetting("lv_dynamic_ab_launch_dreamina_lynx_settings")
          .ifEmpty { null }
      HLog.i(
        "YxLynxModule",
        "initLynxService dreaminaLynxSettings inject: $dreaminaLynxSettings"
      )
      LynxServiceInitializer.initialize(
        LynxServiceConfig.Builder(application).apply {
          e(ctx.lynxConfig.appId) // 对应aid
          f(ctx.lynxConfig.getAppVersion()) // 对应version_name
          i(ctx.lynxConfig.getDeviceId()) // 对应device_id
          a(ctx.lynxConfig.isDebug()) // 对应debug
          d(ctx.lynxConfig.getRegion())
          b(ctx.geckoSettings.getHost())
          a(ctx.geckoSettings.getAccessKey()) // 对应accessKey
          c(ctx.geckoSettings.rootDir) // 对应rootDir
          j(ctx.monitorConfig.appInfoProvider)
          g(ctx.lynxConfig.getChannel())
          h(ctx.lynxConfig.getAppVersion())
          k(ctx.lynxConfig.customInfoProvider)
          a(LynxServiceConfig.AdapterType.COMMON)
        }.a()
      )
      if (dreaminaLynxSettings != null) {
        LynxTrailService.setSettingsWithTime(dreaminaLynxSettings, System.currentTimeMillis())
      }
    }.onFailure {
      HLog.e("YxLynxModule", "initLynxService failed, ${it.message}", it)
      it.printStackTrace()
    }
  }

  /**
   * useNewBridge chooses between method registration and handler registration. Gecko is registered
   * lazily either way, and the host's own methods or handlers are added last. For example,
   * handlers taking 12 ms report c1=12 with no c2, while methods taking 8 ms report c1=0 and c2=8.
   */
  private fun initYxLynx() {
    // Reported as c1: cost of registering handlers, and c2: cost of registering methods
    var handlersCost = 0L
    val methodsCost: Long
    if (ctx.bridgeConfig.useNewBridge) {
      methodsCost = measureTimeMillis {
        LynxBridgeManager.registerMethod(LynxCommonMethods, LynxCommonMethods())
        LynxBridgeManager.registerMethod(GeckoMethods, LazyMethod { GeckoMethods() })
        LynxBridgeManager.addMethods(ctx.bridgeConfig.getMethods())
      }
    } else {
      handlersCost = measureTimeMillis {
        LynxBridgeManager.registerHandlers(BridgeHandler.of(LynxCommonBridge()))
        LynxBridgeManager.registerHandlers(LazyBridgeHandler(GeckoHandler::class.java) { GeckoHandler() })
        LynxBridgeManager.registerHandlers(*ctx.bridgeConfig.getHandlers().toTypedArray())
      }
      methodsCost = 0L
    }
    runCatching {
      globalBridgeRegisterInfo = CustomInfo.Builder("global_bridge_register")
        .b(ctx.monitorConfig.getBizId())
        .b(JSONObject().apply {
          put("c1", handlersCost)
          if (ctx.bridgeConfig.useNewBridge) {
            put("c2", methodsCost)
          }
        })
        .a(2)
        .a()
    }
  }

  /**
   * Sends one monitor event carrying the new_bridge flag and the cost. Any exception from the
   * builder or the monitor is swallowed by runCatching.
   */
  fun reportForNewBridgeRegister(newBridge: Boolean, cost: Long) {
    runCatching {
      CustomInfo.Builder("template_bridge_register")
        .b(ctx.monitorConfig.getBizId())
        .a(JSONObject().apply {
          put("new_bridge", newBridge)
        })
        .b(JSONObject().apply {
          put("cost", cost)
        }).a(2).a().also {
          HybridMultiMonitor.a().a(it)
        }
    }
  }

  /**
   * First half of the split setup. It only stores the context and application and registers the
   * view providers. initAfter and initSO complete the rest.
   */
  fun initBefore(context: YxLynxContext) {
    ctx = context
    application = ctx.context as Application
    initBehaviors()
  }

  /**
   * Full setup in one call. ctx and application are assigned first because every later step reads
   * them. initYxLynx runs before initHybridMonitor so the bridge timing info can be attached.
   */
  fun init(context: YxLynxContext) {
    ctx = context
    application = ctx.context as Application
    initLynxService()
    initAnnieX()
    initBehaviors()
    initLynxKit()
    initYxLynx()
    preloadLatch()
    setLynxLogDelegate()
    initHybridMonitor()
    initDebugTools()
    initLynxSettingsManager()
    hasInited.set(true)
  }

  /**
   * Runs only the AnnieX setup, which reads ctx, so initBefore or init must have run first.
   */
  fun initSO() {
    initAnnieX()
  }

  /**
   * Supplies auth recovery values to XBridge. Both overrides rebuild the config on every call from
   * the current bullet settings service.
   */
  private class InitAnnieX1Provider : XBridgeRecoveryConfigProvider {

    override fun a(): List<String>? {
      return getRecoveryConfig().closeAuthUrls
    }

    override fun b(): Boolean {
      return getRecoveryConfig().isCloseAuth
    }

    /**
     * When the settings service, its CommonConfig, or the stored recovery config is missing, falls
     * back to a default BridgeAuthRecoveryConfig. On every call it appends two fixed URL patterns
     * to closeAuthUrls and writes the list back.
     */
    private fun getRecoveryConfig(): BridgeAuthRecoveryConfig {
      val settingsService =
        StandardServiceManager.getDefaultService(IBulletSettingsService::class.java) as IBulletSettingsService?
      val commonSettings = settingsService?.getService(CommonConfig::class.java) as CommonConfig?
      val recoveryConfig = commonSettings?.b() ?: BridgeAuthRecoveryConfig()
      val commonUrls = recoveryConfig.closeAuthUrls.toMutableList()
      commonUrls?.add("^https://api.example/")
      commonUrls?.add("^https://cdn.example/obj/agreement")
      recoveryConfig.closeAuthUrls = commonUrls
      return recoveryConfig
    }
  }

  /**
   * Host details for XBaseRuntime, read live from ctx at each call. BOE, teen and base mode are
   * always false. Skin and language are always empty, the carrier is null, and no settings values
   * are ever returned.
   */
  private class InitAnnieX2Depend : IHostContextDepend {
    override fun isBoeEnable(): Boolean {
      return false
    }

    override fun getBoeChannel(): String {
      return ""
    }

    override fun getDeviceId(): String {
      return YxLynxModule.ctx.lynxConfig.getDeviceId()
    }

    override fun getAppId(): Int {
      return YxLynxModule.ctx.lynxConfig.appId.toInt()
    }

    override fun getSkinType(): String {
      return ""
    }

    override fun isTeenMode(): Boolean {
      return false
    }

    override fun isBaseMode(): Boolean {
      return false
    }

    override fun getCurrentTelcomCarrier(): String? {
      return null
    }

    override fun getLanguage(): String {
      return ""
    }

    override fun getAppName(): String {
      return YxLynxModule.ctx.lynxConfig.getAppName()
    }

    override fun getApplication(): Application {
      // Uses the application context of ctx.context and casts it to Application.
      return YxLynxModule.ctx.context.applicationContext as Application
    }

    override fun getChannel(): String {
      return YxLynxModule.ctx.lynxConfig.getChannel()
    }

    override fun getUpdateVersion(): String {
      return YxLynxModule.ctx.lynxConfig.updateVersionCode
    }

    override fun getPackageName(): String {
      return YxLynxModule.ctx.context.packageName
    }

    override fun getSkinName(): String {
      return ""
    }

    override fun getVersionName(): String {
      return YxLynxModule.ctx.lynxConfig.getAppVersion()
    }

    /**
     * updateVersionCode is parsed with toLong, so a non-numeric code throws NumberFormatException
     * here.
     */
    override fun getVersionCode(): Long {
      return YxLynxModule.ctx.lynxConfig.updateVersionCode.toLong()
    }

    override fun getPPEChannel(): String {
      return YxLynxModule.ctx.lynxConfig.getChannel()
    }

    /**
     * The PPE flag and the debuggable flag both follow the debug flag of the Lynx config.
     */
    override fun isPPEEnable(): Boolean {
      return YxLynxModule.ctx.lynxConfig.isDebug()
    }

    override fun isDebuggable(): Boolean {
      return YxLynxModule.ctx.lynxConfig.isDebug()
    }

    override fun getSettings(settingKeys: MutableList<SettingKeyEntry>): MutableList<SettingValueEntry> {
      return ArrayList<SettingValueEntry>()
    }
  }

  /**
   * Registered in initAnnieX as the IAnnieXContextProvider. g returns the same bid that initAnnieX
   * uses, and d and f do nothing.
   */
  private class InitAnnieXConfig2Provider : IAnnieXContextProvider {
    fun g(): String {
      return "default_bid"
    }

    fun d(bid: String) {
    }

    fun f() {
    }

  }
}
