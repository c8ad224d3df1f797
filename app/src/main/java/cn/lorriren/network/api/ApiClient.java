/*
 * Exposes two asset endpoints as ready-made ApiBean descriptions. Each method builds a POST to a
 * versioned path whose ${sourceFrom} segment the shared factory fills in, with the request object
 * as the body and the response class for parsing. No network call happens here.
 */
package cn.lorriren.network.api;

import cn.lorriren.network.entity.NGetAssetCvInfoRequest;
import cn.lorriren.network.entity.NGetAssetCvInfoResponse;
import cn.lorriren.network.entity.NGetAssetFaceFeatureRequest;
import cn.lorriren.network.entity.NGetAssetFaceFeatureResponse;

public final class ApiClient {
    private ApiBeanFactory factory;
    /**
     * Both static clients are created when the class loads, so their factories and the
     * PropertyProxy lookup are created then too.
     */
    private static ApiClient defaultClient = new ApiClient("https://api.photos.example");
    private static ApiClient betaClient = new ApiClient("https://internal.photos.example");

    public ApiClient(String baseUrl) {
        this.factory = ApiBeanFactory.getInstance(baseUrl);
    }

    public ApiBean<NGetAssetCvInfoResponse> getAssetCvInfo(NGetAssetCvInfoRequest request) {
        return this.factory.newBuilder().setPath("/sf/${sourceFrom}/v4/GetAssetCvInfo").setMethod(ApiBean.Method.POST).setBody(request).build(NGetAssetCvInfoResponse.class);
    }

    public ApiBean<NGetAssetFaceFeatureResponse> getAssetFaceFeature(NGetAssetFaceFeatureRequest request) {
        return this.factory.newBuilder().setPath("/sf/${sourceFrom}/v4/GetAssetFaceFeature").setMethod(ApiBean.Method.POST).setBody(request).build(NGetAssetFaceFeatureResponse.class);
    }
}
