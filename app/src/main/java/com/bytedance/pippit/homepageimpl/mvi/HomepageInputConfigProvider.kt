/*
 * Declares a single on/off check for the homepage input configuration.
 */
package com.bytedance.pippit.homepageimpl.mvi

interface HomepageInputConfigProvider {
    fun isEnabled(): Boolean
}
