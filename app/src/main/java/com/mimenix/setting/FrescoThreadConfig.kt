/*
 * Holds a settings object read from JSON through Gson, using the SerializedName strings as keys:
 * an on/off flag plus seven optional ThreadPoolConfig entries. create gives IConfig callers a
 * default instance. equals and hashCode both cover exactly these eight properties, so equal
 * configs always hash alike.
 */
package com.mimenix.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Every constructor parameter has a default, so FrescoThreadConfig() gives enable=false with all
 * seven pool entries null.
 */
data class FrescoThreadConfig(
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("forLocalStorageWrite")
    var forLocalStorageWrite: ThreadPoolConfig? = null,
    @SerializedName("forLocalStorageRead")
    var forLocalStorageRead: ThreadPoolConfig? = null,
    @SerializedName("forLightweightBackgroundTasks")
    var forLightweightBackgroundTasks: ThreadPoolConfig? = null,
    @SerializedName("forBackgroundTasks")
    var forBackgroundTasks: ThreadPoolConfig? = null,
    @SerializedName("forDecode")
    var forDecode: ThreadPoolConfig? = null,
    @SerializedName("forTimeoutTask")
    var forTimeoutTask: ThreadPoolConfig? = null,
    @SerializedName("forLongtimeTask")
    var forLongtimeTask: ThreadPoolConfig? = null
) : IConfig<FrescoThreadConfig> {

  /**
   * Each call returns a new default object through createDefault, never this instance.
   */
  override fun create(): FrescoThreadConfig {
    return createDefault()
  }

  fun createDefault(): FrescoThreadConfig {
    return FrescoThreadConfig()
  }

  override fun interceptor(): IConfigInterceptor? {
    return super.interceptor()
  }

  /**
   * Compares the eight properties in declaration order and stops at the first mismatch; pool
   * entries use ThreadPoolConfig's own equals, and two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is FrescoThreadConfig) {
      return false
    }
    if (enable != other.enable) {
      return false
    }
    if (forLocalStorageWrite != other.forLocalStorageWrite) {
      return false
    }
    if (forLocalStorageRead != other.forLocalStorageRead) {
      return false
    }
    if (forLightweightBackgroundTasks != other.forLightweightBackgroundTasks) {
      return false
    }
    if (forBackgroundTasks != other.forBackgroundTasks) {
      return false
    }
    if (forDecode != other.forDecode) {
      return false
    }
    if (forTimeoutTask != other.forTimeoutTask) {
      return false
    }
    return forLongtimeTask == other.forLongtimeTask
  }

  /**
   * Starts from 1 or 0 for enable, then for each pool entry multiplies by 31 and adds its hash,
   * with null adding 0; Int overflow wraps, so enable=true with all entries null gives 31^7 =
   * 27512614111, which wraps to 1742810335.
   */
  override fun hashCode(): Int {
    var result = if (enable) 1 else 0
    result = 31 * result + (forLocalStorageWrite?.hashCode() ?: 0)
    result = 31 * result + (forLocalStorageRead?.hashCode() ?: 0)
    result = 31 * result + (forLightweightBackgroundTasks?.hashCode() ?: 0)
    result = 31 * result + (forBackgroundTasks?.hashCode() ?: 0)
    result = 31 * result + (forDecode?.hashCode() ?: 0)
    result = 31 * result + (forTimeoutTask?.hashCode() ?: 0)
    result = 31 * result + (forLongtimeTask?.hashCode() ?: 0)
    return result
  }
}
