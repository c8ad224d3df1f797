/*
 * Declares an empty singleton object with no members or state.
 */
package com.alvabex.publish.common.helper

object UploadAuthHelper
