/*
 * Hosts the origin-phone detail fragment and listens on the shared BindSharedVM for close
 * requests. A close-page event finishes only this activity. A close-all event finishes the
 * activities listed before this one in ActivityStack.e(), then this one. Both collectors run in
 * lifecycleScope, so they stay active until the activity is destroyed, and events sent after that
 * are dropped.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.account.utils.ActivityStack
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ss.android.ugc.aweme.account.saas.impl.arch.SharedViewModelStoreOwner
import com.ss.android.ugc.aweme.account.saas.impl.arch.container.SaaSAccountFlowActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SaaSBindPhoneActivity : SaaSAccountFlowActivity() {

    internal val bindSharedVM =
        ViewModelProvider(SharedViewModelStoreOwner)[BindSharedVM::class.java]

    override fun handleActionTransitionWhenInit() {
        val fragment = SaaSBindOriginPhoneDetailFragment()
        val ft = supportFragmentManager.beginTransaction()
        val tag = fragment.stackTag()
        ft.add(R.id.saas_fragment_container, fragment, tag)
        fragment.arguments = intent.extras
        fragment.userVisibleHint = true
        ft.addToBackStack(tag)
        ft.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // collect never returns on a shared flow, so each flow needs its own coroutine. Collecting
        // both in one launch would leave the second flow unheard.
        lifecycleScope.launch {
            bindSharedVM.closePageEvent.collect {
                finish()
            }
        }
        lifecycleScope.launch {
            bindSharedVM.closeAllPageEvent.collect {
                val activityArray = ActivityStack.e()
                if (activityArray != null) {
                    val curActivity =
                        activityArray.find { it == this@SaaSBindPhoneActivity }
                    // If this activity is absent from the stack, no other activity is finished;
                    // only this one closes.
                    if (curActivity != null) {
                        // finish the activities that lie before this one in the stack
                        for (activity in activityArray) {
                            if (activity == curActivity) {
                                break
                            }
                            // Entries may be null, and a null entry is skipped by the safe call.
                            activity?.finish()
                        }
                    }
                }
                finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    this.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
