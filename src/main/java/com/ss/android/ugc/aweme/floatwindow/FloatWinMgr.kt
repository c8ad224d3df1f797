/*
 * Shows a caller-supplied view as a draggable overlay window through the system WindowManager, and
 * manages its size, position, lifetime and dismissal. tryShowFloatWindow checks the config,
 * overlay permission and window manager, then wraps the user view in a FloatWinRootContainer that
 * carries the drag listener. It builds the LayoutParams, adds the window, and starts the handler
 * polling, the lifecycle callbacks and, optionally, the screen receiver. Drag, keyboard and
 * configuration events all change the shared mLayoutParam through updatePos and moveToNicePos.
 * Their clamps depend on screenWidth and screenHeight, which setupScreenSize refreshes. dismiss
 * removes the window and undoes what the show path registered.
 */
package com.ss.android.ugc.aweme.floatwindow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bytedance.common.utility.UIUtils
import com.bytedance.crash.Npth
import com.bytedance.ies.ugc.aha.util.app.AppInfo
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.ss.android.ugc.aweme.ability.IAppMonitorAbility
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.base.widget.bottomsheet.animation.CubicBezierInterpolator
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.pad.padBaseAbilityService
import com.ss.android.ugc.aweme.utils.ActivityStack

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 用于管理悬挂球的通用类，与业务关联松耦合
 */
class FloatWinMgr(val config: FloatWinCfg) {

  companion object {

    /**
     * Checks overlay permission against the application context, so it works without an instance;
     * tryShowFloatWindow returns code 2 when it is false.
     */
    fun hasPermission(): Boolean {
      return FloatWinPerUtil.hasOverlayPermission(AppInfo.getContext())
    }

    /**
     * Opens the overlay-permission settings page for the given context and returns whatever
     * FloatWinPerUtil reports.
     */
    fun gotoSetting(context: Context): Boolean {
      return FloatWinPerUtil.jumpOverlayPermissionPage(context)
    }

    /**
     * With the screen-receiver optimization on, the platform unregister runs only if the
     * optimizer's check returns true, and exceptions are tagged and printed instead of rethrown.
     * Otherwise unregisterReceiver is called directly and can throw, which is why
     * unRegisterScreenReceiver wraps this call in a catch.
     */
    private fun unregisterReceiverCompat(context: Context, receiver: BroadcastReceiver?) {
      ReceiverRegisterLancet.loge(receiver, false);
      if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()){
        try {
          if (ReceiverRegisterAnrOptimizer.unregisterReceiverHasNonScreenFilter(receiver, context)) {
            context.unregisterReceiver(receiver)
          }
        } catch (e: Exception) {
          if (receiver != null) {
            Npth.addTag("unregisterReceiver", receiver.toString())
          }
          e.printStackTrace();
        }
      } else {
        context.unregisterReceiver(receiver)

      }
    }

    /**
     * Picks a registration route from optimizer flags. For a filter with screen actions under the
     * optimizer, wrapper.result 1 or any unlisted value registers normally, 2 returns an empty
     * Intent without calling registerReceiver, and 3 returns the optimizer's intent. On an
     * exception it rethrows unless the crash fix is open, in which case it falls back to the
     * optimizer's own registration.
     */
    private fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter): Intent? {
      if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
        ReceiverRegisterCrashOptimizer.doHWReceiverFix()
      }
      try {
        if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && filter != null
                && ReceiverRegisterAnrOptimizer.hasScreenActions(filter)) {
          val wrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(receiver, filter, 0, null, null, 2,
              context);

          if (wrapper.result == 1) {
            return context.registerReceiver(receiver, filter);
          } else if (wrapper.result == 2) {
            return Intent()
          } else if (wrapper.result == 3) {
            return wrapper.intent;
          } else {
            return context.registerReceiver(receiver, filter);
          }
        } else if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
          ReceiverRegisterLancet.initHandler()
          return context.registerReceiver(receiver, filter, null, ReceiverRegisterLancet.sReceiverHandler);
        } else if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null && ReceiverRegisterCrashOptimizer.
                getReceiverRegisterHandler().needHookFilter(filter)) {
          ReceiverRegisterLancet.initProxyHandler();
          return ContextCompat.registerReceiver(context, receiver, filter, null, ReceiverRegisterLancet.sProxyHandler,
              2);
        } else {
          return context.registerReceiver(receiver, filter);
        }

      } catch (e: Exception) {
        e.printStackTrace();
        if (!ReceiverRegisterCrashOptimizer.fixedOpen()) {
          throw e
        }
        return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter)

      }
    }
  }

  /**
   * 当前球的大小
   */
  private var mLayoutParam: WindowManager.LayoutParams? = null

  /**
   * 当前是否显示中
   */
  private var mIsShowing: Boolean = false

  /**
   * Always the application context from AppInfo, assigned in init, so the manager holds no
   * activity.
   */
  private var mContext: Context

  //    当前对应窗口的根view
  private var mRootView: View? = null

  private var mWindowManager: WindowManager? = null

  val mSlop: Int

  /**
   * Bounds used for drag clamping, edge snapping and keyboard avoidance. They are refreshed on
   * show, on each ACTION_DOWN, on configuration changes and after attach on pads.
   */
  private var screenHeight: Int
  private var screenWidth: Int

  /**
   * Lets unRegisterScreenReceiver skip work unless registerScreenReceiver has run since the last
   * unregister.
   */
  private var mReceiverRegistered = false

  /**
   * Elapsed-realtime stamps read by getShowDuration; timeOfDismiss is set only when dismiss takes
   * the path that runs onWindowDismiss.
   */
  private var timeOfShow: Long? = null
  private var timeOfDismiss: Long? = null

  /**
   * 依附于屏幕的哪一边，0：左，1：右
   */
  private var mStickSide: Int? = 1
  // 以下辅助记录拖动需要记录的信息
  private var dragToMove = false
  /**
   * Makes onDragStart fire at most once per gesture, and makes onDragEnd fire only if onDragStart
   * did.
   */
  private var dragStartCalled = false


  init {
    mContext = AppInfo.getContext()
    mSlop = ViewConfiguration.get(mContext).scaledTouchSlop
    screenHeight = UIUtils.getScreenHeight(mContext)
    screenWidth = UIUtils.getScreenWidth(mContext)
  }

  /**
   * Moves the window by the raw-coordinate delta from the last applied touch point. Once a drag
   * has begun, returning dragToMove as true consumes the events, so the view's own click handling
   * does not also fire for that gesture.
   */
  private val draggableTouchLis = object : View.OnTouchListener {
    var lastX = 0f
    var lastY = 0f
    // 状态栏高度
    val statusBarHeight = UIUtils.getStatusBarHeight(mContext)

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
      if (event == null) return false
      event.let {
        when (it.action) {
          MotionEvent.ACTION_DOWN -> {
            dragToMove = false
            dragStartCalled = false
            lastX = it.rawX
            lastY = it.rawY
            // Re-reads the screen size at every gesture start, so the clamps below match the
            // current orientation.
            setupScreenSize()
          }
          MotionEvent.ACTION_MOVE -> {
            val dx = (it.rawX - lastX).toInt()
            val dy = (it.rawY - lastY).toInt()
            // Without layout params it returns false, letting the view handle the event normally.
            val lp = mLayoutParam ?: return false
            // The 5 px threshold is measured against the last position that moved the window.
            if (abs(dx) > 5 || abs(dy) > 5) {
              dragToMove = true
              // Marks that the user moved the window, so onKeyBoardHide will not restore the
              // position saved when the keyboard appeared.
              dragWhenKeyKeyBoardShow = true
              if (!dragStartCalled) {
                config.onDragStart?.invoke()
                dragStartCalled = true
              }
              val margin = config.margin
              var newX = lp.x + dx
              var newY = lp.y + dy
              if (config.canNotDragOutOfScreen) {
                // Example: screenWidth 1080, margin 20 and width 200 clamp x to the range 20..860.
                // The y upper bound also subtracts the status bar height.
                newX = min(max(newX, margin), screenWidth - margin - lp.width)
                newY = min(max(newY, margin), screenHeight - margin - lp.height - statusBarHeight)
              }
              updatePos(newX, newY)
              // The reference point advances only after a move is applied, so small deltas add up
              // until one exceeds the threshold.
              lastX = it.rawX
              lastY = it.rawY
            }
          }
          MotionEvent.ACTION_UP -> {
            if (dragToMove) {
              // 当不允许拖拽到屏幕外的时候，就不要自动吸边，由业务决定当前吸边的策略
              if (!config.canNotDragOutOfScreen) {
                // Snapping after a drag happens only when dragging off-screen is allowed; the
                // byDrag flag lets moveToNicePos choose and record the nearer side.
                moveToNicePos(dragToMove)
              }
            }
            if (dragStartCalled) {
              config.onDragEnd?.invoke()
            }
          }
        }
      }
      return dragToMove
    }

  }

  /**
   * Registered on show. Any activity start may auto-dismiss when configured, and destroying an
   * activity while none is left on the stack dismisses the window.
   */
  private val mActivityLifecycleCallback: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
      tryDismissWhenBackToApp()
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
      if (ActivityStack.getTopActivity() == null) {
        this@FloatWinMgr.dismiss()
      }
    }

  }

  /**
   * Set true by any drag and reset to false when onKeyBoardShow pushes the window up;
   * onKeyBoardHide restores the saved position only while it is false.
   */
  var dragWhenKeyKeyBoardShow = false
  /**
   * Polling period in milliseconds between MSG_CHECK_STATE checks.
   */
  private val interval = 500L
  /**
   * The window's x,y before onKeyBoardShow lifted it. It is null when no lift happened or after a
   * configuration change.
   */
  private var lastPosWhenKeyBoardShow: Pair<Int, Int>? = null

  val MSG_CHECK_STATE = 1
  val MSG_CHECK_APP_FOREGROUND = 2
  /*监听当前状态的handler*/
  private val H = object : Handler(Looper.getMainLooper()) {
    // Runs on the main looper. MSG_CHECK_STATE reschedules itself every interval while the window
    // is really showing, and dismisses it once overlay permission is gone.
    // MSG_CHECK_APP_FOREGROUND re-polls every 300 ms while the app is in the background and tries
    // auto-dismiss once it is foreground. Messages that arrive after isShowing() turns false are
    // dropped, which ends both loops.
    override fun handleMessage(msg: Message) {
      if (!isShowing()) return
      when (msg.what) {
        MSG_CHECK_STATE -> {
          if (isShowingInner()) {
            beginCheckWindowState()
          } else {
            /*自动dismiss*/
            this@FloatWinMgr.dismiss()
          }
        }
        MSG_CHECK_APP_FOREGROUND -> {
          val appMonitorAbility = ServiceManager.get().getService(IAppMonitorAbility::class.java) as IAppMonitorAbility
          if (appMonitorAbility.isAppBackground()) {
            sendEmptyMessageDelayed(MSG_CHECK_APP_FOREGROUND, 300)
          } else {
            tryDismissWhenBackToApp()
          }

        }
      }
    }
  }

  /**
   * Schedules one state check; handleMessage calls this again, which forms the polling loop.
   */
  fun beginCheckWindowState() {
    H.sendEmptyMessageDelayed(MSG_CHECK_STATE, interval)
  }

  /**
   * Snaps after a 100 ms delay; used when the keyboard hides.
   */
  fun checkWinPos() {
    H.postDelayed(object :Runnable{
      override fun run() {
        moveToNicePos()
      }
    },100)
  }

  /**
   * 是否显示中，用于确认业务是否需要在投放这个球
   * 如果被系统销毁，那么显示状态依然为true，但是window并没有真正的在显示
   * 因此需要额外的手段，来监听并自动修正显示状态为fasle
   */
  fun isShowing(): Boolean {
    // api 的兼容，因为安卓4.4 以前不兼容
    return mIsShowing || isAttachedToWindowCompat()
  }

  // 注册屏幕广播
  private fun registerScreenReceiver() {
    // Screen on, screen off and unlock actions. This is registered only when
    // config.onScreenStateChange is set.
    val filter = IntentFilter()
    filter.addAction(Intent.ACTION_SCREEN_ON)
    filter.addAction(Intent.ACTION_SCREEN_OFF)
    filter.addAction(Intent.ACTION_USER_PRESENT)
    registerReceiverCompat(mContext, mScreenReceiver, filter)
    mReceiverRegistered = true
  }

  // 解注册屏幕广播
  private fun unRegisterScreenReceiver() {
    if (!mReceiverRegistered) return
    // Any throwable is swallowed so dismiss can finish; the flag is cleared either way.
    try {
      unregisterReceiverCompat(mContext, mScreenReceiver)
    } catch (e: Throwable) {
    }
    mReceiverRegistered = false
  }

  /**
   * Lazily created and then reused, so register and unregister pass the same receiver instance.
   */
  private val mScreenReceiver by lazy {
    ScreenBroadcastReceiver()
  }

  // 这个用于confirm当前是真正显示中
  fun isShowingInner(): Boolean {
    // Also requires overlay permission, so revoking it makes the state polling dismiss the window.
    return isShowing() && FloatWinPerUtil.hasOverlayPermission(mContext)
  }

  /**
   * Reached from onActivityStarted and from the foreground polling; it dismisses only when the
   * config asks for it.
   */
  fun tryDismissWhenBackToApp() {
    if (config.autoDismissWhenBackToApp && isShowing()) {
      dismiss()
    }
  }


  /**
   * Forwards the broadcast action string to config.onScreenStateChange.
   */
  inner class ScreenBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
      config.onScreenStateChange?.invoke(intent.action)
    }
  }

  /**
   * Returns 0 if the window was never shown. It returns the shown span if a dismiss stamp later
   * than the show exists, and otherwise the time since the show. Example: show at 1000 and dismiss
   * at 4000 give 3000; re-shown at 5000 with the dismiss stamp still 4000, it gives now minus
   * 5000.
   */
  fun getShowDuration(): Long {
    val showTime = timeOfShow ?: return 0
    val baseTime = 0L
    val endTime = timeOfDismiss ?: baseTime
    return if (endTime > showTime) {
      endTime - showTime
    } else {
      SystemClock.elapsedRealtime() - showTime
    }
  }

  /**
   * If onKeyBoardShow saved a position and no drag happened since, it restores that position and
   * then snaps. Otherwise it only snaps. The saved position is cleared in every case.
   */
  fun onKeyBoardHide() {
    lastPosWhenKeyBoardShow?.let {
      if (!dragWhenKeyKeyBoardShow) {
        updatePos(it.first, it.second)
        checkWinPos()
      }
    } ?: run {
      checkWinPos()
    }
    lastPosWhenKeyBoardShow = null
  }

  /**
   * Returns (true, 0) or (false, code). Code 1 means illegal config or no user view, 3 means the
   * business rule vetoed, 2 means no overlay permission, and 4 means no window manager or no top
   * activity. Lifecycle callbacks are registered before the view is built and unregistered again
   * if building fails.
   */
  fun tryShowFloatWindow(): Pair<Boolean, Int> {
    // 检查配置是否合法
    if (!config.isLegal()) {
      return Pair(false, 1)
    }
    // 检查业务的规则
    if (config.canShowByBiz != null && config.canShowByBiz?.invoke() == false) {
      return Pair(false, 3)
    }
    if (!hasPermission()) return Pair(false, 2)
    // 取出窗口管理器
    mWindowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    if (mWindowManager == null) {
      return Pair(false, 4)
    }
    if (padBaseAbilityService.isFold() || padBaseAbilityService.isPad()) {
      // Pads and foldables re-initialise ScreenUtils first, because setupScreenSize reads its
      // values.
      ScreenUtils.initScreenSize(mContext)
    }
    setupScreenSize()

    // The lifecycle callbacks need an Application, taken from the top activity; without one
    // nothing is shown.
    val application = ActivityStack.getTopActivity()?.application ?: return Pair(false, 4)
    application.registerActivityLifecycleCallbacks(mActivityLifecycleCallback)

    //  初始化悬浮球视图
    val rootView = assembleContentView() ?: run {
      application.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallback)
      return Pair(false, 1)
    }
    mRootView = rootView
    // On pads, the screen size is re-measured and the window re-snapped 200 ms after attach,
    // through WindowAttachedRunnable.
    rootView.viewTreeObserver?.addOnWindowAttachListener(object : ViewTreeObserver.OnWindowAttachListener {
      override fun onWindowAttached() {
        if (padBaseAbilityService.isPad()) {
          // Pad上窗口附着后，延时重新计算屏幕尺寸并调整位置
          H.postDelayed(WindowAttachedRunnable(this@FloatWinMgr), 200)
        }
      }

      override fun onWindowDetached() {
      }
    })

    //  放置球的位置
    mLayoutParam = assembleLayoutParam()
    mWindowManager?.addView(mRootView, mLayoutParam)
    mIsShowing = true
    // Starts the span that getShowDuration measures.
    timeOfShow = SystemClock.elapsedRealtime()
    config.onWindowShow?.invoke()
    //  启动监听当前状态条件的handler
    beginCheckWindowState()
    // 如果有需要的话，注册监测屏幕状态的receiver
    config.onScreenStateChange?.let {
      registerScreenReceiver()
    }

    if (config.autoDismissWhenBackToApp) {
      // The first foreground check waits config.autoDismissCheckDelay before polling starts.
      H.sendEmptyMessageDelayed(MSG_CHECK_APP_FOREGROUND, config.autoDismissCheckDelay)
    }
    return Pair(true, 0)
  }

  /**
   * Called by FloatWinRootContainer. It re-reads the screen size, drops the saved keyboard
   * position, and snaps after 200 ms.
   */
  fun onConfigurationChanged(newConfig: Configuration?) {
    if (!isShowing() || newConfig == null) {
      return
    }
    if (padBaseAbilityService.isFold() || padBaseAbilityService.isPad()) {
      ScreenUtils.initScreenSize(mContext)
    }
    setupScreenSize()
    // A saved position belongs to the old geometry, so restoring it after rotation would misplace
    // the window.
    lastPosWhenKeyBoardShow = null
    // 这里朝向变化的时候，通过延时来规范当前窗口的位置
    H.postDelayed(object : Runnable {
      override fun run() {
        moveToNicePos()
      }
    }, 200)
  }

  /**
   * 组装一个FrameLayout包装，用于确保自定义的view的大小不能大于悬浮球窗口
   * 该包装可以是空的，展示的view由外部传入
   *
   * 因为如果直接使用外部传入的view，当它尺寸大于窗口时，依然会显示，但是我们希望视觉表现和窗口保持一致
   */
  private fun assembleContentView(): View? {
    // The container passes configuration changes back to this manager's onConfigurationChanged.
    val contentView = FloatWinRootContainer(mContext, this);
    contentView.setOnTouchListener(draggableTouchLis)
    // A click listener is set only when one is configured; because the touch listener consumes
    // drags, clicks fire only for taps.
    config.onWindowClickListener?.let {
      contentView.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
          config.onWindowClickListener?.onClick(v)
        }
      })
    }
    val userView = config.contentViewProvider?.invoke()
    // A null user view makes tryShowFloatWindow return code 1.
    if (userView == null) {
      return null
    } else {
      contentView.addView(userView)
    }
    return contentView
  }

  /**
   * 设置悬浮球的默认属性
   */
  private fun commonSet(lp: WindowManager.LayoutParams?) {
    lp?.format = PixelFormat.RGBA_8888
    // NOT_FOCUSABLE leaves key input to the app below, NOT_TOUCH_MODAL passes outside touches
    // through, and LAYOUT_NO_LIMITS allows positions beyond the screen for unclamped drags.
    lp?.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

    // API 26 and above use TYPE_APPLICATION_OVERLAY; older releases use TYPE_PHONE.
    if (Build.VERSION.SDK_INT >= 26) {
      lp?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
      lp?.type = WindowManager.LayoutParams.TYPE_PHONE
    }
  }

  /**
   * 设置悬浮球的显示位置
   */
  private fun calShowLocation(lp: WindowManager.LayoutParams?) {
    // Reads it.width, so calWinSize must run first. Example: screenWidth 1080, width 200 and
    // margin 20 give a default x of 860; y defaults to 0.
    lp?.let {
      it.gravity = Gravity.START or Gravity.TOP
      it.x = if (config.posX != null) config.posX ?: 0 else screenWidth - it.width - config.margin
      it.y = if (config.posY != null) config.posY ?: 0 else 0
    }

  }

  /**
   * 设置悬浮球的显示尺寸
   */
  private fun calWinSize(lp: WindowManager.LayoutParams?) {
    // Examples: width 300 with ratio 1.5 gives height 200. Height 300 with ratio 1.5 gives width
    // 450. When both are given the ratio is ignored, and a missing side falls back to 200.
    lp?.let {
      val sizeRule = config.sizeRule
      var targetW = sizeRule?.first
      var targetH = sizeRule?.second
      val ratio = sizeRule?.third
      // 如果同时传宽高，则忽略ratio
      if (targetW == null || targetH == null) {
        // 如果传了宽度，根据ratio计算高度
        if (targetW != null && ratio != null) {
          targetH = (1f * targetW / ratio).toInt()
        } else if (targetH != null && ratio != null) {
          targetW = (1f * targetH * ratio).toInt()
        }
      }
      lp.width = targetW ?: 200
      lp.height = targetH ?: 200
    }
  }

  private fun assembleLayoutParam(): WindowManager.LayoutParams {
    val lp = WindowManager.LayoutParams()
    commonSet(lp)
    calWinSize(lp)
    calShowLocation(lp)
    return lp
  }

  /**
   * Returns false on KITKAT and earlier, so there isShowing depends on mIsShowing alone.
   */
  private fun isAttachedToWindowCompat(): Boolean {

    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      mRootView?.isAttachedToWindow ?: false
    } else {
      false
    }
  }

  /**
   * Swaps the reported dimensions when they disagree with the current orientation. For example,
   * landscape with a reported width 1080 and height 2340 becomes width 2340 and height 1080. An
   * expanded foldable takes the values as reported.
   */
  fun setupScreenSize() {
    val height: Int = ScreenUtils.getScreenHeight(mContext)
    val width: Int = ScreenUtils.getScreenWidth(mContext)

    val orientation = mContext.resources.configuration.orientation
    if (padBaseAbilityService.isFoldExpand()) {
      //折叠屏展开时直接使用获取到的尺寸
      screenHeight = height;
      screenWidth = width;

    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE && height > width) {
      //横屏：屏幕高 < 宽度
      screenHeight = width
      screenWidth = height
    } else if (orientation == Configuration.ORIENTATION_PORTRAIT && height < width) {
      //竖屏：屏幕高 > 宽度
      screenHeight = width
      screenWidth = height
    } else {
      screenHeight = height
      screenWidth = width
    }
  }

  /**
   * 设置当前窗口是否可以录屏
   */
  fun enableScreenRecord(flag: Boolean) {
    // FLAG_SECURE is toggled, and the layout updated, only when the requested state differs from
    // the current one.
    if (!flag && curWindowCanScreenRecord()) {
      mLayoutParam?.apply {
        flags = flags or WindowManager.LayoutParams.FLAG_SECURE
      }
      mWindowManager?.updateViewLayout(mRootView, mLayoutParam)
    } else if (flag && !curWindowCanScreenRecord()) {
      mLayoutParam?.apply {
        flags = flags and WindowManager.LayoutParams.FLAG_SECURE.inv()
      }
      mWindowManager?.updateViewLayout(mRootView, mLayoutParam)
    }
  }

  /**
   * Returns true when there are no layout params or FLAG_SECURE is clear.
   */
  private fun curWindowCanScreenRecord(): Boolean {
    return mLayoutParam?.let {
      it.flags.and(WindowManager.LayoutParams.FLAG_SECURE) != WindowManager.LayoutParams.FLAG_SECURE
    } ?: true
  }

  /**
   * bottom is the largest y that keeps the window above the keyboard. Example: screenHeight 2340,
   * keyboard 900, height 200, margin 20 and status bar 80 give 1140. A window at y 1500 is saved
   * and moved to 1140; one at 800 stays put and clears the saved position.
   */
  fun onKeyBoardShow(keyboardHeight: Int) {
    // 先拿到当前球的尺寸和位置信息
    val lp = mLayoutParam ?: return
    // 确定当前界面上最高可以到达的高度
    val margin = config.margin

    val statusBarHeight = UIUtils.getStatusBarHeight(mContext)
    val bottom: Int = screenHeight - keyboardHeight - lp.height - margin - statusBarHeight
    if (lp.y >= bottom) {
      // 记录当前位置，等待键盘收起的时候恢复
      lastPosWhenKeyBoardShow = Pair(lp.x, lp.y)
      // 球被键盘遮挡时，移到键盘上方
      val newY = if (bottom >= 0) {
        bottom
      } else {
        // Reached only when bottom is negative, so any non-negative margin is chosen.
        max(bottom, margin)
      }
      updatePos(lp.x, newY)
      // Resetting the flag lets a later drag be detected before the keyboard hides.
      dragWhenKeyKeyBoardShow = false
    }else{
      lastPosWhenKeyBoardShow = null
    }
  }

  // 这个方法不考虑是否有碰撞到什么的关系，只负责把当前球调准到他的自动吸边位置
  fun moveToNicePos(byDrag: Boolean = false) {
    // For x, a position past the left or right bound goes to that edge. Otherwise a call not from
    // a drag uses mStickSide, which starts at 1 (right). A drag with autoAttach takes the nearer
    // side and records it. For y, only positions past the top or bottom bound are moved. The
    // chosen axes animate together over 320 ms.
    val lp = mLayoutParam ?: return
    val startY = lp.y
    val startX = lp.x
    val width = lp.width
    val height = lp.height
    val margin = config.margin

    // 非Pad且非折叠屏展开的横屏下，吸到右边时额外让出一个状态栏高度
    val statusBarHeight = UIUtils.getStatusBarHeight(mContext)
    // Landscape phones shift the right-edge target left by the status bar height. Example:
    // screenWidth 2340, margin 20, width 200 and status bar 80 give 2040 instead of 2120.
    val widthOffeset =
      if (!padBaseAbilityService.isPad() && !padBaseAbilityService.isFoldExpand() && screenWidth > screenHeight) statusBarHeight else 0

    var dx: Int? = null
    var dy: Int? = null
    // 先计算x,考虑底部有碰撞的情况
    if (startX < margin) {
      // 左边高度超出，则居左
      dx = margin
    } else if (startX > screenWidth - width - margin) {
      // 右边高度超出，则居右
      dx = screenWidth - margin - width - widthOffeset
    } else {
      // 当前位置没有碰撞左右边缘
      // 如果拖拽吸边的情况
      if (!byDrag && mStickSide != null && mStickSide == 0) {
        // 左吸边
        dx = margin
      } else if (!byDrag && mStickSide != null && mStickSide == 1) {
        // 右吸边
        dx = screenWidth - margin - width - widthOffeset
      } else {
        // The half-width test compares against (screenWidth - width) / 2. With 1080 and 200 that
        // is 440: x 440 goes left and x 441 goes right.
        if (config.autoAttach) {
          // 拖拽结束或未确定吸边方向时，自动吸边
          if (startX <= ((screenWidth - width) / 2)) {
            // 靠左侧
            if (byDrag) mStickSide = 0
            dx = margin
          } else {
            // 靠右侧
            if (byDrag) mStickSide = 1
            dx = screenWidth - margin - width - widthOffeset
          }
        } else {
          // do nothing，当前情况不需要吸边
        }
      }
    }
    // 再计算y,考虑底部有碰撞的情况
    if (startY <= margin) {
      // 上边高度超出，则居顶
      dy = margin
    } else if (startY >= screenHeight - statusBarHeight - margin - height) {
      // 底部高度超出，需要居底
      dy = screenHeight - statusBarHeight - margin - height
    } else {
      // 当前位置没有碰撞上下边缘
      // 先不考虑上下吸边的情况
    }
    //不需要吸附边界
    if (dx == null && dy == null) {
      return
    }
    val animations = ArrayList<Animator>()
    dx?.let { targetX ->
      val animator = ValueAnimator.ofInt(startX, targetX)
      animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
          // Sets the exact target at the end, in case the last animated frame stopped short.
          updatePos(targetX, null)
        }

      })
      animator.addUpdateListener {
        val value = it.animatedValue
        // Passing null for y leaves that axis alone, so the x and y animators do not overwrite
        // each other.
        updatePos(value as? Int, null)
      }
      animations.add(animator)
    }
    dy?.let { targetY ->
      val animator = ValueAnimator.ofInt(startY, targetY)
      animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
          updatePos(null, targetY)
        }

      })
      animator.addUpdateListener {
        val value = it.animatedValue
        updatePos(null, value as? Int)
      }
      animations.add(animator)
    }

    val animatorSet = AnimatorSet()
    animatorSet.duration = 320
    animatorSet.interpolator = CubicBezierInterpolator(.445f, .05f, .55f, .95f)
    animatorSet.playTogether(animations)
    animatorSet.start()

  }

  /**
   * Fits a child view inside the window by aspect ratio and centres it. Ratio above 1 sets width
   * to windowHeight*ratio, capped at the window width. Otherwise it sets height to
   * windowWidth/ratio, capped at the window height. Example: a 400x300 window with ratio 0.5 gives
   * a height of 800, capped to 300.
   */
  fun updateSurfaceViewSize(ratio: Float, surfaceViewId: Int) {
    if (!isShowing()) return
    (mRootView as? ViewGroup)?.let {
      val view = it.findViewById<View>(surfaceViewId)
      view?.let {
        val windowWidth = mLayoutParam?.width ?: 0
        val windowHeight = mLayoutParam?.height ?: 0
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        var height = ViewGroup.LayoutParams.MATCH_PARENT
        if (ratio > 1) {
          // 宽点。优先宽度
          width = (windowHeight * ratio).toInt().coerceAtMost(windowWidth)
        } else {
          height = (windowWidth / ratio).toInt().coerceAtMost(windowHeight)
        }
        it.layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
      }
    }
  }

  /**
   * Changes only the size; the position is not re-clamped or snapped.
   */
  fun updateWinSize(w: Int, h: Int) {
    if (!isShowing()) return
    mWindowManager?.apply {
      mLayoutParam?.apply {
        width = w
        height = h
      }
      updateViewLayout(mRootView, mLayoutParam)
    }
  }

  /**
   * A null argument leaves that coordinate unchanged, and exceptions from updateViewLayout are
   * ignored.
   */
  fun updatePos(x: Int?, y: Int?) {
    if (!isShowing()) return
    val lp = mLayoutParam ?: return
    x?.let { lp.x = it }
    y?.let { lp.y = it }
    try {
      mWindowManager?.updateViewLayout(mRootView, mLayoutParam)

    } catch (e: java.lang.Exception) {
    }
  }

  fun dismiss(bundle: Bundle? = null, failCallback: ((String?) -> Unit?)? = null) {
    if (!isShowing()) return
    // The view is removed whenever it is showing (added or attached). Its children are cleared so
    // the user view can be reused.
    try {
      mWindowManager?.removeView(mRootView);
      (mRootView as? FrameLayout)?.removeAllViews()
    } catch (e: RuntimeException) {
      // A removal failure is reported through failCallback, and the cleanup below still runs.
      failCallback?.invoke(e.message)
    }
    // With no activity on the stack it unregisters, resets mIsShowing and returns here, so
    // onWindowDismiss is skipped.
    if (ActivityStack.getTopActivity() == null) {
      (mContext.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallback)
      unRegisterScreenReceiver()
      mIsShowing = false
      return
    }
    // isShowing() can be true only through the attached-view check, leaving mIsShowing false. In
    // that case the dismiss callback, the stamp and the unregistering are skipped.
    if (mIsShowing) {
      timeOfDismiss = SystemClock.elapsedRealtime()
      config.onWindowDismiss?.invoke(bundle)

      ActivityStack.getTopActivity()?.application?.let {
        it.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallback)
      }
      unRegisterScreenReceiver()
    }
    mIsShowing = false
  }


}
