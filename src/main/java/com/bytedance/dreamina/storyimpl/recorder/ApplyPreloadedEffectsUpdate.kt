/*
 * A reducer that installs a preloaded list of filter effects and a map of per-key download counts
 * into the recorder state, both fixed at construction. Each call returns a copy with only those
 * two fields replaced, so applying it twice gives the same result as applying it once.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.android.ugc.effectmanager.effect.model.Effect

class ApplyPreloadedEffectsUpdate(
    private val effects: List<Effect>,
    private val counts: Map<String, Int>
) : (StoryRecorderState) -> StoryRecorderState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(effects, counts, this, redirector, false, 45827)
        }
    }

    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        // An installed hotfix patch may supply the result instead
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirector, false, 45828)
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // The given list and map replace the old values rather than merging with them. For
        // example, a state holding three filter effects, given a one-effect list, ends up with
        // one.
        return state.copy(
            filterResources = effects,
            filterResourceDownloadCount = counts
        )
    }
}
