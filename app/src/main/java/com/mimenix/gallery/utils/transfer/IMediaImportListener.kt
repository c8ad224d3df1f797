/*
 * Callbacks through which an import reports progress, error codes and a final result map.
 */
package com.mimenix.gallery.utils.transfer

interface IMediaImportListener {

  fun onProgress(progress: Long)

  fun onError(errCode: String)

  fun onResult(data: Map<String, Any?>)
}
