/*
 * Holds two toast-style flags read from a JSON settings string; Converter turns text into a config
 * and back, and Provider supplies the default where both flags are false.
 */
package com.ss.android.common.lab

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import org.json.JSONException
import org.json.JSONObject

class BaseToastConfig {
    /**
     * Reports only isUpdateToastStyle; isUniformToastStyle never appears in this text.
     */
    override fun toString(): String {
        return "BaseToastConfig(isUpdateToastStyle=$isUpdateToastStyle)"
    }

    var isUpdateToastStyle: Boolean = false
    var isUniformToastStyle: Boolean = false

    class Converter {
        /**
         * Returns the toString text above, not JSON, so its output is not in the format that to()
         * reads.
         */
        fun from(baseToastConfig: BaseToastConfig): String {
            return baseToastConfig.toString()
        }

        /**
         * Missing keys fall back to false; malformed JSON is caught and logged, and a config with
         * both flags false is returned instead of throwing.
         */
        fun to(json: String): BaseToastConfig {
            val baseToastConfig = BaseToastConfig()
            try {
                val jsonObject = JSONObject(json)
                baseToastConfig.isUpdateToastStyle =
                    jsonObject.optBoolean("is_update_toast_style", false)
                baseToastConfig.isUniformToastStyle =
                    jsonObject.optBoolean("is_uniform_toast_style", false)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return baseToastConfig
        }
    }

    /**
     * Default used when no setting is stored: a fresh config with both flags false.
     */
    class Provider : IDefaultValueProvider<BaseToastConfig> {
        override fun create(): BaseToastConfig {
            return BaseToastConfig()
        }
    }
}
