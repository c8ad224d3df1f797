/*
 * Supplier that reads fragment.inputDelegate.trimVideoDestination on each call rather than
 * capturing it at construction.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDestination

class TrimVideoDestinationProvider(private val fragment: ProducerFragment) : () -> ProducerTrimVideoDestination {
    override fun invoke(): ProducerTrimVideoDestination {
        return fragment.inputDelegate.trimVideoDestination
    }
}
