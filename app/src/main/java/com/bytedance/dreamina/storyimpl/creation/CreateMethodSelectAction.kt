/*
 * Hands a fixed creation method to the callback each time it is invoked.
 */
package com.bytedance.dreamina.storyimpl.creation

class CreateMethodSelectAction(
    private val method: CreateMethod?,
    private val getMethod: (CreateMethod) -> Unit
) : () -> Unit {

    override fun invoke(){
        // When the method is null, invoking does nothing and the callback is never called.
        if (method != null) {
            getMethod.invoke(method)
        }
    }
}
