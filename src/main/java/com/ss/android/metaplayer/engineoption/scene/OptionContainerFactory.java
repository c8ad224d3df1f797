/*
 * Maps each OptionContainerType to the container class that applies a
 * MetaEngineOptionExternalConfig to a TTVideoEngine, passing both arguments unchanged to the
 * chosen constructor.
 */
package com.ss.android.metaplayer.engineoption.scene;

import com.bytedance.metaapi.controller.data.MetaEngineOptionExternalConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionContainerType;
import com.ss.ttvideoengine.TTVideoEngine;

public final class OptionContainerFactory {

    /**
     * 按类别创建实际的可操存储处理MetaEngineOptionExternalConfig的容器对象
     * @param containerType containerType有特定的类别
     * @param config 外部传入的MetaEngineOptionExternalConfig需要处理的config对象
     * @param ttVideoEngine 播放内核对象
     * @return 返回一个config处理容器
     * @throws IllegalAccessException 类别不受支持时抛出
     */
    public static AbstractOptionContainer constructContainer(OptionContainerType containerType,
                                                             MetaEngineOptionExternalConfig config,
                                                             TTVideoEngine ttVideoEngine) throws IllegalAccessException {
        // Five types have their own cases; any other constant breaks out of the switch and reaches
        // the throw, so a new enum constant needs a case added here, and a null type throws
        // NullPointerException at the switch.
        switch (containerType) {
            case Container_Url:
                return new UrlOptionContainer(config, ttVideoEngine);
            case Container_VideoModel:
                return new VideoModelOptionContainer(config, ttVideoEngine);
            case Container_Audio_TTS:
                return new TtsAudioOptionContainer(config, ttVideoEngine);
            case Container_Audio:
                return new AudioOptionContainer(config, ttVideoEngine);
            case Container_OutSide:
                return new OutSideOptionContainer(config, ttVideoEngine);
            default:
        }
        // An unsupported type surfaces as a checked IllegalAccessException that callers must
        // handle.
        throw new IllegalAccessException();
    }
}
