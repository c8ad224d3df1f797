/*
 * Parallel control that, after the base attach handling, reports each attached item to the
 * MetaAutoPlay singleton.
 */
package com.bytedance.metaautoplay.prepare

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bytedance.metaautoplay.MetaAutoPlay
import com.bytedance.metaautoplay.control.IParallelControl
import com.bytedance.metaautoplay.pinterface.IAttachableItem
import com.bytedance.metaautoplay.videosource.IVideoSource

internal class MainSubControl(private val lifecycleOwner: LifecycleOwner, private val tag: String?) :
    IParallelControl() {

    override fun onItemAttached(
        position: Int,
        view: View?,
        source: IVideoSource?,
        item: IAttachableItem?
    ) {
        // Base handling runs first; only the lifecycle owner and tag reach the singleton, not the
        // position, view or source.
        super.onItemAttached(position, view, source, item)
        MetaAutoPlay.getInstance().onItemAttached(lifecycleOwner, tag)
    }

}
