// Stand-in for the effect manager SDK's effect model (com.ss.android.ugc.effectmanager.effect.model.Effect),
// which no registry serves: holds one effect's description, addresses and local paths, under the
// SDK's camel-case names and the snake-case names of its platform model.
package com.ss.android.ugc.effectmanager.effect.model

import com.ss.android.ugc.effectmanager.common.model.UrlModel

open class Effect {
    var id: String = ""
    var effect_id: String = ""
    var resource_id: String = ""
    var name: String = ""
    var fileUrl: UrlModel = UrlModel()
    var iconUrl: UrlModel = UrlModel()
    var zipPath: String = ""
    var unzipPath: String = ""
    var sourcePlatform: Int = 0
    var panel: String = ""
    var effectType: Int = 0
    var extra: String? = null
    var sdk_extra: String = ""
    var devicePlatform: String = ""
    var tags: List<String>? = null
    var requirements: List<String>? = null
    var requirements_sec: List<String>? = null
    var model_names: String? = null
    var model_names_sec: String? = null
    var publishTime: Long = 0
    var children: List<String>? = null
    var childEffects: List<Effect>? = null
    var parentId: String? = null

    var effectId: String
        get() = effect_id
        set(value) {
            effect_id = value
        }

    var resourceId: String
        get() = resource_id
        set(value) {
            resource_id = value
        }

    var sdkExtra: String
        get() = sdk_extra
        set(value) {
            sdk_extra = value
        }

    var modelNames: String?
        get() = model_names
        set(value) {
            model_names = value
        }
}
