/*
 * Creates and starts sessions for a scene in a fixed order: check the config, reuse a preloaded
 * session or build one around a lazily made LyraSession, initialise it, fire pre-create, then run
 * the create steps on the calling thread or queue them on a shared coroutine channel. Subclasses
 * supply buildSession and onCreateSession and may override the trace, check, init and
 * Lyra-creation hooks. SessionManager's scope, init latch, init deferred and action channel are
 * the shared state through which creation waits for init and is serialised. buildGetVeConfig gives
 * subclasses a getter that builds the VE adapter config on its first call.
 */
package com.mimenix.container.session.creator

import android.os.Looper
import android.os.SystemClock
import com.mimenix.container.session.CommonSession
import com.mimenix.container.session.companion.ISessionCompanion
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.config.createVEAdapterConfig
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.ISessionScene
import com.mimenix.container.session.core.SessionManager
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.PerformanceDebug
import com.mimenix.core.utils.performance.PerformanceLog
import com.mimenix.core.utils.performance.StageDefine
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.log.BLog
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.VEAdapterConfig
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseSessionCreator : ISessionCreator {

  companion object {
    private const val TAG = "NewSession.SessionCreator"
  }

  /**
   * Async creates are launched here, so their lifetime follows SessionManager's shared session
   * scope rather than this creator.
   */
  val scope: CoroutineScope = SessionManager.sessionScope

  /**
   * Started at the top of createSession and ended only at the end of doCreateSession, so on the
   * async path the trace also spans the queued wait.
   */
  open fun startPerfTrace(config: CreateSessionConfig) {
    PerformanceDebug.beginTrace(TAG)
  }

  open fun endPerfTrace(config: CreateSessionConfig) {
    PerformanceDebug.endTrace(TAG)
  }

  /**
   * Runs only when the lazy wrapping it is first read, not when the session object is built.
   */
  open fun createLyraSession(scene: ISessionScene): LyraSession {
    return LyraSession.create(scene.name)
  }

  /**
   * 创建Session前的检查
   * @param config
   */
  open fun checkConfig(config: CreateSessionConfig) {
    // A null preloadSession passes; any other type fails before a session is looked up or built.
    if (config.preloadSession != null && config.preloadSession !is CommonSession) {
      throw IllegalArgumentException("preload session is not extend from BaseEditSession")
    }
  }

  /**
   * Builds without a config: no check, init, pre-create or create lifecycle calls are made here.
   */
  final override fun createSession(scene: ISessionScene, companionList: List<ISessionCompanion>): ISession {
    val lazyLyraSession = lazy { createLyraSession(scene) }
    return buildSession(lazyLyraSession, scene, companionList)
  }

  /**
   * 复用预加载的Session，否则新建
   */
  open fun getOrNewSession(scene: ISessionScene, config: CreateSessionConfig): ISession {
    if (PerformanceManagerHelper.splashOptEnabled) BLog.info(TAG, "getOrNewSession $scene")
    val preLoadLyraSession = config.source.lyraSession
    val session = if (config.preloadSession != null) {
      if (PerformanceManagerHelper.splashOptEnabled) BLog.info(TAG, "use preload session")
      // The preloaded session is reused as is, with only the config's companions appended;
      // config.source.lyraSession is ignored in this branch.
      config.preloadSession.apply {
        companionManager.addCompanions(config.companionList)
      }
    } else {
      // Prefers the LyraSession carried on the config source and creates one only if it is null;
      // nothing is made until the lazy is read.
      val lazyLyraSession = lazy {
        if (preLoadLyraSession != null) {
          if (PerformanceManagerHelper.splashOptEnabled) BLog.info(TAG, "use preload lyraSession")
          preLoadLyraSession
        } else {
          createLyraSession(scene).also {
            if (PerformanceManagerHelper.splashOptEnabled) BLog.info(TAG, "use new lyraSession")
          }
        }
      }
      buildSession(lazyLyraSession, scene, config.companionList).also {
        if (PerformanceManagerHelper.splashOptEnabled) BLog.info(TAG, "use new session")
      }
    }
    return session
  }

  override fun createSession(scene: ISessionScene, config: CreateSessionConfig): ISession {
    startPerfTrace(config)
    if (PerformanceManagerHelper.splashOptEnabled) {
      BLog.debug(TAG, "createSession")
    }
    PerformanceDebug.recordTrace(TAG, "before checkConfig")
    // 无效配置直接抛错，因为不是设计上允许的，应该在调用前就避免
    checkConfig(config)
    // A destroyed preload is returned unchanged, skipping init and every create step.
    config.preloadSession?.let { session ->
      if (session.isDestroyed) {
        BLog.error(TAG, "use destroyed session to create!!!")
        return session
      }
    }
    PerformanceDebug.recordTrace(TAG, "before getOrNewSession")
    val session = getOrNewSession(scene, config)
    PerformanceDebug.recordTrace(TAG, "before initSession")
    initSession(session, config)
    PerformanceDebug.recordTrace(TAG, "before performSessionPreCreate")
    // Runs on the calling thread before the sync or async split, so pre-create always precedes
    // doCreateSession.
    session.stateManager.performSessionPreCreate(session, config)
    if (config.syncCreate) {
      if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info(TAG, "sync create session")
      }
      // Only background threads block on initLatch; on the main thread doCreateSession runs
      // without waiting for it.
      if (Thread.currentThread() != Looper.getMainLooper().thread) {
        SessionManager.initLatch.await()
      }
      doCreateSession(session, config)
    } else {
      if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info(TAG, "async create session")
      }
      // Taken before launch so the logged time covers the wait for initDeferred and for the action
      // channel.
      val launchStartTime = SystemClock.uptimeMillis()
      scope.launch {
        // Checked before awaiting init, and again inside the queued block, because the session can
        // be destroyed during either wait.
        if (session.isDestroyed) {
          BLog.error(TAG, "use destroyed session to create!!!")
          return@launch
        }
        SessionManager.initDeferred.await()
        // 串行化所有session的操作
        SessionManager.actionChannel.send {
          BLog.info(TAG, "launch time ${SystemClock.uptimeMillis() - launchStartTime}ms")
          // 在await后再次检测有效性
          if (session.isDestroyed) {
            BLog.error(TAG, "use destroyed session to create!!!")
            return@send
          }
          doCreateSession(session, config)
        }
      }
    }
    // On the async path this returns before restoreCompanions, onCreateSession and
    // performSessionCreated have run.
    return session
  }

  /**
   * Companions are restored before onCreateSession so the subclass sees restored data;
   * performSessionCreated and the trace end follow it.
   */
  fun doCreateSession(session: ISession, config: CreateSessionConfig) {
    PerformanceDebug.recordTrace(TAG, "before doCreateSession")
    if (PerformanceManagerHelper.splashOptEnabled) BLog.info(TAG, "doCreateSession")
    // 设置储存的companion数据
    PerformanceDebug.recordTrace(TAG, "before restoreState")
    session.companionManager.restoreCompanions()
    PerformanceDebug.recordTrace(TAG, "before onCreateSession")
    onCreateSession(session, config)
    PerformanceDebug.recordTrace(TAG, "before performSessionCreated")
    session.stateManager.performSessionCreated(session)
    endPerfTrace(config)
    PerformanceDebug.recordTrace(TAG, "after doCreateSession")
  }

  /**
   * 构建真正的Session实例，通过Lyra封装
   *
   * @param lazy
   * @param scene session的场景
   * @param companionList 组装业务逻辑
   *
   * @return session
   */
  abstract fun buildSession(lazy: Lazy<LyraSession>, scene: ISessionScene, companionList: List<ISessionCompanion>): ISession

  open fun initSession(session: ISession, config: CreateSessionConfig) {
    if (PerformanceManagerHelper.splashOptEnabled) BLog.info(TAG, "initSession")
    session.setMuted(config.saveDraftAuto)
    // Skipped when no setup block is given.
    config.setupCompanionsBlock?.let {
      session.companionManager.setupCompanions(it)
    }
    // Listeners are added before any create step, so they receive later dispatches such as
    // dispatchOnInitVEAdapterConfig.
    session.actionMonitor.addListeners(config.actionListenerList)
  }

  /**
   * 最重要的复写方法，提供对业务逻辑的扩展
   *
   * @param session 即将创建的Session
   * @param config 配置
   */
  abstract fun onCreateSession(session: ISession, config: CreateSessionConfig)

  /**
   * 懒加载VEAdapterConfig：优先使用config中传入的veConfig，否则新建
   *
   * @param config session的配置
   * @param session
   *
   * @return 获取VEAdapterConfig的函数
   */
  fun buildGetVeConfig(config: CreateSessionConfig, session: ISession): () -> VEAdapterConfig {
    // This stage times only the wrapping of the lazy; the config itself is built when the returned
    // getter is first called.
    PerformanceLog.startStage(StageDefine.DRAFT_INIT_VE_CONFIG)
    // NONE mode adds no locking; the first read builds and caches the config and later reads
    // return the same instance.
    val veConfigLazy = lazy(LazyThreadSafetyMode.NONE) {
      val veConfig = if (config.veConfig != null) {
        config.veConfig.apply {
          // The supplied veConfig is changed in place. Its draftPath is overwritten, and this
          // reads the session resource provider's draft directory.
          sessionConfig.setDraftPath(session.resourceProvider.draftDir.absolutePath)
          // HDR is on only when the session is locked and the draft's own KV store holds true for
          // the key, defaulting to false; a null draft throws here.
          veWrapperConfig.setEnableHdr(SPIService.get<ISessionSetting>().isSessionLocked() && KvStorage(ModuleCommon.instance.application2, "${session.draft?.id!!}_video_hdr_setting").getBoolean2("video_hdr_setting_key", false))
        }.also {
          if (PerformanceManagerHelper.splashOptEnabled) BLog.info(TAG, "use import veConfig")
        }
      } else {
        // A null draft throws; the new config takes the draft id and the same draft directory.
        createVEAdapterConfig(session.draft!!.id, session.resourceProvider.draftDir.absolutePath).also {
          if (PerformanceManagerHelper.splashOptEnabled) BLog.info(TAG, "createVEAdapterConfig")
        }
      }
      // Listeners are notified once, on the first build, with whichever config was chosen.
      session.actionMonitor.dispatchOnInitVEAdapterConfig(session, veConfig)
      veConfig
    }
    PerformanceLog.finishStage(StageDefine.DRAFT_INIT_VE_CONFIG)
    // Every call records a trace, but only the first builds the config.
    return fun(): VEAdapterConfig {
      PerformanceDebug.recordTrace(TAG, "before get veConfig")
      return veConfigLazy.value
    }
  }
}
