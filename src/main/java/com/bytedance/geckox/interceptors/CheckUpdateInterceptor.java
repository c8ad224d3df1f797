/*
 * Checks a remote server for package updates for a set of access keys and hands the resulting
 * package list to the next pipeline stage. setArgs reads the call arguments and builds a request
 * policy manager keyed by a request signature. intercept then builds the request body from local
 * channel versions and either passes it to native signing or posts it directly. It parses the
 * reply into UpdatePackage objects, drops on-demand packages, records metadata and proceeds. The
 * private helpers share fields set in setArgs and intercept, so setArgs must run before intercept.
 */
package com.bytedance.geckox.interceptors;

import android.accounts.NetworkErrorException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.geckox.AppSettingsManager;
import com.bytedance.geckox.GeckoConfig;
import com.bytedance.geckox.GeckoGlobalConfig;
import com.bytedance.geckox.GeckoGlobalManager;
import com.bytedance.geckox.OptionCheckUpdateParams;
import com.bytedance.geckox.clean.AbandonChannelClenUtils;
import com.bytedance.geckox.clean.ChannelCleanHelper;
import com.bytedance.geckox.gson.GsonUtil;
import com.bytedance.geckox.listener.GeckoUpdateListener;
import com.bytedance.geckox.logger.GeckoLogger;
import com.bytedance.geckox.model.CheckRequestBodyModel;
import com.bytedance.geckox.model.CombineComponentModel;
import com.bytedance.geckox.model.Common;
import com.bytedance.geckox.model.LocalPackageModel;
import com.bytedance.geckox.model.RequestModel;
import com.bytedance.geckox.model.UpdatePackage;
import com.bytedance.geckox.net.IExtendNetWork;
import com.bytedance.geckox.net.INetWork;
import com.bytedance.geckox.net.Response;
import com.bytedance.geckox.policy.lazy.LazyUpdateManager;
import com.bytedance.geckox.policy.loop.model.LoopInterval;
import com.bytedance.geckox.policy.meta.ChannelMetaDataManager;
import com.bytedance.geckox.policy.meta.MetaDataManager;
import com.bytedance.geckox.policy.request.ExceptionRequestPolicy;
import com.bytedance.geckox.policy.request.RequestPolicyManager;
import com.bytedance.geckox.policy.request.RetryRequestPolicy;
import com.bytedance.geckox.policy.request.ThrottleRequestPolicy;
import com.bytedance.geckox.settings.GlobalSettingsManager;
import com.bytedance.geckox.settings.GlobalSettingsStoreManager;
import com.bytedance.geckox.settings.model.SettingsExtra;
import com.bytedance.geckox.statistic.UploadStatistic;
import com.bytedance.geckox.statistic.model.CheckUpdateData;
import com.bytedance.geckox.utils.AppUtils;
import com.bytedance.geckox.utils.ChannelState;
import com.bytedance.geckox.utils.LibLoader;
import com.bytedance.geckox.utils.ResLoadUtils;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;
import com.bytedance.pipeline.exception.DataException;
import com.bytedance.pipeline.exception.JsonException;
import com.bytedance.pipeline.exception.NetWorkException;
import com.bytedance.pipeline.exception.RequestInterceptException;
import com.google.gson.reflect.TypeToken;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CheckUpdateInterceptor
        extends Interceptor<Map<String, List<Pair<String, Long>>>, List<UpdatePackage>> {
    static {
        // Loads the native library once, when the class is initialized, so it is in place before
        // the native encrypt method is used.
        LibLoader.loadLibrary("gecko_encrypt");
    }

    /**
     * Request models keyed by access key; their deployments and custom values fill both the
     * request body and the request signature.
     */
    private Map<String, RequestModel> requestModels;
    private GeckoUpdateListener updateListener;
    /**
     * True for combined requests, which use the combine endpoint, report no local packages and
     * always allow retry.
     */
    private boolean isCombine;
    private CheckRequestBodyModel requestBody;
    private LoopInterval.LoopLevel loopLevel;
    /**
     * Result of requestServer; intercept filters, records and forwards it, so it must be set
     * before filterOnDemandPackages runs.
     */
    private List<UpdatePackage> updatePackages;
    private GeckoConfig config;
    /**
     * Local versions per access key as channel/version pairs, kept so requestServer can stamp each
     * returned package with its local version.
     */
    private Map<String, List<Pair<String, Long>>> localPackages;
    private OptionCheckUpdateParams checkUpdateParams;
    private Map<String, String> rootDirs;
    /**
     * Statistics for this check, filled in by requestServer and uploaded on every failure path.
     */
    private CheckUpdateData updateData = new CheckUpdateData();
    private int requestType;
    /**
     * Policies wrapped around the network call: beforeRequest before sending, then onSuccess or
     * onFailed depending on the outcome.
     */
    private RequestPolicyManager requestPolicyManager;

    /**
     * True only for non-combined requests whose params return true from getInnerRequestByUser. It
     * selects the throttle policy, the tag header flag and the flag passed to recordPackages.
     */
    private boolean assignPipelineId() {
        return !isCombine && checkUpdateParams.getInnerRequestByUser();
    }

    /**
     * 该请求的签名，由accessKey-sortString构成的字符串
     * 相同签名代表业务方、请求类型相同，可根据此控制请求频率和重试
     */
    private String buildRequestSignature() {
        // Sorts keys by natural string order, so the signature does not depend on the iteration
        // order of requestModels.
        Map<String, String> sortedMap = new TreeMap<>(new Comparator<String>() {
            public int compareStrings(String str1, String str2) {
                return str1.compareTo(str2);
            }

            @Override
            public int compare(String o1, String o2) {
                return compareStrings(o1, o2);
            }
        });
        for (Map.Entry<String, RequestModel> entry : requestModels.entrySet()) {
            String accessKey = entry.getKey();
            RequestModel requestModel = entry.getValue();
            if (accessKey == null || requestModel == null) {
                continue;
            }
            sortedMap.put(accessKey, requestModel.getDeployment().getSortString());
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
            String accessKey = entry.getKey();
            String sortStr = entry.getValue();
            if (accessKey == null || sortStr == null) {
                continue;
            }
            // Entries are joined with no separator between them; for example, key b with sort
            // string x and key a with y give "a-yb-x".
            stringBuilder.append(accessKey).append("-").append(sortStr);
        }
        return stringBuilder.toString();
    }

    private void requestServer() throws Exception {
        updateData.reqType = requestType;
        updateData.apiVersion = "update_v6";
        String path = "/gkx/api/resource/v6";
        // Chooses the endpoint and API label: update_v6 on the resource path by default,
        // combine_v3 on the combine path for combined requests.
        if (isCombine) {
            path = "/gkx/api/combine/v3";
            updateData.apiVersion = "combine_v3";
        }
        String checkUrl = "https://" + config.getHost() + path;
        String responseStr;
        try {
            // Serializes the body once; the same string is sent on whichever network path is taken
            // below.
            String requestBodyStr = GsonUtil.getInstance().getGson().toJson(requestBody);
            // A positive minimum-storage setting cancels the request with code 800 when it exceeds
            // the available storage, e.g. a minimum of 100 with 60 available throws; zero or less
            // skips the check.
            int newestCdnTimes = AppSettingsManager.getInstance().getMinAvailableStorage();
            if (newestCdnTimes > 0) {
                int downloadTimeInfo = AppUtils.getAvailableStorage();
                if(newestCdnTimes > downloadTimeInfo){
                    updateData.errCode = 800;
                    updateData.errMsg = "cancel request, not available storage";
                    throw new RequestInterceptException(
                            800,
                            "cancel request, not available storage",
                            new Throwable("cancel request, not available storage"));
                }
            }
            GeckoLogger.debug("gecko-debug-tag", "start get server channel version: " + updateData.apiVersion);
            // Lets the policies act before sending; anything they throw falls into the catch
            // blocks below.
            requestPolicyManager.beforeRequest();
            INetWork net = config.getNetWork();
            Response response;
            // Uses the global network when a global config exists, sending a tag header if that
            // network supports headers; otherwise it uses this config's network.
            GeckoGlobalConfig globalConfig = GeckoGlobalManager.getInstance().getGlobalConfig();
            if (globalConfig != null) {
                INetWork extendNet = globalConfig.getNetWork();
                if (extendNet instanceof IExtendNetWork) {
                    IExtendNetWork iExtendNetWork = (IExtendNetWork) extendNet;
                    GeckoGlobalConfig.IRequestTagHeaderProvider requestTagHeaderProvider = globalConfig.getRequestTagHeaderProvider();
                    Map<String, Object> requestHeader = new HashMap<>();
                    if (requestTagHeaderProvider != null) {
                        // The provider receives the negation of assignPipelineId; a null pair adds
                        // no header, and the request still goes out with an empty header map.
                        Pair<String, String> extendParams = requestTagHeaderProvider.getRequestTagHeader(!assignPipelineId());
                        if (extendParams != null) {
                            requestHeader.put(extendParams.first, extendParams.second);
                        }
                    }
                    response = iExtendNetWork.doPostWithHeaders(checkUrl, requestBodyStr, requestHeader);
                } else {
                    response = extendNet.doPost(checkUrl, requestBodyStr);
                }
            } else {
                response = net.doPost(checkUrl, requestBodyStr);
            }

            // Status, message and log id are recorded before the status check, so they appear in
            // any failure statistics uploaded afterwards.
            updateData.httpStatus = response.code;
            updateData.errMsg = response.msg;
            updateData.logId = CheckUpdateData.parseLogId(response.headers);
            ChannelCleanHelper.handleResponse(config.getContext(), response);
            if (!TextUtils.isEmpty(updateData.logId)) {
                // The latest non-empty log id is shared through UploadStatistic.
                UploadStatistic.lastLogId = updateData.logId;
            }
            // A non-200 status counts as a policy failure. NetworkErrorException is not an
            // IOException, so the generic catch below wraps it in NetWorkException.
            if (response.code != 200) {
                requestPolicyManager.onFailed();
                throw new NetworkErrorException(
                        "net work get failed, code: " + response.code + ", url:" + checkUrl);
            }
            requestPolicyManager.onSuccess();
            responseStr = response.body;

            GeckoLogger.debug("gecko-debug-tag", "response,logId:", updateData.logId);
        } catch (IOException ex) {
            requestPolicyManager.onFailed();
            updateData.errMsg = ex.getMessage();
            UploadStatistic.uploadCheckUpdate(updateData);
            throw ex;
        } catch (RequestInterceptException e) {
            UploadStatistic.uploadCheckUpdate(updateData);
            throw e;
        } catch (Exception e) {
            UploadStatistic.uploadCheckUpdate(updateData);
            throw new NetWorkException("request failed：url:" + checkUrl + ", caused by:" + e.getMessage(), e);
        }

        com.bytedance.geckox.model.Response<CombineComponentModel> response;
        try {
            // The anonymous TypeToken subclass keeps the full generic type
            // Response<CombineComponentModel> for Gson.
            Type objectType = new TypeToken<com.bytedance.geckox.model.Response<CombineComponentModel>>() {
            }.getType();
            response = GsonUtil.getInstance().getGson().fromJson(responseStr, objectType);
        } catch (Exception ex) {
            updateData.errMsg = "json parse failed：" + ex.getMessage();
            UploadStatistic.uploadCheckUpdate(updateData);
            throw new JsonException("json parse failed：" + responseStr + " caused by:" + ex.getMessage(), ex);
        }

        // Status 0 needs a data payload, status 2000 is handled like an empty package list, and
        // any other status fails with DataException.
        if (response.status == 0) {
            if (response.data == null) {
                updateData.errMsg = "check update error：response.data==null";
                UploadStatistic.uploadCheckUpdate(updateData);
                throw new DataException("check update error：response.data==null");
            }
            // Abandoned channels named in the reply's strategies are cleaned before its packages
            // are processed.
            AbandonChannelClenUtils.cleanAbandonChannels(requestType, response.data.getUniversalStrategies(), rootDirs, updateListener);
            List<UpdatePackage> checkUpdateList = response.data.getPackages();
            // With nothing to update, the listener is told about every local package (null
            // excludes no channel) and the result becomes an empty list.
            if (checkUpdateList == null || checkUpdateList.isEmpty()) {
                notifyLocalPackages(null);
                updatePackages = new ArrayList<>();
            } else {
                Map<String, List<UpdatePackage>> packages = new HashMap<>();
                updatePackages = checkUpdateList;
                // Each package gets its local version (0 when unknown), the log id, the API label
                // and an uptime timestamp, and is grouped by access key for the channel metadata
                // store.
                for (UpdatePackage cur : updatePackages) {
                    String ak = cur.getAccessKey();
                    cur.setLocalVersion(
                            getLocalVersion(localPackages.get(cur.getAccessKey()),
                                    cur.getChannel()));
                    cur.setLogId(updateData.logId);
                    cur.setApiVersion(updateData.apiVersion);
                    cur.setInitTime(SystemClock.uptimeMillis());
                    List<UpdatePackage> aks = packages.get(ak);
                    if (aks == null) {
                        aks = new ArrayList<>();
                    }
                    aks.add(cur);
                    packages.put(ak, aks);
                }
                ChannelMetaDataManager.INSTANCE.saveChannelMetaData(packages);
            }
        } else if (response.status == 2000) {
            notifyLocalPackages(null);
            updatePackages = new ArrayList<>();
        } else {
            String msg = "check update error，unknown status code，response.status：" + response.status;
            updateData.errMsg = msg;
            UploadStatistic.uploadCheckUpdate(updateData);
            throw new DataException(msg);
        }
    }

    /**
     * Overwrites the auth sign with the trimmed sign when one is given, then performs the request;
     * with null the current sign is kept.
     */
    public void proceedRequest(String sign) throws Exception {
        if (sign != null) {
            requestBody.getAuth().setSign(sign.trim());
        }
        requestServer();
    }

    private native void encrypt(String requestBody, String channel) throws Throwable;

    private void requestWithEncryption(Map<String, List<Pair<String, Long>>> localPackages) throws Throwable {
        // The body is built first in both branches, so the signing step and requestServer see the
        // same content.
        buildRequestBody(localPackages);
        AppSettingsManager.IGeckoAppSettings settings = ServiceManager.get().getServiceForReal(AppSettingsManager.IGeckoAppSettings.class);
        // Encryption is used when no settings service is registered or when the settings enable
        // it; only otherwise is requestServer called directly here.
        if (settings == null || (settings != null && settings.isUseEncrypt())) {
            String channel = GlobalSettingsManager.getAuthChannel();
            // The auth carries the settings channel and an initial sign built from it;
            // proceedRequest replaces that sign when it is given a non-null one.
            CheckRequestBodyModel.Auth auth = new CheckRequestBodyModel.Auth(channel,
                    "x_gecko_sign_placeholder_" + channel);
            requestBody.setAuth(auth);
            String requestBodyStr = GsonUtil.getInstance().getGson().toJson(requestBody);
            // native signing of the request body
            encrypt(requestBodyStr, channel);
        } else {
            requestServer();
        }
    }

    /**
     * For each access key's target channels not in excludeChannels, reports the newest local
     * version and its path to the listener; null excludes nothing, and channels with no local
     * version are skipped.
     */
    private void notifyLocalPackages(Set<String> excludeChannels) {
        // Combined requests report nothing, and so do calls with no models or no listener.
        if (isCombine || requestModels == null || updateListener == null) {
            return;
        }
        for (Map.Entry<String, RequestModel> entry : requestModels.entrySet()
                     ) {
            String ak = entry.getKey();
            RequestModel model = entry.getValue();
            if (model.getDeployment() == null) {
                continue;
            }
            for (CheckRequestBodyModel.TargetChannel channel : model.getDeployment().getTargetChannels()) {
                String chStr = channel.channelName;
                if (excludeChannels != null && excludeChannels.contains(chStr)) {
                    continue;
                }
                Long latestVersion = ResLoadUtils.getLatestVersion(config.getResRootDir(), ak, chStr);
                if (latestVersion == null) {
                    // 说明没有任何 local 版本
                    continue;
                }
                String channelPath = ResLoadUtils.getChannelPath(
                        config.getResRootDir(),
                        ak, chStr,
                        latestVersion);
                LocalPackageModel localPackageModel =
                        new LocalPackageModel(ak, chStr);
                localPackageModel.setChannelPath(channelPath);
                localPackageModel.setLatestVersion(latestVersion);
                updateListener.onLocalPackage(localPackageModel);
            }
        }
    }

    private void buildRequestBody(Map<String, List<Pair<String, Long>>> localPackages) {
        // A fresh body is built on each call; Common is rebuilt from the global values plus this
        // app's name rather than sharing the global object.
        requestBody = new CheckRequestBodyModel();
        Common common = GeckoGlobalManager.getInstance().getCommon();
        Common commonData = new Common(common.aid, common.appVersion, common.deviceId, common.region);
        commonData.os = common.os;
        commonData.appName = AppUtils.getAppName(config.getContext());
        requestBody.setCommon(commonData);
        Map<String, Map<String, OptionCheckUpdateParams.CustomValue>> customParams = GeckoGlobalManager.getInstance().getCustomParams();

        SettingsExtra settingsExtra = GlobalSettingsManager.getSettingsExtra();
        // When absent, the settings extra is loaded from storage once and cached globally; it
        // supplies the access keys left out of the local section.
        if (settingsExtra == null) {
            settingsExtra = GlobalSettingsStoreManager.loadSettingsExtra(config.getContext());
            GlobalSettingsManager.setSettingsExtra(settingsExtra);
        }
        List<String> noLocalAks = null;
        if (settingsExtra != null) {
            noLocalAks = GlobalSettingsManager.getSettingsExtra().getNoLocalAk();
        }
        Map<String, Map<String, Long>> local = new HashMap<>();
        Set<Map.Entry<String, List<Pair<String, Long>>>> entrySet = localPackages.entrySet();
        for (Map.Entry<String, List<Pair<String, Long>>> item : entrySet) {
            if (noLocalAks!=null && noLocalAks.contains(item.getKey())){
                continue;
            }
            // Pairs become a channel-to-version map, where a repeated channel keeps its last
            // version, e.g. (c,1),(c,2) gives c=2; access keys with no pairs are omitted.
            Map<String, Long> lps = new HashMap<>();
            for (Pair<String, Long> pair : item.getValue()
                    ) {
                lps.put(pair.first, pair.second);
            }
            if (lps.isEmpty()) {
                continue;
            }
            local.put(item.getKey(), lps);
        }
        requestBody.setLocal(local);

        Map<String, Object> deployments = new HashMap<>();
        Map<String, Map<String, Object>> customs = new HashMap<>();

        Set<String> keys = requestModels.keySet();
        for (String key : keys) {
            deployments.put(key, requestModels.get(key).getDeployment());
            // Custom values per access key merge three sources in rising priority: global custom
            // params, a default business_version, then the request model's own custom map.
            Map<String, Object> customParam = new HashMap<>();
            if (customParams != null && customParams.get(key) != null) {
                Set<Map.Entry<String, OptionCheckUpdateParams.CustomValue>> customs1 = customParams.get(key).entrySet();
                for (Map.Entry<String, OptionCheckUpdateParams.CustomValue> entry : customs1
                        ) {
                    customParam.put(entry.getKey(), entry.getValue().getValue());
                }
            }
            // The default business_version prefers the global config's app version and falls back
            // to this config's.
            if (customParam.get("business_version") == null) {
                if (GeckoGlobalManager.getInstance().getGlobalConfig() != null) {
                    customParam.put("business_version", GeckoGlobalManager.getInstance().getGlobalConfig().getAppVersion());
                } else {
                    customParam.put("business_version", config.getAppVersion());
                }
            }
            // 用户自定义参数，与系统参数的key冲突时覆盖系统参数
            if (requestModels.get(key).getCustom() != null) {
                customParam.putAll(requestModels.get(key).getCustom());
            }
            customs.put(key, customParam);
        }
        requestBody.setCustom(customs);

        requestBody.setDeployments(deployments);
        // Request meta carries the request type and, when a loop level is set, its name as the
        // combine level.
        CheckRequestBodyModel.RequestMeta baseRequestDes = new CheckRequestBodyModel.RequestMeta(requestType);

        if (loopLevel != null) {
            baseRequestDes.setCombineLevel(loopLevel.name());
        }
        requestBody.setRequestMeta(baseRequestDes);
    }


    @SuppressWarnings("unchecked")
    @Override
    protected void setArgs(Object... objects) {
        super.setArgs(objects);
        isCombine = (boolean) objects[0];
        config = (GeckoConfig) objects[1];
        requestModels = (Map<String, RequestModel>) objects[2];
        updateListener = (GeckoUpdateListener) objects[3];
        if (isCombine) {
            loopLevel = (LoopInterval.LoopLevel) objects[4];
            checkUpdateParams = new OptionCheckUpdateParams();
        } else {
            checkUpdateParams = (OptionCheckUpdateParams) objects[4];
        }
        // The chain must carry an integer req_type attribute; a missing value fails when it is
        // unboxed.
        requestType = (int) getChain().getAttribute("req_type");
        rootDirs = GeckoGlobalManager.getInstance().getAccessKeyDirs();
        /* 初始化请求策略
         * 控制请求的频率、重试、终止策略
         */
        String requestSignature = buildRequestSignature();
        requestPolicyManager = new RequestPolicyManager();
        // 异常处理请求策略
        requestPolicyManager.addPolicy(
                new ExceptionRequestPolicy(
                        requestType, updateData));
        // 重试请求策略
        requestPolicyManager.addPolicy(
                new RetryRequestPolicy(
                        requestType == 2,
                        isCombine || checkUpdateParams.isEnableRetry(), requestSignature,
                        new CheckServerRetryCallback(
                                config.getCheckUpdateExecutor(), getChain())));
        // 限流请求策略
        if (assignPipelineId()) {
            // Added only when assignPipelineId holds; whether throttling is enabled comes from the
            // params.
            requestPolicyManager.addPolicy(
                    new ThrottleRequestPolicy(checkUpdateParams.isEnableThrottle(), requestSignature, updateData));
        }
    }

    private void recordPackages(List<UpdatePackage> packages, boolean isThrottle) {
        // Nothing is saved for an empty list; isThrottle is the assignPipelineId value passed in
        // by intercept.
        if (packages.size() == 0) {
            return;
        }
        MetaDataManager.INSTANCE.saveMetaData(packages, isThrottle);
    }

    /**
     * 获取当前全量版本号
     */
    private long getLocalVersion(List<Pair<String, Long>> localVersions, String channel) {
        // Returns the version of the first pair whose channel matches, or 0 when the list is null
        // or nothing matches; e.g. [(a,3),(b,5)] gives 5 for b and 0 for c.
        if (localVersions == null) {
            return 0;
        }
        for (Pair<String, Long> cur : localVersions) {
            if (cur.first.equals(channel)) {
                return cur.second;
            }
        }
        return 0;
    }

    @Override
    public Object intercept(Chain<List<UpdatePackage>> chain, Map<String, List<Pair<String, Long>>> input)
            throws Throwable {
        // Stored first, because requestServer reads it to stamp local versions onto returned
        // packages.
        localPackages = input;
        requestWithEncryption(input);
        // Steps run in order, each using the updatePackages left by the one before: request, drop
        // on-demand packages, record the rest, pass them on.
        filterOnDemandPackages(false, rootDirs, updatePackages);
        recordPackages(updatePackages, assignPipelineId());
        return chain.proceed(updatePackages);
    }

    /**
     * Removes on-demand packages from the list in place and registers them as lazy; a package that
     * is not always on demand stays if its channel is already consumed. Filtering also runs when
     * no settings service is registered.
     */
    public static void filterOnDemandPackages(boolean force, Map<String, String> rootDirs, List<UpdatePackage> updatePackages) {
        AppSettingsManager.IGeckoAppSettings settings = ServiceManager.get().getServiceForReal(AppSettingsManager.IGeckoAppSettings.class);
        if (settings != null && !settings.isUseOnDemand()) {
            return;
        }
        if (updatePackages.size() == 0) {
            return;
        }
        // Walks backwards, so removing index j does not shift entries not yet visited; e.g. with
        // [A always on demand, B normal], A is registered and removed and B stays.
        for (int j = updatePackages.size() - 1; j >= 0; j--) {
            UpdatePackage updatePackage = updatePackages.get(j);
            String accessKey = updatePackage.getAccessKey();
            String channel = updatePackage.getChannel();
            if (updatePackage.isOnDemand()) {
                // Every on-demand package is registered, whether or not it is removed afterwards.
                LazyUpdateManager.addLazyPackage(force, accessKey, updatePackage);
                if (!updatePackage.isAlwaysOnDemand() &&
                        ChannelState.isConsumed(rootDirs.get(accessKey), accessKey, channel)) {
                    GeckoLogger.debug("gecko-debug-tag", "channel:" + channel + " is on demand but not always on demand,it has been consumed,so updated normally");
                } else {
                    GeckoLogger.debug("gecko-debug-tag", "channel:" + channel + " is on demand,always on demand:" + updatePackage.isAlwaysOnDemand());
                    updatePackages.remove(j);
                }
            }
        }

    }

}
