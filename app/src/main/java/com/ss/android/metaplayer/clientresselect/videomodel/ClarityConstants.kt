/*
 * Namespace holder with two empty nested objects.
 */
package com.ss.android.metaplayer.clientresselect.videomodel

object ClarityConstants {

    object VMClaritySelectType

    object VMClaritySelectEnterFrom
}
