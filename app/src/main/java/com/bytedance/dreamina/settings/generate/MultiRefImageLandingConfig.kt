package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

public class MultiRefImageLandingConfig public constructor(
  @SerializedName("group")
  private val group: String,
) : IConfig<MultiRefImageLandingConfig> {
  public override fun create(): MultiRefImageLandingConfig = createDefault()
  
  public fun createDefault(): MultiRefImageLandingConfig = MultiRefImageLandingConfig()
  
  /**
   * "v0" is the default group, and both create() and createDefault() return it.
   */
  public constructor() : this(group = "v0")
  
  public override fun toString(): String = "MultiRefImageLandingConfig(group=$group)"
  
  /**
   * equals and hashCode depend only on group, so they stay consistent.
   */
  public override fun hashCode(): Int = group.hashCode()
  
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MultiRefImageLandingConfig) return false
    if (group != other.group) return false
    return true
  }
}
