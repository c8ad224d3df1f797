/*
 * Exposes an algorithm environment whose work is all done by one TEMomentsAlgorithmInternal
 * instance, created with each object. The deprecated entry points convert their loose arguments
 * into VEAlgorithmInitParams and VEAlgorithmSuperParams and then call initAlgorithm, while destroy
 * simply forwards to destroyAlgorithm. The class itself stores nothing else and checks no call
 * order.
 */
package com.ss.android.vesdk;

import com.ss.android.ttve.model.VEMomentsBimInputImage;
import com.ss.android.ttve.model.VEMomentsBimInputVideo;
import com.ss.android.ttve.model.VEMomentsBimResult;
import com.ss.android.ttve.model.VEMomentsSuperParams;
import com.ss.android.ttve.model.refactor.VEAlgorithmInitParams;
import com.ss.android.ttve.model.refactor.VEAlgorithmSuperParams;
import com.ss.android.ttve.nativePort.TEMomentsAlgorithmInternal;

public class VEMomentsAlgorithm {

    private final TEMomentsAlgorithmInternal teExecutor;

    public VEMomentsAlgorithm() {
        this.teExecutor = new TEMomentsAlgorithmInternal();
    }

    /**
     * Maps type to serviceCount, configPath to momentConfigPath and cachePath to tempRecPath.
     * initModelConfig is copied only when setting is non-null; otherwise the defaults of a fresh
     * VEAlgorithmSuperParams are used.
     */
    @Deprecated
    public int init(int type,
                    String configPath, String cachePath, VEMomentsSuperParams setting) {
        VEAlgorithmInitParams params = new VEAlgorithmInitParams();
        params.initType = VEAlgorithmInitParams.VE_ALGORITHM_INIT_TYPE.TYPE_MOMENT;
        params.serviceCount = type;
        params.momentConfigPath = configPath;
        params.tempRecPath = cachePath;

        VEAlgorithmSuperParams params2 = new VEAlgorithmSuperParams();
        if (setting != null) {
            params2.initModelConfig = setting.initModelConfig;
        }
        int ret = initAlgorithm(params, params2);

        return ret;
    }

    /**
     * Same conversion as init, but with the AI-template init type and both paths left null.
     */
    @Deprecated
    public int initIntelligentTemplate(int type,
                                       VEMomentsSuperParams setting) {
        VEAlgorithmInitParams params = new VEAlgorithmInitParams();
        params.initType = VEAlgorithmInitParams.VE_ALGORITHM_INIT_TYPE.TYPE_AI_TEMPLATE;
        params.serviceCount = type;
        params.momentConfigPath = null;
        params.tempRecPath = null;

        VEAlgorithmSuperParams params2 = new VEAlgorithmSuperParams();
        if (setting != null) {
            params2.initModelConfig = setting.initModelConfig;
        }
        int ret = initAlgorithm(params, params2);

        return ret;
    }

    /**
     * 初始化算法环境
     * @param params    初始化配置
     * @param params2   模型配置
     * @return  错误码
     */
    public int initAlgorithm(VEAlgorithmInitParams params, VEAlgorithmSuperParams params2){
        VELogUtil.i("VEMomentsAlgorithm", "initAlgorithm... type = " + params.initType);
        return this.teExecutor.initAlgorithmEnv(params, params2);
    }


    /**
     * 销毁算法环境
     * @return  错误码
     */
    public int destroyAlgorithm() {
        VELogUtil.i("VEMomentsAlgorithm", "destroyAlgorithm...");
        return this.teExecutor.destroyAlgorithmEnv();
    }

    @Deprecated
    public int destroy() {
        return destroyAlgorithm();
    }

    /**
     * Passes its arguments straight to the executor and returns its result unchanged.
     */
    @Deprecated
    public VEMomentsBimResult getIntelligentTemplateBimVideoInfo(
            VEMomentsBimInputVideo videoInputData,
            int num,
            boolean isForSyntheticData) {
        return teExecutor.getIntelligentTemplateBimVideoInfo(videoInputData, num, isForSyntheticData);
    }

    @Deprecated
    public VEMomentsBimResult getIntelligentTemplateBimImageInfo(
            VEMomentsBimInputImage imageInputData,
            int num,
            boolean isForSyntheticData) {
        return teExecutor.getIntelligentTemplateBimImageInfo(imageInputData, num, isForSyntheticData);
    }

}
