/*
 * Immutable value holder for one bid string, compared by value.
 */
package com.bytedance.ies.bullet.deprecate.fake

data class ContainerBidParam(val bid: String)
