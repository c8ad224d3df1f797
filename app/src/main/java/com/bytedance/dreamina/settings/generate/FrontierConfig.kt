/*
 * Groups four GenConfig values, each read from its own JSON field and each with a built-in
 * default. create returns an instance with all of these defaults.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class FrontierConfig(
  @SerializedName("video_gen")
  val generatorVideoConfig: GenConfig? = GenConfig(10001, 33554733),
  @SerializedName("image_gen")
  val generatorImageConfig: GenConfig? = GenConfig(10007, 33554733),
  @SerializedName("pre_process")
  val preProcess: GenConfig? = GenConfig(10010, 33554733),
  @SerializedName("downmethod_migrate_assets")
  val migrateAssetsConfig: GenConfig? = GenConfig(10012, 33554733)
): IConfig<FrontierConfig> {
  /**
   * Builds a new instance with every field at its constructor default.
   */
  override fun create(): FrontierConfig {
    return FrontierConfig()
  }
}
