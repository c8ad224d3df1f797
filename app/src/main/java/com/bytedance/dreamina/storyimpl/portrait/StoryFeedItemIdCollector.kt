/*
 * Watches a flow of item id strings on behalf of a StoryFeedViewModel and marks the current feed
 * item downloadable when an emitted id matches it. For each emitted value, emit reads the model's
 * current state and compares the value with the inspirationId of its inspirationItem. On a match
 * it applies the stateless SetDownloadableReducer through setState. Ids for other items are
 * ignored, so only the item showing at the time of emission is affected.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

internal class StoryFeedItemIdCollector(private val model: StoryFeedViewModel) : FlowCollector<String> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(model, this, patchRedirect, false, 43188)
        }
    }

    // The continuation is needed so a patch can take over the whole call and supply its result.
    override suspend fun emit(value: String) = suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(value, continuation, this, patchRedirect, false,
                    43189)
            if (result.a) {
                return@suspendCoroutineUninterceptedOrReturn result.b
            }
        }
        // A null inspirationItem makes the left side null, which never equals the non-null emitted
        // string, so nothing changes.
        if (model.currentState().inspirationItem?.inspirationId == value) {
            // The reducer only sets downloadable to true, so a repeated emission of the same id
            // leaves the flag true.
            model.setState(SetDownloadableReducer)
        }
        // Returning Unit rather than the suspension marker makes emit complete at once, without
        // suspending the collecting coroutine.
        Unit
    }
}

/**
 * Stateless singleton reducer shared by every collector; it ignores the incoming value and always
 * sets downloadable to true unless a redirect handles the call.
 */
internal object SetDownloadableReducer : (StoryFeedState) -> StoryFeedState {
    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43185)
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        var RESULT = prevState.copy(downloadable = true);
        return RESULT
    }

    /**
     * The redirect field lives on the object itself rather than in a companion, and invoke reads
     * it on every call.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null;
}
