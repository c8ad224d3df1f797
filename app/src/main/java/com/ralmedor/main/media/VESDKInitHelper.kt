/*
 * Sets up the VE editing SDK once per process and lets coroutine callers wait until that setup is
 * done. initSDK creates a workspace folder, then pushes a fixed set of engine settings into
 * VEConfigCenter, sets the loader context and log levels, and only then calls VESDK.init, before
 * attaching app identity and a monitor callback. When the native-debug flag is on in the main
 * process, library loading is redirected to copies found in debug folders. awaitInit waits on a
 * deferred that initSDK completes only after all of these steps.
 */
package com.ralmedor.main.media

import android.content.Context
import android.os.Build
import android.os.Process
import android.os.SystemClock
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.framwork.core.monitor.MonitorUtils
import com.ss.android.common.util.ToolUtils
import com.ss.android.ttve.nativePort.TENativeLibsLoader
import com.ss.android.vesdk.VEAppField
import com.ss.android.vesdk.VEConfigCenter
import com.ss.android.vesdk.VESDK
import com.mimenix.core.context.appContext
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.context.appInfo
import com.mimenix.core.context.deviceInfo
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject

/**
 * VESDK 初始化工具类
 */
object VESDKInitHelper {
    /**
     * Guard checked and set under the object's monitor, so a second initSDK call returns without
     * touching the SDK again.
     */
    private var initialized = false
    /**
     * Completed with true once by initSDK; awaitInit callers suspend on it until then.
     */
    private val initDeferred = CompletableDeferred<Boolean>()
    
    /**
     * Runs on first access to the object, so the loader hook is in place before any initSDK body
     * runs; outside the main process or with the flag off, the SDK's own loading is left
     * untouched.
     */
    init {
        if (DebugSP.nativeLibDebugEnabled.value && ToolUtils.isMainProcess(appContext().context)) {
            TENativeLibsLoader.setLibraryLoad { libs ->
                loadNativeLibraries(libs)
            }
        }
    }
    
    /**
     * Concurrent callers are serialized here, and the flag makes every call after the first a
     * no-op.
     */
    @Synchronized
    fun initSDK(context: Context) {
        if (initialized) return
        
        val veDir = File(context.filesDir, "ve_workspace")
        
        val startTime = SystemClock.uptimeMillis()
        if (!veDir.exists()) {
            veDir.mkdir()
        }
        
        // The flag is set before the SDK calls below, so a later call cannot start a second init
        // even if one of these steps throws.
        initialized = true
        
        // Config values, the loader context and the log settings are all applied before VESDK.init
        // is called.
        updateConfigValues()
        
        TENativeLibsLoader.setContext(context.applicationContext)
        configureLogging()
        VESDK.init(context.applicationContext, veDir.absolutePath)
        VESDK.enableGLES3(true)
        VESDK.enableAsyncInitMonitor(true)
        
        val appField = VEAppField().apply {
            userId = AccountFacade.getUserId().toString()
            deviceId = deviceInfo.deviceId
            version = appInfo().versionCode().toString()
        }
        VESDK.setAppFiled(appField)
        
        // Engine monitor events are passed on through reportMonitorEvent.
        VESDK.monitorRegister(::reportMonitorEvent)
        
        BLog.c("VESDKInitHelper", "initSDK cost: ${SystemClock.uptimeMillis() - startTime}")
        // Resumes every coroutine suspended in awaitInit; later awaitInit calls return at once.
        initDeferred.complete(true)
    }
    
    /**
     * Returns only after initSDK has reached its last step, no matter which thread called it.
     */
    suspend fun awaitInit() {
        initDeferred.await()
    }
    
    private fun updateConfigValues() {
        val veConfigCenter = VEConfigCenter.getInstance()
        
        veConfigCenter.updateValue("ve_enable_global_render_resource", 1)
        veConfigCenter.updateValue("ve_enable_global_decoder_pool", 1)
        veConfigCenter.updateValue("ve_renderlayer_segment_max_cache", 8)
        veConfigCenter.updateValue("ve_camera_output_and_update_strategy", 3)
        veConfigCenter.updateValue("ve_enable_decoder_dispatch", 2)
        veConfigCenter.updateValue("ve_compile_gl_fence_ab", 1)
        veConfigCenter.updateValue("ve_enable_Renderlayer_PreloadCount_Opt", 2)
        
        veConfigCenter.updateValue("veabtest_enable_seek_noise_opt", true)
        veConfigCenter.updateValue("veabtest_hook_image_copy", true)
        veConfigCenter.updateValue("ve_enable_image_preload", true)
        veConfigCenter.updateValue("veabtest_get_media_info_optimization", true)
        veConfigCenter.updateValue("veabtest_find_stream_info_optimization", true)
        veConfigCenter.updateValue("ve_enable_seek_parallel_decode", true)
        veConfigCenter.updateValue("ve_enable_seek_backward_drop_opt", true)
        veConfigCenter.updateValue("EnableImageTextureCache", true)
        veConfigCenter.updateValue("ve_enable_preview_sharpness_opt", true)
        veConfigCenter.updateValue("veabtest_hevc_seek_optimization", true)
        veConfigCenter.updateValue("ve_enable_compile_hw_encoder_opt", true)
        veConfigCenter.updateValue("ve_enable_hw_decoder_support_rotate", true)
        veConfigCenter.updateValue("ve_enable_audio_reader_preload_reuse", true)
        veConfigCenter.updateValue("ve_enable_forward_ongoingseek_opt", true)
        veConfigCenter.updateValue("use_byte264", true)
        veConfigCenter.updateValue("ve_enable_seek_preload_drop_frame", true)
        veConfigCenter.updateValue("ve_enable_pip_resolution_opt", true)
        veConfigCenter.updateValue("ve_enable_render_encode_resolution_align4", true)
        veConfigCenter.updateValue("ve_enable_hwdecode_playback_dropframe_opt", true)
        veConfigCenter.updateValue("ve_enable_render_layer_effect_skip_opt", true)
        veConfigCenter.updateValue("enable_render_lib", true)
        veConfigCenter.updateValue("crossplat_glbase_fbo", true)
        
        // The two HDR switches are set only on Android 10 (API 29, Q) or newer and in a 64-bit
        // process; other devices get every setting except these.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Process.is64Bit()) {
            veConfigCenter.updateValue("veabtest_hdr_effect_optimization", true)
            veConfigCenter.updateValue("enable_android_hdr_preview_support", true)
        }
        
        veConfigCenter.updateValue("ve_retry_count", 50)
        veConfigCenter.updateValue("ve_enable_encode_operating_rate", 120)
        veConfigCenter.updateValue("ve_camera_fps_range", 15)
        veConfigCenter.updateValue("ve_force_close_camera_when_timeout", true)
        veConfigCenter.updateValue("ve_small_window_double_thread_decode", true)
        veConfigCenter.updateValue("ve_enable_opt_hwencode_dts", true)
        veConfigCenter.updateValue("ve_enable_lv_audio_graph_refactor", true)
        veConfigCenter.updateValue("ve_anable_codec2_output_format_align_16", true)
        veConfigCenter.updateValue("ve_enable_titan_video_decode_opt", true)
    }
    
    /**
     * Maps the host's level name to the byte the VE logger takes, and any name not listed,
     * null-free but unknown, gets 7; for example "Warn" gives 3.
     */
    private fun parseLogLevel(logLevel: String): Byte {
        return when (logLevel) {
            "Verbose" -> 31.toByte()
            "Debug" -> 15.toByte()
            "Warn" -> 3.toByte()
            "Error" -> 1.toByte()
            else -> 7.toByte()
        }
    }
    
    /**
     * Same names, but on the effect module's scale: "Warn" gives 5 here, and unknown names give 4.
     */
    private fun parseEffectLogLevel(logLevel: String): Int {
        return when (logLevel) {
            "Verbose" -> 2
            "Debug" -> 3
            "Warn" -> 5
            "Error" -> 6
            else -> 4
        }
    }
    
    /**
     * With the flag true, both levels come from one host setting; with it false, only the VE level
     * is set, to the same fallback 7, and the effect level is left as it was.
     */
    private fun configureLogging(enableNonFatalEvent: Boolean = true) {
        if (enableNonFatalEvent) {
            VESDK.setLogLevel(parseLogLevel(getHostEnv().logConfig().veLogLevel()))
            VESDK.setEffectLogLevel(parseEffectLogLevel(getHostEnv().logConfig().veLogLevel()))
        } else {
            VESDK.setLogLevel(7.toByte())
        }
        getHostEnv().logConfig()
        
        VESDK.registerLogger(::logNativeMessage, enableNonFatalEvent)
    }
    
    /**
     * Routes native log lines to BLog by their level number; level 2 is written only while debug
     * logging is on, and any level other than 1 to 4 is dropped.
     */
    private fun logNativeMessage(i: Int, str: String) {
        when (i) {
            2 -> {
                if (PerformanceManagerHelper.debugLogEnabled) {
                    BLog.c("VESDK", str)
                }
            }
            3 -> BLog.d("VESDK", str)
            4 -> BLog.e("VESDK", str)
            1 -> BLog.b("VESDK", str)
        }
    }
    
    private fun reportMonitorEvent(name: String, json: JSONObject) {
        MonitorUtils.a(name, json)
    }
    
    /**
     * Used as the filter when scanning a folder, so only files ending in ".so" count.
     */
    private fun isSharedLibrary(file: File): Boolean = file.name.endsWith(".so")
    
    // 优先使用第一个含 so 的目录，复制到 nativeDebugDir 后加载；不存在时回退到 System.loadLibrary
    private fun loadLibraries(libDirs: Array<String>, nativeDebugDir: String, libs: List<String>): Boolean {
        // listFiles returns null for a folder that is missing or not a directory, which counts as
        // no match. With no match the source is "", so each path becomes "/lib<name>.so".
        val libDirSource = libDirs.find {
            File(it).listFiles(::isSharedLibrary)?.isNotEmpty() == true
        } ?: ""
        
        if (PerformanceManagerHelper.debugLogEnabled) {
            BLog.c("VESDKInitHelper", "loadLibraries try to load so from $libDirSource")
        }
        
        libs.forEach { lib ->
            val libFile = File("$libDirSource/lib$lib.so")
            try {
                // A missing or zero-length file falls back to the system search path. Example: for
                // lib "foo" and source "/data/local/tmp/ve", "/data/local/tmp/ve/libfoo.so" is
                // copied over any old copy in nativeDebugDir, and that copy is loaded.
                if (libFile.exists() && libFile.length() > 0L) {
                    val destFile = libFile.copyTo(File(nativeDebugDir, "lib$lib.so"), true)
                    System.load(destFile.absolutePath)
                    
                    if (PerformanceManagerHelper.debugLogEnabled) {
                        BLog.c("VESDKInitHelper", "load $lib so: ${destFile.absolutePath}")
                    }
                } else {
                    System.loadLibrary(lib)
                    if (PerformanceManagerHelper.debugLogEnabled) {
                        BLog.c("VESDKInitHelper", "load $lib library")
                    }
                }
            } catch (e: Throwable) {
                // Errors are logged one library at a time, and the loop goes on to the next name.
                BLog.e("VESDKInitHelper", "load library: $lib error, ${e.message}")
            }
        }
        // The result is true whenever the loop finishes, whatever happened to each library.
        return true
    }
    
    /**
     * Folders are searched in this order: internal "ve", then the external files "ve", then
     * "/data/local/tmp/ve". The copy target "native_debug" under filesDir is created if it is
     * missing.
     */
    private fun loadNativeLibraries(libs: List<String>): Boolean {
        val externalPath = appContext().context.getExternalFilesDir(null)?.toString() +
                File.separator + "ve"
        val internalPath = appContext().context.filesDir.absolutePath + File.separator + "ve"
        
        return loadLibraries(
            arrayOf(internalPath, externalPath, "/data/local/tmp/ve"),
            File(appContext().context.filesDir, "native_debug").apply { mkdirs() }.absolutePath,
            libs
        )
    }
}
