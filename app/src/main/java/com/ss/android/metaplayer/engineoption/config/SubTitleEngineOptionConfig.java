/*
 * Carries one int and two String options for the subtitle module, built through the nested Builder
 * and exposed by getters; getOptionModuleType reports ModuleType_SubTitle. build() passes the
 * builder's current values to the private constructor, so unset strings arrive as null and the int
 * as 0.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

public final class SubTitleEngineOptionConfig implements IEngineOptionConfig {

    private int mEnableOpenSub;
    private String mSubHostName;
    private String mSubLangIDs;

    public int getEnableOpenSub() {
        return mEnableOpenSub;
    }

    @Override
    public OptionModuleType getOptionModuleType() {
        return OptionModuleType.ModuleType_SubTitle;
    }

    public String getSubHostName() {
        return mSubHostName;
    }

    public String getSubLangIDs() {
        return mSubLangIDs;
    }

    /**
     * Wraps both strings in single quotes; a null string prints as 'null' through Java string
     * concatenation, which reads the same as a string holding the text null.
     */
    @Override
    public String toString() {
        return "SubTitleEngineOptionConfig{" +
                "mEnableOpenSub=" + mEnableOpenSub +
                ", mSubHostName='" + mSubHostName + '\'' +
                ", mSubLangIDs='" + mSubLangIDs + '\'' +
                '}';
    }

    private SubTitleEngineOptionConfig(int enableOpenSub, String subHostName, String subLangIDs) {
        mEnableOpenSub = enableOpenSub;
        mSubHostName = subHostName;
        mSubLangIDs = subLangIDs;
    }

    public static final class Builder {
        private int mEnableOpenSub;
        private String mSubHostName;
        private String mSubLangIDs;

        /**
         * Default Constructor
         */
        public Builder() {
        }

        /**
         * Passes the string references as held; unset ones stay null, so callers of the getters
         * must allow for null.
         */
        public SubTitleEngineOptionConfig build() {
            return new SubTitleEngineOptionConfig(mEnableOpenSub, mSubHostName, mSubLangIDs);
        }

        public Builder setEnableOpenSub(int enableOpenSub) {
            mEnableOpenSub = enableOpenSub;
            return this;
        }

        public Builder setSubHostName(String subHostName) {
            mSubHostName = subHostName;
            return this;
        }

        public Builder setSubLangIDs(String subLangIDs) {
            mSubLangIDs = subLangIDs;
            return this;
        }
    }
}
