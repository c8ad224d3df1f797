/*
 * Declares a callback contract for fetching algorithm models, reporting a name-to-path map or an
 * error.
 */
package cn.lorriren.utils.resource

interface ResourceFetcher {

    interface FetchResourcesListener {
        fun onSuccess(modelNamePathMap: Map<String, String>)
        fun onFailed(e: Throwable)
    }

    fun fetchAlgorithmModels(listener: FetchResourcesListener)
}
