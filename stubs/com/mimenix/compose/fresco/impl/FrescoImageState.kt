// Stand-in for the maker's Compose Fresco image kit (com.mimenix.compose.fresco), which no registry
// serves: the load states a FrescoImage passes to its slots.
package com.mimenix.compose.fresco.impl

sealed class FrescoImageState {
    object Loading : FrescoImageState()

    class Success(val dataSource: DataSource = DataSource.UNKNOWN) : FrescoImageState()

    class Failure(val reason: Throwable?) : FrescoImageState()
}
