/*
 * Holds one nullable string that Gson fills from the "free_symbol" JSON field.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class FreeSymbolConfig(
  @SerializedName("free_symbol")
  val freeSymbolList: String? = ""
): IConfig<FreeSymbolConfig>
