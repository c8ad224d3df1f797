/*
 * Carries two maps of engine options keyed by integer, one holding int values and one holding
 * string values, tagged as the dynamic-option module. This lets options with no dedicated field
 * travel alongside the other configs. The Builder hands its map references to the private
 * constructor without copying them, so the built config and whoever holds the original maps share
 * the same entries. Either map is null if its setter was never called.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

import java.util.HashMap;

public final class DynamicEngineOptionConfig implements IEngineOptionConfig {
    /*================ fields ================*/
    HashMap<Integer, Integer> mDynamicIntOptionMap;
    HashMap<Integer, String> mDynamicStringOptionMap;

    /*================ 对外方法 ================*/
    public HashMap<Integer, Integer> getDynamicIntOptionMap() {
        // Returns the stored map itself rather than a copy, so any put or remove through the
        // result changes this config for every reader; it is null if no int map was set.
        return mDynamicIntOptionMap;
    }

    public HashMap<Integer, String> getDynamicStringOptionMap() {
        return mDynamicStringOptionMap;
    }

    @Override
    public OptionModuleType getOptionModuleType() {
        return OptionModuleType.ModuleType_DynamicEngineOption;
    }

    /*================ builder ================*/
    private DynamicEngineOptionConfig(HashMap<Integer, Integer> mDynamicIntOptionMap,
                                      HashMap<Integer, String> mDynamicStringOptionMap
    ) {
        this.mDynamicIntOptionMap = mDynamicIntOptionMap;
        this.mDynamicStringOptionMap = mDynamicStringOptionMap;
    }

    public final static class Builder {
        HashMap<Integer, Integer> dynamicIntOptionMap;
        HashMap<Integer, String> dynamicStringOptionMap;

        public DynamicEngineOptionConfig build() {
            return new DynamicEngineOptionConfig(dynamicIntOptionMap, dynamicStringOptionMap);
        }

        /**
         * Keeps only the reference, so entries added to the same map after build still show up in
         * configs already built from this builder.
         */
        public Builder setDynamicIntOptionMap(HashMap<Integer, Integer> dynamicIntOptionMap) {
            this.dynamicIntOptionMap = dynamicIntOptionMap;
            return this;
        }

        public Builder setDynamicStringOptionMap(HashMap<Integer, String> dynamicStringOptionMap) {
            this.dynamicStringOptionMap = dynamicStringOptionMap;
            return this;
        }
    }
}
