/*
 * Pairs a changed node's id with its ChangedNode.Type; equality compares both fields.
 */
package com.mimenix.middlebridge.data

import com.mimenix.middlebridge.swig.ChangedNode

data class NodeChangeInfo(val id: String, val type: ChangedNode.Type)
