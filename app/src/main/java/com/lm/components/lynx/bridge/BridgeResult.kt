/*
 * Sealed base type for results of bridge calls; it declares no members.
 */
package com.lm.components.lynx.bridge

sealed class BridgeResult
