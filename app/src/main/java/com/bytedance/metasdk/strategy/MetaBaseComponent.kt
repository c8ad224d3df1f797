/*
 * Drives an auto-play controller from host lifecycle and visibility callbacks. The subclass's
 * start() builds the controller only while the component is both resumed and user-visible. The
 * controller is released when visibility is lost or the host is destroyed. onResume,
 * setUserVisible and onFeedShow all funnel into updateAutoController, which first cancels any
 * pending delayed init. The companion-level isFirstResume flag is shared by every instance, so the
 * first resume, visible call or feed show anywhere consumes it for all of them.
 */
package com.bytedance.metasdk.strategy

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LifecycleOwner
import com.bytedance.metasdk.api.IMetaAttachableItemV2
import com.bytedance.metasdk.api.IMetaAutoControllerV2
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

abstract class MetaBaseComponent(private val lifecycleOwner: LifecycleOwner,
                                 private val category: String) {

    @JvmField
    var resumed = false
    //是否用户可见
    private var userVisible = false
    //是否已经init
    private var initialized = false
    //核心autoController
    private var autoController: IMetaAutoControllerV2? = null
        private set

    //延迟初始化 autoController
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_DELAY_INIT_AUTO_CONTROLLER -> {
                    if (autoController == null) {
                        if (userVisible && resumed) {
                            updateAutoController(true)
                            logLifecycle("delayInit")
                        }
                    }
                }
            }
        }
    }

    fun isUserVisible(): Boolean {
        return userVisible
    }

    open fun setUserVisible(visible: Boolean) {
        this.userVisible = visible
        if (visible) {
            // Attaching is posted, so start() runs on a later main-loop turn after the flag is
            // set; hiding releases immediately.
            handler.post {
                updateAutoController(true)
            }
            MetaBaseComponent.isFirstResume = false
        } else {
            updateAutoController(false)
        }
        logLifecycle("onSetUserVisibleHint, visible =$visible")
    }

    protected fun getLifecycleOwner(): LifecycleOwner {
        return lifecycleOwner
    }

    protected fun getAutoController(): IMetaAutoControllerV2? {
        return autoController
    }

    open fun onPause() {
        resumed = false
        handler.removeMessages(MSG_DELAY_INIT_AUTO_CONTROLLER)
        if (autoController != null) {
            autoController!!.detach()
        }
        logLifecycle("onPause")
    }

    open fun onDestroy() {
        resumed = false
        userVisible = false
        initialized = false
        if (autoController != null) {
            autoController!!.release()
            autoController = null
        }
        updateAutoController(false)
        handler.removeCallbacksAndMessages(null)
        logLifecycle("onDestroy")
    }

    open fun onResume() {
        this.resumed = true
        // The first resume schedules creation 1000 ms later and returns without attaching or
        // logging; later resumes attach at once.
        if (isFirstResume) {
            isFirstResume = false
            handler.sendEmptyMessageDelayed(MSG_DELAY_INIT_AUTO_CONTROLLER, 1000L)
            return
        }

        handler.removeMessages(MSG_DELAY_INIT_AUTO_CONTROLLER)
        updateAutoController(true)
        logLifecycle("onResume")
    }


    /**
     * 创建并且init autoController
     */
    fun updateAutoController(attach: Boolean) {
        // Each caller settles the state now, so a pending delayed init is dropped first; attach
        // does nothing unless resumed and userVisible are both true, while detach releases and
        // nulls the controller.
        handler.removeMessages(MSG_DELAY_INIT_AUTO_CONTROLLER)
        if (attach) {
            if (resumed && userVisible) {
                start()
            }
        } else {
            if (autoController != null) {
                autoController!!.release()
            }
            autoController = null
        }
    }

    protected fun setAutoController(autoController: IMetaAutoControllerV2?) {
        this.autoController = autoController
    }

    /**
     * 创建autoController
     */
    abstract fun start()


    protected fun logLifecycle(msg: String) {
        MetaVideoPlayerLog.info("MetaBaseComponent",
                "component = $this, category = $category, lifeCycle = $lifecycleOwner, msg = $msg")
    }

    open fun onFeedShow(defaultSuccess: Boolean) {
        if (!defaultSuccess) {
            return
        }
        handler.removeMessages(MSG_DELAY_INIT_AUTO_CONTROLLER)
        MetaBaseComponent.isFirstResume = false
        updateAutoController(true)
        logLifecycle("onFeedShow, success =$defaultSuccess")
    }

    /**
     * 更新Item状态
     */
    fun onItemStatusChange(type: Int, item: IMetaAttachableItemV2? = null) {
        // Dropped silently when no controller exists, before creation or after release.
        autoController?.attachItem(type, item)
    }


    companion object {

        private val MSG_DELAY_INIT_AUTO_CONTROLLER = 10001

        @JvmField
        var isFirstResume = true
    }
}
