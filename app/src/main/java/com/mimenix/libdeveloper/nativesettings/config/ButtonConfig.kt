/*
 * Extends BaseConfig for entries shown as a clickable row, adding an optional subtitle, an arrow
 * flag and an onClick hook that does nothing by default. Every inherited member is overridden only
 * to add a PatchProxy check under this interface's own patchRedirect before deferring to the
 * BaseConfig default. That default then runs its own check under BaseConfig's separate redirect.
 * Implementations override onClick to carry out the row's action.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.kv.KvStorage

/**
 * 普通点击按钮就写这个类
 *
 */
interface ButtonConfig : BaseConfig {

  companion object {

    /**
     * This is separate from BaseConfig.patchRedirect, so setting one does not affect the checks
     * made under the other.
     */
    var patchRedirect: ChangeQuickRedirect? = null
  }
  /**
   * 显示的副标题
   */
  val subtitle: String
    get() = ""

  /**
   * 是否显示右箭头
   */
  val isArrowVisible: Boolean
    get() = false

  /**
   * The default does nothing beyond the redirect check. ButtonConfigViewHolder calls it, with the
   * row's context, on taps on the row or its subtitle, then reports the click.
   */
  fun onClick(context: Context) {
    val redirect = patchRedirect
    if (redirect != null) {
      val dispatch = PatchProxy.a(
          this,
          context,
          null,
          redirect,
          true,
          170562
      )
      if (dispatch.a) {
        return
      }
    }
  }

  override val kvStorage: KvStorage
    get() {
      val redirect = patchRedirect
      if (redirect != null) {
        val dispatch = PatchProxy.a(
            this,
            null,
            redirect,
            true,
            170558
        )
        // If the redirect does not handle the call, defer to BaseConfig, which runs its own
        // redirect check before returning DebugSP.storage.
        if (!dispatch.a) {
          return super.kvStorage
        }
        return dispatch.b as KvStorage
      }
      return super.kvStorage
    }

  override val value: String
    get() {
      val redirect = patchRedirect
      if (redirect != null) {
        val dispatch = PatchProxy.a(
            this,
            null,
            redirect,
            true,
            170561
        )
        if (!dispatch.a) {
          return super.value
        }
        return dispatch.b as String
      }
      return super.value
    }

  override val isVisible: Boolean
    get() {
      val redirect = patchRedirect
      if (redirect != null) {
        val dispatch = PatchProxy.a(
            this,
            null,
            redirect,
            true,
            170564
        )
        if (!dispatch.a) {
          return super.isVisible
        }
        // Boolean results come back in dispatch.e, not dispatch.b, which is cast for object
        // results.
        return dispatch.e
      }
      return super.isVisible
    }

  override fun shouldShowToast(): Boolean {
    val redirect = patchRedirect
    if (redirect != null) {
      val dispatch = PatchProxy.a(
          this,
          null,
          redirect,
          true,
          170559
      )
      if (!dispatch.a) {
        return super.shouldShowToast()
      }
      return dispatch.e
    }
    return super.shouldShowToast()
  }

  override fun showToast() {
    val redirect = patchRedirect
    if (redirect != null) {
      val dispatch = PatchProxy.a(
          this,
          null,
          redirect,
          true,
          170563
      )
      if (dispatch.a) {
        return
      }
    }
    super.showToast()
  }

  override fun copyToClipboard(content: String, toast: String) {
    val redirect = patchRedirect
    if (redirect != null) {
      val dispatch = PatchProxy.a(
          this,
          content,
          toast,
          null,
          redirect,
          true,
          170557
      )
      if (dispatch.a) {
        return
      }
    }
    // Only BaseConfig declares the default toast argument; this override inherits it, so callers
    // through ButtonConfig may still omit toast.
    super.copyToClipboard(content, toast)
  }
}
