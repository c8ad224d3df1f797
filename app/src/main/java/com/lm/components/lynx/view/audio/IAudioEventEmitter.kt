/*
 * Empty interface; CommonAudioView holds an optional instance as its reporter.
 */
package com.lm.components.lynx.view.audio

interface IAudioEventEmitter {
}
