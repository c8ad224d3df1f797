/*
 * Maps integer player event codes onto DemoViewModel calls: code 2 shows a toast and the loading
 * state, code 5 forwards a Float as progress, and codes 6 and 7 show the image. It reports every
 * event as handled and the player as never active.
 */
package com.beltadex.dreamina.attachplay.demo

import com.beltadex.dreamina.attachplay.IPlayerEventReceiver
import com.mimenix.util.showToast

class DemoPlayEventHandler : IPlayerEventReceiver<DemoViewModel> {
    override fun isPlayerActive(): Boolean = false
    override fun onReceiverReleased() {

    }

    override fun onPlayerEvent(
        receiverViewModel: DemoViewModel?,
        eventType: Int,
        eventData: Any?
    ): Boolean {
        when (eventType) {
            2 -> {
                showToast("开始渲染")
                receiverViewModel?.showLoading()
            }
            5 -> {
                // Non-Float event data is ignored; DemoPlayerProxy sends code 5 from
                // onSpeedChanged with the speed value.
                val progress = (eventData as? Float)
                progress?.let {
                    receiverViewModel?.setProgress(it)
                }
            }
            6, 7 -> {
                receiverViewModel?.showImage()
            }
        }
        // Returns true even for codes not matched above.
        return true
    }
}
