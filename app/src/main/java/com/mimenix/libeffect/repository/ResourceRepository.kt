/*
 * Pairs a local and a remote data source, both reassignable, with a private coroutine dispatcher
 * set to Dispatchers.Default.
 */
package com.mimenix.libeffect.repository

import com.mimenix.libeffect.datasource.LocalDataSource
import com.mimenix.libeffect.datasource.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ResourceRepository(var localDataSource: LocalDataSource, var remoteDataSource: RemoteDataSource) {

    companion object {}

    private var dispatcher: CoroutineDispatcher = Dispatchers.Default
}
