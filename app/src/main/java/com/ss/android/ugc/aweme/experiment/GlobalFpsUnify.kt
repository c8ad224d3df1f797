/*
 * Declares an empty singleton object that holds no members or values.
 */
package com.ss.android.ugc.aweme.experiment

object GlobalFpsUnify {

}
