/*
 * Colors the title view by whether the title can be previewed, and holds a pendingAction to run
 * after the user authorizes. A RESULT_OK for requestCode posts StartRefreshUserAuthEvent, whose
 * handler runs pendingAction once and clears it. Any other result or a CancelH5LoginEvent drops it
 * without running it.
 */
package com.alvabex.publish.vega.block

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import com.ralmedor.and.R
import com.alvabex.publish.common.block.CancelH5LoginEvent
import com.alvabex.publish.common.block.StartRefreshUserAuthEvent
import com.alvabex.publish.common.block.TitleCouldPreviewEvent
import com.alvabex.publish.common.block.TitleCouldnotPreviewEvent

class VGPreviewBlock : VGBaseBlock() {
    /**
     * Every activity result with this code is consumed here, whatever its result code.
     */
    var requestCode = 8239
    private lateinit var titleTextView: TextView
    /**
     * Runs at most once, because it is set to null right after running or on cancellation.
     */
    var pendingAction: Runnable? = null
    
    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is TitleCouldPreviewEvent -> {
                themeTheTitle(titleTextView, true)
            }
            is TitleCouldnotPreviewEvent -> {
                themeTheTitle(titleTextView, false)
            }
            is CancelH5LoginEvent -> {
                pendingAction = null
            }
            is StartRefreshUserAuthEvent -> {
                pendingAction?.run()
                pendingAction = null
            }
        }
    }
    
    /**
     * Each state pairs one drawable with one text color. The color is only set while the fragment
     * is attached to an activity.
     */
    private fun themeTheTitle(title: TextView, couldPreview: Boolean) {
        if (couldPreview) {
            title.setBackgroundResource(R.drawable.vj)
            fragment.activity?.apply {
                title.setTextColor(resources.getColor(R.color.ari))
            }
        } else {
            title.setBackgroundResource(R.drawable.vk)
            fragment.activity?.apply {
                title.setTextColor(resources.getColor(R.color.ark))
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == this.requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    postEvent(StartRefreshUserAuthEvent())
                }
                else -> {
                    pendingAction = null
                }
            }
            return true
        }
        return super.onActivityResult(requestCode, resultCode, data)
    }
}
