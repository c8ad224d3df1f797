/*
 * Contract for showing or hiding a still frame over the preview.
 */
package com.ralmedor.edit.ability.fakesurface

interface IFakeSurface {
    fun show()
    fun hide()
}
