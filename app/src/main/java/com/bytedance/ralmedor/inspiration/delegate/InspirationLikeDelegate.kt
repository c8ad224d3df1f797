/*
 * Drives the like button of an inspiration fragment. When the view is created it binds the button
 * views and wires a throttled click that passes a login check and a network check before sending a
 * toggle intent to the view model. It then subscribes to the like count, liked flag and user flag,
 * redrawing the count text and icon on each change. Views must be bound before the subscription
 * starts, because its callback writes to the lateinit fields.
 */
package com.bytedance.ralmedor.inspiration.delegate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.inspiration.BaseInspirationFragment
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeIntent
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeState
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeViewModel
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.mimenix.ui.util.throttleClick
import com.bytedance.dreamina.utils.HardwareUtils
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import com.mimenix.infrastructure.util.NetworkUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 点赞区域功能代理类
 */
class InspirationLikeDelegate(fragment: BaseInspirationFragment) : BaseDelegate(fragment),
    MviView {

    lateinit var likeBtn: TextView
    lateinit var likeIcon: ImageView

    private lateinit var likeBtnLayout: ViewGroup

    internal val fragment: BaseInspirationFragment = fragment

    /**
     * Resolved lazily through Koin on first access, scoped to the given fragment.
     */
    val viewModel: InspirationLikeViewModel by fragment.viewModel()

    private fun initObserver() {
        // The callback fires whenever any of the three selected fields changes; only changes
        // flagged byUser are reported, others just redraw.
        selectSubscribe(
            viewModel,
            InspirationLikeState::likeCount,
            InspirationLikeState::hasLiked,
            InspirationLikeState::byUser
        ) { likeCount, hasLiked, byUser ->
            likeBtn.text = likeCount.toString()
            if (hasLiked) {
                likeIcon.setImageResource(R.drawable.ck_vector_like_btn_clicked)
            } else {
                likeIcon.setImageResource(R.drawable.ck_vector_like_btn_normal)
            }
            if (byUser) {
                // The action name follows the new state: hasLiked true reports "like", false
                // reports "like_cancel".
                fragment.reportAction(if (hasLiked) "like" else "like_cancel")
            }
        }
    }

    fun toggleLike() {
        HardwareUtils.applyHardwareConfig()

        // 网络异常直接提示错误 toast
        if (!NetworkUtils.isNetworkAvailable()) {
            showToast(R.string.ck_inspiration_common_msg_network_disconnection)
            return
        }

        viewModel.sendIntent(InspirationLikeIntent.ToggleLike)
        BLog.d(TAG, "updateLikeState: ${viewModel.currentState}")
    }

    private fun initView(view: View) {
        // 初始化组件
        likeBtn = view.findViewById(R.id.like_btn)
        likeIcon = view.findViewById(R.id.like_icon)
        likeBtnLayout = view.findViewById(R.id.like_btn_layout)

        likeBtnLayout.throttleClick {
            // The toggle runs only when the login check calls back with success; the current
            // editType is passed through to it.
            fragment.checkWithLogin("like_template", editType = viewModel.currentState.editType) { success ->
                if (success) {
                    toggleLike()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化 view
        initView(view)
        // 初始化状态订阅
        initObserver()
    }

    companion object {
        const val TAG = "InspirationLikeDelegate"
    }
}
