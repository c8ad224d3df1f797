/*
 * A stateless () -> Unit object whose invocation changes nothing.
 */
package com.ralmedor.main.newmaterial

internal object NewMaterialDialogDismiss : () -> Unit{
    override fun invoke() {
        // Intentionally does nothing.
    }
}
