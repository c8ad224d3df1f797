package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageInputMode

/**
 * An override of a card's input mode; null keeps the card's own mode.
 */
internal interface HomepageActionInputModeOverrideProvider {
    fun getInputMode(): HomepageInputMode?
}
