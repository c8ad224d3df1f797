package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageInputMode

/**
 * Implementations must return a non-null HomepageInputMode on every call.
 */
internal interface HomepageActionInputModeOverrideProvider {
    fun getInputMode(): HomepageInputMode
}
