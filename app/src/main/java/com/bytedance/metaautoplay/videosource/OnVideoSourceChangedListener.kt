/*
 * Empty listener type that AbstractVideoSourceProvider stores through setChangedListener.
 */
package com.bytedance.metaautoplay.videosource

interface OnVideoSourceChangedListener {
}
