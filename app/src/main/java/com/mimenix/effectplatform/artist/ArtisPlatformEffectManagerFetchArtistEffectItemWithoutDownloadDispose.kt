/*
 * On any Throwable, disposes the held Disposable unless it is already disposed; the Throwable
 * itself is ignored.
 */
package com.mimenix.effectplatform.artist

import io.reactivex.disposables.Disposable

internal class ArtisPlatformEffectManagerFetchArtistEffectItemWithoutDownloadDispose(private val disposable: Disposable) :
    Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        if (disposable.isDisposed.not()) {
            disposable.dispose()
        }
    }

}
