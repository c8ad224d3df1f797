/*
 * Sets up the ALog logger once per process and holds the flag that BLog checks before it writes.
 * initialize claims a one-shot AtomicBoolean and builds an ALogConfig from the caller's
 * ALogInitConfig, then publishes it to ALog.sConfig. On a cold launch it may load the native
 * "alog" library on a StartExecutorService thread while the caller waits on a latch. It then calls
 * ALog.init and registers AlogServiceImpl. setLogSuppressed and setLibraryLoaded only set fields,
 * and suppression lasts only until initialize has claimed the flag.
 */
package com.lm.components.logservice.alog

import android.content.Context
import android.util.Log
import com.bytedance.librarian.Librarian
import com.lm.components.core.AbsPriorityTask
import com.lm.components.core.ColdLaunchFlag
import com.lm.components.core.StartExecutorService
import com.ss.alog.middleware.ALogService
import com.ss.android.agilelogger.ALog
import com.ss.android.agilelogger.ALogConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 日志底层通用功能初始化
 */
object ALogInit {

    /**
     * Written by setLogSuppressed and by initialize, and read only through isLogSuppressed, so
     * once initialize has started it no longer silences anything.
     */
    private var logSuppressed = false

    /**
     * Volatile because the loader task sets it on an executor thread while initialize reads it on
     * the caller's thread; true skips the background load.
     */
    @Volatile
    private var libraryLoaded = false

    /**
     * Becomes true at the start of the first initialize call and is never reset, so an
     * initialization that failed is not retried: later calls only log the repeat error.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * True only before initialization: setLogSuppressed(true) silences BLog's message calls until
     * initialize runs, and after that this returns false whatever logSuppressed holds.
     */
    val isLogSuppressed: Boolean
        get() = logSuppressed && !initialized.get()

    fun setLogSuppressed(suppressed: Boolean) {
        this.logSuppressed = suppressed
    }

    fun setLibraryLoaded(loaded: Boolean) {
        this.libraryLoaded = loaded
    }

    /**
     * 初始化，内部库使用
     * @param context 上下文
     * @param debug 是否为debug模式
     * @param forceDebug 强制调试模式
     * @param config 配置
     * @param report 上报
     * @param level 日志等级
     */
    fun initialize(context: Context?,
                   debug: Boolean,
                   forceDebug: Boolean,
                   config: ALogInitConfig,
                   report: IALogReport?,
                   level: Int) {
        // compareAndSet lets exactly one caller, even among concurrent ones, run the body.
        if (initialized.compareAndSet(false, true)) {
            try {
                logSuppressed = debug
                ALog.setDebug(debug || forceDebug)
                // When context is null, !! throws; the catch below logs it and the initialized
                // flag stays set.
                val alogConfig = ALogConfig.Builder(context!!)
                    .setLevel(
                        if (debug || forceDebug) {
                            Log.VERBOSE
                        } else {
                            level
                        }
                    ) // Debug模式下不压缩加密
                    .setMaxDirSize(config.maxDirSize) // (单位: 字节) 默认:20M
                    .setPerSize(config.perSize) // (单位: 字节) 默认:2M
                    .setEncrypt(!debug && config.encrypt) // 是否加密, 默认:true
                    .setCompress(!debug && config.compress) // 是否压缩, 默认:true
                    .setLogDirPath(config.logDirPath) // 日志File路径
                    .setBufferDirPath(config.bufferDirPath) // 将要压缩加密写入的File路径
                    .setOffloadMainThreadWrite(config.offloadMainThreadWrite)
                    .setNewThreadPoolImplementation(true)
                    .build()
                // Assigned before the library load and ALog.init, so from here BLog.getLogDirPath
                // and enableSensitiveFilter can read the config.
                ALog.sConfig = alogConfig

                // 只有冷启动才提前加载Alog库
                // 已经加载过So库后就不必再检测直接使用这次加载的Alog库
                if (!libraryLoaded && ColdLaunchFlag.isLaunchOptFlagSet()) {
                    // 在线程池中加载Alog库
                    val countDownLatch = CountDownLatch(1)
                    // Every path through run counts the latch down, so the await below returns
                    // once the task has run; if both load attempts fail, libraryLoaded stays false
                    // and initialization still goes on to ALog.init.
                    val alogLoadTask = object : AbsPriorityTask("", 1) {
                        override fun run() {
                            var throwable: Throwable? = null
                            try {
                                // If this call throws, System.loadLibrary is tried next; the
                                // throwable is kept only when both fail.
                                Librarian.a("alog", context)
                            } catch (t: Throwable) {
                                try {
                                    System.loadLibrary("alog")
                                } catch (th: Throwable) {
                                    throwable = th
                                }
                            }
                            if (throwable != null) {
                                countDownLatch.countDown()
                                return
                            }
                            try {
                                ALogInit.setLibraryLoaded(true)
                            } catch (t: Throwable) {
                                throwable = t
                            }
                            countDownLatch.countDown()
                        }
                    }
                    // initialize blocks its calling thread until the executor has run this task.
                    StartExecutorService.getExecutor().execute(alogLoadTask)
                    // 等待Alog库加载完成
                    countDownLatch.await()
                }

                // Reached on every path that threw nothing, whether or not the background load
                // ran.
                ALog.init(alogConfig)
                ALogService.a(AlogServiceImpl())
            } catch (e: Exception) {
                // Because isLogSuppressed is already false here, this error goes through to ALog.
                BLog.e("yxcore-yxalog", "sdk alog init error：" + e.message)
            }
        } else {
            BLog.e("yxcore-yxalog", "sdk alog init repeat error")
        }
    }
}
