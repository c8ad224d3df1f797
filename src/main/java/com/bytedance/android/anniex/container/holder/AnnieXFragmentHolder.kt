/*
 * Holds a page builder and the page container chosen for it, and lends that container to an
 * AnnieXFragment created on first request. The bundle flag bundle_annie_x_flow picks the container
 * type; when it is absent or false, AnnieXPageContainer is used. Back-press, finish and release
 * all delegate to the container. release also clears the listener, so a fragment created after it
 * gets no listener.
 */
package com.bytedance.android.anniex.container.holder

import androidx.fragment.app.Fragment

import com.bytedance.android.anniex.base.builder.PageBuilder
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.base.container.IPageContainer
import com.bytedance.android.anniex.base.container.holder.IFragmentHolder
import com.bytedance.android.anniex.base.container.listener.AnnieXFragmentListener
import com.bytedance.android.anniex.container.AnnieXPageContainer
import com.bytedance.android.anniex.container.ui.AnnieXFragment
import com.bytedance.android.anniex.lite.container.AnnieXFlowPageContainer

internal class AnnieXFragmentHolder(private val builder: PageBuilder) : UIComponentHolder(),
	IFragmentHolder {

	private var fragment: AnnieXFragment? = null

	/**
	 * createContainer reads only its builder parameter, so the order in which the fields are
	 * initialised does not affect it.
	 */
	private val container: IPageContainer = createContainer(builder)

	private var listener: AnnieXFragmentListener? = builder.listener

	private fun createContainer(builder:PageBuilder)  = if (builder.bundle.getBoolean("bundle_annie_x_flow",false)){
		AnnieXFlowPageContainer(builder)
	}else{
		AnnieXPageContainer(builder)
	}

	override fun canBackPress(): Boolean {
		return container.canBackPress()
	}

	override fun finish() {
		container.finish()
	}

	override fun release() {
		container.release()
		listener = null
	}

	/**
	 * The fragment is built once; repeated calls return the same instance, bound to the same
	 * container.
	 */
	override fun getFragment(): Fragment {
		if (this.fragment == null) {
			fragment = AnnieXFragment(builder).also {
				it.setContainer(container)
				if (listener != null) {
					it.setListener(listener!!)
				}
			}
		}
		return fragment as AnnieXFragment
	}

	override fun getContainer(): IContainer {
		return container
	}

}
