/*
 * Provides a shared callback for showing comments; invoking it does nothing.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

/**
 * 展示评论时使用的空回调
 */
internal object ShowCommentsAction : (Any?) -> Unit {

    override fun invoke(model: Any?) {
    }
}
