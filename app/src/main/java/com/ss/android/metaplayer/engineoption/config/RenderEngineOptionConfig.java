/*
 * Groups four int render options behind getters, built through the nested Builder whose build()
 * passes its current values to the private constructor. Unset options are 0 in the result, and
 * nothing after construction changes them. getOptionModuleType reports ModuleType_Render so the
 * object can be told apart from other IEngineOptionConfig types.
 */
package com.ss.android.metaplayer.engineoption.config;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

public final class RenderEngineOptionConfig implements IEngineOptionConfig {

    private int mImageLayout;
    private int mUseTextureRender;
    private int mEnableNativeRender;
    private int mEnableNativeYV12Render;

    public int getEnableNativeRender() {
        return mEnableNativeRender;
    }

    public int getEnableNativeYV12Render() {
        return mEnableNativeYV12Render;
    }

    public int getImageLayout() {
        return mImageLayout;
    }

    @Override
    public OptionModuleType getOptionModuleType() {
        return OptionModuleType.ModuleType_Render;
    }

    public int getUseTextureRender() {
        return mUseTextureRender;
    }

    /**
     * With nothing set the result is RenderEngineOptionConfig{mImageLayout=0, mUseTextureRender=0,
     * mEnableNativeRender=0, mEnableNativeYV12Render=0}.
     */
    @Override
    public String toString() {
        return "RenderEngineOptionConfig{" +
                "mImageLayout=" + mImageLayout +
                ", mUseTextureRender=" + mUseTextureRender +
                ", mEnableNativeRender=" + mEnableNativeRender +
                ", mEnableNativeYV12Render=" + mEnableNativeYV12Render +
                '}';
    }

    /**
     * Reached only from Builder.build(); arguments map by position, so build() must pass them in
     * this same order.
     */
    private RenderEngineOptionConfig(int imageLayout, int useTextureRender, int enableNativeRender, int enableNativeYV12Render) {
        mImageLayout = imageLayout;
        mUseTextureRender = useTextureRender;
        mEnableNativeRender = enableNativeRender;
        mEnableNativeYV12Render = enableNativeYV12Render;
    }

    public static final class Builder {
        private int mImageLayout;
        private int mUseTextureRender;
        private int mEnableNativeRender;
        private int mEnableNativeYV12Render;

        /**
         * Default Constructor
         */
        public Builder() {
        }

        /**
         * Each call returns a new instance holding the builder's values at that moment; the
         * builder keeps its state and can be built again.
         */
        public RenderEngineOptionConfig build() {
            return new RenderEngineOptionConfig(mImageLayout, mUseTextureRender, mEnableNativeRender, mEnableNativeYV12Render);
        }

        public Builder setEnableNativeRender(int enableNativeRender) {
            mEnableNativeRender = enableNativeRender;
            return this;
        }

        public Builder setEnableNativeYV12Render(int enableNativeYV12Render) {
            mEnableNativeYV12Render = enableNativeYV12Render;
            return this;
        }

        public Builder setImageLayout(int imageLayout) {
            mImageLayout = imageLayout;
            return this;
        }

        public Builder setUseTextureRender(int useTextureRender) {
            mUseTextureRender = useTextureRender;
            return this;
        }
    }
}
