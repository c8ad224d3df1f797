/*
 * Holds a task token and a task params string as a Gson-mapped, Java-serializable value with
 * data-class style members. Each member first hands its call to PatchProxy when the static
 * changeQuickRedirect is set, and uses the proxy's result only when its a flag is true; otherwise
 * it runs its own body.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TaskDoActionRequest(
  taskToken: String? = null,
  taskParams: String? = null
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Marked transient, so Java serialization skips it and Gson skips it by default; it takes no
   * part in equals or hashCode.
   */
  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null

  @SerializedName("task_token")
  var taskToken: String? = null
    /**
     * Setters are private, so values change only in init; callers use copy to get a changed
     * instance.
     */
    private set

  @SerializedName("task_params")
  var taskParams: String? = null
    private set

  init {
    // A hotfix patch may take over construction and leave the fields unset.
    val patch = Companion.changeQuickRedirect
    if (patch == null || !PatchProxy.a(taskToken, taskParams, this, patch, false, 54268).a) {
      this.taskToken = taskToken
      this.taskParams = taskParams
    }
  }

  /**
   * Delegates to the primary constructor with two nulls, so the init block runs first; the proxy
   * result here is ignored.
   */
  constructor() : this(null, null) {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      PatchProxy.a(this, patch, false, 54269)
    }
  }

  operator fun component1(): String? = taskToken

  operator fun component2(): String? = taskParams

  fun copy(taskToken: String? = this.taskToken, taskParams: String? = this.taskParams): TaskDoActionRequest {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(taskToken, taskParams, this, patch, false, 54266)
      if (res.a) {
        return res.b as TaskDoActionRequest
      }
    }
    return TaskDoActionRequest(taskToken, taskParams)
  }

  override fun toString(): String {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(this, patch, false, 54267)
      if (res.a) {
        return res.b as String
      }
    }
    // Returns only the class name, without field values.
    return this.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(other, this, patch, false, 54265)
      if (res.a) {
        return res.e
      }
    }
    return if (this !== other) {
      if (other !is TaskDoActionRequest) return false
      return this.taskToken == other.taskToken
          && this.taskParams == other.taskParams
    } else true
  }

  override fun hashCode(): Int {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(this, patch, false, 54264)
      if (res.a) {
        return res.g
      }
    }
    // Example: a null token with params hash 7 gives 0*31+7 = 7; both null gives 0.
    return (((taskToken?.hashCode() ?: 0) * 31
        + (taskParams?.hashCode() ?: 0)))
  }
}
