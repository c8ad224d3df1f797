/*
 * Exposes a ViewModelProvider.Factory from the class that implements it.
 */
package com.mimenix.infrastructure.vm

import androidx.lifecycle.ViewModelProvider

interface ViewModelFactoryOwner {
    val viewModelFactory: ViewModelProvider.Factory
}
