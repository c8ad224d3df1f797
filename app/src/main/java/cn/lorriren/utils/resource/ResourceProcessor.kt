/*
 * A singleton that forwards model fetch requests to whichever fetcher was last set.
 */
package cn.lorriren.utils.resource

object ResourceProcessor : ResourceFetcher {
    private var fetcher: ResourceFetcher? = null

    fun setFetcher(fetcher: ResourceFetcher?) {
        this.fetcher = fetcher
    }

    override fun fetchAlgorithmModels(
        listener: ResourceFetcher.FetchResourcesListener) {
        // With no fetcher set, the call does nothing and the listener gets neither success nor
        // failure.
        fetcher?.fetchAlgorithmModels(listener)
    }
}
