/*
 * Clears the given holder in one suspending call, usable as a function.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.local.repo.api.LocalMediaMapHolder

internal class CleanAllAction {
    suspend operator fun invoke(holder: LocalMediaMapHolder) {
        holder.clean()
    }
}
