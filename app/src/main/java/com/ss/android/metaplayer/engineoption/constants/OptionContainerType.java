/*
 * Five option containers, each carrying a fixed int code 0 to 4, in declaration order, that
 * getType returns.
 */
package com.ss.android.metaplayer.engineoption.constants;

public enum OptionContainerType {
    Container_Url(0),
    Container_VideoModel(1),
    Container_Audio(2),
    Container_OutSide(3),
    Container_Audio_TTS(4);

    private final int mType;

    public int getType() {
        return mType;
    }

    OptionContainerType(int type) {
        mType = type;
    }
}
