package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.storyimpl.util.UgcPublishTaskManager
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.others.IntervalTimer
import com.bytedance.pippit.inputbox.album.SelectedRoleItem
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelConfig
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.ugc.parseCreateParams
import com.mimenix.ugc.parseInspirationInfo
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent

class CommonMethods(
    activity: FragmentActivity,
    lynxViewOwner: ILynxViewOwner
): BaseMultiMethod(), KoinComponent {

    private val intervalTimer: IntervalTimer = IntervalTimer(1000L)
    @JvmField
    var activityRef: WeakReference<FragmentActivity> = WeakReference(activity)
    @JvmField
    var lynxViewOwner: ILynxViewOwner = lynxViewOwner
    @JvmField
    var sessionHandler = CommonSessionMethodHandler(activityRef)
    
    private fun parseHalfAtPanelConfig(paramsMap: ReadableMap): HalfAtPanelConfig {
        // The first draft map found is passed on as requestResume. It stays null when none of the
        // keys holds a map.
        val requestResume = getFirstMap(paramsMap, *draftKeys)?.asHashMap()
        
        val candidateMaterialsList = paramsMap.getArray("candidate_materials")
        val candidateMaterials = candidateMaterialsList?.let { arr ->
            val list = ArrayList<com.bytedance.pippit.inputbox.atpanel.AtPanelMaterialItem>()
            for (i in 0 until arr.size()) {
                // Null entries are dropped, so list positions may not match the incoming array.
                val map = arr.getMap(i) ?: continue
                list.add(
                    com.bytedance.pippit.inputbox.atpanel.AtPanelMaterialItem(
                        filePath = map.getString("file_path") ?: "",
                        fileName = map.getString("file_name") ?: "",
                        fileType = map.getString("file_type") ?: "image",
                        md5 = map.getString("md5") ?: "",
                        size = map.getLong("size", 0L),
                        width = map.getInt("width", 0),
                        height = map.getInt("height", 0),
                        identifier = map.getString("identifier") ?: "",
                        duration = if (map.hasKey("duration")) map.getLong("duration") else null,
                        thumbnailImagePath = map.getString("thumbnail_image_path"),
                        assetId = map.getString("asset_id"),
                        pippitAssetId = map.getString("pippit_asset_id"),
                        vid = map.getString("vid"),
                        tosKey = map.getString("tosKey"),
                        coverUrl = map.getString("coverUrl")
                    )
                )
            }
            list
        } ?: emptyList()
        
        val selectedRoleMap = paramsMap.getMap("selected_role")
        val selectedRole = selectedRoleMap?.let { map ->
            SelectedRoleItem(
                id = map.getString("id") ?: "",
                avatarUrl = map.getString("avatarUrl"),
                name = map.getString("name") ?: "",
                isPublic = map.getBoolean("isPublic", false)
            )
        }
        
        val actionConfigMap = paramsMap.getMap("action_config")
        val actionConfig = if (actionConfigMap != null) {
            com.bytedance.pippit.inputbox.atpanel.AtPanelActionConfig(
                role = actionConfigMap.getMap("role")?.getBoolean("enabled", true) ?: true,
                upload = actionConfigMap.getMap("upload")?.getBoolean("enabled", false) ?: false
            )
        } else {
            com.bytedance.pippit.inputbox.atpanel.AtPanelActionConfig(
                role = true,
                upload = false
            )
        }
        
        val materialAcquireConfigMap = paramsMap.getMap("material_acquire_config")
        val materialAcquireConfig = if (materialAcquireConfigMap != null) {
            val sourceTypeList = materialAcquireConfigMap.getArray("source_type")?.let { arr ->
                val list = ArrayList<String>()
                for (i in 0 until arr.size()) {
                    list.add(arr.getString(i))
                }
                list
            } ?: listOf("local")
            
            com.bytedance.pippit.inputbox.atpanel.MaterialAcquireConfig(
                type = materialAcquireConfigMap.getInt("type", 2),
                sourceType = sourceTypeList,
                maxImageSize = materialAcquireConfigMap.getLong("max_image_size", 0L),
                maxLongSideSize = materialAcquireConfigMap.getLong("max_long_side_size", 0L),
                thumbnailLongSideSize = materialAcquireConfigMap.getLong("thumbnail_long_side_size", 0L),
                minVideoDuration = if (materialAcquireConfigMap.hasKey("min_video_duration")) {
                    materialAcquireConfigMap.getLong("min_video_duration")
                } else {
                    0L
                },
                maxVideoDuration = if (materialAcquireConfigMap.hasKey("max_video_duration")) {
                    materialAcquireConfigMap.getLong("max_video_duration")
                } else {
                    // A missing max_video_duration maps to Long.MAX_VALUE, so no upper limit
                    // applies. A missing min_video_duration maps to 0.
                    Long.MAX_VALUE
                }
            )
        } else {
            com.bytedance.pippit.inputbox.atpanel.MaterialAcquireConfig()
        }
        
        val recommendedCharactersConfigMap = paramsMap.getMap("recommended_characters_config")
        val remixCharactersConfig = if (recommendedCharactersConfigMap != null) {
            // Settings values are turned into strings, and nulls become "".
            val settingsMap = recommendedCharactersConfigMap.getMap("settings")?.asHashMap()
                ?.mapValues { it.value?.toString() ?: "" } ?: emptyMap()
            
            com.bytedance.pippit.inputbox.atpanel.RemixCharactersConfig(
                inspirationId = recommendedCharactersConfigMap.getString("inspiration_id"),
                pageSize = recommendedCharactersConfigMap.getLong("page_size", 20L),
                cursor = recommendedCharactersConfigMap.getString("cursor"),
                settings = settingsMap
            )
        } else {
            com.bytedance.pippit.inputbox.atpanel.RemixCharactersConfig()
        }
        
        return HalfAtPanelConfig(
            candidateMaterials = candidateMaterials,
            selectedRole = selectedRole,
            requestResume = requestResume,
            actionConfig = actionConfig,
            materialAcquireConfig = materialAcquireConfig,
            remixCharactersConfig = remixCharactersConfig,
            presentationStyle = com.bytedance.pippit.inputbox.atpanel.HalfAtPanelPresentationStyle.SHORT_DRAMA
        )
    }

    private fun getFirstString(params: ReadableMap?, vararg candidateKeys: String): String? {
        if (params == null) return null
        return params.findStringValue(*candidateKeys)
    }

    private fun getFirstMap(params: ReadableMap?, vararg candidateKeys: String): ReadableMap? {
        if (params == null) return null
        // Keys are tried in the given order, and the first one holding a map wins. A null params
        // gives null.
        return candidateKeys.firstNotNullOfOrNull { key -> params.getMap(key) }
    }

    private fun getFirstVideoPreferenceConfig(
        params: ReadableMap,
        vararg candidateKeys: String
    ): VideoPreferenceConfig? {
        val source = params.asHashMap()
        // Keys with no value, or with a value that does not parse into a config, are skipped. The
        // first config that parses is returned.
        candidateKeys.forEach { key ->
            val value = source[key] ?: return@forEach
            val config = parseVideoPreferenceConfig(value)
            if (config != null) {
                return config
            }
        }
        return null
    }

    /**
     * Returns "" rather than null when no key holds a non-blank value.
     */
    private fun getFirstNonBlankString(params: ReadableMap, vararg candidateKeys: String): String {
        candidateKeys.forEach { key ->
            val value = params.getString(key, "")
            if (isNonBlankValue(value)) {
                return value
            }
        }
        return ""
    }

    private fun ReadableMap.findStringValue(vararg candidateKeys: String): String? {
        val source = asHashMap()
        candidateKeys.forEach { key ->
            when (val value = source[key]) {
                is String -> if (value.isNotBlank()) return value
                is Number, is Boolean -> value.toString().takeIf { it.isNotBlank() }?.let { return it }
                else -> Unit
            }
        }
        return null
    }

    private fun getFirstInt(params: ReadableMap, vararg candidateKeys: String): Int? {
        val source = params.asHashMap()
        candidateKeys.forEach { key ->
            when (val value = source[key]) {
                is Number -> return value.toInt()
                is String -> value.trim().toIntOrNull()?.let { return it }
            }
        }
        return null
    }

    // Accepts plain numbers as well as values with a seconds suffix, e.g. "15s" or "15秒".
    private fun getFirstSecondsInt(params: ReadableMap, vararg candidateKeys: String): Int? {
        val rawValue = params.findStringValue(*candidateKeys)?.trim()?.lowercase()
        if (rawValue != null) {
            // Lowercasing comes first so "15S" also loses its suffix. Examples: "15s" gives 15 and
            // "15秒" gives 15. For "1.5s" the result is "1.5", which is not an Int, so the fallback
            // below is used.
            val secondsText = rawValue.removeSuffix("s").removeSuffix("秒")
            secondsText.toIntOrNull()?.let { return it }
        }
        // The fallback scans every key, not just the first one that matched. A numeric 15.0 reads
        // as the string "15.0", which fails toIntOrNull, but here it truncates to 15.
        return getFirstInt(params, *candidateKeys)
    }

    private fun getFirstDouble(params: ReadableMap, vararg candidateKeys: String): Double? {
        val source = params.asHashMap()
        candidateKeys.forEach { key ->
            when (val value = source[key]) {
                is Number -> return value.toDouble()
                is String -> value.trim().toDoubleOrNull()?.let { return it }
            }
        }
        return null
    }

    private fun getFirstLong(params: ReadableMap, vararg candidateKeys: String): Long? {
        val source = params.asHashMap()
        candidateKeys.forEach { key ->
            when (val value = source[key]) {
                is Number -> return value.toLong()
                is String -> value.trim().toLongOrNull()?.let { return it }
            }
        }
        return null
    }

    fun likeInspiration(params: ReadableMap, callback: Callback) {
        // If the activity is gone, this returns without ever invoking the callback.
        val activity = activityRef.get() ?: return
        activity.launchInLifecycle(likeInspirationTask(params, callback))
    }

    fun publishInspiration(params: ReadableMap, callback: Callback) {
        // If either map fails to parse, this returns silently and the callback is never called.
        val info = params.getMap("ugcInspirationInfo").parseInspirationInfo() ?: return
        val request = params.getMap("createUgcInspirationParams").parseCreateParams() ?: return

        UgcPublishTaskManager.registerPublishTask(info, request, publishInspirationTask(callback))
    }

    fun getPippitAssetDetail(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get() ?: return
        activity.lifecycleScope.launch(
            block = pippitAssetDetailTask(
                params = params,
                callback = callback,
                commonMethods = this,
            ),
        )
    }

    fun openHalfAlbumPanel(paramsMap: ReadableMap, callback: Callback) {
        // The delegate gets a supplier instead of an activity, so it reads the weak reference at
        // the moment of use.
        CommonMethodsMediaPickerDelegate { activityRef.get() }.openHalfAlbumPanel(paramsMap, callback)
    }
}
