/*
 * Teardown callback that disposes the runtime, removes the instance's collected modifiers through
 * ModifierEngine only while its rtsPipelineEnabled flag is off, then destroys the instance.
 */
package com.branevan.relaxframework

internal class DisposeRuntime(
    private val runtime: ReactiveRuntime,
    private val instance: RelaxInstance
) : () -> Unit {
    fun disposeRuntime() {
        runtime.dispose()
        if (!instance.rtsPipelineEnabled()) {
            ModifierEngine.removeModifiers(instance.getModifiersToClean())
        }
        instance.destroy()
    }

    override fun invoke() = disposeRuntime()
}
