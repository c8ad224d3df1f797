/*
 * Declares how lifecycle owners are bound to a session and queried.
 */
package com.mimenix.container.session.lifecycle

import androidx.lifecycle.LifecycleOwner

interface ISessionLifecycleOwnerContract {
    fun hasBindings(): Boolean

    fun bind(lifecycleOwner: LifecycleOwner)
}
