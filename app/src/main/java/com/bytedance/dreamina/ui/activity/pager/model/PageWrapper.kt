/*
 * Wraps a pager page as either a fragment with its scene or an empty placeholder that carries only
 * a scene. Each instance also gets a random key, taken from a fresh UUID string's hash and widened
 * to Long, which the adapter uses as the page's item id.
 */
package com.bytedance.dreamina.ui.activity.pager.model

import androidx.fragment.app.Fragment
import java.util.UUID

sealed class PageWrapper(
  open val scene: String
) {
  /**
   * Set once per instance and left out of equals and hashCode, so two equal wrappers still have
   * different keys.
   */
  private val wrapperKey: Long = UUID.randomUUID().toString().hashCode().toLong()

  fun wrapperKey() = wrapperKey

  class FragmentWrapper(val fragment: Fragment, override val scene: String) : PageWrapper(scene) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FragmentWrapper) return false

      if (fragment != other.fragment) return false
      if (scene != other.scene) return false

      return true
    }

    override fun hashCode(): Int {
      var result = fragment.hashCode()
      result = 31 * result + scene.hashCode()
      return result
    }

    override fun toString(): String {
      return "FragmentWrapper(fragment=$fragment, scene=$scene)"
    }
  }

  class NullWrapper(override val scene: String) : PageWrapper(scene) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NullWrapper) return false

      if (scene != other.scene) return false

      return true
    }

    override fun hashCode(): Int {
      return scene.hashCode()
    }

    override fun toString(): String {
      return "NullWrapper(scene=$scene)"
    }
  }
}
