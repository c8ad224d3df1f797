package com.lemon.librespool.model.gen;

import java.util.HashMap;

/** Cloned voice timbre of an effect: the speaker id and the speaker ids by key. */
public final class ArtistCloneTimbre {
    final String speakerId;
    final HashMap<String, String> speakerIdList;

    public ArtistCloneTimbre(String speakerId, HashMap<String, String> speakerIdList) {
        this.speakerId = speakerId;
        this.speakerIdList = speakerIdList;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public HashMap<String, String> getSpeakerIdList() {
        return speakerIdList;
    }
}
