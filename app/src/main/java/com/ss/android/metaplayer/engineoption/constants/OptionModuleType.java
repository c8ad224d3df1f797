/*
 * Module kinds whose int codes 0 to 12 serve as slot indexes in EngineOptionIniterFactory's initer
 * array; getType returns the code.
 */
package com.ss.android.metaplayer.engineoption.constants;

public enum OptionModuleType {

    ModuleType_Base(0),
    ModuleType_ExoPlayer(1),
    ModuleType_CDN(2),
    ModuleType_DNS(3),
    ModuleType_VolumeBalance(4),
    ModuleType_Hardware(5),
    ModuleType_BashDash(6),
    ModuleType_SubTitle(7),
    ModuleType_Render(8),
    ModuleType_Report(9),
    ModuleType_LoadControl(10),
    ModuleType_DynamicEngineOption(11),
    ModuleType_Custom(12),
    /**
     * Not a module: its code 13 is the array length, one past the highest module code.
     */
    MaxSize(13);

    private final int mType;

    public int getType() {
        return mType;
    }

    OptionModuleType(int type) {
        mType = type;
    }
}
