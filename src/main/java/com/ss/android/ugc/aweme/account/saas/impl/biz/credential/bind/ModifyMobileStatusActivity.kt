/*
 * Hosts the mobile-status fragment in the account flow container. When launched with a close flag,
 * it asks BindSharedVM to close the bind page. The view model comes from SharedViewModelStoreOwner
 * rather than this activity, so SaaSBindPhoneActivity sees the same instance and finishes itself
 * on that event.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ss.android.ugc.aweme.account.saas.impl.arch.SharedViewModelStoreOwner
import com.ss.android.ugc.aweme.account.saas.impl.arch.container.SaaSAccountFlowActivity

class ModifyMobileStatusActivity : SaaSAccountFlowActivity() {

    override fun handleActionTransitionWhenInit() {
        val fragment = ModifyMobileStatusFragment()
        val ft = supportFragmentManager.beginTransaction()
        val tag = fragment.stackTag()
        ft.add(R.id.saas_fragment_container, fragment, tag)
        fragment.userVisibleHint = true
        // Arguments are assigned before commit runs, so the fragment still receives the launching
        // intent's extras.
        fragment.arguments = intent.extras
        ft.addToBackStack(tag)
        ft.commit()
    }

    /**
     * 绑定SaaS手机号的Activity中
     * 共享这个ViewModel，来控制到绑定手机号关闭使用
     * */
    private val sharedVM =
        ViewModelProvider(SharedViewModelStoreOwner)[BindSharedVM::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag counts when it is the int 1 or the string "1". getIntExtra returns the default
        // -1 when the extra is absent or not an int.
        val extraClose = intent?.getIntExtra("close_rebind_flow", -1)
        if (extraClose == 1 || intent?.getStringExtra("close_rebind_flow") == "1") {
            // If SaaSBindPhoneActivity is not collecting at this moment, the request is lost.
            sharedVM.requestClosePage()
        }
    }

    override fun onStop() {
        super.onStop()
        // Forces a pre-draw pass only when the optimizer context is set. Any throwable is
        // swallowed so that onStop itself cannot fail here.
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
