/*
 * Hosts an account flow in a single fragment container and gives subclasses a dependency container
 * built over the content view, filled with every service the kit returns. onCreate sets the layout
 * before asking the subclass to show its first screen. Back presses go first to the top fragment,
 * then either pop the fragment back stack or finish the activity.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.container

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.bytedance.ies.uikit.base.AbsActivity
import com.gyf.barlibrary.ImmersionBar
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.getView

abstract class SaaSAccountFlowActivity : AbsActivity(), IAccountComponentProvider {
    override var dIContainer: DIContainer? = null

    private val fragmentContainer: FragmentContainerView? by getView(R.id.account_flow_container)

    internal abstract fun handleActionTransitionWhenInit()

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar state that setStatusBarColor initialises.
        ImmersionBar.with(this).destroy()
    }

    override fun setStatusBarColor() {
        super.setStatusBarColor()
        ImmersionBar.with(this).init()
    }

    override fun onBackPressed() {
        val topFragment = supportFragmentManager.findFragmentById(R.id.account_flow_container)
        // A fragment returning true has consumed the press, so nothing is popped.
        if (topFragment is SaaSAccountFlowFragment && topFragment.onBackPressed()) {
            return
        }
        // With a single entry left, popping would leave the container empty, so the activity
        // finishes instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_flow_activity)
        handleActionTransitionWhenInit()
    }

    override fun onSetContentView(view: View) {
        super.onSetContentView(view)
        dIContainer = DIContainer(view).apply {
            // A null service map leaves the cache empty; otherwise every entry is added.
            IESAccountSaasKit.getAllServices()?.let {
                apiCache.putAll(it)
            }
        }
    }
}
