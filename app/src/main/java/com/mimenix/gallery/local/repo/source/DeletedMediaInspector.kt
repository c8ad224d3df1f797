/*
 * Runs the given holder's file validity check as a callable action.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.local.repo.api.LocalMediaMapHolder

internal class DeletedMediaInspector {
    suspend operator fun invoke(holder: LocalMediaMapHolder) {
        holder.checkFileValid()
    }
}
