package com.mimenix.gallery

import com.mimenix.infrastructure.extensions.postOnMainThread

suspend fun decodeLivePhotosInOrder(
  paths: List<String>,
  callback: (List<DecodeLiveResult>) -> Unit
) {
  val results = arrayListOf<DecodeLiveResult>()
  // Paths decode one at a time, so results keep input order.
  for (path in paths) {
    val result = GalleryLivePhotoService.genVideoAndPicFromLivePhoto(path)
    // A failed decode is reported as a bare failure result for its path
    results.add(if (!result.success) DecodeLiveResult(false, path) else result)
  }
  // Posted even when paths is empty, delivering an empty list.
  postOnMainThread(block = DecodeLivePhotoCallback(callback, results))
}
