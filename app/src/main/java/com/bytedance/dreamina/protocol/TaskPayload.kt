/*
 * Carries nine nullable values, each bound by Gson to the snake_case JSON key in its
 * @SerializedName, and can be Java-serialized. Values enter only through the constructor, whose
 * init copies the parameters into properties with private setters. Every method first reads the
 * shared static changeQuickRedirect. When it is set, the call goes to PatchProxy, and if the
 * returned result's flag a is true, that result replaces the local answer. Otherwise copy, equals
 * and hashCode act as a data class's do over all nine fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

/**
 * The parameters are not properties. Because all of them default to null, Kotlin also emits a
 * no-argument constructor on the JVM.
 */
class TaskPayload(taskExtra: String? = null,

  taskScene: String? = null,

  willCost: Double? = null,

  forecastGenerateCost: Long? = null,

  forecastQueueCost: Long? = null,

  failCode: String? = null,

  failStarlingKey: String? = null,

  failStarlingMessage: String? = null,

  debugInfo: GenerateDebugInfo? = null,

  ) : Serializable {

  /**
   * Gson uses this string as the JSON key, so renaming the Kotlin property leaves the wire format
   * unchanged, but editing the string does not.
   */
  @com.google.gson.annotations.SerializedName(value = "task_extra")
  var taskExtra: String? = null
    private set

  @com.google.gson.annotations.SerializedName(value = "task_scene")
  var taskScene: String? = null
    private set

  @com.google.gson.annotations.SerializedName(value = "will_cost")
  var willCost: Double? = null
    private set

  @com.google.gson.annotations.SerializedName(value = "forecast_generate_cost")
  var forecastGenerateCost: Long? = null
    private set

  @com.google.gson.annotations.SerializedName(value = "forecast_queue_cost")
  var forecastQueueCost: Long? = null
    private set

  @com.google.gson.annotations.SerializedName(value = "fail_code")
  var failCode: String? = null
    private set

  @com.google.gson.annotations.SerializedName(value = "fail_starling_key")
  var failStarlingKey: String? = null
    private set

  @com.google.gson.annotations.SerializedName(value = "fail_starling_message")
  var failStarlingMessage: String? = null
    private set

  @com.google.gson.annotations.SerializedName(value = "debug_info")
  var debugInfo: GenerateDebugInfo? = null
    private set

  @Transient
  @Volatile
  @JvmField
  var `robustFieldMap`: Object? = null

  init {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    // A hotfix patch may take over construction and leave the fields unset.
    if (redirect == null || !PatchProxy.a(taskExtra, taskScene, willCost, forecastGenerateCost,
        forecastQueueCost, failCode, failStarlingKey, failStarlingMessage, debugInfo, this, redirect,
        false, 31882).a) {
      // Reached when no patch is installed or when the proxy result's flag a is false; omitted
      // arguments arrive here as null.
      this.taskExtra = taskExtra
      this.taskScene = taskScene
      this.willCost = willCost
      this.forecastGenerateCost = forecastGenerateCost
      this.forecastQueueCost = forecastQueueCost
      this.failCode = failCode
      this.failStarlingKey = failStarlingKey
      this.failStarlingMessage = failStarlingMessage
      this.debugInfo = debugInfo
    }
  }

  operator fun component1(): String? = taskExtra

  operator fun component2(): String? = taskScene

  operator fun component3(): Double? = willCost

  operator fun component4(): Long? = forecastGenerateCost

  operator fun component5(): Long? = forecastQueueCost

  operator fun component6(): String? = failCode

  operator fun component7(): String? = failStarlingKey

  operator fun component8(): String? = failStarlingMessage

  operator fun component9(): GenerateDebugInfo? = debugInfo

  /**
   * Each default is the current value, so copy(failCode = "E1") changes one field and keeps the
   * other eight. The new object goes through the constructor, so its init and patch check run
   * again.
   */
  fun copy(taskExtra: String? = this.taskExtra,
    taskScene: String? = this.taskScene,
    willCost: Double? = this.willCost,
    forecastGenerateCost: Long? = this.forecastGenerateCost,
    forecastQueueCost: Long? = this.forecastQueueCost,
    failCode: String? = this.failCode,
    failStarlingKey: String? = this.failStarlingKey,
    failStarlingMessage: String? = this.failStarlingMessage,
    debugInfo: GenerateDebugInfo? = this.debugInfo): TaskPayload {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(taskExtra, taskScene, willCost, forecastGenerateCost,
          forecastQueueCost, failCode, failStarlingKey, failStarlingMessage, debugInfo, this, redirect,
          false, 31883)
      if (patchResult.a) {
        // The cast expects the patch to return a TaskPayload; any other type throws
        // ClassCastException here.
        return patchResult.b as TaskPayload
      }
    }
    return TaskPayload(taskExtra, taskScene, willCost, forecastGenerateCost, forecastQueueCost, failCode,
        failStarlingKey, failStarlingMessage, debugInfo)
  }

  override fun toString(): String {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 31884)
      if (patchResult.a) {
        return patchResult.b as String
      }
    }
    // Without a patch the text is only the fully qualified class name, so logs show no field
    // values.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 31881)
      if (patchResult.a) {
        return patchResult.e
      }
    }
    if (this === other) return true
    if (other !is TaskPayload) return false
    return taskExtra == other.taskExtra
        && taskScene == other.taskScene
        && willCost as Any? == other.willCost
        && forecastGenerateCost == other.forecastGenerateCost
        && forecastQueueCost == other.forecastQueueCost
        && failCode == other.failCode
        && failStarlingKey == other.failStarlingKey
        && failStarlingMessage == other.failStarlingMessage
        && debugInfo == other.debugInfo
  }


  override fun hashCode(): Int {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 31880)
      if (patchResult.a) {
        return patchResult.g
      }
    }
    // Each step adds the next field's hash, or 0 for null, then multiplies by 31, in declaration
    // order. With only taskExtra = "a" (hash 97) set, the result is 97 * 31^8, wrapped to Int on
    // overflow.
    val hash1 = (taskExtra?.hashCode() ?: 0) * 31
    val hash2 = (hash1 + (taskScene?.hashCode() ?: 0)) * 31
    val hash3 = (hash2 + (willCost?.hashCode() ?: 0)) * 31
    val hash4 = (hash3 + (forecastGenerateCost?.hashCode() ?: 0)) * 31
    val hash5 = (hash4 + (forecastQueueCost?.hashCode() ?: 0)) * 31
    val hash6 = (hash5 + (failCode?.hashCode() ?: 0)) * 31
    val hash7 = (hash6 + (failStarlingKey?.hashCode() ?: 0)) * 31
    val hash8 = (hash7 + (failStarlingMessage?.hashCode() ?: 0)) * 31
    return hash8 + (debugInfo?.hashCode() ?: 0)
  }


  /**
   * One static slot shared by all instances; while it is null, every method runs its own body.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
  }

}
