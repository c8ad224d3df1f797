/*
 * Hosts a headless fragment that turns activity-for-result launches into one-shot callbacks.
 * getFragment looks the fragment up by tag in the activity's support FragmentManager, or adds a
 * new one synchronously if none is there. launchForResult stores the callback and then fires the
 * launcher that was registered when the fragment was constructed. When the result arrives, the
 * stored callback runs once and is cleared, so only the latest callback set before delivery is
 * invoked.
 */
package com.mimenix.util

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class ActivityResultCallbackFragment : Fragment() {
    private var resultCallback: ((ActivityResult) -> Unit)? = null

    /**
     * Registration happens in a property initializer, at fragment construction, so it comes before
     * the fragment is created, as the Activity Result API requires.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        object : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                handleResult(result)
            }
        })

    private fun handleResult(result: ActivityResult) {
        resultCallback?.invoke(result)
        // Cleared after running, so a later result with no new launchForResult call invokes
        // nothing.
        resultCallback = null
    }

    fun launchForResult(intent: Intent, callback: (ActivityResult) -> Unit) {
        resultCallback = callback
        launcher.launch(intent)
    }

    companion object {
        private val HOLDER_TAG = "com.mimenix.util.ActivityResultCallbackFragment"
        fun getFragment(activity: FragmentActivity): ActivityResultCallbackFragment {
            return getOrCreateFragment(activity.supportFragmentManager)
        }

        private fun getOrCreateFragment(manager: FragmentManager): ActivityResultCallbackFragment {
            var fragment = findFragment(manager)
            if (fragment == null) {
                fragment = createFragment(manager)
            }

            return fragment
        }

        private fun createFragment(manager: FragmentManager): ActivityResultCallbackFragment {
            val fragment = ActivityResultCallbackFragment()
            // commitNow adds the fragment synchronously, so the next lookup by tag finds it
            // instead of adding a duplicate.
            manager.beginTransaction().add(fragment, HOLDER_TAG).commitNow()
            return fragment
        }

        private fun findFragment(manager: FragmentManager): ActivityResultCallbackFragment? {
            // Throws rather than touching a manager that has already been destroyed.
            if (manager.isDestroyed) {
                throw IllegalStateException("Can't access ViewModels from onDestroy")
            } else {
                val fragment = manager.findFragmentByTag(HOLDER_TAG)
                // Another fragment type under the tag is an error; otherwise the cast yields this
                // fragment or null.
                return if (fragment != null && fragment !is ActivityResultCallbackFragment) {
                    throw IllegalStateException("Unexpected fragment instance was returned by HOLDER_TAG")
                } else {
                    fragment as ActivityResultCallbackFragment?
                }
            }
        }
    }
}
