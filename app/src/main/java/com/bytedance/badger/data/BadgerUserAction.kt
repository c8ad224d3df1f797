/*
 * User action kinds; the only one, Network, records a request path.
 */
package com.bytedance.badger.data

sealed class BadgerUserAction {
    data class Network(val path: String) : BadgerUserAction()
}
