/*
 * Marker interface with no members; it is the owner type passed to compat observers.
 */
package com.bytedance.otis.ultimate.inflater.compat.lifecycle

interface CompatLifecycleOwner
