/*
 * Holds one topic name as an immutable value with structural equality.
 */
package com.mimenix.ug_share.model

data class ShareTopicInfo(val name: String)
