/*
 * Writes arbitrary option id and value pairs from a DynamicEngineOptionConfig onto a
 * TTVideoEngine: first every int entry, then every string entry. The ids are not checked against
 * any known list, so whatever the maps hold reaches the engine.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.metaplayer.engineoption.config.DynamicEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.HashMap;

final class DynamicEngineOptionIniter  implements IEngineOptionIniter<DynamicEngineOptionConfig> {

    private final String TAG = "DynamicEngineOptionIniter";

    @Override
    public void configEngineOption(DynamicEngineOptionConfig config, TTVideoEngine engine) {
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }

        HashMap<Integer, Integer> intOptionMap = config.getDynamicIntOptionMap();
        if (intOptionMap != null && !intOptionMap.isEmpty()) {
            // HashMap iteration order is unspecified, so entries are applied in no fixed order; a
            // null key fails the instanceof test and is skipped, as is a null value.
            for(Object key:intOptionMap.keySet()){
                if (key instanceof Integer) {
                    Integer value = intOptionMap.get(key);
                    if (value != null) {
                        engine.setIntOption((Integer) key, value);
                    }
                }
            }
        }

        HashMap<Integer, String> stringOptionMap = config.getDynamicStringOptionMap();
        if (stringOptionMap != null && !stringOptionMap.isEmpty()) {
            for(Object key:stringOptionMap.keySet()){
                if (key instanceof Integer) {
                    // Unlike the int loop, a null string value is passed on rather than skipped.
                    engine.setStringOption((Integer) key, stringOptionMap.get(key));
                }
            }
        }
    }
}
