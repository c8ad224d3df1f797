/*
 * A singleton reference to FloatingState's inputTranslationY property. get casts its receiver to
 * FloatingState and returns the Float offset boxed as Any, after first letting the static
 * changeQuickRedirect hook answer instead.
 */
package com.bytedance.dreamina.storyimpl.widget.input

/**
 * 视图模型输入区域Y轴位移属性
 */
object ViewModelInputTranslationYProperty : kotlin.jvm.internal.PropertyReference1Impl(com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState::class.java, "inputTranslationY", "getInputTranslationY()F", 0) {

    /**
     * Static because the type is an object; a null value leaves get reading the offset directly.
     */
    @JvmField
    public var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

    /**
     * Transient so Java serialization skips it; volatile so writes are visible across threads.
     */
    @JvmField
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: kotlin.Any? = null

    init {
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.ViewModelInputTranslationYProperty.changeQuickRedirect
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 52813).a) {
        }
    }

    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.ViewModelInputTranslationYProperty.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val dispatch = com.bytedance.hotfix.PatchProxy.a(receiver, this, changeQuickRedirect, false, 52811)
            if (dispatch.a) {
                return dispatch.b
            }
        }
        // Throws when the receiver is null or is not a FloatingState.
        return (receiver as com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState).inputTranslationY
    }
}
