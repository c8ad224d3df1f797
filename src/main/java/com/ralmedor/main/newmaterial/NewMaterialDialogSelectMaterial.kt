/*
 * A (PlayMaterial) -> Unit callback that passes each given material and its held state to
 * setCurrentMaterial.
 */
package com.ralmedor.main.newmaterial

import androidx.compose.runtime.MutableState

internal class NewMaterialDialogSelectMaterial(
    private val state: MutableState<PlayMaterial?>,
) : (PlayMaterial) -> Unit{
    override fun invoke(it: PlayMaterial) {
        setCurrentMaterial(state, it)
    }
}
