/*
 * Logs each imageUrl the activity-scoped ImageVM exposes; the subscription starts in
 * onViewCreated, after the base class call.
 */
package com.bytedance.ralmedor.delegate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.ralmedor.viewmodel.ImageProducerState
import com.bytedance.ralmedor.viewmodel.ImageVM
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ImageDelegate(fragment: Fragment) : BaseDelegate(fragment), MviView {
    companion object {
        const val TAG = "ImageDelegate"
    }

    private lateinit var fragment: Fragment
    /**
     * Here fragment is the constructor parameter, which shadows the lateinit property, so this
     * does not depend on init; Koin resolves the view model lazily.
     */
    private val viewModel: ImageVM by fragment.activityViewModel()

    init {
        this.fragment = fragment
    }

    // 监听图片地址变化
    private fun initObserver() {
        subscribe(viewModel, ImageProducerState::imageUrl) {
            BLog.info(TAG, "update image url => ${it}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }
}
