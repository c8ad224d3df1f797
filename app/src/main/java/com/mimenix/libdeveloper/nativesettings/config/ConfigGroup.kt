/*
 * Base class for a config entry that nests other entries. Subclasses supply them through
 * createChildren, and children builds that list on first access, then returns the same list on
 * later reads. Because the list is built lazily, createChildren can use subclass properties that
 * are not yet set while this base constructor runs. Inherited BaseConfig members are overridden
 * only to add this class's own patchRedirect check before the BaseConfig default, which then runs
 * its own check.
 */
package com.mimenix.libdeveloper.nativesettings.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 嵌套用的GroupConfig, 内部包含多个 BaseConfig
 *
 */
abstract class ConfigGroup : BaseConfig {

  companion object {

    var patchRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Set by the constructor, and read by children with !!.
   */
  private var childrenLazy: Lazy<List<BaseConfig>>? = null

  init {
    run {
      val redirect = patchRedirect
      if (redirect != null) {
        val dispatch = PatchProxy.a(
                this,
                redirect,
                false,
                170582
        )
        if (dispatch.a) {
          return@run
        }
      }
      // Kotlin's lazy uses synchronized mode by default, so concurrent first reads still call
      // createChildren only once.
      childrenLazy = lazy {
        val redirect = patchRedirect
        if (redirect != null) {
          val dispatch = PatchProxy.a(
                  this,
                  redirect,
                  false,
                  170574
          )
          if (dispatch.a) {
            // A handled redirect supplies the list in place of createChildren, and lazy caches
            // that list like any other result.
            return@lazy dispatch.b as List<BaseConfig>
          }
        }
        createChildren()
      }
    }
  }

  val children: List<BaseConfig>
    get() {
      val redirect = patchRedirect
      if (redirect != null) {
        val dispatch = PatchProxy.a(
            this,
            redirect,
            false,
            170576
        )
        if (dispatch.a) {
          // A handled redirect bypasses the cached list entirely for this read.
          return dispatch.b as List<BaseConfig>
        }
      }
      return childrenLazy!!.value
    }

  override val value: String
    get() {
      val redirect = patchRedirect
      if (redirect != null) {
        val dispatch = PatchProxy.a(
            this,
            redirect,
            false,
            170583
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
            redirect,
            false,
            170579
        )
        if (!dispatch.a) {
          return super.isVisible
        }
        // Boolean results come back in dispatch.e, not dispatch.b.
        return dispatch.e
      }
      return super.isVisible
    }

  override fun shouldShowToast(): Boolean {
    val redirect = patchRedirect
    if (redirect != null) {
      val dispatch = PatchProxy.a(
          this,
          redirect,
          false,
          170578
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
          redirect,
          false,
          170580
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
          content,
          toast,
          this,
          redirect,
          false,
          170581
      )
      if (dispatch.a) {
        return
      }
    }
    super.copyToClipboard(content, toast)
  }

  /**
   * Called at most once per instance, through childrenLazy. Returns all nested entries;
   * ConfigGroupViewHolder later drops the ones that are not visible.
   */
  abstract fun createChildren(): List<BaseConfig>
}
