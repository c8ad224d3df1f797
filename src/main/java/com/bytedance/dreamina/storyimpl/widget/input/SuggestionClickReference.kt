/*
 * A function reference that acts as a (SuggestionItem) -> Unit bound to a
 * KeyboardFloatingComponent, so it can be passed wherever a suggestion-click callback is expected.
 * The superclass is given arity 1, the bound receiver, the owning class, the method name and its
 * JVM signature. invoke offers each call to the static changeQuickRedirect hook first. Unless the
 * hook claims the call, invoke calls onSuggestionClick on the bound receiver with the item.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 建议点击引用
 */
class SuggestionClickReference(component: kotlin.Any?) :
    FunctionReferenceImpl(
        1,
        component,
        KeyboardFloatingComponent::class.java,
        "onSuggestionClick",
        "onSuggestionClick(Lcom/bytedance/dreamina/storyimpl/widget/input/SuggestionItem;)V",
        0
    ), kotlin.jvm.functions.Function1<com.bytedance.dreamina.storyimpl.widget.input.SuggestionItem, kotlin.Unit> {

    companion object {

        /**
         * Shared by all instances; while null, every invoke goes straight to onSuggestionClick.
         */
        @JvmField
        public var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

    }

    /**
     * Transient so Java serialization skips it, volatile so writes are visible across threads.
     */
    @JvmField
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: kotlin.Any? = null

    init {
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.SuggestionClickReference.changeQuickRedirect
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(component, this, changeQuickRedirect, false, 52786).a) {
        }
    }

    /**
     * The receiver is typed Any? in the constructor, so a receiver that is not a
     * KeyboardFloatingComponent only fails here, at the cast.
     */
    override fun invoke(p1: com.bytedance.dreamina.storyimpl.widget.input.SuggestionItem) {
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.SuggestionClickReference.changeQuickRedirect
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(p1, this, changeQuickRedirect, false, 52785).a) {
            // A claiming hook ends the call, and onSuggestionClick is not reached.
            return
        }
        (receiver as com.bytedance.dreamina.storyimpl.widget.input.KeyboardFloatingComponent).onSuggestionClick(p1)
    }
}
