/*
 * Invoking it forwards the method stored in the button config to the callback.
 */
package com.bytedance.dreamina.storyimpl.creation

class MethodSelectAction4 (
    private val getMethod:(CreateMethod)-> Unit,
    private val buttonConfig: CreateMethodButtonConfig
): () -> Unit{
    override fun invoke() {
        getMethod(buttonConfig.method)
    }
}
