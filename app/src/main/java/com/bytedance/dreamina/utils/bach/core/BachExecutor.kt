/*
 * Lazily builds one shared BachAlgorithmSystem under a mutex and hands it to callers' requests,
 * which run one at a time. Each execute call cancels any pending teardown, gets or creates the
 * system, and wraps the request as an Executable sent to an unbounded channel. A single background
 * coroutine drains that channel in order. When a request's result completes, destroy schedules the
 * system's release sixty seconds later, unless another execute cancels it first.
 */
package com.bytedance.dreamina.utils.bach.core

import android.os.Build
import com.bytedance.byted_bach_sdk.BachAlgorithmSystem
import com.bytedance.byted_bach_sdk.finder.EPResourceFinder
import com.ss.ugc.effectplatform.algorithm.AlgorithmResourceManager
import com.mimenix.infrastructure.base.ModuleCommon
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

/**
 * 负责创建BachAlgorithmSystem并提供BachAlgorithmSystem使用能力
 */
object BachExecutor : CoroutineScope {

  private val algorithmMutex = Mutex()

  @Volatile
  private var algorithmSystem: BachAlgorithmSystem? = null

  @Volatile
  private var destroyJob: Job? = null

  private val executableChannel = Channel<Executable>(Int.MAX_VALUE)

  /**
   * Each access builds a fresh SupervisorJob, so coroutines started from this scope share no
   * common parent job.
   */
  override val coroutineContext: CoroutineContext
    get() = SupervisorJob() + Dispatchers.Default

  init {
    // Runs queued executables one at a time
    CoroutineScope(Dispatchers.Default).launch {
      for (execute in executableChannel) {
        execute.execute()
      }
    }
  }

  /**
   * 释放资源, 默认一分钟释放资源
   */
  fun destroy() {
    // Only the latest scheduled teardown survives, so repeated calls restart the sixty-second
    // countdown.
    destroyJob?.cancel()
    destroyJob = async {
      delay(60000L)
      // Taking the same mutex as creation keeps teardown from racing a concurrent
      // getOrCreateAlgorithmSystem.
      algorithmMutex.withLock {
        algorithmSystem?.destroy()
        algorithmSystem = null
      }
    }
  }

  suspend fun getOrCreateAlgorithmSystem(): BachAlgorithmSystem? = algorithmMutex.withLock {
    if (algorithmSystem != null) {
      return@withLock algorithmSystem
    }
    // This throws rather than returning null, so the exception leaves execute directly instead of
    // becoming a failed Result.
    if (!AlgorithmResourceManager.isInit()) {
      throw IllegalArgumentException("AlgorithmResourceManager is not initialized!")
    }
    val resourceFinder = AlgorithmResourceManager.getInstance().resourceFinder
    val finder = EPResourceFinder(resourceFinder)
    val config = BachAlgorithmSystem.BachInitConfig()
    config.applicationName = ModuleCommon.instance.application.packageName
    config.deviceName = Build.DEVICE
    config.finder = finder
    algorithmSystem = BachAlgorithmSystem(config)
    algorithmSystem
  }

  suspend fun <T> execute(request: suspend (BachAlgorithmSystem) -> T): Result<T> {
    return withContext(this.coroutineContext) {
      // Cancelling here keeps a pending teardown from releasing the system this request is about
      // to use.
      destroyJob?.cancel()
      getOrCreateAlgorithmSystem()?.let { system ->
        return@withContext CompletableDeferred<Result<T>>().let {
          // Fires once the request's Result is set, which starts the delayed release.
          it.invokeOnCompletion {
            destroy()
          }
          val executable = object : Executable {
            override suspend fun execute() {
              // runCatching turns request failures into a Result, so the channel loop keeps
              // serving later requests.
              it.complete(runCatching { request.invoke(system) })
            }
          }
          executableChannel.send(executable)
          it.await()
        }
      } ?: run {
        return@withContext Result.failure(IllegalStateException("createAlgorithmSystem failed"))
      }
    }
  }
}
