/*
 * Keeps one local media dispatcher for the whole process. Call init before getDispatcher, which
 * returns null until then. Only the first init call builds the dispatcher and runs initDebug;
 * later calls do nothing, even with another configuration.
 */
package com.mimenix.gallery.local

import android.content.Context
import com.mimenix.gallery.api.local.repo.ILocalMediaDispatcher
import com.mimenix.gallery.api.local.repo.config.LocalMediaConfiguration
import com.mimenix.gallery.local.common.ext.initDebug
import com.mimenix.gallery.local.repo.factory.DataSourceFactory
import java.util.concurrent.atomic.AtomicBoolean

object GalleryLocalModule {
    @Volatile
    private var dispatcher: ILocalMediaDispatcher? = null

    private val initialized = AtomicBoolean(false)

    fun getDispatcher(): ILocalMediaDispatcher? {
        return dispatcher
    }

    private fun initDispatcher(configuration: LocalMediaConfiguration) {
        // Double-checked locking: the volatile field makes the stored dispatcher visible to
        // getDispatcher on other threads.
        if (dispatcher == null) {
            synchronized(this) {
                if (dispatcher == null) {
                    dispatcher =
                        DataSourceFactory().createDispatcher(configuration) as ILocalMediaDispatcher
                }
            }
        }
    }

    fun init(context: Context, configuration: LocalMediaConfiguration?) {
        if (initialized.compareAndSet(false, true)) {
            // A null configuration falls back to one built from the context's content resolver.
            initDispatcher(configuration ?: LocalMediaConfiguration(context.contentResolver))
            initDebug()
        }
    }
}
