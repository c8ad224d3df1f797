/*
 * Declares the computer-vision use cases a component hands out, one accessor each, and a Builder
 * through which callers supply the shared common component, a CvStrategy and a token provider
 * before calling build(). DaggerSdkCvComponent implements both interfaces.
 */
package cn.lorriren.sdkcv.di;

import cn.lorriren.cv.domain.CvScope;
import cn.lorriren.cv.domain.CvStrategy;
import cn.lorriren.cv.domain.people.usecase.FaceCutExecutor;
import cn.lorriren.cv.domain.people.usecase.GetAlgorithmInfo;
import cn.lorriren.cv.domain.people.usecase.GetAssetCvInfo;
import cn.lorriren.cv.domain.people.usecase.GetCvProgressInfo;
import cn.lorriren.cv.domain.people.usecase.GetCvRecord;
import cn.lorriren.cv.domain.people.usecase.GetFace;
import cn.lorriren.cv.domain.people.usecase.GetSimilarAssets;
import cn.lorriren.cv.domain.people.usecase.RunAssetRecognition;
import cn.lorriren.cv.domain.people.usecase.SetCvEnable;
import cn.lorriren.domain.people.usecase.GetPeoples;
import cn.lorriren.sdkcommon.di.SdkCommonComponent;
import cn.lorriren.user.domain.provider.ITokenProvider;

/**
 * 负责通过依赖注入生成UseCase和相关实现
 */
@CvScope
public interface SdkCvComponent {
    GetPeoples getPeoples();

    RunAssetRecognition runAssetRecognition();
    SetCvEnable setCvEnable();

    GetCvRecord getCvRecord();

    GetFace getFace();

    GetSimilarAssets getSimilarAssets();

    GetAssetCvInfo getAssetCvInfo();

    GetAlgorithmInfo getAlgorithmInfo();


    GetCvProgressInfo getCvProgressInfo();

    FaceCutExecutor faceCutExecutor();

    /**
     * All three inputs are required. The generated build() throws IllegalStateException for the
     * first one still missing, checking the common component, then the strategy, then the token
     * provider.
     */
    interface Builder {
        Builder sdkCommonComponent(SdkCommonComponent sdkCommonComponent);

        Builder strategy(CvStrategy strategy);

        Builder tokenProvider(ITokenProvider provider);

        SdkCvComponent build();
    }
}
