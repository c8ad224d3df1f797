/*
 * Translates platform audio-focus changes into the simpler gained and lost callbacks of
 * AudioFocusChangeListener. The constructor builds the platform listener and exposes it as a
 * public field for focus requests. release abandons focus with that same listener, because
 * abandonAudioFocus matches the listener that was registered.
 */
package com.alvabex.publish.common.helper;

import android.content.Context;
import android.media.AudioManager;

/**
 * audioManager的帮助类
 */
public class AudioManagerHelper {
    private AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusChangeListener;


    public AudioManagerHelper(Context context, final AudioFocusChangeListener focusListener) {
        // Fetched via the application context, so the manager is not tied to the caller's context.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // All three gain variants map to onFocusGained and all three loss variants to
                // onFocusLost; any other code is ignored. A null focusListener makes every change
                // a no-op.
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                        if (focusListener != null) {
                            focusListener.onFocusGained();
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        if (focusListener != null) {
                            focusListener.onFocusLost();
                        }
                        break;
                }
            }
        };
    }

    public void release(Context context) {
        // Reacquires the manager if an earlier release cleared it, so a repeated release still
        // abandons focus.
        if (audioManager == null) {
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (audioManager != null && focusChangeListener != null) {
            try {
                // Platform errors are swallowed so release never throws during teardown.
                audioManager.abandonAudioFocus(focusChangeListener);
            } catch (Throwable ignore) {
            }
        }
        // Cleared even when abandoning failed; the listener field is kept, so a later release can
        // try again.
        audioManager = null;
    }
}
