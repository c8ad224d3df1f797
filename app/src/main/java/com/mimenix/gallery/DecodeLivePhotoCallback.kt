/*
 * Bundles a list of decode results with the consumer that receives them, as a no-argument function
 * that hands the list over when invoked.
 */
package com.mimenix.gallery


class DecodeLivePhotoCallback(
  private val callback: Function1<List<DecodeLiveResult>, Unit>,
  private val results: ArrayList<DecodeLiveResult>
): Function0<Unit> {

  override fun invoke() = invokeCallback()

  private fun invokeCallback() {
    callback(results)
  }
}
