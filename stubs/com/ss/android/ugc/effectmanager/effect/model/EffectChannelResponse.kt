// Stand-in for the effect manager SDK's panel response (com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse),
// which no registry serves: the platform model with the effect manager's name for its effect list.
package com.ss.android.ugc.effectmanager.effect.model

open class EffectChannelResponse(model: com.ss.ugc.effectplatform.model.EffectChannelResponse? = null) :
    com.ss.ugc.effectplatform.model.EffectChannelResponse(model?.effect_list ?: emptyList()) {
    var allCategoryEffects: List<Effect>
        get() = effect_list
        set(value) {
            effect_list = value
        }
}
