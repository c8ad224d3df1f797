/*
 * Marker interface with no members, passed as the listener to navigateWithStatusListener.
 */
package com.bytedance.ies.xbridge.base.runtime.depend

interface OnAppStatusChange
