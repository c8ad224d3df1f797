package com.mimenix.core.utils

import android.content.Context
import java.util.Properties

/** The build's properties file (assets/tt.properties), read once; missing keys give the default. */
class TtProperties private constructor(private val properties: Properties) {

    fun getString(key: String, defaultValue: String?): String? = properties.getProperty(key, defaultValue)

    companion object {
        private const val FILE = "tt.properties"

        @Volatile
        private var instance: TtProperties? = null

        @JvmStatic
        fun getInstance(context: Context): TtProperties? = instance ?: synchronized(this) {
            instance ?: TtProperties(Properties().apply {
                runCatching { context.assets.open(FILE).use { load(it) } }
            }).also { instance = it }
        }
    }
}
