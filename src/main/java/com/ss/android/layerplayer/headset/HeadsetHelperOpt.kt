/*
 * Tracks whether a wired or Bluetooth headset is connected, and pauses or resumes the one observed
 * video when a headset is removed or reconnected. startObserve or onPrivacyOk triggers a one-time
 * init that reads the current audio devices and registers a broadcast receiver. The receiver
 * updates the shared isHeadsetOn and mHeadSetType fields, calls headSetPauseVideo or
 * headSetResumeVideo, and then fans the new state out to the registered listeners. The video
 * context is held only through a weak reference, so every action first checks that it is still
 * alive. A pause records a timestamp that limits how long afterwards a reconnect may resume play.
 */
package com.ss.android.layerplayer.headset

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.ss.android.layerplayer.command.PauseCommand
import com.ss.android.layerplayer.command.ResumeCommand
import com.ss.android.layerplayer.context.MetaVideoHeadSetContext
import com.ss.android.layerplayer.event.BasicEventType
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager

import java.lang.ref.WeakReference

object HeadsetHelperOpt {
    /**
     * Assigned just before registration and cleared again if registerReceiverSafely throws.
     */
    private var noisyReceiver: HeadSetReceiver? = null

    // 是否已经初始化注册过广播
    private var mInited = false

    // 存储耳机事件的回调
    private val mChangeListener = ArrayList<IHeadSetStateChangeListener>()

    private var mHeadSetCaseFilter: IHeadSetCaseFilter? = null

    /**
     * The receiver reads the old value before overwriting it, so pause and resume fire only on an
     * off/on transition and not on a repeated broadcast of the same state.
     */
    @JvmField
    var isHeadsetOn = false

    /**
     * Holds "none", "wired" or "Bluetooth", and is passed together with isHeadsetOn to every
     * listener.
     */
    @JvmField
    var mHeadSetType = "none"

    /**
     * Read once when the object is first used; unless the setting is 1, headset pause, resume and
     * plug events are all skipped.
     */
    private val isHeadsetButtonEnable =
        MetaLibraSettingsManager.getInstance().metaHeadsetButtonEnable == 1

    /**
     * Consulted only when from is 1, which is the value the Bluetooth branch of the receiver
     * passes; the wired branch passes 0.
     */
    private val isBluetoothHeadsetButtonEnable =
        MetaLibraSettingsManager.getInstance().metaBluetoothHeadsetHeadsetButtonEnable == 1

    /**
     * Set only when a headset pause command is actually issued. While it is still 0, the elapsed
     * time equals the whole epoch time, far above 300000 ms, so no resume happens before a first
     * headset pause.
     */
    private var mLastPauseTime: Long = 0

    // 弱引用持有当前的播放上下文
    @JvmField
    var weakVideoContext: WeakReference<MetaVideoHeadSetContext>? = null

    /**
     * Cached by init. The receiver reads it directly on a Bluetooth disconnect, and a null value
     * there counts as no wired headset.
     */
    private var mAudioManager: AudioManager? = null

    /**
     * Returns null when there is no application or the service is not an AudioManager, and in that
     * case init skips registration.
     */
    private fun getAudioManager(): AudioManager? {
        val tmp = MetaVideoSDKContext.getApplication()?.getSystemService(Context.AUDIO_SERVICE)
        return if (tmp is AudioManager) tmp else null
    }

    /**
     * The check is inclusive: a reconnect 299000 ms after the pause gives 299000 <= 300000 and
     * resumes, while one after 301000 ms is refused.
     */
    private fun isValidPlugResume(): Boolean {
        // 耳机暂停后如果已经过了5分钟就不恢复播放
        return System.currentTimeMillis() - mLastPauseTime <= 300000L
    }

    /**
     * Without an application or privacy consent nothing happens and mInited stays false, so a
     * later startObserve or onPrivacyOk retries. isHeadsetOn is seeded from the current devices
     * before the receiver exists, so the first broadcast is compared against the real state.
     */
    private fun init() {
        if (MetaVideoSDKContext.getApplication() != null && MetaVideoSDKContext.isPrivacyOk()) {
            if (mAudioManager == null) {
                mAudioManager = getAudioManager()
            }
            val am = mAudioManager
            if (am != null) {
                isHeadsetOn = getHeadsetStatus(am)
                // 监听耳机插拔和蓝牙耳机变化
                mInited = registerHeadSetReceiver()
            }
        }
    }

    /**
     * Returns false when there is no application or registration throws, which keeps mInited false
     * so that registration is attempted again on the next startObserve or onPrivacyOk.
     */
    private fun registerHeadSetReceiver(): Boolean {
        MetaVideoPlayerLog.info("MetaHeadsetHelperOpt", "registerHeadSetReceiver")
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        noisyReceiver = HeadSetReceiver()
        try {
            var context = MetaVideoSDKContext.getApplication();
            if(context != null) {
                registerReceiverSafely(
                    context,
                    noisyReceiver as HeadSetReceiver,
                    intentFilter,
                )
            }else{
                return false;
            }
        } catch (e: Exception) {
            noisyReceiver = null
            return false
        }
        return true
    }

    /**
     * Keeps the first non-null filter; later calls, including ones passing null, leave it
     * unchanged.
     */
    fun setHeadSetCaseFilter(headSetCaseFilter: IHeadSetCaseFilter?) {
        mHeadSetCaseFilter = mHeadSetCaseFilter ?: headSetCaseFilter
    }

    /**
     * A null context yields false, and detectBlueTooth then reports no Bluetooth headset.
     */
    private fun hasBluetoothPermission(context: Context?): Boolean {
        return context?.run {
            packageManager.checkPermission(
                Manifest.permission.BLUETOOTH,
                (packageName)
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Replaces any previously observed context, so only the latest caller receives headset pause
     * and resume commands.
     */
    fun startObserve(videoContext: MetaVideoHeadSetContext) {
        weakVideoContext = WeakReference(videoContext)
        // 耳机的初始化可能会被调多次，这里通过标记位判断是否已经初始化过，避免多次注册
        if (!mInited) {
            init()
        }
    }

    /**
     * Clears the reference only when the given context is the one currently observed, so a stale
     * context stopping after a newer one started does not detach the newer one. The receiver stays
     * registered.
     */
    fun stopObserve(videoContext: MetaVideoHeadSetContext) {
        if (weakVideoContext?.get() == videoContext) {
            weakVideoContext = null
        }
    }

    /**
     * 判断耳机是否插入
     */
    private fun isHeadsetOn(am: AudioManager): Boolean {
        // Below API 23 this relies on isWiredHeadsetOn. From API 23 it scans the output devices
        // and returns true on the first wired headset, USB headset or wired headphones; Bluetooth
        // outputs are not counted here.
        fun getDeviceInVersion(am: AudioManager): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return am.isWiredHeadsetOn
            } else {
                val info: Array<out AudioDeviceInfo> =
                    am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                info.forEach { di ->
                    if ((di.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || di.type == AudioDeviceInfo.TYPE_USB_HEADSET || di.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES)) {
                        return true
                    }
                }
                return false
            }
        }
        return getDeviceInVersion(am)
    }

    /**
     * 添加耳机状态变化listener
     */
    fun addStateChangedListener(listener: IHeadSetStateChangeListener?) {
        // Null and duplicate listeners are ignored, so each listener is called once per
        // notification.
        if (listener != null) {
            if (!mChangeListener.contains(listener)) {
                mChangeListener.add(listener)
            }
        }
        MetaVideoPlayerLog.info("MetaHeadsetHelperOpt", "listener: ${mChangeListener.size}")
    }

    /**
     * 移除listener
     */
    fun removeStateChangedListener(listener: IHeadSetStateChangeListener?) {
        if (listener != null) {
            mChangeListener.remove(listener)
        }
        MetaVideoPlayerLog.info("MetaHeadsetHelperOpt", "listener: ${mChangeListener.size}")
    }

    /**
     * 获取耳机状态
     */
    private fun getHeadsetStatus(audioManager: AudioManager): Boolean {
        // 判断是否有线耳机插入
        if (isHeadsetOn(audioManager)) {
            // Wired is checked first, so when both a wired and a Bluetooth headset are present the
            // type is "wired".
            mHeadSetType = "wired"
            return true
        }
        // 判断蓝牙耳机是否连接
        return detectBlueTooth()
    }

    /**
     * Needs the BLUETOOTH permission, a default adapter and an enabled adapter; if any of these is
     * missing it returns false without touching mHeadSetType.
     */
    private fun detectBlueTooth(): Boolean {
        // 获取蓝牙链接状态
        if (hasBluetoothPermission(MetaVideoSDKContext.getApplication())) {
            val mBluetoothAdapter: BluetoothAdapter =
                BluetoothAdapter.getDefaultAdapter() ?: return false
            if (!mBluetoothAdapter.isEnabled) {
                // 蓝牙不一定开启
                return false
            }
            // Each profile is queried separately, and the first of A2DP, HEADSET and HEALTH that
            // reports STATE_CONNECTED is chosen; otherwise the value is -1.
            val a2dp = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) // 蓝牙音频设备
            val headset = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) // 蓝牙头戴式耳机，支持语音输入输出
            val health = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH) // 蓝牙穿戴式设备

            // 查看是否蓝牙是否连接到三种设备的一种
            val connectState: Int = if (a2dp == BluetoothProfile.STATE_CONNECTED) {
                a2dp
            } else if (headset == BluetoothProfile.STATE_CONNECTED) {
                headset
            } else if (health == BluetoothProfile.STATE_CONNECTED) {
                health
            } else {
                -1
            }
            // Every chosen value equals STATE_CONNECTED, so this holds exactly when at least one
            // of the three profiles is connected.
            if (connectState == BluetoothProfile.STATE_CONNECTED) {
                mHeadSetType = "Bluetooth"
                return true
            }
        }
        return false
    }

    /**
     * 耳机暂停播放
     */
    fun headSetPauseVideo(from: Int) {
        // The reference may have been cleared by garbage collection or by stopObserve, and then
        // nothing is paused.
        val videoContext = weakVideoContext?.get()
        if (videoContext == null) {
            MetaVideoPlayerLog.info("MetaHeadsetHelperOpt", "[headSetPauseVideo] videoContext = $videoContext")
            return
        }
        val layerHost = videoContext.containerLayout
        if (layerHost != null) {
            val playerStateInquirer = layerHost.playerStateInquirer
            MetaVideoPlayerLog.info("MetaHeadsetHelperOpt", "[headSetPauseVideo]" +
                "from = ${from}" +
                "isPause = ${playerStateInquirer?.isPaused}" +
                "isHeadsetButtonEnable = $isHeadsetButtonEnable" +
                "isBluetoothHeadsetButtonEnable = $isBluetoothHeadsetButtonEnable")
            // This runs before the pause checks, so the head-off event is sent even when no pause
            // follows.
            HeadSetEventHelper.getInstanse().onHeadOff()
            // Skips when the player state is unavailable, already paused, released or completed,
            // or when headset control is off; for from 1 the Bluetooth setting must also be on.
            if (playerStateInquirer == null ||
                playerStateInquirer.isPaused ||
                playerStateInquirer.isReleased ||
                playerStateInquirer.isPlayCompleted ||
                !isHeadsetButtonEnable ||
                (from == 1 && !isBluetoothHeadsetButtonEnable)
            ) {
                // 不满足暂停条件
                return
            }
            val businessModel = layerHost.businessModel
            val playerSettingsModel = businessModel?.videoBusinessModel
            // With hard decode enabled the method returns before pausing, which also leaves
            // mLastPauseTime unchanged.
            val isHardDecoder = businessModel != null && playerSettingsModel != null && playerSettingsModel.getEnableHardDecode();
            if(isHardDecoder) {
                // 硬解优化不走暂停
                return;
            }
            val paramsBusinessModel = businessModel?.paramsBusinessModel
            // Pauses when there is no business model, no params model, or the params allow a
            // headset pause. The timestamp is stored right before the command, and
            // isValidPlugResume measures from it.
            if (businessModel == null || paramsBusinessModel == null || paramsBusinessModel.getEnableHeadsetPause()) {
                mLastPauseTime = System.currentTimeMillis()
                layerHost.execCommand(PauseCommand("headset"))
            }
        }
    }

    /**
     * 耳机恢复播放
     */
    fun headSetResumeVideo(from: Int) {
        // With no observed context nothing is resumed.
        val videoContext = weakVideoContext?.get()
        if (videoContext == null) {
            MetaVideoPlayerLog.info("MetaHeadsetHelperOpt", "[headSetResumeVideo] videoContext = $videoContext")
            return
        }
        val layerHost = videoContext.containerLayout
        if (layerHost != null) {
            val playerStateInquirer = layerHost.playerStateInquirer
            MetaVideoPlayerLog.info("MetaHeadsetHelperOpt", "[headSetResumeVideo] " +
                "from = ${from}" +
                "isManualPause = ${playerStateInquirer?.isManualPause}" +
                "isPlaying = ${playerStateInquirer?.isPlaying}" +
                "mLastPauseTime = $mLastPauseTime" +
                "isHeadsetButtonEnable = $isHeadsetButtonEnable" +
                "isBluetoothHeadsetButtonEnable = $isBluetoothHeadsetButtonEnable")
            //耳机插入情况下，播放器播放状态变化，收到广播需要通知
            HeadSetEventHelper.getInstanse().onHeadOn()
            // Resume needs a player that was not paused manually, is not playing, released or
            // completed, and whose last headset pause is within the window. The manual-pause check
            // stops a headset plug from undoing a user's own pause.
            if (playerStateInquirer == null ||
                playerStateInquirer.isManualPause ||
                playerStateInquirer.isPlaying ||
                playerStateInquirer.isReleased ||
                playerStateInquirer.isPlayCompleted ||
                !isValidPlugResume() || // 超时未播放
                !isHeadsetButtonEnable ||
                (from == 1 && !isBluetoothHeadsetButtonEnable)
            ) {
                // 不满足恢复播放条件
                return
            }
            val businessModel = layerHost.businessModel
            val playerSettingsModel = businessModel?.videoBusinessModel
            // This mirrors the pause side: with hard decode enabled, no resume command is sent.
            val isHardDecoder = businessModel != null && playerSettingsModel != null && playerSettingsModel.getEnableHardDecode();
            if(isHardDecoder) {
                // 硬解优化不走播放
                return;
            }
            // 策略： 未超时 && 不是手动暂停 && 当前处于暂停状态才能恢复播放
            layerHost.execCommand(ResumeCommand("headset"))
        }
    }

    /**
     * Takes the context as an argument instead of reading the weak reference, so the delayed
     * Bluetooth task passes the context it read when it ran. The same enable settings as pause and
     * resume apply.
     */
    fun notifyHeadSetPlug(videoContext: MetaVideoHeadSetContext?, from: Int) {
        if (!isHeadsetButtonEnable ||
            (from == 1 && !isBluetoothHeadsetButtonEnable)
        ) {
            return
        }
        if (videoContext == null) {
            MetaVideoPlayerLog.info("MetaHeadsetHelperOpt", "[notifyHeadSetPlug] videoContext = $videoContext")
            return
        }
        // Nothing is sent when the context has no container layout.
        videoContext.containerLayout?.sendLayerEvent(BasicEventType.BASIC_EVENT_HEADSET_PLUG)
    }

    /**
     * Main-looper handler used to delay the Bluetooth plug event.
     */
    @JvmField
    val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Turns connect and disconnect broadcasts into transitions of isHeadsetOn, and triggers pause,
     * resume and the plug event only when that flag flips.
     */
    private class HeadSetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or action is ignored.
            val action = intent?.action ?: return
            when (action) {
                "android.intent.action.HEADSET_PLUG" -> { // 有线耳机插入
                    // A missing extra gives -1, which falls into the empty branch: the state is
                    // unchanged, but listeners are still notified.
                    val state = intent.getIntExtra("state", -1)
                    MetaVideoPlayerLog.info("MetaHeadsetHelperOpt", "ACTION_HEADSET_PLUG, state = ${state}")
                    when (state) {
                        0 -> { // 耳机拔出
                            // On unplug, a Bluetooth headset that is still connected keeps
                            // isHeadsetOn true, and detectBlueTooth sets the type to "Bluetooth",
                            // so play is not paused.
                            if (detectBlueTooth()) {
                                // 蓝牙耳机仍连接
                                isHeadsetOn = true
                            } else {
                                // Pauses only if a headset was on before, so a repeated unplug
                                // broadcast does not pause again.
                                if (isHeadsetOn) {
                                    headSetPauseVideo(0)
                                }
                                mHeadSetType = "none"
                                isHeadsetOn = false
                            }
                        }
                        1 -> { // 耳机插入
                            // With Bluetooth already connected, plugging in a wired headset finds
                            // isHeadsetOn true, so there is no resume or plug event and only the
                            // type switches to "wired".
                            if (!isHeadsetOn) {
                                // 去恢复播放
                                headSetResumeVideo(0)
                                notifyHeadSetPlug(weakVideoContext?.get(), 0)
                            }
                            mHeadSetType = "wired"
                            isHeadsetOn = true
                        }
                        else -> {}
                    }
                    // Listeners are notified for every plug broadcast, even when the state did not
                    // change.
                    notifyStateChanged(
                        isHeadsetOn, mHeadSetType
                    )
                }
                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> { // 蓝牙耳机插入变化
                    // A missing extra gives -1, which is handled by the empty branch, but
                    // listeners are still notified.
                    val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
                    MetaVideoPlayerLog.info("MetaHeadsetHelperOpt","BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED, state = $state")
                    when (state) {
                        BluetoothAdapter.STATE_DISCONNECTED -> { // 蓝牙头戴定解开连接
                            val am = mAudioManager
                            // If a wired headset is still present, the flag stays on with type
                            // "wired" and nothing is paused.
                            if (am != null && isHeadsetOn(am)) {
                                // 有线耳机仍插入
                                mHeadSetType = "wired"
                                isHeadsetOn = true
                            } else {
                                if (isHeadsetOn) {
                                    headSetPauseVideo(1)
                                }
                                mHeadSetType = "none"
                                isHeadsetOn = false
                            }
                        }
                        BluetoothAdapter.STATE_CONNECTED -> { // 蓝牙头戴戴上
                            if (!isHeadsetOn) {
                                // Resume happens at once, but the plug event is posted 200 ms
                                // later. The pending post is removed first, so quick reconnects
                                // produce one event.
                                headSetResumeVideo(1)
                                // 延迟通知蓝牙耳机接入
                                mHandler.removeCallbacks(mBluetoothCancelMuteTask)
                                mHandler.postDelayed(mBluetoothCancelMuteTask, 200)
                            }
                            mHeadSetType = "Bluetooth"
                            isHeadsetOn = true
                        }
                        else -> {}
                    }
                    notifyStateChanged(
                        isHeadsetOn, mHeadSetType
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * 取消静音任务
     */
    private class BluetoothCancelMuteTask : Runnable {
        /**
         * Reads the weak reference at run time, so a context detached during the delay gets
         * nothing. It passes from 1, so the Bluetooth setting applies.
         */
        override fun run() {
            val videoContext = weakVideoContext?.get()
            if (videoContext != null) {
                notifyHeadSetPlug(videoContext, 1)
            }
        }
    }

    /**
     * One shared instance, so removeCallbacks can cancel a post that is still pending.
     */
    private val mBluetoothCancelMuteTask = BluetoothCancelMuteTask()

    /**
     * 通知耳机状态变化
     */
    fun notifyStateChanged(isHeadsetOn: Boolean, headSetType: String) {
        // Listeners are called only while a video context is observed.
        val videoContext = weakVideoContext?.get()
        if (videoContext == null) {
            MetaVideoPlayerLog.info("MetaHeadsetHelperOpt", "[notifyStateChanged] videoContext = $videoContext")
            return
        }
        if (!mChangeListener.isEmpty()) {
            try {
                // The size is read once before the loop. An exception from one listener is logged
                // and stops the remaining listeners from being called.
                val size = mChangeListener.size
                for (i in 0 until size) {
                    mChangeListener[i].onHeadsetStateChanged(isHeadsetOn, headSetType)
                }
            } catch (e: Exception) {
                MetaVideoPlayerLog.error("MetaHeadsetHelperOpt",e.toString())
            }
        }
    }

    /**
     * Retries init when privacy consent arrives after startObserve and registration has not yet
     * succeeded.
     */
    fun onPrivacyOk() {
        if (!mInited) {
            init()
        }
    }

    fun getHeadSetType(): String {
        return mHeadSetType
    }

    /**
     * Returns the stored flag without checking the devices again.
     */
    fun isHeadsetOn(): Boolean {
        return isHeadsetOn
    }

    /**
     * Picks one registration route from the optimizer flags. If registration throws and the crash
     * fix is on, it retries through ReceiverRegisterCrashOptimizer.registerReceiver and returns
     * that result; otherwise it rethrows, and registerHeadSetReceiver turns that into false.
     */
    @JvmStatic
    fun registerReceiverSafely(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter
    ): Intent? {
        // fix receiver crash
        var result: Intent? = null
        // When the crash fix is on, its preparation runs before any registration attempt.
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }
        try {
            // fix screen action receiver
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && ReceiverRegisterAnrOptimizer.hasScreenActions(
                    filter
                )
            ) {
                var wrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(
                    receiver,
                    filter,
                    0,
                    null,
                    null,
                    ContextCompat.RECEIVER_EXPORTED,
                    context
                );
                // A result of 1, or any value other than 2 and 3, registers directly. A result of
                // 2 returns an empty Intent without registering here, and 3 returns the wrapper's
                // intent.
                when (wrapper.result) {
                    1 -> return context.registerReceiver(
                        receiver,
                        filter
                    )
                    2 -> return Intent()
                    3 -> return wrapper.intent;
                    else -> return context.registerReceiver(receiver, filter)
                }
            } else if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                // The handler is initialized first, and the receiver's callbacks are then
                // delivered on it.
                ReceiverRegisterLancet.initHandler()
                return context.registerReceiver(
                    receiver, filter, null,
                    ReceiverRegisterLancet.sReceiverHandler
                )
            } else if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null && ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler()
                    .needHookFilter(filter)
            ) {
                // Registers through the proxy handler as an exported receiver when the register
                // handler asks to hook this filter.
                ReceiverRegisterLancet.initProxyHandler()
                return ContextCompat.registerReceiver(
                    context,
                    receiver,
                    filter,
                    null,
                    ReceiverRegisterLancet.sProxyHandler,
                    ContextCompat.RECEIVER_EXPORTED
                )
            } else {
                return context.registerReceiver(receiver, filter)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                result = ReceiverRegisterCrashOptimizer.registerReceiver(
                    receiver,
                    filter
                )
            } else {
                // Without the crash fix, the exception propagates to the caller.
                throw ex
            }
        }
        return result
    }
}
