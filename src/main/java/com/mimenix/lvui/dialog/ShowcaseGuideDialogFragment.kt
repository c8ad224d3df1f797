/*
 * Shows a dialog that loops a video behind a title, body text and two buttons, all supplied
 * through the constructor. The video is set up and started in onViewCreated, then paused and
 * resumed by the fragment's pause and resume callbacks. The confirm button runs the optional
 * callback and then dismisses, while the close button only dismisses.
 */
package com.mimenix.lvui.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ralmedor.and.R
import com.mimenix.ui.AlphaButton
import com.mimenix.ui.activity.getImmersiveExtension
import com.mimenix.ui.activity.isFullScreenDeviceCompat
import com.mimenix.ui.fragment.BaseDialogFragment
import com.mimenix.ui.util.click
import com.mimenix.ui.util.updatePaddingWithNotchInsets
import com.mimenix.loom.player.TextureVideoView

class ShowcaseGuideDialogFragment(
    private val videoPath: String,
    private val title: String,
    private val content: String,
    private val buttonText: String,
    val onConfirm: (() -> Unit)? = null
) : BaseDialogFragment() {

    override val layoutId: Int
        get() = R.layout.dd

    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onResume and onPause
     * reach it.
     */
    private lateinit var videoView: TextureVideoView

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoView = view.findViewById(R.id.videoView)
        videoView.setVideoPath(videoPath)
        videoView.setScaleType(TextureVideoView.ScaleType.CENTER_CROP)
        videoView.setLooping(true)
        videoView.start()

        // If any of these views is absent, the method returns here, leaving the video playing but
        // the texts, clicks and inset handling unset.
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView) ?: return
        val contentTextView = view.findViewById<TextView>(R.id.contentTextView) ?: return
        val okButton = view.findViewById<Button>(R.id.okButton) ?: return
        val closeButton = view.findViewById<AlphaButton>(R.id.closeButton) ?: return

        titleTextView.text = title
        contentTextView.text = content
        okButton.text = buttonText

        // The callback runs before dismiss is called.
        okButton.click {
            onConfirm?.invoke()
            dismiss()
        }

        closeButton.click {
            dismiss()
        }

        // On full-screen devices, the root padding follows each inset update, and the observer is
        // tied to the view lifecycle.
        if (requireActivity().isFullScreenDeviceCompat) {
            requireActivity().getImmersiveExtension().observe(viewLifecycleOwner) {
                view.updatePaddingWithNotchInsets(it)
            }
        }
    }
}
