/*
 * Opens a scheme URL from an activity, with optional extra parameters.
 */
package com.alvabex.publish.common.depend

import android.app.Activity

interface INavigateDepend {

    fun openScheme(activity: Activity, url: String, params: Map<String, Any>?)
}
