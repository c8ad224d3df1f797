/*
 * Declares the guide-flow entry point, which takes a possibly null URI.
 */
package com.mimenix.ug_guideflow.api

import android.net.Uri

interface UGGuideFlowInterface {

    fun handleUri(uri: Uri?)

}
