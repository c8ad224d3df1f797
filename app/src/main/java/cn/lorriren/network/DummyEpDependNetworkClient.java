/*
 * Placeholder transport that EpDependNetworkClient holds as its initial instance until setInstance
 * replaces it. Each of its five request methods throws CommonHttpException with response code 0,
 * error code 0 and the message "not implemented". The non-abstract requestRaw, requestPatch and
 * requestPut are inherited unchanged, so they return null or an empty string instead of failing.
 */
package cn.lorriren.network;

import java.util.Map;

class DummyEpDependNetworkClient extends EpDependNetworkClient {
    @Override
    public String requestGet(String url, Map<String, String> headers, EpDependNetworkClient.ReqContext reqContext) throws CommonHttpException {
        // In NetworkClientProxy.handleHttpError, response code 0 is not 401 and is below 400, so
        // this becomes a ClientError with error code 0.
        throw new CommonHttpException(0, 0, "not implemented");
    }

    @Override
    public String requestBinary(String url, BinaryBody body, Map<String, String> headers, EpDependNetworkClient.ReqContext reqContext) throws CommonHttpException {
        throw new CommonHttpException(0, 0, "not implemented");
    }

    @Override
    public String requestMultipart(String url, Map<String, BinaryBody> body, Map<String, String> headers, EpDependNetworkClient.ReqContext reqContext) throws CommonHttpException {
        throw new CommonHttpException(0, 0, "not implemented");
    }

    @Override
    public String requestPost(String url, Map<String, String> body, Map<String, String> headers, EpDependNetworkClient.ReqContext reqContext) throws CommonHttpException {
        throw new CommonHttpException(0, 0, "not implemented");
    }

    @Override
    public String requestBytes(String url, byte[] body, Map<String, String> headers, EpDependNetworkClient.ReqContext reqContext) throws CommonHttpException {
        throw new CommonHttpException(0, 0, "not implemented");
    }
}
