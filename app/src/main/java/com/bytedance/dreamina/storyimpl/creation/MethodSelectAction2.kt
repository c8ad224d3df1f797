/*
 * On every call, reads the method from the button config and reports it to the callback.
 */
package com.bytedance.dreamina.storyimpl.creation

class MethodSelectAction2(
    private val getMethod:(CreateMethod)-> Unit,
    private val buttonConfig: CreateMethodButtonConfig
): () -> Unit {
    override fun invoke() {
        getMethod(buttonConfig.method)
    }
}
