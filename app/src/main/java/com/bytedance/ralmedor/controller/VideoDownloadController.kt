/*
 * Shows either a download progress view or a status view in a bound layout, depending on the
 * download state it is given. bindView must be called first, because until then every other call
 * does nothing.
 */
package com.bytedance.ralmedor.controller

import android.view.View
import com.bytedance.ralmedor.ProducerDownloadState
import com.bytedance.dreamina.ui.widget.DownloadProgressView
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible

class VideoDownloadController {

    private var progressView: DownloadProgressView? = null

    private var statusView: View? = null

    private var downloading = false

    fun updateProgress(progress: Int) {
        progressView?.setProgress(progress)
    }

    fun bindView(view: View) {
        // The progress view starts hidden, so nothing shows until a DOWNLOADING state arrives.
        this.progressView = view.findViewById<DownloadProgressView>(R.id.progressView)
                .also { it.hide() }
        this.statusView = view.findViewById(R.id.tvRetry)
    }

    fun onDownloadStateChanged(downloadState: ProducerDownloadState) {
        when (downloadState) {
            ProducerDownloadState.DOWNLOADING -> {
                downloading = true
                statusView?.invisible()
                progressView?.show()
                progressView?.startLoading()
            }
            // Finished, failed and timed-out downloads all swap the progress view for the status
            // view. Any other state leaves both views unchanged.
            ProducerDownloadState.DOWNLOADED,
            ProducerDownloadState.FAILED,
            ProducerDownloadState.TIME_OUT -> {
                downloading = false
                progressView?.hide()
                statusView?.visible()
            }
            else -> Unit
        }
    }

    fun updatePrefix(prefix: String) {
        progressView?.setTextPrefix(prefix)
    }
}
