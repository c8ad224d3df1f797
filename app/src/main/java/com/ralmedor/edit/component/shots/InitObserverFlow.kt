/*
 * Collects the attachment's shots-info flow into the component, and does nothing when either the
 * attachment or its flow is null.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.component.attachment.IPippitAttachment

internal suspend fun IPippitAttachment?.collectShotsInfo(component: ShotsComponent) {
    this?.shotsInfoFlow?.collect(InitObserverCollector(component))
}
