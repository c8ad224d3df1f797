// Stand-in for the push SDK's Triple (com.ss.android.push), which no registry serves: three values held
// together, as the push channels' id, key and extra.
package com.ss.android.push

class Triple<F, S, T>(@JvmField val first: F, @JvmField val second: S, @JvmField val third: T) {
    companion object {
        @JvmStatic
        fun <F, S, T> of(first: F, second: S, third: T): Triple<F, S, T> = Triple(first, second, third)
    }
}
