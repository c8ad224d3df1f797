/*
 * Returns an action type's logValue unchanged, the same mapping as RegistrationKmpReleaseLogValue.
 */
package com.bytedance.pippit.homepageapi.popup

internal object RegistrationKmpResetLogValue : (HomepageRegistrationKmpPopupGate.ActionType) -> CharSequence {
    override fun invoke(type: HomepageRegistrationKmpPopupGate.ActionType): CharSequence =
        type.logValue
}
