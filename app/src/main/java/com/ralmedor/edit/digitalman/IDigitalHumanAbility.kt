/*
 * A contract for a digital human: a session, a shot and string identifiers, a Boolean preparation
 * call that reports readiness through a callback, and a suspending video generation that reports
 * an attachment id on start and success, error and duration on completion.
 */
package com.ralmedor.edit.digitalman

import com.ralmedor.edit.component.shots.DigitalHuman
import com.ralmedor.edit.component.shots.Shot
import com.mimenix.container.session.core.ISession

interface IDigitalHumanAbility {
    val session: ISession

    val shot : Shot

    val humanId : String

    val humanName : String

    val avatarUrl : String

    val voiceId : String

    fun prepareDigitalHuman(
        digitalHuman: DigitalHuman,
        onReady : () -> Unit
    ): Boolean

    suspend fun generateVideo(
        clipNum: Int,
        script: String,
        taskId: String,
        onStartGenerate: (attachmentId: Int) -> Unit,
        onComplete: (success: Boolean, error: Throwable?, videoDuration: Int?) -> Unit,
    )
}
