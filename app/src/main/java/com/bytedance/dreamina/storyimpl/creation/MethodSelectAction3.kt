/*
 * Each invocation sends the button config's method to the callback.
 */
package com.bytedance.dreamina.storyimpl.creation

class MethodSelectAction3(
    private val getMethod:(CreateMethod)-> Unit,
    private val buttonConfig: CreateMethodButtonConfig
): () -> Unit {
    override fun invoke() {
        getMethod(buttonConfig.method)
    }
}
