/*
 * Gson-mapped config with one Boolean, JSON key test, defaulting to false.
 */
package com.ralmedor.main.utils

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class TestConfig(@SerializedName("test") val test: Boolean = false) : IConfig<TestConfig>
