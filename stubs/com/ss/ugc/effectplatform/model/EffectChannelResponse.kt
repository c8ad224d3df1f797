// Stand-in for the effect platform SDK's panel response (com.ss.ugc.effectplatform.model.EffectChannelResponse),
// which no registry serves: the effects of a panel.
package com.ss.ugc.effectplatform.model

open class EffectChannelResponse(var effect_list: List<Effect> = emptyList())
