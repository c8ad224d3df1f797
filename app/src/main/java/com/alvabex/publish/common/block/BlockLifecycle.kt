/*
 * Base for components driven by an androidx Lifecycle: once added as an observer, the annotated
 * no-op hooks run on each matching lifecycle event, and subclasses override only the hooks they
 * need. The back-press and activity-result hooks return false by default, which means not handled.
 */
package com.alvabex.publish.common.block

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

open class BlockLifecycle : LifecycleObserver {

    var lifecycle: Lifecycle? = null
        private set

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // Detaches itself so a destroyed block gets no further callbacks; does nothing while
        // lifecycle is null.
        lifecycle?.removeObserver(this)
    }

    /**
     * return true only if the block consumes this event
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }
}
