/*
 * Binds a DemoViewModel to a DemoItemView and describes that item to the attach-play system. The
 * item's play container is the view the AttachPlayManager works with. getPlayParams names the
 * player proxy and event handler classes, turns on autoplay and passes the video URL taken from
 * the view model. onCreateView must run before getView or bindViewModel, because both reach the
 * lateinit demoItemView.
 */
package com.beltadex.dreamina.attachplay.demo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltadex.dreamina.attachplay.AttachPlayManager
import com.beltadex.dreamina.attachplay.AttachPlayParams
import com.beltadex.dreamina.attachplay.IAttachableItem
import com.beltadex.dreamina.attachplay.IPlayStateCallback
import com.beltadex.dreamina.attachplay.IPlayerEventReceiver
import com.bytedance.dreamina.mvvm.item.CommonView
import com.mimenix.core.context.getCoreContext
import com.mimenix.core.image.getImageLoader
import com.mimenix.infrastructure.extensions.setVisible
import org.json.JSONObject
import kotlin.math.roundToInt

class DemoView : CommonView<DemoViewModel>(), IAttachableItem {

    var viewModel: DemoViewModel? = null
        private set
    lateinit var demoItemView: DemoItemView

    private var attachPlayManager: AttachPlayManager? = null

    override fun bindManager(manager: AttachPlayManager?) {
        this.attachPlayManager = manager
    }

    override fun getPlayParams(): AttachPlayParams {
        return AttachPlayParams().apply {
            extras = JSONObject().apply {
                // If no view model is bound, org.json treats a null value as a removal, so the
                // extras then carry no URL key.
                put("key_play_video_url", this@DemoView.viewModel?.playUrl)
            }
            playerProxyType = DemoPlayerProxy::class.java
            autoPlay = true
            eventHandlerType = DemoPlayEventHandler::class.java


        }
    }

    override fun getItemKey(): String? {
        return viewModel?.playKey
    }

    override fun getPlayStateCallback(): IPlayStateCallback? {
        // The view model itself receives play-state callbacks; this returns null until
        // bindViewModel has run.
        return viewModel
    }

    override fun getView(): View {
        return demoItemView.playContainer
    }

    override fun bindEventReceiver(receiver: IPlayerEventReceiver?) {
    }

    override fun onCreateView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // Falls back to the application context when no parent is given.
        this.demoItemView = DemoItemView(parent?.context ?: getCoreContext().getApplication())
        return this.demoItemView
    }

    override fun bindViewModel(vm: DemoViewModel) {
        this.viewModel = vm
        observe(vm.avatarField) {
            @Suppress("UNCHECKED_CAST")
            val imageUrl = it as String
            getImageLoader().load(imageUrl, demoItemView.imageView)
        }
        observe(vm.imageVisibleField) {
            @Suppress("UNCHECKED_CAST")
            val imageVisible = it as Boolean
            demoItemView.imageView.setVisible(imageVisible)
        }
        observe(vm.progressVisibleField) {
            @Suppress("UNCHECKED_CAST")
            val progressVisible = it as Boolean
            demoItemView.progressBar.setVisible(progressVisible)
        }
        observe(vm.progressField) {
            @Suppress("UNCHECKED_CAST")
            val progress = it as Float
            // The fraction is scaled to thousandths, so 0.25 becomes 250 and 0.4537 rounds to 454.
            demoItemView.progressBar.setProgress((progress * 1000).roundToInt())
        }

    }
}
