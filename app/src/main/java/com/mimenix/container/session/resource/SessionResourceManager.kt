/*
 * Builds resource providers; each call returns a new EditSessionResourceProvider for the given
 * draftId.
 */
package com.mimenix.container.session.resource

import com.mimenix.container.session.core.ISessionScene

object SessionResourceManager {

    fun createProvider(scene: ISessionScene, draftId: String): ISessionResourceProvider {
        return EditSessionResourceProvider(draftId)
    }
}
