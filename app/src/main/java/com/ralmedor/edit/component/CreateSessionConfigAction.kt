/*
 * Configures session creation so that the companion list holds only an InitCanvasSizeCompanion.
 */
package com.ralmedor.edit.component

import com.mimenix.container.session.creator.CreateSessionConfigBuilder

object CreateSessionConfigAction : Function1<CreateSessionConfigBuilder, Unit> {
    override fun invoke(it: CreateSessionConfigBuilder) {
        it.setCompanionList(listOf(InitCanvasSizeCompanion()))
    }
}
