/*
 * Immutable snapshot of the editor's container, activity, UI lifecycle, coroutine scope and
 * optional session. The container replaces it with copies as sessions attach and detach.
 */
package com.mimenix.container

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.mimenix.container.session.core.ISession
import kotlin.reflect.KClass

data class EditContext(
    val container: EditContainer,
    val viewModelActivity: AppCompatActivity,
    val uiLifecycle: Lifecycle,
    val coroutineScope: LifecycleCoroutineScope,
    val session: ISession? = null,
) {
    fun <T : Any> getComponent(clazz: KClass<T>): T? {
        return container.getComponent(clazz)
    }
}
