/*
 * Activity helpers: strip saved fragment state from a Bundle, run a suspend block on the current
 * top activity within its lifecycle, and read private Activity fields by reflection to get the
 * resumed flag and the referrer. Each getCachedReferer call stores its result, null included, in
 * the object's single shared cachedReferer field.
 */
package com.bytedance.dreamina.utils.component

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.lm.components.logservice.alog.BLog
import com.mimenix.core.utils.AppActivityRecorder
import kotlinx.coroutines.Job

object ActivityUtils {

    private var cachedReferer: String? = null

    /**
     * Clear fragment state from an activity's Bundle.
     */
    @JvmName("clearFragmentStateOf")
    fun clearFragmentState(bundle: Bundle) = bundle.clearFragmentState()

    /**
     * The fragments key is removed at the top level and inside the nested saved-state bundle, so
     * neither place still carries it.
     */
    fun Bundle.clearFragmentState() {
        remove("android:support:fragments")
        val savedStateBundle = getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        savedStateBundle?.remove("android:support:fragments")
    }

    fun onTopActivitySafely(block: suspend ComponentActivity.() -> Unit): Job? {
        val activity = AppActivityRecorder.getTopActivity() ?: return null
        // A finishing activity or one that is not a ComponentActivity gets no job and the block
        // never runs.
        return if (!activity.isFinishing && activity is ComponentActivity) {
            activity.launchInLifecycle { block(activity) }
        } else {
            null
        }
    }

    fun Activity.isResumed(): Boolean {
        return runCatching {
            // Any reflection failure is logged and reported as not resumed.
            val mResumeField = Activity::class.java.getDeclaredField("mResumed")
            mResumeField.isAccessible = true
            mResumeField.get(this) as Boolean
        }.onFailure {
            BLog.e("ActivityUtils", "[isResumed] $it")
        }.getOrNull() ?: false
    }


    /**
     * get the referer of the current activity and caches it.
     */
    fun Activity.getCachedReferer(): String? {
        // The referrer authority wins on API 22 and up; otherwise the extras are checked.
        return ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) this.referrer?.authority else null)
            ?: intent.extras?.let { bundle ->
                var referer: String? = null
                // && binds tighter than ||, so EXTRA_REFERRER alone passes on any API level, while
                // EXTRA_REFERRER_NAME counts only on API 22 and up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                    && bundle.containsKey(Intent.EXTRA_REFERRER_NAME)
                    || bundle.containsKey(Intent.EXTRA_REFERRER)
                ) {
                    referer = runCatching {
                        val mReferrerField = Activity::class.java.getDeclaredField("mReferrer")
                        mReferrerField.isAccessible = true
                        // as? yields null when the field is not a String.
                        mReferrerField.get(this) as? String
                    }.onFailure { BLog.e("ActivityUtils", "[cacheReferer] $it") }.getOrNull()
                }
                referer
            }).also { cachedReferer = it }
    }
}
