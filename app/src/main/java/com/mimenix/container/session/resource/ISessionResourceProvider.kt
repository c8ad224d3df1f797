/*
 * Exposes a draft's directory and suspending access to its text content.
 */
package com.mimenix.container.session.resource

import java.io.File

interface ISessionResourceProvider {
    val draftDir: File

    suspend fun getDraftContent(): String
}
