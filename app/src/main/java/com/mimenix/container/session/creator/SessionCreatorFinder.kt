/*
 * Chooses a creator per scene. SimpleVideo gets a SimpleEditSessionCreator, and every other scene
 * gets an EditSessionCreator with cost reporting off. Each call returns a new instance.
 */
package com.mimenix.container.session.creator

import com.mimenix.container.session.config.SessionScene
import com.mimenix.container.session.core.ISessionScene

object SessionCreatorFinder {

    fun findCreator(scene: ISessionScene): ISessionCreator {
        return when {
            scene == SessionScene.SimpleVideo -> SimpleEditSessionCreator()
            else -> EditSessionCreator(costReport = false)
        }
    }
}
