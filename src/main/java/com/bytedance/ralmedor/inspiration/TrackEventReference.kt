/*
 * Forwards each event string to the fragment's report method.
 */
package com.bytedance.ralmedor.inspiration

internal class TrackEventReference(private val receiver: InspirationVideoFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) = receiver.report(p1)
}
