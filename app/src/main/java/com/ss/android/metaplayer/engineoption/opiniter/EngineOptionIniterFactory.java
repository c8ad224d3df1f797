/*
 * Process-wide registry mapping each OptionModuleType code to the initer that writes that module's
 * options onto an engine. The single instance is built eagerly when the class loads. Its array is
 * filled once in the constructor and is not written anywhere else.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;

public final class EngineOptionIniterFactory {

    private final IEngineOptionIniter[] mOptionIniters;

    private static final EngineOptionIniterFactory sInstanse = new EngineOptionIniterFactory();

    public static EngineOptionIniterFactory getInstanse() {
        return sInstanse;
    }

    private EngineOptionIniterFactory() {
        // The length comes from MaxSize (13), giving one slot per module code 0 to 12.
        mOptionIniters = new IEngineOptionIniter[OptionModuleType.MaxSize.getType()];
        initOptionIniters();
    }

    /**
     * All thirteen slots are filled; the assignment order does not matter because each line writes
     * its own index.
     */
    private void initOptionIniters() {
        mOptionIniters[OptionModuleType.ModuleType_Base.getType()] = new BaseEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_ExoPlayer.getType()] = new ExoPlayerEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_CDN.getType()] = new CDNEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_DynamicEngineOption.getType()] = new DynamicEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_DNS.getType()] = new DNSEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_VolumeBalance.getType()] = new VolumeBalanceEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_Hardware.getType()] = new HardwareEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_BashDash.getType()] = new BashDashEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_SubTitle.getType()] = new SubTitleEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_Render.getType()] = new RenderEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_Report.getType()] = new ReportEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_LoadControl.getType()] = new LoadControlEngineOptionIniter();
        mOptionIniters[OptionModuleType.ModuleType_Custom.getType()] = new CustomEngineOptionIniter();
    }

    /**
     * Returns a raw IEngineOptionIniter, so the caller must pass the config type that module's
     * initer expects; a code outside 0 to 12 throws ArrayIndexOutOfBoundsException.
     */
    public IEngineOptionIniter getEngineOptionIniter(int moduleType) {
        return mOptionIniters[moduleType];
    }
}
