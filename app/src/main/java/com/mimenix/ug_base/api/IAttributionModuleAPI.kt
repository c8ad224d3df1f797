/*
 * Declares a contract for clipboard scheme checks and an onboarding flag.
 */
package com.mimenix.ug_base.api

import android.content.ClipData

interface IAttributionModuleAPI {
    fun checkScheme(clipData: ClipData?): ClipData?
    fun updateAdAlreadyNewUserOnboarding()
    fun isAdAlreadyNewUserOnboarding(): Boolean
}
