/*
 * Page holder that renders through an SLPage rather than a container. The page is built lazily
 * from the bundle's __x_inner_schema entry when the fragment is first requested, and the
 * AnnieXSLFragment is then cached. Back-press is always refused, and finish, release, events and
 * global props do nothing. reload is forwarded to the fragment only if it exists.
 */
package com.bytedance.android.anniex.container.holder

import android.net.Uri

import androidx.fragment.app.Fragment

import com.bytedance.android.anniex.base.builder.PageBuilder
import com.bytedance.android.anniex.base.container.holder.IFragmentHolder
import com.bytedance.android.anniex.container.ui.AnnieXSLFragment
import com.bytedance.android.anniex.salamander.SLPage
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.core.kit.bridge.IEvent
import com.bytedance.ies.bullet.service.base.api.resolveUrl

internal class AnnieXSLFragmentHolder(internal val builder: PageBuilder) : IFragmentHolder {

	companion object{
		private const val TAG = "AnnieXSLFragmentHolder"
	}

	private val slPage: Lazy<SLPage?> = lazy {
		createPage()
	}

	private var fragment: AnnieXSLFragment? = null

	override fun canBackPress(): Boolean {
		return false
	}

	override fun finish() {
	}

	override fun release() {
	}

	override fun sendEvent(event: IEvent) {
	}

	override fun updateGlobalProps(globalProps: Map<String, Any?>) {
	}

	override fun reload(schema: String) {
		fragment?.reload()
	}

	override fun getFragment(): Fragment {
		if (fragment == null) {
			fragment = AnnieXSLFragment().also {
				it.initWithBuilder(builder)
				if (builder.listener != null) {
					it.setListener(builder.listener!!)
				}
				it.arguments = builder.bundle
				it.slPage = slPage.value
			}
		}
		return fragment!!
	}

	/**
	 * Returns null when the bundle has no __x_inner_schema string, and the fragment then receives
	 * a null page.
	 */
	private fun createPage(): SLPage? {
		val schema = builder.bundle.getString("__x_inner_schema")
		return if (schema != null) {
			HybridLogger.log(TAG, "match AnnieXSLPage ===>$schema")
			// Both the resolved URL and the raw schema string are passed to the page.
			SLPage(
				builder.activity,
				builder.bid,
				resolveUrl(Uri.parse(schema), builder.bundle),
				schema,
				builder.components,
				builder.lifecycle
			)
		} else
			null
	}
}
