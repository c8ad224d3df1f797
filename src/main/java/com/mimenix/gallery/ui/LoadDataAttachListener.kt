/*
 * Defers one-time setup of the material layout until its view is attached: it wires the ViewPager2
 * to the host's tab adapter, links the TabLayout to the pager, installs the search handlers and
 * observers, then starts the category load. Each listener it creates holds the host and writes
 * back into shared host state such as pageIndex, searchSwitcher and the view models, so
 * tabAdapter, params and materialViewModel must be ready before attachment.
 */
package com.mimenix.gallery.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mimenix.gallery.R
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.theme.text.autoFitTypeface
import com.mimenix.ui.util.setDebouncedClick

internal class LoadDataAttachListener(private val target: View, private val host: MaterialLayoutV2) : View.OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(view: View) {
    }

    override fun onViewAttachedToWindow(view: View) {
        val it = view
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(it, this, patch, false, 165578)
            if (patchResult.a) {
                return
            }
        }
        // Removing itself first keeps a later re-attach from repeating the setup, registering
        // callbacks twice or reloading categories.
        target.removeOnAttachStateChangeListener(this)
        val viewpager = it.findViewById<ViewPager2>(R.id.viewpager)
        val tabLayout = it.findViewById<TabLayout>(R.id.tabs)
        val retryView = it.findViewById<View>(R.id.ivError)
        host.tryShowCommercialTips(it)
        // Keeps one page on each side of the current one alive.
        viewpager?.setOffscreenPageLimit(1)
        viewpager?.adapter = host.tabAdapter
        viewpager?.registerOnPageChangeCallback(PageSelectionCallback(host))
        // The mediator calls TabConfigurator for each adapter position, so the pager's adapter
        // must already be set when attach runs.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewpager, TabConfigurator(host))
        tabLayoutMediator.attach()
        tabLayout.autoFitTypeface()
        tabLayout.addOnTabSelectedListener(TabSelectionListener(host))
        host.searchSwitcher = it.findViewById<SearchTextSwitcher>(R.id.searchTextSwitcher)
        // The switcher is hidden unless params.searchEnabled is true, but the click handlers below
        // are still installed.
        host.searchSwitcher?.setVisible(host.params.searchEnabled)
        val searchSwitcher = host.searchSwitcher
        if (searchSwitcher != null) {
            val clickHandler = SearchClickHandler(host)
            searchSwitcher.setDebouncedClick { switcher -> clickHandler(switcher) }
        }
        host.searchSwitcher?.setOnSearchListener(SearchTextClickHandler(host))
        host.initObservers(it)
        it.findViewById<View>(R.id.cl_error_retry).setOnClickListener(LoadRetryClickListener(host, retryView))
        host.materialViewModel.loadCategories()
        // The view found as ivError is made visible once loading starts; LoadRetryClickListener
        // shows this same view again on every retry.
        retryView.visible()
        host.dataLoaded = true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(target, host, this, patch, false, 165579).a) {
        }
    }
}
