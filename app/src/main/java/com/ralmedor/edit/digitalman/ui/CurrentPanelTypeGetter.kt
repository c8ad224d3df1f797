/*
 * Function value that reads currentPanelType from a DigitalHumanState, for passing as a selector.
 */
package com.ralmedor.edit.digitalman.ui

import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanState
import com.ralmedor.edit.digitalman.viewmodel.PanelType

internal val CurrentPanelTypeGetter: (DigitalHumanState) -> PanelType = DigitalHumanState::currentPanelType
