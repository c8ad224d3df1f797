/*
 * Base fragment for account flow screens: it wraps the subclass layout under a white bar as tall
 * as the status bar, then builds a dependency container over that wrapper once the view exists.
 * The container gets all kit services in onViewCreated and releases its view state in
 * onDestroyView, so it should only be relied on between those callbacks. By default a back press
 * is not consumed, which leaves popping or finishing to the host activity.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bytedance.ies.ugc.aha.util.AhaUtil
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider

abstract class SaaSAccountFlowFragment : Fragment(), IAccountComponentProvider {
    abstract val layoutID: Int
    override var dIContainer: DIContainer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dIContainer = DIContainer(view).apply {
            IESAccountSaasKit.getAllServices()?.let {
                apiCache.putAll(it)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the view is added to the wrapper below, not directly to
        // the container.
        val view = inflater.inflate(layoutID, container, false)
        val activity = activity
        // Status bar setup is skipped when no activity is attached.
        if (activity != null) {
            AhaUtil.getInstance().getStatusBarUtil().init(activity, 0)
            AhaUtil.getInstance().getStatusBarUtil().adaptStatusBar(activity.window, false)
        }
        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        layout.orientation = LinearLayout.VERTICAL
        val statusBar = View(layout.context)
        statusBar.setBackgroundColor(ContextCompat.getColor(statusBar.context, R.color.btn_white))
        // Sizing the blank view to the status bar height makes the inflated layout start just
        // below it.
        layout.addView(statusBar, LinearLayout.LayoutParams.MATCH_PARENT, AhaUtil.getInstance().getStatusBarUtil().getStatusBarHeight())
        layout.addView(view)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dIContainer?.destroyView()
    }
    fun stackTag(): String {
        // Uses the runtime subclass name, so each screen type gets its own tag, while two
        // instances of one class share it.
        return this::class.java.simpleName
    }
    /**
     * Return true to consume the press; false lets the activity pop the stack or finish.
     */
    open fun onBackPressed(): Boolean {
        return false
    }
}
