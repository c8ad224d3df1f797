/*
 * Carries the CV SDK's setup: a common SDK config and a path key allow list, both public fields
 * copied in by the Builder, plus a private configuration built from an EpConfiguration builder.
 * The Builder forwards file directory, camera-only and depend ability settings to that inner
 * builder, and build produces the config object. applyConfig hands the built configuration to
 * EpConfigureMgr; the delegate's create calls it after making the common SDK client and before
 * constructing the delegate.
 */
package cn.lorriren.sdkcv;

import cn.lorriren.sdkcommon.sdkdepend.LorrirenSdkCommonConfig;
import cn.lorriren.sdkcv.depend.CvDependAbilityDelegate;
import cn.lorriren.sdkcv.depend.EpCvDependAbility;
import cn.lorriren.sdkcv.entity.EpCvPathKeyAllowList;
import cn.lorriren.utils.config.EpConfiguration;
import cn.lorriren.utils.config.EpConfigureMgr;

public class LorrirenCvConfig {

    public LorrirenSdkCommonConfig commonConfig;
    public EpCvPathKeyAllowList epCvPathKeyAllowList;

    public LorrirenSdkCommonConfig getCommonConfig() {
        return commonConfig;
    }

    public EpCvPathKeyAllowList getEpCvPathKeyAllowList() {
        return epCvPathKeyAllowList;
    }

    private EpConfiguration epConfiguration;

    public void applyConfig() {
        EpConfigureMgr.init(epConfiguration);
    }

    private LorrirenCvConfig(EpConfiguration epConfiguration) {
        this.epConfiguration = epConfiguration;
    }

    public static final class Builder {

        private EpConfiguration.Builder builder;
        private LorrirenSdkCommonConfig commonConfig;
        private EpCvPathKeyAllowList epCvPathKeyAllowList;


        public Builder() {
            builder = EpConfiguration.getBuilder();

        }

        /**
         * Each build calls the inner builder's build again; a commonConfig left unset stays null,
         * and the delegate's create reads it at once.
         */
        public LorrirenCvConfig build() {
            LorrirenCvConfig cvConfig = new LorrirenCvConfig(builder.build());
            cvConfig.commonConfig = this.commonConfig;
            cvConfig.epCvPathKeyAllowList = this.epCvPathKeyAllowList;
            return cvConfig;
        }

        public Builder setCommonConfig(LorrirenSdkCommonConfig commonConfig) {
            this.commonConfig = commonConfig;
            return this;
        }

        /**
         * path key allow list
         */
        public Builder setCvPathKeyAllowList(EpCvPathKeyAllowList epCvPathKeyAllowList) {
            this.epCvPathKeyAllowList = epCvPathKeyAllowList;
            return this;
        }

        public Builder setFileDir(String fileDirPath) {
            builder.setFileDir(fileDirPath);
            return this;
        }

        @Deprecated
        public Builder setOnlyCamera(boolean onlyCamera) {
            builder.setOnlyCamera(onlyCamera);
            return this;
        }

        public Builder setCvDependAbility(EpCvDependAbility CvDependAbility) {
            // Wraps the caller's ability in CvDependAbilityDelegate before storing it on the inner
            // builder.
            builder.setCvDependAbility(new CvDependAbilityDelegate(CvDependAbility));
            return this;
        }
    }
}
