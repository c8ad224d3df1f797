/*
 * Suspend callable returning the current draft's name, read through the component's draft service
 * lookup.
 */
package com.ralmedor.edit.digitalman

import com.ralmedor.edit.component.IDraftService
import kotlinx.coroutines.CoroutineScope

class DigitalHumanComponentApplyDigitalHumanModifyPlayUrl1(
    private val component: DigitalHumanComponent
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        // Yields null when the component finds no draft service.
        val curProjectName = component.getComponent(IDraftService::class)?.getDraftName()

        return curProjectName
    }
}
