/*
 * Function value that reads currentUsedHuman from a DigitalHumanState; the result may be null.
 */
package com.ralmedor.edit.digitalman.ui

import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanState
import com.ralmedor.edit.digitalman.viewmodel.DigitalManItem

internal val CurrentUsedHumanGetter: (DigitalHumanState) -> DigitalManItem? = DigitalHumanState::currentUsedHuman
