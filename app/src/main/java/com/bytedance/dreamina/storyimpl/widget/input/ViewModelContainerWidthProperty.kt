/*
 * A singleton reference to FloatingState's containerWidth property. get casts its receiver to
 * FloatingState and returns the Int width boxed as Any, unless the static changeQuickRedirect hook
 * answers first.
 */
package com.bytedance.dreamina.storyimpl.widget.input

/**
 * 视图模型容器宽度属性
 */
object ViewModelContainerWidthProperty : kotlin.jvm.internal.PropertyReference1Impl(com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState::class.java, "containerWidth", "getContainerWidth()I", 0) {

    /**
     * Static because the type is an object; null means get always reads the width directly.
     */
    @JvmField
    public var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

    /**
     * Transient and volatile: skipped by Java serialization, and its writes are visible across
     * threads.
     */
    @JvmField
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: kotlin.Any? = null

    init {
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.ViewModelContainerWidthProperty.changeQuickRedirect
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 52834).a) {
        }
    }

    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.ViewModelContainerWidthProperty.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val dispatch = com.bytedance.hotfix.PatchProxy.a(receiver, this, changeQuickRedirect, false, 52832)
            if (dispatch.a) {
                return dispatch.b
            }
        }
        // Any receiver that is not a FloatingState, including null, makes this cast throw.
        return (receiver as com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState).containerWidth
    }
}
