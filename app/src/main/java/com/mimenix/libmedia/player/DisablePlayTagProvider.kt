/*
 * Each invocation returns a fresh, empty mutable set typed as read-only.
 */
package com.mimenix.libmedia.player

internal object DisablePlayTagProvider: Function0<Set<String>> by L@{
  mutableSetOf<String>()
}
