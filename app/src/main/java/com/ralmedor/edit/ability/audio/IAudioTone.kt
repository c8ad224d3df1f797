/*
 * Contract to open a tone panel for a draft scope, given condition strings shaped like
 * ToneCategory.conds.
 */
package com.ralmedor.edit.ability.audio

import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.component.panel.PanelHandle

interface IAudioTone {

    fun openTonePanel(
        scope: DraftEditScope,
        conds: List<String>,
        onOpen: () -> Unit,
    ): PanelHandle?
}
