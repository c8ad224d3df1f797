/*
 * Converts ShortDramaFloatingOptions to a flat JSON string and back. The serializer stores codes
 * and values. The deserializer reads each key with its own default, so missing keys give default
 * options and a JSONException gives an empty ShortDramaFloatingOptions(). The video preference is
 * encoded by VideoPreferencePersistenceCodec and stored in its own key.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingOptions
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.widget.VideoPreferencePersistenceCodec
import org.json.JSONException
import org.json.JSONObject

/**
 * Description：自制短剧浮层选项的序列化与反序列化。
 */
internal object ShortDramaOptionsCodec {

    /**
     * With org.json, put with a null value removes the key. A null ratio, language or accent is
     * therefore omitted, and the deserializer maps the missing key back to null through its -1 or
     * blank defaults.
     */
    fun serializeOptions(options: ShortDramaFloatingOptions): String {
        return JSONObject()
            .put("ratio", options.ratio?.configValue)
            .put("language", options.language?.code)
            .put("accent", options.accent?.code)
            .put("packageStyle", options.packageStyle.value)
            .put("businessPurpose", options.businessPurpose.value)
            .put("generateMode", options.generateMode.value)
            .put(
                "videoPreference",
                VideoPreferencePersistenceCodec.encodeConfig(options.videoPreference)
            )
            .toString()
    }

    /**
     * A null or blank input skips parsing and yields default options.
     */
    fun deserializeOptions(raw: String?): ShortDramaFloatingOptions {
        if (raw.isNullOrBlank()) return ShortDramaFloatingOptions()

        return try {
            val jsonObject = JSONObject(raw)
            // -1 marks a missing ratio, and any negative stored value is treated the same way. For
            // example, a missing key gives -1, the takeIf rejects it, and ratio becomes null.
            val ratio = jsonObject
                .optInt("ratio", -1)
                .takeIf { it >= 0 }
                ?.let(RatioOption.Companion::fromConfigValue)
            // Only the code was stored, so it fills both constructor arguments of LanguageOption;
            // accent below is restored the same way.
            val language = jsonObject
                .optString("language")
                .takeIf { it.isNotBlank() }
                ?.let { LanguageOption(it, it) }
            val accent = jsonObject
                .optString("accent")
                .takeIf { it.isNotBlank() }
                ?.let { AccentOption(it, it) }

            // Missing keys fall back to 0, "1" and "AUTO" before reaching each fromValue. A
            // missing videoPreference key reaches parseConfig as an empty string.
            ShortDramaFloatingOptions(
                ratio = ratio,
                language = language,
                accent = accent,
                packageStyle = PackageStyleOption.fromValue(jsonObject.optInt("packageStyle", 0)),
                businessPurpose = BusinessPurposeOption.fromValue(
                    jsonObject.optString("businessPurpose", "1")
                ),
                generateMode = GenerateModeOption.fromValue(
                    jsonObject.optString("generateMode", "AUTO")
                ),
                videoPreference = VideoPreferencePersistenceCodec.parseConfig(
                    jsonObject.optString("videoPreference")
                ),
            )
        } catch (e: JSONException) {
            // Only JSONException is caught, so exceptions thrown by fromValue, fromConfigValue or
            // parseConfig propagate to the caller.
            ShortDramaFloatingOptions()
        }
    }
}
