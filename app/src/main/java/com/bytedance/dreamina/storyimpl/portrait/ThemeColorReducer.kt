/*
 * Produces a reducer that returns a copy of a StoryFeedState with themeColor replaced by the Int
 * captured at construction. The value is passed through as is, with no range check.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.internal.Lambda

class ThemeColorReducer(
    private val themeColor: Int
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
            PatchProxy.proxy(themeColor, this, changeQuickRedirect, false, 43275)
        }
    }
    
    public override fun invoke(state: StoryFeedState): StoryFeedState {
        if (changeQuickRedirect != null) {
            // If the hook reports isSupported, its result is returned and the copy below is
            // skipped.
            val result = PatchProxy.proxy(state, this, changeQuickRedirect, false, 43274)
            if (result.isSupported) {
                return result.result as StoryFeedState
            }
         }
        return state.copy(themeColor = themeColor);
     }
    
}
