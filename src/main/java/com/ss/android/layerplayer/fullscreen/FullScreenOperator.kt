/*
 * Moves a video player between half screen and full screen, tracking a four-value state,
 * requesting Activity orientation changes and saving and restoring window flags. A switch starts
 * from an explicit call (enterFullScreen, exitFullScreen, resetFullScreen) or from
 * ScreenOrientationHelper sensor callbacks. Those callbacks are debounced into
 * MSG_VIDEO_SENSOR_ROTATE_FIXED messages on a WeakHandler and acted on in handleMsg. When entering
 * needs a rotation, the change from entering to full is finished either by onConfigurationChanged
 * (fixed activity orientation) or by a delayed MSG_VIDEO_ENTERING_FULLSCREEN message, whichever
 * comes first. getTargetOrientation picks the orientation, and IFullScreenListener gets a pre
 * callback and a result callback around each switch.
 */
package com.ss.android.layerplayer.fullscreen

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Message
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.metaapi.controller.api.IPlayerSettingsExecutor
import com.ss.android.layerplayer.utils.VideoCommonUtils
import com.ss.android.layerplayer.utils.VideoImmersedUtils
import com.ss.android.layerplayer.utils.VideoOrientationUtil
import com.ss.android.layerplayer.utils.VideoUIUtils
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.ttvideoplayer.utils.WeakHandler

/**
 * Implements the sensor listener interface so ScreenOrientationHelper can report orientations, and
 * WeakHandler.IHandler so delayed messages come back to handleMsg.
 */
class FullScreenOperator(private var context: Context) : IScreenOrientationChangedListener,
    WeakHandler.IHandler {

    companion object {
        private const val TAG = "VexoMetaFullScreenOperator"
        /**
         * Message for a sensor-driven rotation; arg1 carries the target ActivityInfo orientation,
         * and at most one such message is pending at a time because each dispatch removes the
         * previous one.
         */
        private const val MSG_VIDEO_SENSOR_ROTATE_FIXED = 11
        /**
         * Delayed message that finishes entering full screen after a rotation request; obj carries
         * the byGravity Boolean from enterFullScreen.
         */
        private const val MSG_VIDEO_ENTERING_FULLSCREEN = 12
    }

    // 屏幕状态：0 半屏，1 进入全屏中，2 全屏，3 退出全屏中
    private var videoScreenState = 0

    /**
     * True when the current switch came from a sensor rotation; getTargetOrientation reads it to
     * decide whether a portrait-scale screen keeps its sensed orientation.
     */
    private var byGravity = false
    /**
     * Recorded on exit and cleared by enterFullScreen and resetFullScreen.
     */
    private var byBack = false
    /**
     * System UI visibility flags captured before entering; exitFullScreenMode writes them back to
     * the decor view.
     */
    private var halfScreenUiFlags = 0
    /**
     * Cutout mode saved before it is overridden with SHORT_EDGES on entry, then written back on
     * exit.
     */
    private var halfScreenLayoutInDisplayCutoutMode = 0 //仅OPPO机型使用

    // 旋转进入全屏是否可用
    private var rotateToFullScreenEnable = false

    //半屏是否需要切换为全屏
    private var portrait = false

    /**
     * Delivers messages to handleMsg and also runs the runnable that clears banMultiRotate.
     */
    private val handler: WeakHandler = WeakHandler(this)
    /**
     * Whether the window already had FLAG_FULLSCREEN before entering; when true,
     * exitFullScreenMode leaves that flag in place.
     */
    private var hasFullFlag = false

    // 上次屏幕的方向
    private var configurationOrientation = -1

    // 表示用户设置的方向 (ActivityInfo.ScreenOrientation中定义的)
    private var actOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    // 目标方向 (ActivityInfo.ScreenOrientation中定义的)
    private var targetOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    // 当前方向 (ActivityInfo.ScreenOrientation中定义的)
    private var currentOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * Milliseconds to wait after a rotation request before MSG_VIDEO_ENTERING_FULLSCREEN finishes
     * entering, in case no configuration change finished it first.
     */
    private val fullScreenMsgInterval = 200

    /**
     * Set once the message path has finished entering; while true, getCurrentOrientation
     * re-queries the real orientation. The next onConfigurationChanged clears it.
     */
    private var transferByMsg = false

    // 方向是否固定
    private var fixedOrientation = false

    /**
     * Source of sensor orientation readings and the system auto-rotate setting; it reports back
     * through onScreenOrientationChanged.
     */
    private var mScreenOrientationHelper: ScreenOrientationHelper? = null

    //短时间内禁止多次切换方向
    private var banMultiRotate = false;

    /**
     * Receives the pre and result callbacks for each switch, and can veto sensor-driven switches
     * through onInterceptFullScreen.
     */
    private var fullScreenListener: IFullScreenListener? = null

    /**
     * Optional; when unset, isPortraitAnimationEnable returns false.
     */
    private var mPlayerSettingsExecutor: IPlayerSettingsExecutor? = null

    /**
     * isFixedOrientation runs first because it also fills actOrientation from the activity's
     * declared orientation.
     */
    init {
        fixedOrientation = isFixedOrientation()
        MetaVideoPlayerLog.debug(TAG, "fixedOrientation: $fixedOrientation; actOrientation: $actOrientation")
        // 优先使用预加载的实例
        mScreenOrientationHelper = ScreenOrientationHelper.InstancePreload.getScreenOrientationHelper()
        // The preloaded helper is taken once and clearInstance is called right after; a new helper
        // is built only when none was preloaded.
        ScreenOrientationHelper.InstancePreload.clearInstance()
        if (mScreenOrientationHelper == null) {
            mScreenOrientationHelper = ScreenOrientationHelper(context)
        }
    }

    // 视频分辨率是竖版的
    fun isPortrait() :Boolean{
        // Set by setPortrait; when true, sensor rotations never trigger a switch.
        return portrait
    }

    fun isRotateToFullScreenEnable(): Boolean{
        return rotateToFullScreenEnable
    }

    /**
     * 重置当前Orientation
     */
    fun resetCurrentOrientation() {
        // A negative value makes getCurrentOrientation query the real orientation again on its
        // next call.
        currentOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    fun enterFullScreen() {
        enterFullScreen(false)
    }

    fun exitFullScreen() {
        exitFullScreen(false, false)
    }

    /**
     * 初始化方向变化监听器
     */
    fun initOrientationEventListener() {
        // The helper is always created in init, so this only does nothing if the field is later
        // left null.
        mScreenOrientationHelper?.let {
            it.initOrientationEventListener()
        }
    }

    fun isEnteringFullScreen(): Boolean {
        // State 1 is entered in enterFullScreen and left when the rotation is confirmed or the
        // delayed message arrives.
        return videoScreenState == 1
    }

    fun isHalfScreen(): Boolean {
        return videoScreenState == 0
    }

    fun isExitingFullScreen(): Boolean {
        return videoScreenState == 3
    }

    fun isFullScreen(): Boolean {
        // Counts the entering state (1) as full, so callers treat an in-progress entry as full;
        // isFullScreenReal accepts only 2.
        return videoScreenState == 2 || videoScreenState == 1
    }

    fun isFullScreenReal(): Boolean {
        return videoScreenState == 2
    }

    fun isFullScreening(): Boolean {
        // True during either transition, entering (1) or exiting (3).
        return videoScreenState == 1 || videoScreenState == 3
    }

    fun isPortraitAnimationEnable(): Boolean{
        return this.mPlayerSettingsExecutor?.isPortraitAnimationEnable()?:false
    }

    // 指定机型需要设置刘海屏布局模式
    private fun shouldSetLayoutInDisplayCutoutMode(): Boolean {
        // Matches exact Build.MODEL strings, so only those device models get the cutout-mode save
        // and restore.
        return Build.MODEL == "IN2010" || Build.MODEL == "IN2020"
    }

    /**
     * 改变屏幕旋转方向
     * 结合当前的视频横纵图，判断需不需要改变方向以及改变哪个方向
     */
    fun changeOrientationIfNeed(): Int {
        // State 1 also takes the full-screen branch because isFullScreen includes it, so only the
        // exiting state (3) returns UNSPECIFIED without requesting anything.
        return if (isFullScreen()) {
            changeOrientationIfNeed(true)
        } else if (isHalfScreen()) {
            changeOrientationIfNeed(false)
        } else {
            //正在全屏切换
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun getCurrentOrientation(): Int {
        // Returns the cached value unless nothing is cached (negative), the last configuration was
        // landscape, or the message path finished entering; in those cases it asks VideoUIUtils
        // again.
        if (currentOrientation < 0 || configurationOrientation == Configuration.ORIENTATION_LANDSCAPE || transferByMsg) {
            currentOrientation = VideoUIUtils.getCurrentOrientation(context)
            MetaVideoPlayerLog.debug(TAG, "[getCurrentOrientation] currentOrientation = $currentOrientation")
        }
        return currentOrientation
    }

    private fun isFixedOrientation(): Boolean {
        // A context that is not an Activity counts as fixed, and so does a failed package lookup,
        // which also leaves actOrientation unchanged.
        val activity = VideoCommonUtils.safeCastActivity(context) ?: return true
        var result = true
        try {
            val activityInfo = activity.packageManager.getActivityInfo(activity.componentName, 0)
            actOrientation = activityInfo.screenOrientation
            result = VideoUIUtils.isFixedOrientation(activityInfo.screenOrientation)
        } catch (e: Exception) {
            MetaVideoPlayerLog.error(TAG, "$e")
        }
        return result
    }

    /**
     * 沉浸式全屏条件下隐藏状态栏和导航栏
     */
    fun enterFullScreenHideNavigation() {
        MetaVideoPlayerLog.info(TAG, "[enterFullScreenHideNavigation] videoScreenState:$videoScreenState")
        // Hides the status and navigation bars; called on each entry and again after a sensor
        // rotation while already full.
        VideoImmersedUtils.enterFullScreenHideNavigation(VideoCommonUtils.safeCastActivity(context))
    }

    fun stopTrackOrientation() {
        MetaVideoPlayerLog.debug(TAG, "stopTrackOrientation: rotateToFullScreenEnable: $rotateToFullScreenEnable; fixedOrientation: $fixedOrientation")

        // Stops sensor tracking and detaches this listener, whatever the current rotate and fixed
        // flags are.
        mScreenOrientationHelper?.let { it.stopTrack() }
        mScreenOrientationHelper?.let { it.removeOnScreenOrientationChangedListener(this) }
    }

    private fun startTrackOrientation() {
        MetaVideoPlayerLog.debug(TAG, "startTrackOrientation: rotateToFullScreenEnable: $rotateToFullScreenEnable; fixedOrientation: $fixedOrientation")

        // Tracking starts only when rotation is enabled and the activity orientation is fixed;
        // otherwise nothing is registered.
        if (rotateToFullScreenEnable) {
            if (fixedOrientation) {
                // Removing before adding keeps repeated start calls from stacking registrations of
                // this listener.
                mScreenOrientationHelper?.let { it.removeOnScreenOrientationChangedListener(this) }
                mScreenOrientationHelper?.let { it.addOnScreenOrientationChangedListener(this) }
                mScreenOrientationHelper?.let { it.startTrack() }
            }
        }
    }

    fun exitFullScreenMode() {
        // Restores the window to its state before entering; it returns early when there is no
        // Activity or window.
        val activity = VideoCommonUtils.safeCastActivity(context) ?: return
        val window = activity.window ?: return
        MetaVideoPlayerLog.info(TAG, "[exitFullScreenMode] videoScreenState:$videoScreenState, hasFullFlag:$hasFullFlag")
        // FLAG_FULLSCREEN is cleared only if the window did not have it when entering began.
        if (!hasFullFlag) {
            //原来window是不处于全屏的，则设置全屏标志清掉
            if (VideoImmersedUtils.hasWindowFullscreenFlag(window)) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
        if (Build.VERSION.SDK_INT >= 16) {
            val decorView = window.decorView
            // Writes back the UI flags saved in enterFullScreen, which undoes
            // enterFullScreenHideNavigation.
            decorView.systemUiVisibility = halfScreenUiFlags
        }
    }

    fun setFullScreenListener(listener: IFullScreenListener?) {
        this.fullScreenListener = listener
    }

    fun setPlayerSettingsExecutor(playerSettingsExecutor: IPlayerSettingsExecutor?){
        this.mPlayerSettingsExecutor = playerSettingsExecutor
    }

    fun setPortrait(inputIsPortrait: Boolean) {
        this.portrait = inputIsPortrait
    }

    fun setVideoScreenState(screenState: Int){
        // Sets the state directly, with no callbacks or window changes; the values follow the 0–3
        // meaning of the field.
        this.videoScreenState = screenState
    }

    /**
     * 改变屏幕方向
     *
     * @param targetOrientation ActivityInfo.screenOrientation
     */
    fun dispatchScreenOrientationChange(targetOrientation: Int) {

        // Even with zero delay the request goes through the handler, so it runs asynchronously and
        // replaces any pending sensor message.
        dispatchScreenOrientationChangeDelayed(targetOrientation, 0)
    }

    /**
     * 设置角度阈值
     * @param maxOffsetDegree
     */
    fun setOrientationMaxOffsetDegree(maxOffsetDegree: Int) {
        mScreenOrientationHelper?.setOrientationMaxOffsetDegree(maxOffsetDegree)
    }

    private fun needRequestOrientation(targetOrientation: Int): Boolean {
        val currentOrientation = getCurrentOrientation()
        // UNSPECIFIED is never requested. Example: target LANDSCAPE (0) with current PORTRAIT (1)
        // returns true; target LANDSCAPE with current LANDSCAPE returns false.
        return targetOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED &&
                targetOrientation != currentOrientation

    }

    fun exitFullScreen(byBack: Boolean) {
        exitFullScreen(false, byBack)
    }


    fun setScreenOrientation(orientation: Int) {
        // Overrides the value read from the activity info. Tracking is not restarted here, so the
        // new fixed flag affects tracking only at the next setRotateEnabled call.
        this.actOrientation = orientation
        this.fixedOrientation = VideoUIUtils.isFixedOrientation(orientation)
    }

    private fun enteringFullScreen(byGravity: Boolean) {
        MetaVideoPlayerLog.debug(TAG, "enteringFullScreen")
        // Bars are hidden before the listener hears about full screen, so the listener sees the
        // final window state.
        enterFullScreenHideNavigation()
        if (fullScreenListener != null) {
            fullScreenListener!!.onFullScreen(true, targetOrientation, byGravity, false)
        }
    }

    // 判断是否当前Activity正处于resumed状态
    private fun isActivityResumed(context: Context?): Boolean {
        // A context that is not a LifecycleOwner always counts as not resumed, which blocks
        // sensor-driven switches.
        return (context as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.RESUMED
    }

    /*****************************PRIVATE方法*****************************/
    /**
     * 改变屏幕旋转方向
     * 结合当前的视频横纵图，判断需不需要改变方向以及改变哪个方向
     * true  表示需要修改屏幕旋转方向，在player全屏时使用
     * false 表示退出全屏， 仅仅第一次使用
     */
    private fun changeOrientationIfNeed(fullScreen: Boolean): Int {
        MetaVideoPlayerLog.debug(TAG, "[changeOrientationIfNeed] fullScreen: $fullScreen, videoScreenState : $videoScreenState")

        // The chosen orientation is returned even when no request is made, because it already
        // matches the current one.
        val targetOrientation = getTargetOrientation(fullScreen)

        if (needRequestOrientation(targetOrientation)) {
            requestOrientation(targetOrientation)
        }
        return targetOrientation
    }

    /**
     * 获取目标方向
     */
    private fun getTargetOrientation(fullScreen: Boolean): Int {
        // Example for a landscape video opened by the sensor with no sensed orientation:
        // actOrientation UNSPECIFIED gives LANDSCAPE. If the sensor had reported
        // REVERSE_LANDSCAPE, the result is REVERSE_LANDSCAPE, and any other sensed value gives
        // LANDSCAPE.
        return if (fullScreen) {
            if (!portrait) {
                // Last orientation sensed by the helper, or UNSPECIFIED when there is no helper.
                var degree = mScreenOrientationHelper?.peekLastOrientation() ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                // 点击全屏按钮且当前为竖版比例时，不处理角度
                // 非点击场景下的横屏情况依然使用反向横屏逻辑
                if (!byGravity && VideoUIUtils.isPortraitScale(context)) {
                    // 全屏状态下沿用上次的方向，否则使用竖屏
                    if (isFullScreen()) {
                        // enterFullScreen sets state 1 before calling this, so on that path the
                        // last sensed value is returned as is, and it may be UNSPECIFIED.
                        degree
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }

                } else {
                    // With no sensed orientation, the activity's declared landscape variant is
                    // used if it has one; otherwise the default is LANDSCAPE.
                    if (degree == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                        if (actOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || actOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            degree = actOrientation
                        } else {
                            degree = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                    }
                    // Every value ends up as one of the two landscape orientations.
                    if(degree == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE){
                        //反向横屏
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    }else{
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
            } else {
                // Portrait video: a fixed-landscape activity keeps its declared orientation, and
                // every other case gets PORTRAIT.
                if(VideoUIUtils.isFixedOrientationPortrait(actOrientation)){
                    //如果系统设置方向固定，则使用设置方向
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else if(VideoUIUtils.isFixedOrientationLandscape(actOrientation)){
                    actOrientation
                }else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        } else {
            // Exiting uses the same rule whatever the video aspect: the declared landscape
            // orientation if the activity is fixed landscape, otherwise PORTRAIT.
            if (VideoUIUtils.isFixedOrientationPortrait(actOrientation)) {
                //退出全屏之前使用用户锁定的方向进行设置
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else if (VideoUIUtils.isFixedOrientationLandscape(actOrientation)) {
                actOrientation
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    // 根据targetOrientation请求修改屏幕方向
    private fun requestOrientation(targetOrientation: Int) {
        //接下来一段的时间内，不允许触发方向的变化
        banMultiRotate = true
        // During the 300 ms window onScreenOrientationChanged drops sensor readings, so the
        // rotation just requested cannot bounce back at once.
        handler.postDelayed({ //接下来一段的时间内，不允许触发方向的变化
            banMultiRotate = false
        }, 300)

        val activity = VideoCommonUtils.safeCastActivity(context)
        try {
            // With no Activity nothing is requested, but the ban above still applies; exceptions
            // from the request are caught and logged.
            activity?.requestedOrientation = targetOrientation
            MetaVideoPlayerLog.info(TAG, "requestOrientation orientation: " + VideoOrientationUtil.screenOrientationToString(targetOrientation))
        } catch (e: Throwable) {
            MetaVideoPlayerLog.error(TAG, "requestOrientation orientation err: $e")
        }
    }

    override fun handleMsg(msg: Message) {
        when (msg.what) {
            MSG_VIDEO_SENSOR_ROTATE_FIXED -> {
                MetaVideoPlayerLog.info("Vexo", "meta msg MSG_VIDEO_SENSOR_ROTATE_FIXED")
                val targetOrientationMsg = msg.arg1
                // Acts only when rotation is enabled and the target is a real orientation other
                // than the current one and other than REVERSE_PORTRAIT, so an upside-down phone
                // never exits full screen. Example: LANDSCAPE (0) arriving in half screen with
                // current PORTRAIT (1) enters full screen with byGravity true.
                if (isRotateToFullScreenEnable() && targetOrientationMsg != getCurrentOrientation() && targetOrientationMsg != -1 && targetOrientationMsg != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                    //先判断要切换的方向是否是竖屏
                    if(targetOrientationMsg == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
                        // A portrait target only matters while full; the listener may veto it, and
                        // a portrait video stays in full screen.
                        if(isFullScreen()){
                            //如果当前处于全屏，则退出全屏
                            if (fullScreenListener != null && fullScreenListener!!.onInterceptFullScreen(false, getCurrentOrientation(), targetOrientationMsg, true)) {
                                // do nothing;
                            } else {
                                if (!portrait) {
                                    exitFullScreen(true, false)
                                }
                            }
                        }
                    }else {
                        // Already full, for example LANDSCAPE turning to REVERSE_LANDSCAPE: only
                        // the orientation is updated and the bars are hidden again.
                        if (isFullScreen()) {
                            //如果当前已经是全屏，则设置新的方向。
                            if(needRequestOrientation(targetOrientationMsg)) {
                                requestOrientation(targetOrientationMsg)
                            }
                            enterFullScreenHideNavigation()
                        } else {
                            // A landscape target in half screen enters full screen unless the
                            // listener vetoes it or the video is portrait.
                            if (fullScreenListener != null && fullScreenListener!!.onInterceptFullScreen(true, getCurrentOrientation(), targetOrientationMsg, true)) {
                                // do nothing;
                            } else {
                                if (!portrait) {
                                    enterFullScreen(true)
                                }
                            }
                        }
                    }
                } else {
                    MetaVideoPlayerLog.debug("VexoMetaFullScreenOperator", "MSG_VIDEO_SENSOR_ROTATE_FIXED: Don't execute, targetOrientation: $targetOrientationMsg; currentOrientation: ${getCurrentOrientation()}")
                }
            }
            MSG_VIDEO_ENTERING_FULLSCREEN -> {
                // Does nothing unless entry is still pending; onConfigurationChanged or
                // resetFullScreen may already have moved the state on.
                if (videoScreenState == 1) {
                    MetaVideoPlayerLog.debug(TAG, "MSG_VIDEO_ENTERING_FULLSCREEN")
                    // The Boolean is the byGravity flag that enterFullScreen put in the message.
                    val hasVideo = msg.obj as Boolean
                    enteringFullScreen(hasVideo)
                    videoScreenState = 2
                    // The configuration change may not have arrived yet, so this makes
                    // getCurrentOrientation query the real orientation until
                    // onConfigurationChanged clears it.
                    transferByMsg = true
                }
            }
        }
    }

    fun onConfigurationChanged(newConfig: Configuration?) {
        MetaVideoPlayerLog.debug(TAG, "onConfigurationChanged newConfig.orientation: " + newConfig?.orientation)
        var needHandle = false
        // Only an orientation change is handled; a null config is always handled and stores -1.
        if (newConfig == null || configurationOrientation != newConfig.orientation) {
            configurationOrientation = newConfig?.orientation ?: -1
            needHandle = true
        }
        // The portrait-scale cache is reset on every call, even when the orientation did not
        // change.
        VideoUIUtils.resetPortraitScale()
        if (!needHandle) {
            return
        }
        val activity = VideoCommonUtils.safeCastActivity(context)
        var configOrientation = -1
        if (activity != null) {
            configOrientation = activity.requestedOrientation
            MetaVideoPlayerLog.debug(TAG, "onConfigurationChanged activity.orientation: $configOrientation")
            // requestedOrientation is cached only when it agrees with the configuration. Example:
            // config PORTRAIT with PORTRAIT requested gives PORTRAIT; config LANDSCAPE with any
            // other value requested, such as SENSOR, gives UNSPECIFIED.
            currentOrientation = if (configurationOrientation == Configuration.ORIENTATION_PORTRAIT && configOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                configurationOrientation == Configuration.ORIENTATION_LANDSCAPE && configOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && configOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ||
                configurationOrientation != Configuration.ORIENTATION_PORTRAIT && configurationOrientation != Configuration.ORIENTATION_LANDSCAPE
            ) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                configOrientation
            }
        }
        //未知方向时重置配置方向，下次配置变化时重新处理
        if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            // Storing -1 makes the next configuration change count as new, even if its orientation
            // is the same.
            configurationOrientation = -1
        }
        MetaVideoPlayerLog.debug(TAG, "onConfigurationChanged currentOrientation: " + currentOrientation + ", fixedOrientation: " + fixedOrientation)
        // With a fixed orientation, this configuration change confirms the requested rotation, so
        // the pending delayed message is dropped and entry finishes here, using the saved
        // byGravity field.
        if (fixedOrientation && videoScreenState == 1) {
            handler.removeMessages(MSG_VIDEO_ENTERING_FULLSCREEN)

            //进入全屏的回调
            enteringFullScreen(byGravity)

            //此时方向切换完成，后续可以处理切换的过程了
            videoScreenState = 2
        }
        //恢复状态
        transferByMsg = false
        MetaVideoPlayerLog.debug(TAG, "onConfigurationChanged currentOrientation:$currentOrientation")
    }

    override fun onScreenOrientationChanged(orientation: Int) {
        MetaVideoPlayerLog.debug(TAG, "onScreenOrientationChanged orientation:"+VideoOrientationUtil.screenOrientationToString(orientation))
        // Sensor readings are ignored while rotation is disabled, during the 300 ms ban, or for
        // portrait videos.
        if (isRotateToFullScreenEnable() && !banMultiRotate) {
            //竖屏视频不触发屏幕旋转
            if (isPortrait()) {
                MetaVideoPlayerLog.debug(TAG, "isPortrait: " + isPortrait())
                return
            }
            // 系统已锁定重力感应，不响应屏幕旋转。
            val systemAutoRotateEnabled = mScreenOrientationHelper?.isSystemAutoRotateEnabled()?:false
            // 在任意横屏状态变化时都触发切换全屏
            val enableSensorRotate = (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || currentOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) && (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            MetaVideoPlayerLog.debug("VexoMetaFullScreenOperator", "systemAutoRotateEnabled: $systemAutoRotateEnabled; enableSensorRotate: $enableSensorRotate; isActivityResumed: ${isActivityResumed(context)}")
            if ((systemAutoRotateEnabled || enableSensorRotate) && isActivityResumed(context)) {
                // Each reading replaces the pending one, so only the last reading within 300 ms is
                // acted on, and only while the activity is resumed.
                dispatchScreenOrientationChangeDelayed(orientation, 300)
            }
            return
        }
        MetaVideoPlayerLog.debug(TAG, "isRotateToFullScreenEnable: ${isRotateToFullScreenEnable()}; banMultiRotate: $banMultiRotate" )
    }

    /**
     * 进入全屏
     */
    private fun enterFullScreen(byGravity: Boolean) {
        MetaVideoPlayerLog.info(TAG, javaClass.simpleName + " enter fullscreen videoScreenState: " + videoScreenState + "; gravity: " + byGravity)
        // Starts only from half screen, so repeated calls while entering, full or exiting are
        // ignored.
        if (videoScreenState != 0) {
            return
        }
        videoScreenState = 1
        val activity = VideoCommonUtils.safeCastActivity(context)
        if (activity != null) {
            // With no Activity, hasFullFlag is false, so exitFullScreenMode will clear
            // FLAG_FULLSCREEN if it is set.
            hasFullFlag = VideoImmersedUtils.hasWindowFullscreenFlag(activity.window)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val window = activity.window
                window?.let {
                    //oppo or Oneplus判断
                    if (shouldSetLayoutInDisplayCutoutMode()) {
                        val lp = it.attributes
                        halfScreenLayoutInDisplayCutoutMode = lp.layoutInDisplayCutoutMode
                        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        it.attributes = lp
                    }
                }
            }
        } else {
            hasFullFlag = false
        }
        // Saved before the bars are hidden so that exitFullScreenMode can restore them.
        halfScreenUiFlags = VideoUIUtils.getCurrentUiFlags(context)
        this.byGravity = byGravity
        byBack = false
        // The state is already 1 here, which getTargetOrientation uses in its portrait-scale
        // branch.
        targetOrientation = getTargetOrientation(true)

        val preOrientation = targetOrientation
        if (fullScreenListener != null) {
            // onPreFullScreen runs before any rotation request, with the same target that
            // onFullScreen will report.
            fullScreenListener!!.onPreFullScreen(true,preOrientation, byGravity, false)
        }
        // When a rotation is needed, the state stays 1 until onConfigurationChanged or the message
        // sent 200 ms later finishes entering.
        if (needRequestOrientation(targetOrientation)) {
            MetaVideoPlayerLog.info(TAG, javaClass.simpleName + " enter fullscreen needRequestOrientation targetOrientation: " + VideoOrientationUtil.screenOrientationToString(targetOrientation) + " halfScreenUiFlags: " + halfScreenUiFlags)
            requestOrientation(targetOrientation)
            //延迟发送消息，等待方向切换后再回调进入全屏
            val msg = Message.obtain(handler, MSG_VIDEO_ENTERING_FULLSCREEN, byGravity)
            handler.sendMessageDelayed(msg, fullScreenMsgInterval.toLong())
            transferByMsg = false
        } else {
            MetaVideoPlayerLog.info(TAG, javaClass.simpleName + " enter fullscreen do not needRequestOrientation targetOrientation: " + VideoOrientationUtil.screenOrientationToString(targetOrientation) + " halfScreenUiFlags: " + halfScreenUiFlags)
            //进入全屏的回调
            enteringFullScreen(byGravity)

            //如果不需要切换方向，则直接是全屏中
            if (!isPortraitAnimationEnable()){
                // With the portrait animation enabled, the state stays at 1 (entering) here.
                videoScreenState = 2
            }
        }
    }

    /**
     * 延迟改变屏幕方向
     *
     * @param targetOrientation
     * @param delayMillis
     */
    private fun dispatchScreenOrientationChangeDelayed(targetOrientation: Int, delayMillis: Long) {
        // Only the latest target stays queued; an earlier pending rotation is dropped.
        handler.removeMessages(MSG_VIDEO_SENSOR_ROTATE_FIXED)
        val message = Message.obtain(handler, MSG_VIDEO_SENSOR_ROTATE_FIXED, targetOrientation, 0)
        handler.sendMessageDelayed(message, delayMillis)
    }

    // 设置全屏是否可用
    fun setRotateEnabled(enabled : Boolean, isAuto:Boolean = true) {
        rotateToFullScreenEnable = enabled
        MetaVideoPlayerLog.debug(TAG, "setRotateEnabled enabled:$enabled")
        //非自动调用时，无需进行handler和track的操作
        if(!isAuto){
            return
        }
        if (!rotateToFullScreenEnable) {
            // Disabling rotation also drops any sensor rotation already queued.
            handler.removeMessages(MSG_VIDEO_SENSOR_ROTATE_FIXED)
        }
        if (!rotateToFullScreenEnable) {
            stopTrackOrientation()
        } else {
            startTrackOrientation()
        }
    }

    /**
     * 退出全屏
     */
    private fun exitFullScreen(byGravity: Boolean, byBack: Boolean) {
        MetaVideoPlayerLog.info(TAG, javaClass.simpleName + " exitfullscreen videoScreenState: " + videoScreenState)
        if (videoScreenState != 2) {
            return
        }
        videoScreenState = 3
        targetOrientation = getTargetOrientation(false)
        val preOrientation = targetOrientation
        this.byGravity = byGravity
        this.byBack = byBack
        if (fullScreenListener != null) {
            fullScreenListener!!.onPreFullScreen(false, preOrientation, byGravity, byBack)
        }
        // Unlike enterFullScreen, the orientation is requested without checking
        // needRequestOrientation.
        requestOrientation(targetOrientation)
        //竖屏视频自己设置方向，退出全屏不进行全屏变化处理
        if (isPortrait()) {
            if (fullScreenListener != null) {
                fullScreenListener!!.onFullScreen(false, targetOrientation, byGravity, byBack)
            }
            //开启竖屏小窗动画时，由外部触发exitFullScreenMode
            if (!isPortraitAnimationEnable()){
                exitFullScreenMode()
                videoScreenState = 0
            }
        } else {
            if (fullScreenListener != null) {
                fullScreenListener!!.onFullScreen(false, targetOrientation, byGravity, byBack)
            }
            //直接重置为半屏
            exitFullScreenMode()
            videoScreenState = 0
        }
        // Restores the saved cutout mode on the same device models that had it overridden on
        // entry.
        val activity = VideoCommonUtils.safeCastActivity(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activity != null && activity.window != null) {
            //oppo or Oneplus判断
            if (shouldSetLayoutInDisplayCutoutMode()) {
                val window = activity.window
                window?.let {
                    val lp = it.attributes
                    lp.layoutInDisplayCutoutMode = halfScreenLayoutInDisplayCutoutMode
                    it.attributes = lp
                }
            }
        }
    }

    /**
     * Forces an exit from any state; when full screen was not fully entered, the pending entering
     * message is cancelled first, then the same sequence as exitFullScreen follows.
     */
    fun resetFullScreen(byGravity: Boolean = false, byBack: Boolean = false) {
        MetaVideoPlayerLog.info(TAG, javaClass.simpleName + " exitfullscreen videoScreenState: " + videoScreenState)
        //未处于全屏时，移除进入全屏的延迟消息
        if (videoScreenState != 2) {
            handler.removeMessages(MSG_VIDEO_ENTERING_FULLSCREEN)
        }
        videoScreenState = 3
        targetOrientation = getTargetOrientation(false)
        val preOrientation = targetOrientation
        // The fields are cleared to false, while the listener still receives the byGravity and
        // byBack arguments as passed.
        this.byGravity = false
        this.byBack = false
        if (fullScreenListener != null) {
            fullScreenListener!!.onPreFullScreen(false, preOrientation, byGravity, byBack)
        }
        requestOrientation(targetOrientation)
        if (isPortrait()) {
            if (fullScreenListener != null) {
                fullScreenListener!!.onFullScreen(false, targetOrientation, byGravity, byBack)
            }
            if (!isPortraitAnimationEnable()){
                exitFullScreenMode()
                videoScreenState = 0
            }
        } else {
            if (fullScreenListener != null) {
                fullScreenListener!!.onFullScreen(false, targetOrientation, byGravity, byBack)
            }
            //直接重置为半屏
            exitFullScreenMode()
            videoScreenState = 0
        }
        val activity = VideoCommonUtils.safeCastActivity(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activity != null && activity.window != null) {
            //oppo or Oneplus判断
            if (shouldSetLayoutInDisplayCutoutMode()) {
                val window = activity.window
                window?.let {
                    val lp = it.attributes
                    lp.layoutInDisplayCutoutMode = halfScreenLayoutInDisplayCutoutMode
                    it.attributes = lp
                }
            }
        }
    }


}
