/*
 * Closed set of actions a drama case click can resolve to; only OpenLynx carries data.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLynxRoute

sealed class DramaCaseClickAction {
    object LoadTalkDetail : DramaCaseClickAction()

    data class OpenLynx(
        val route: DramaCaseLynxRoute,
    ) : DramaCaseClickAction()

    object ShowPresetScriptDetail : DramaCaseClickAction()

    object Unsupported : DramaCaseClickAction()
}
