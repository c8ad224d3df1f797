/*
 * Intercepts back presses for an Activity by wrapping its window's Window.Callback in a
 * PageWindowCallback that asks the listener first. attach installs the wrapper at most once.
 * detach puts the wrapped callback back only while the wrapper is still the window's top callback.
 * Both calls do nothing when the activity is finishing. The listener's handleBack result on the
 * first key down decides whether the whole back press is consumed or passed on.
 */
package com.alvabex.publish.common.page

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.Window

import com.bytedance.common.utility.Logger

/**
 * 通过替换Activity Window的Callback拦截返回键
 */
class PageWindowCallbackHelper(private val context: Context, private val listener: IPageWindowListener) {
  private val tag = "PageWindowCallbackHelper"
  private var windowCallback: PageWindowCallback? = null

  init {
    // 目前只支持在activity中使用
    if (context is Activity) {
      // do nothing
    } else {
      // For a non-Activity context, attach and detach later do nothing, because their Activity
      // casts yield null.
      Logger.throwException(Exception("context is not activity"))
    }
  }

  fun getListener(): IPageWindowListener {
      return listener
  }

  fun attach() {
    // A non-null windowCallback means this helper has already installed its wrapper.
    if (windowCallback != null) return

    (context as? Activity)?.let { activity ->
      if (activity.isFinishing) return
      // 获取activity顶层的PhoneWindow
      activity.window?.let { window ->
        // 避免重复勾住back
        if (hasPageCallback(window)) {
          return
        }
        Logger.d(tag, "start")
        // 包装原有callback以拦截返回键
        val callback = window.callback
        // The previous callback is kept inside the wrapper, so unhandled events still reach it and
        // detach can restore it.
        windowCallback = PageWindowCallback(callback)
        window.callback = windowCallback
      }
    }
  }

  fun detach() {
    if (windowCallback == null) return

    val activity = context as? Activity
    activity?.let {
      if (it.isFinishing) return
      val window = it.window
      window?.let {
        // If another wrapper was set on top after attach, the chain is left alone and
        // windowCallback stays set, so a later detach can try again.
        if (windowCallback == window.callback) {
          Logger.d(tag, "stop")
          windowCallback?.let { pwc ->
            window.callback = pwc.callback
          }
          windowCallback = null
        }
      }
    }
  }

  interface IPageWindowListener {
    fun handleBack(): Boolean
    /**
     * Default listener that never consumes back; subclasses override handleBack.
     */
    open class Stub : IPageWindowListener {
      override fun handleBack(): Boolean {
        return false
      }
    }
  }

  private inner class PageWindowCallback(cb: Window.Callback) : WindowCallbackWrapper(cb) {
    private var backConsumed = false

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
      // Runs once per back press on the first down; the rest of a consumed press is consumed too.
      if (event.keyCode == KeyEvent.KEYCODE_BACK) {
        if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
          backConsumed = getListener().handleBack()
        }
        if (backConsumed) {
          // Clearing the flag on ACTION_UP ends the press, so the next fresh down asks the
          // listener again.
          if (event.action == KeyEvent.ACTION_UP) {
            backConsumed = false
          }
          return true
        }
      }
      return super.dispatchKeyEvent(event)
    }
  }

  // 沿包装链查找当前的PageWindowCallback
  private fun hasPageCallback(window: Window): Boolean {
    var cb = window.callback
    // Walks through nested wrapper layers and stops at the first non-wrapper; only this helper's
    // own wrapper counts, not another helper's PageWindowCallback.
    while (cb is WindowCallbackWrapper) {
      if (cb is PageWindowCallback && cb == windowCallback) {
        return true
      }
      cb = cb.callback
    }
    return false
  }
}
