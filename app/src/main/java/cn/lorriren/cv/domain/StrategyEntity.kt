/*
 * Gson-mapped root holding the optional model config from the JSON key c300config.
 */
package cn.lorriren.cv.domain

import com.google.gson.annotations.SerializedName

data class StrategyEntity(@SerializedName("c300config") val c300ModelConfig: C300ModelConfig? = null)
