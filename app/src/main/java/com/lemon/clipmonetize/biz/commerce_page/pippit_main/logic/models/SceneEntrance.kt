/*
 * Holds a single vip flag for a scene entrance that kotlinx.serialization can serialize; equality,
 * hashing and text form all depend only on that flag.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models

import kotlinx.serialization.Serializable

/**
 * 功能描述：场景入口数据模型 */
@Serializable
data class SceneEntrance(val vip: Boolean = false) {
  override fun hashCode(): Int {
    return vip.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SceneEntrance) return false

    if (vip != other.vip) return false

    return true
  }

  override fun toString(): String {
    return "SceneEntrance(vip=$vip)"
  }
}
