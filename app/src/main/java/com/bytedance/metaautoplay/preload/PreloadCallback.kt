/*
 * Marker interface with no members, used as the preload callback type.
 */
package com.bytedance.metaautoplay.preload

interface PreloadCallback {

}
