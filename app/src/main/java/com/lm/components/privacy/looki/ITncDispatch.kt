package com.lm.components.privacy.looki

/**
 * Receives the agreement outcome together with an accompanying message string.
 */
interface ITncDispatch {

    /**
     * @param hasUserAgree Whether the user agrees to the agreement
     */
    fun dispatch(hasUserAgree: Boolean, message: String)
}
