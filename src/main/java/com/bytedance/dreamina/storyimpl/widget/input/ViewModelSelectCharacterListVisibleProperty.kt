/*
 * A singleton reference to FloatingState's isSelectCharacterListVisible flag. get casts its
 * receiver to FloatingState and returns the Boolean boxed as Any, but first consults the static
 * changeQuickRedirect hook, which can supply the value instead.
 */
package com.bytedance.dreamina.storyimpl.widget.input

/**
 * 视图选择角色列表可见属性
 */
object ViewModelSelectCharacterListVisibleProperty : kotlin.jvm.internal.PropertyReference1Impl(com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState::class.java, "isSelectCharacterListVisible", "isSelectCharacterListVisible()Z", 0) {

    /**
     * Static because the type is an object; a null value means get reads the flag directly.
     */
    @JvmField
    public var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

    /**
     * Transient so Java serialization leaves it out; volatile so writes are seen across threads.
     */
    @JvmField
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: kotlin.Any? = null

    init {
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.ViewModelSelectCharacterListVisibleProperty.changeQuickRedirect
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 52807).a) {
        }
    }

    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        val changeQuickRedirect = com.bytedance.dreamina.storyimpl.widget.input.ViewModelSelectCharacterListVisibleProperty.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val dispatch = com.bytedance.hotfix.PatchProxy.a(receiver, this, changeQuickRedirect, false, 52805)
            if (dispatch.a) {
                return dispatch.b
            }
        }
        // A receiver that is null or is not a FloatingState makes this cast throw before any value
        // is read.
        return (receiver as com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState).isSelectCharacterListVisible
    }
}
