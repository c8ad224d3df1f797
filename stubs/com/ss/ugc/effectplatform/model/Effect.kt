// Stand-in for the effect platform SDK's effect model (com.ss.ugc.effectplatform.model.Effect), which no
// registry serves: the same model as the effect manager's Effect stand-in, which carries both SDKs' names.
package com.ss.ugc.effectplatform.model

typealias Effect = com.ss.android.ugc.effectmanager.effect.model.Effect
