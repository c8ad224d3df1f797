/*
 * Pairs an id with a type, both strings.
 */
package com.mimenix.ug_share.utils

/**
 * Equality and hashCode compare both fields.
 */
data class AnchorInfoItem(val id: String,
                          val type: String)
