/*
 * Supplies ViewModel creation extras on demand: the given producer's result when both the producer
 * and its result are non-null, otherwise the activity's default extras.
 */
package com.ralmedor.main.reocrding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
