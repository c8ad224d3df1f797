/*
 * Applies the result of resolving a cloud space to the layout: null shows only the error view,
 * while an id and name pair starts loading that space's materials.
 */
package com.mimenix.gallery.ui.cloud

import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

internal fun BaseCloudMaterialLayout.loadDataResult(it: Pair<Long, String>?) {
    if (it == null) {
        errorView?.visible()
        tabLayout?.gone()
        resultView?.gone()
        loadingView?.gone()
        // Any running load is cancelled and false is posted to the shared cloud state.
        loadJob?.cancel()
        getSplitViewModel().getCloudState().postValue(false)
    } else {
        spaceId = it.first
        spaceName = it.second
        nameChangedListener?.invoke(spaceName)
        cloudService?.loadMaterialList(false, spaceId, materialListCallBack)
    }
}
