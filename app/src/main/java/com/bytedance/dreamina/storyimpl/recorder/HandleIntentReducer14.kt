package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * Map and count are written into the same returned state.
 */
class HandleIntentReducer14 internal constructor(private val map: Map<String, Int>, private val count: Int) :
    Lambda<StoryRecorderState>(1), Function1<StoryRecorderState, StoryRecorderState> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // The patch hook is called for its side effect only.
        if (redirect != null && PatchProxy.a(map, count, this, redirect, false, 45867).a) {
        }
    }

    /**
     * Mask -1153 is ~1152, and 1152 = 1024 + 128, so bits 7 and 10 are cleared: the map goes to
     * field 7 and the count to field 10.
     */
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 45868)
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // Copies the state; only fields whose bits are cleared in the mask take the passed values.
        return state.copy(beautyIntensities = map, currentBeautyLevelIndex = count)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
