/*
 * Holds the display state for one demo item and serves as its play-state callback. showLoading and
 * showImage switch between the progress bar and the image by updating the observed fields that
 * DemoView applies to its widgets.
 */
package com.beltadex.dreamina.attachplay.demo

import com.beltadex.dreamina.attachplay.IPlayStateCallback
import com.bytedance.dreamina.mvvm.item.BaseVMField
import com.bytedance.dreamina.mvvm.item.CommonVM
import com.bytedance.dreamina.mvvm.item.CommonView

class DemoViewModel(
    val playUrl: String,
    val playKey: String
) : CommonVM(), IPlayStateCallback{

    val avatarField: BaseVMField<String> =
        BaseVMField("https://cdn.example/img/avatar/sample.image")
    /**
     * Starts with the image shown, the progress bar hidden and progress at zero.
     */
    val imageVisibleField: BaseVMField<Boolean?> = BaseVMField<Boolean?>(true)
    val progressVisibleField: BaseVMField<Boolean?> = BaseVMField<Boolean?>(false)
    val progressField: BaseVMField<Float> = BaseVMField<Float>(0f)

    fun showLoading() {
        progressVisibleField.update(true)
        imageVisibleField.update(false)
    }

    fun showImage() {
        progressVisibleField.update(false)
        imageVisibleField.update(true)
    }

    fun setProgress(progress: Float) {
        progressField.update(progress)
    }

    override fun getViewClass(): Class<out CommonView<*>> {
        return DemoView::class.java
    }
}
