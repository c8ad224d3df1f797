/*
 * Stores a graph resource id and a router key in a Bundle under fixed keys with saveToBundle, and
 * rebuilds them from one with fromBundle.
 */
package com.bytedance.dreamina.ui.dialog.panel.core

import android.os.Bundle

data class InitParams(
    val graphResId: Int,
    val routerKey: String,
) {

    companion object {
        private const val EXTRA_GRAPH_RES_ID = "EXTRA_GRAPH_RES_ID"
        private const val EXTRA_ROUTER_KEY = "EXTRA_ROUTER_KEY"

        /**
         * Missing keys come back as 0 and an empty string instead of failing.
         */
        fun fromBundle(bundle: Bundle): InitParams =
            InitParams(
                graphResId = bundle.getInt(EXTRA_GRAPH_RES_ID),
                routerKey = bundle.getString(EXTRA_ROUTER_KEY).orEmpty(),
            )
    }

    fun saveToBundle(args: Bundle) {
        args.putInt(EXTRA_GRAPH_RES_ID, graphResId)
        args.putString(EXTRA_ROUTER_KEY, routerKey)
    }

}
