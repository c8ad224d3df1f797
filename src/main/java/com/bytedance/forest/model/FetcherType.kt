/*
 * Named factories that build a ResourceFetcher for a Request, each passing the request's forest
 * into the fetcher constructor. Equality and hashing use only the name, so two FetcherTypes with
 * the same name but different creators count as the same key.
 */
package com.bytedance.forest.model

import com.bytedance.forest.chain.fetchers.BuiltinFetcher
import com.bytedance.forest.chain.fetchers.CDNFetcher
import com.bytedance.forest.chain.fetchers.GeckoFetcher
import com.bytedance.forest.chain.fetchers.MemoryFetcher
import com.bytedance.forest.chain.fetchers.NewlyBuiltinFetcher
import com.bytedance.forest.chain.fetchers.PreloadFetcher
import com.bytedance.forest.chain.fetchers.ResourceFetcher

class FetcherType(val name: String, val creator: (Request) -> ResourceFetcher) {
    companion object {
        @JvmField
        val PRELOAD_CONSUME = FetcherType("PRELOAD_CONSUME") {
            PreloadFetcher(it.forest)
        }
        @JvmField
        val GECKO = FetcherType("GECKO") {
            GeckoFetcher(it.forest)
        }
        @JvmField
        val BUILTIN = FetcherType("BUILTIN") {
            // The request flag picks the fetcher per call, so one BUILTIN constant can yield
            // either fetcher class.
            if (it.useGeckoNewlyBuiltin) {
                NewlyBuiltinFetcher(it.forest)
            } else {
                BuiltinFetcher(it.forest)
            }
        }

        @JvmField
        val CDN = FetcherType("CDN") {
            CDNFetcher(it.forest)
        }

        @JvmField
        val MEMORY = FetcherType("MEMORY") {
            MemoryFetcher(it.forest)
        }


    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // FetcherType.
        if (other?.javaClass != javaClass) return false
        return name == (other as FetcherType).name
    }

    override fun toString(): String {
        // The creator part prints the lambda's default object string, not readable logic.
        return "FetcherType(name=$name, creator=$creator)"
    }


}
