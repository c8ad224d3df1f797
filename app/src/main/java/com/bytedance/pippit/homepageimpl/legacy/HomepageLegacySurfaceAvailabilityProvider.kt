/*
 * Synchronous surface check; the interactor calls it before and after the grant request.
 */
package com.bytedance.pippit.homepageimpl.legacy

interface HomepageLegacySurfaceAvailabilityProvider {
    fun isSurfaceAvailable(): Boolean
}
