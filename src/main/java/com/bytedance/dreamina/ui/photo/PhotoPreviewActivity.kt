/*
 * Hosts a full-screen photo preview that shows the intent's page list and start index in a
 * PhotoPreviewFragment. It fades the window background to the current page's color once that
 * page's image has loaded. Each change of curPosition or imageLoadStateMap in
 * PhotoPreviewViewModel reruns that check. Closing posts a hide event on EventBus, waits, lets the
 * fragment animate out, then returns the final position as the result and finishes with no
 * transition. A show event is posted when a fade ends.
 */
package com.bytedance.dreamina.ui.photo

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.animation.Interpolator
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.animation.PathInterpolatorCompat
import com.bytedance.dreamina.ui.animation.cancelAndRemoveListeners
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class PhotoPreviewActivity : AppCompatActivity(), PhotoViewActivityCallbacks, MviView {
    private val viewModelLazy = viewModels<PhotoPreviewViewModel>()
    val viewModel: PhotoPreviewViewModel
        get() = viewModelLazy.value
    private var bgColor: Int = 0
    private var fadeAnimator: Animator? = null
    var photoPreviewFragment: PhotoPreviewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window starts transparent, so the first fade begins from no color and the screen
        // underneath stays visible until then.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_preview)
        val pageDataList = intent.getSerializableExtra("PREVIEW_ARG_DATA_LIST") as? List<PhotoViewPageData>
        val curPosition = intent.getIntExtra("PREVIEW_ARG_ORIGIN_INDEX", 0)
        // A missing extra, one that is not a List, or an empty list all close the activity before
        // any fragment is added.
        if (pageDataList.isNullOrEmpty()) {
            finish()
            return
        }
        bgColor = intent.getIntExtra("KEY_FROM_BG_COLOR", 0)

        photoPreviewFragment = PhotoPreviewFragment.newInstance(
            pageDataList, curPosition
        )
        photoPreviewFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, it)
                .commit()
        }

        // Fades only when the current page's load flag is exactly true; a missing or false entry
        // leaves the background as it is. A page bgColor of 0 or absent page data falls back to
        // photo_preview_loading_bg.
        bindViewModel(viewModel, PhotoPreViewState::curPosition, PhotoPreViewState::imageLoadStateMap) { position, imageLoadStateMap ->
            if (imageLoadStateMap[position] != true) {
                return@bindViewModel
            }
            val bgColor = viewModel.currentState
                .pageDataList?.get(position)?.bgColor.takeIf {
                    it != 0
                } ?: resources.getColor(R.color.photo_preview_loading_bg)
            fadeInBackground(bgColor)
        }
    }

    override fun onBackPressed() {
        closeActivity()
    }

    /**
     * Both back routes share one close path, so the exit always runs the same event, delay and
     * animation.
     */
    override fun onBackPressedHandled() {
        closeActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running fade so it no longer drives the decor view after the activity is gone.
        fadeAnimator?.cancelAndRemoveListeners()
    }

    private fun closeActivity() {
        launchInLifecycle {
            EventBus.getDefault().post(
                PhotoPreviewShowEvent(
                    show = false,
                    position = viewModel.currentState.curPosition,
                )
            )
            // If photoPreviewFragment is null the lambda never runs, so no result is set and
            // finish is not called.
            delay(100)
            photoPreviewFragment?.dismissWithAnim {
                setPreviewResult()
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    fun setPreviewResult() {
        val intent = Intent()
        intent.putExtra("KEY_PREVIEW_RESULT", viewModel.currentState.curPosition)
        setResult(RESULT_OK, intent)
    }

    fun fadeInBackground(@ColorInt bgColor: Int) {
        // Cancelling first keeps two fades from writing the same property. The new one starts from
        // the decor view's current color, or 0 if it has none.
        fadeAnimator?.cancelAndRemoveListeners()
        val rootView = window.decorView
        val from = ViewUtils.getBackgroundColor(rootView) ?: 0
        val to = bgColor
        val anim = ObjectAnimator.ofArgb(rootView, "backgroundColor", from, to)
        anim.setEvaluator(ArgbEvaluator())
        anim.interpolator = pageInterpolator
        anim.duration = 220
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                EventBus.getDefault().post(
                    PhotoPreviewShowEvent(
                        show = true,
                        position = viewModel.currentState.curPosition,
                    )
                )
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim.start()
        fadeAnimator = anim
    }

    companion object {

        /**
         * Both control points sit at y = 1, giving a curve that rises fast and settles gently at
         * the end.
         */
        private val pageInterpolator: Interpolator = PathInterpolatorCompat.create(0.5F, 1F, 0.5F, 1F)

        const val pageLimit = 8
    }
}
