/*
 * Holds a media list and an index, then hands both to whichever preview-action factory it receives
 * and returns that factory's result unchanged.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumapi.AlbumExternalPreviewAction
import com.bytedance.dreamina.albumapi.model.MediaResource

private class PreviewActionLambda(
  private val list: List<MediaResource>,
  private val index: Int
) : (
  (List<MediaResource>, Int) -> AlbumExternalPreviewAction
) -> AlbumExternalPreviewAction {
  override fun invoke(provider: (List<MediaResource>, Int) -> AlbumExternalPreviewAction): AlbumExternalPreviewAction {
    return provider(list, index)
  }
}
