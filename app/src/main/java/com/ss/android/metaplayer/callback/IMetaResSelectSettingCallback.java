/*
 * Declares the settings a host supplies to the multi-resolution selection code. These are codec
 * and definition filter sets, with separate sets for evening peak, ads, landscape video and SR. It
 * also supplies a speed map, bitrate lists and limits, the speed-to-bitrate curve parameters, and
 * application and context access. Implementations only answer queries, and nothing in the
 * interface stores state or requires a call order.
 */
package com.ss.android.metaplayer.callback;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 关于多分辨率选择算法相关的设置抽离到这里
 */
public interface IMetaResSelectSettingCallback {

     Application getApplication();

     HashSet<String> getFilterCodecSet();

     HashSet<String> getFilterDefinitionSet();

     HashSet<String> getEveningPeakFilterDefinitionSet();

     HashSet<String> getAdEveningPeakFilterDefinitionSet();

     HashSet<String> getLandscapeVideoFilterDefinitionSet();

     HashMap<String, Integer> getNQESpeedMap();

     boolean isMinimalism();

     HashSet<String> getSRFilterDefinitionSet();

     boolean needFilterCodec();

     boolean needFilterDefinition();

     boolean getLandscapeVideoDefinitionOptimizeEnable();

     List<Integer> getEngineScoreBitrateMapKbps();

     SpeedBitrateParamsConfig getSpeedBitrateParamsConfig();

     /**
      * This and the other int-returning config and enable methods leave the meaning of each value
      * to the caller. The interface defines no allowed range for any of them.
      */
     int getClientDefinitionSelectConfig();

     int getBitrateMatchConfig();

     int getSRFilterDefinitionEnable();

     int enableEveningPeakFilter();

     boolean isEnableSRReplaceAtEveningPeak();

     int getMinBitrate();

     boolean isVideoSREnable();


     String getSpecificUrl();

     int getSRMinPower();

     /**
      * 是否使用外层传进来的分辨率
      * @return
      */
     String getMobileDefinitionFromOuter();

     boolean isSRInited();

     int getDefaultBitrate();

     /**
      * 是否启用超分
      * @return
      */
     boolean enableVideoSR();

     int getSpeedAlgorithmType();

     /**
      * Declared as Context, so no more specific type is promised to callers.
      */
     Context getTopActivity();
}
