/*
 * A marker interface with no members. Implementers are passed to the emoji service's add and
 * remove callback methods.
 */
package com.bytedance.dux.api

interface EmojiLoadCallback
