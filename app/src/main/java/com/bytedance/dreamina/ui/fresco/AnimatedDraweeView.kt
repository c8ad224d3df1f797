package com.bytedance.dreamina.ui.fresco

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweePlaceHolderConfig
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Drawee view that loads an image from a url or a drawable resource, reports the load result in
 * [state] and, when [autoPlay] is set, starts the image's animation once it is shown.
 */
open class AnimatedDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    enum class State { IDLE, LOADING, SUCCESS, FAIL }

    val state = MutableLiveData(State.IDLE)

    var autoPlay: Boolean = true

    val logTag: String = "AnimatedDraweeView"

    var placeholderConfig: DraweePlaceHolderConfig? = null
        private set

    fun setPlaceholderConfig(config: DraweePlaceHolderConfig?) {
        placeholderConfig = config
    }

    fun setImageUrl(url: String, animate: Boolean = true) {
        load(Uri.parse(url), animate)
    }

    fun setImageRes(@DrawableRes res: Int, animate: Boolean = true) {
        load(UriUtil.getUriForResourceId(res), animate)
    }

    private fun load(uri: Uri, animate: Boolean) {
        autoPlay = animate
        state.postValue(State.LOADING)
        controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setOldController(controller)
            .setControllerListener(AnimatedDraweeViewControllerListener(this))
            .build()
    }

    fun startAnimation() {
        controller?.animatable?.start()
    }

    fun stopAnimation() {
        controller?.animatable?.stop()
    }
}
