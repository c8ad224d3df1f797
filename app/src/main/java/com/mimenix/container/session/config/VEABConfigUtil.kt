/*
 * Pushes settings into the video SDK's VEConfigCenter. applyAbTest first switches on three fixed
 * flags and sets the text bounding-box flag from the session setting. It then records every config
 * center key in the shared settings registry, and stops there when the A/B string is empty.
 * Otherwise it writes the flattened A/B JSON values for keys the config center already knows, and
 * finally overwrites each known key with a value stored in the "ve_ab_config_center" preferences.
 * The onUse callback hears of every key written, and any exception is logged and ends the
 * remaining steps.
 */
package com.mimenix.container.session.config

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.android.broker.Broker
import com.bytedance.news.common.settings.AllSettingsProvider
import com.bytedance.news.common.settings.SettingItemInfo
import com.ss.android.vesdk.VEConfigCenter
import com.mimenix.core.ext.flattenJson
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object VEABConfigUtil {
    private var currentConfig = ""
    private lateinit var abConfigPrefs: SharedPreferences

    /**
     * Runs once, when the object is first touched, so getStableConfig and parseSettingValue always
     * read the same "ve_ab_config_center" store.
     */
    init {
        abConfigPrefs = KevaSpAopHook.getSharedPreferences(
            ModuleCommon.application,
            "ve_ab_config_center",
            Context.MODE_PRIVATE
        )
        currentConfig = ""
    }

    private fun enableHdr2SdrSupport() {
        VEConfigCenter.getInstance().updateValue("enable_android_hdr2sdr_support", true)
    }

    /**
     * 渲染编码分辨率按 4 对齐
     */
    private fun enableRenderEncodeResolutionAlign4() {
        VEConfigCenter.getInstance()
            .updateValue("ve_enable_render_encode_resolution_align4", true)
    }

    private fun enableLvAudioGraphRefactor() {
        VEConfigCenter.getInstance()
            .updateValue("ve_enable_lv_audio_graph_refactor", true)
    }

    /**
     * 读取保存的稳定配置，没有时返回空串
     */
    fun getStableConfig(): String {
        return abConfigPrefs.getString("ve_stable_config_from_ab", "") ?: ""
    }

    private fun setupTextBbxAdapterConfig() {
        // Uses the first ISessionSetting the Broker returns and stores its isCacheEnabled result
        // as a boolean config value.
        val enable = (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting).isCacheEnabled()
        VEConfigCenter.getInstance().updateValue("text_bbx_adapter_content_config", enable)
        BLog.info("VEConfigInit", "setupTextBbxAdapterConfig updateValue enable -> $enable")
    }

    /**
     * Builds one SettingItemInfo per config center entry, keyed by the entry's key, with its type
     * and description, and puts it into the shared settings.
     */
    private fun fillExtraSettings() {
        val allSettings = AllSettingsProvider.sharedSettings
        val configs = VEConfigCenter.getInstance().configs
        for ((key, value) in configs) {
            val settingItemInfo = SettingItemInfo()
            settingItemInfo.key = key
            val type = when (value.dataType) {
                VEConfigCenter.DataType.BOOLEAN -> Boolean::class.javaPrimitiveType
                VEConfigCenter.DataType.INTEGER -> Int::class.javaPrimitiveType
                VEConfigCenter.DataType.LONG -> Long::class.javaPrimitiveType
                VEConfigCenter.DataType.STRING -> String::class.java
                VEConfigCenter.DataType.FLOAT -> Float::class.javaPrimitiveType
                null -> null
            }
            // The type is the string form of the Class: a BOOLEAN entry gives "boolean", a STRING
            // entry gives "class java.lang.String", and a null data type gives "null".
            settingItemInfo.type = "$type"

            // getDeclaredField only searches the entry's own runtime class, so that class must
            // declare a field named description; if it does not, NoSuchFieldException ends
            // applyAbTest through its generic catch.
            val field = value.javaClass.getDeclaredField("description")
            field.isAccessible = true
            // as? leaves the description null when the field holds a non-String value.
            settingItemInfo.description = field.get(value) as? String

            allSettings.put(key, settingItemInfo)
        }
    }

    // 把保存的字符串按数字、布尔、字符串的顺序解析，空串返回 null
    private fun parseSettingValue(key: String): Any? {
        // The checks run in order, so "1" becomes Int 1 (Long 1 for a long-typed key), "1.5"
        // becomes Float 1.5 and "TRUE" becomes true. A missing or empty value gives null, so the
        // caller skips that key.
        var settingValue = abConfigPrefs.getString(key, "") ?: ""
        if (VEConfigCenter.getInstance().configs[key]?.dataType == VEConfigCenter.DataType.LONG) {
            settingValue.toLongOrNull()?.let { return it }
        }
        // An Int overflow such as "3000000000" fails here and, for a key that is not long-typed,
        // comes back as Float 3.0E9 from the next check.
        if (settingValue.toIntOrNull() != null) {
            return settingValue.toInt()
        }

        if (settingValue.toFloatOrNull() != null) {
            return settingValue.toFloat()
        }

        if (settingValue.toDoubleOrNull() != null) {
            return settingValue.toDouble()
        }

        if (settingValue.lowercase(Locale.ROOT) == "true" || settingValue.lowercase(
                Locale.ROOT
            ) == "false"
        ) {
            return settingValue.toBoolean()
        }

        // Text that matches none of the checks, such as "abc", is returned unchanged as a String.
        return settingValue.ifEmpty {
            null
        }
    }

    /**
     * Parses the string with JSONObject, flattens it with flattenJson, and keeps only the keys the
     * config center already holds, calling onUse before each updateValue; unknown keys are dropped
     * without a log line. Malformed JSON throws JSONException, which applyAbTest catches.
     */
    private fun applyAbTestJson(abTestValue: String, onUse: (String) -> Unit) {
        val jsonObject = JSONObject(abTestValue)
        val resultMap = jsonObject.flattenJson()
        val configs = VEConfigCenter.getInstance().getConfigs()

        for ((k, v) in resultMap) {
            if (configs.containsKey(k)) {
                onUse.invoke(k)
                VEConfigCenter.getInstance().updateValue(k, v)

                BLog.debug("VE_AB", "3 k: $k v:$v")
            }
        }
    }

    fun applyAbTest(abTestValue: String, onUse: (String) -> Unit) {
        try {
            // These setup steps run before the empty-string check, so they happen on every call,
            // even with no A/B value; a JSON or stored value written later for the same key
            // replaces them.
            enableRenderEncodeResolutionAlign4()

            enableHdr2SdrSupport()

            enableLvAudioGraphRefactor()

            setupTextBbxAdapterConfig()

            fillExtraSettings()

            if (abTestValue.isEmpty()) {
                return
            }

            applyAbTestJson(abTestValue, onUse)

            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.info("VEConfigInit", "settings AB test json: $abTestValue")
            }

            // The stored values are applied after the JSON pass, so a saved value beats the JSON
            // value for the same key, and onUse can fire twice for that key.
            val configs = VEConfigCenter.getInstance().configs
            for ((key, value) in configs) {
                // This key is forced to true whatever the JSON or the preferences hold.
                val tempValue = when (key) {
                    "enable_infosticker_new_text_component" -> {
                        if (PerformanceManagerHelper.isSplashOptEnabled) {
                            BLog.info("VEConfigInit", "enable_infosticker_new_text_component true")
                        }
                        true
                    }
                    else -> parseSettingValue(key)
                }

                // Null means nothing usable is stored, so the key keeps its current value and
                // onUse is not called for it.
                if (tempValue != null) {
                    VEConfigCenter.getInstance().updateValue(key, tempValue)

                    onUse.invoke(key)
                    BLog.debug("VE_AB", "already fixed kv k: $key v:$tempValue")
                }
            }
        } catch (e: JSONException) {
            // JSONException is caught before the broader Exception so it gets its own message;
            // neither handler rethrows, so values already written stay in place.
            BLog.error("VEConfigInit", "json exception: $e")
        } catch (e: Exception) {
            BLog.error("VEConfigInit", "other exception: $e")
        }
    }
}
