package com.mimenix.gallery.preview.compose.data

/**
 * Download progress of one preview item: its stage, the percent done, and whether the progress is shown
 * (over the low-resolution preview while the full file loads).
 */
data class DownloadState(
  val stage: Stage,
  val progress: Int,
  val showProgress: Boolean
) {
  enum class Stage {
    INIT,
    DOWNLOADING,
    SUCCEED,
    FAILED
  }

  companion object {
    @JvmField
    val DEFAULT = DownloadState(Stage.INIT, 0, false)

    @JvmStatic
    fun initial(): DownloadState = DEFAULT
  }
}
