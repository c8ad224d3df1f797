/*
 * Produces a reducer that returns a copy of a StoryFeedState with only downloadable passed to
 * copy, set to the flag captured at construction.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.internal.Lambda

class DownloadableStateReducer(
    private val downloadable: Boolean
) : Lambda<StoryFeedState>(1), (StoryFeedState) -> StoryFeedState {
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    @Transient
    @Volatile
    public var robustFieldMap: Any? = null
    
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(downloadable, this, changeQuickRedirect, false, 43249)
        }
    }
    
    public override fun invoke(state: StoryFeedState): StoryFeedState {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(state, this, changeQuickRedirect, false, 43248)
            // A supported proxy result replaces the copy below, so a hook installed in
            // changeQuickRedirect decides the new state outright.
            if (result.isSupported) {
                return result.result as StoryFeedState
            }
         }
        return state.copy(downloadable = downloadable)
     }
    
}
