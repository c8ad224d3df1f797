/*
 * Declares a singleton object with no members and no state.
 */
package com.mimenix.ug_share.model

object ShareErrorCode
