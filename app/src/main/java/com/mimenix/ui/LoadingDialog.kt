/*
 * Shows a square Lottie loading animation in a dialog whose sides are loadingSize. onCreate
 * inflates the layout and assigns the animation file, onStart plays it, and onStop cancels it
 * before the base stop. Because of this, loadingView must be set in onCreate before either of the
 * other two runs.
 */
package com.mimenix.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.ui.dialog.BaseDialog

class LoadingDialog (context: Context): BaseDialog(context) {

    /**
     * 动画目前只有在调用 onCreate() 进行设置
     */
    private val animationFile: String = "lv_loading.json"

    private lateinit var loadingView: LottieAnimationView

    override fun onStart() {
        super.onStart()
        loadingView.playAnimation()
    }

    override fun onStop() {
        loadingView.cancelAnimation()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_loading, null)
        setContentView(view, ViewGroup.LayoutParams(loadingSize, loadingSize))
        loadingView = view.findViewById(R.id.ivLoading)
        loadingView.setAnimation(animationFile)
    }
}
