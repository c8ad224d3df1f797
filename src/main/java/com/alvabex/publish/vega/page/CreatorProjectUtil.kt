package com.alvabex.publish.vega.page

import com.alvabex.lightrx.Observable
import com.alvabex.lightrx.Schedulers
import com.alvabex.lightrx.android.schedulers.AndroidSchedulers
import com.alvabex.publish.common.entity.CreatorProjectEntity
import com.alvabex.publish.vega.api.VGApiHelper

class CreatorProjectUtil {
    companion object {
        // Sends the join request off the main thread and delivers the result on the main thread
        fun joinCreatorProject(): Observable<CreatorProjectEntity> {
            // Emits exactly one item, the API result as returned, and never calls onCompleted, so
            // subscribers should act in onNext.
            return Observable.create<CreatorProjectEntity>(Observable.OnSubscribe<CreatorProjectEntity> { subscriber ->
                subscriber.onNext(
                    VGApiHelper.joinCreatorProject2()
                )
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
