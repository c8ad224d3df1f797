/*
 * Contract for supplying a pager page, either as a fragment wrapper or as a view inflated into the
 * container; inflateView returns null unless overridden.
 */
package com.bytedance.dreamina.ui.activity.pager.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.dreamina.ui.activity.pager.model.PageWrapper

interface PagerProvider {
    val pageWrapper: PageWrapper

    /** 通过Fragment实现 */
    val fragmentWrapper: PageWrapper.FragmentWrapper

    /** 通过原生LayoutInflater实现 */
    fun inflateView(layoutInflater: LayoutInflater, containerView: ViewGroup): View? = null
}
