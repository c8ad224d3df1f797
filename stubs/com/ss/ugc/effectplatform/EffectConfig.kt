// Stand-in for the effect platform SDK's configuration (com.ss.ugc.effectplatform.EffectConfig),
// which no registry serves: only its hook for extra request parameters is used.
package com.ss.ugc.effectplatform

class EffectConfig {
    interface ExtraParamsBuilder {
        fun buildExtraParams(): Map<String, String>
    }
}
