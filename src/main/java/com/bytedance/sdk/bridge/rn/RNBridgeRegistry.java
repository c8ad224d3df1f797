/*
 * Resolves bridge names called from React Native to annotated subscriber methods and runs them,
 * either posted to the main thread or directly on the caller's thread. Shared static state holds
 * two things: bridgeInfos caches resolved name-to-method bindings, and tmpInfos lists subscriber
 * records that lookups scan when a name is not cached. A lookup tries the local cache, then the
 * shared BridgeRegistry, then, when namespaces are ignored, the last dotted segment of the name.
 * Enable, disable and unregister change or drop cached bindings and notify lifecycle modules. Each
 * failed call path answers through the bridge context and reports a monitor event.
 */
package com.bytedance.sdk.bridge.rn;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.bytedance.news.common.service.manager.ServiceManager;
import com.bytedance.sdk.bridge.AbsBridgeLifeCycleModule;
import com.bytedance.sdk.bridge.BridgeConfig;
import com.bytedance.sdk.bridge.BridgeManager;
import com.bytedance.sdk.bridge.BridgeMethodInfo;
import com.bytedance.sdk.bridge.BridgeRegistry;
import com.bytedance.sdk.bridge.BridgeSDKInitHelper;
import com.bytedance.sdk.bridge.IBridgeIndex;
import com.bytedance.sdk.bridge.Logger;
import com.bytedance.sdk.bridge.SubscriberInfo;
import com.bytedance.sdk.bridge.annotation.BridgeAnnotationHelper;
import com.bytedance.sdk.bridge.api.BridgeService;
import com.bytedance.sdk.bridge.model.BridgeInfo;
import com.bytedance.sdk.bridge.model.BridgeResult;
import com.bytedance.sdk.bridge.model.BridgeTmpInfo;
import com.bytedance.sdk.bridge.monitor.BridgeMonitor;
import com.bytedance.sdk.bridge.rn.spec.IRNBridgeMessageHandler;
import com.bytedance.sdk.bridge.rn.spec.RNBridgeContext;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so every React Native page in the process shares one cache and one
 * subscriber list.
 */
public class RNBridgeRegistry {
    public static final String  TAG             = "RNBridgeRegistry";
        /**
         * Keyed by bridge method name, so a later binding under the same name replaces the earlier
         * one no matter which subscriber owns it.
         */
        private static final Map<String,BridgeInfo> bridgeInfos = new ConcurrentHashMap<>();
        private static final Map<String,BridgeMethodInfo> bridgeMethodInfos = new ConcurrentHashMap<>();
        /**
         * Scanned from the end backwards, so the most recently appended subscriber wins. The
         * copy-on-write list lets unregister remove entries while iterating, and lookups also lock
         * it so that a scan is not interleaved with a removal.
         */
        private static final CopyOnWriteArrayList<BridgeTmpInfo> tmpInfos = new CopyOnWriteArrayList<>();
        /**
         * Bound to the main looper; callBridgeMethod posts its whole lookup and invocation here.
         */
        private static final Handler handler = new Handler(Looper.getMainLooper());
        private static BridgeService bridgeService = ServiceManager.getService(BridgeService.class);
        /**
         * Lists the names of active cached bridges in one log entry for debugging.
         */
        private static void logBridgeMethods(){
            BridgeConfig bridgeConfig = BridgeManager.INSTANCE.getBridgeConfig();
            // Logging is skipped only when a config exists and is not in debug mode; with no
            // config at all, the list is still written.
            if(bridgeConfig != null && !bridgeConfig.isDebug()) return;
            StringBuilder builder = new StringBuilder();
            builder.append("--------- Current JsBridgeMethod --------\n");
            Iterator iterator = bridgeInfos.values().iterator();
            while (iterator.hasNext()) {
                BridgeInfo bridgeInfo = (BridgeInfo)iterator.next();
                if (bridgeInfo.isActive()) {
                    builder.append(bridgeInfo.getBridgeMethodInfo().getBridgeMethodName()+ "\n");
                }
            }
            Logger.INSTANCE.logInfo(TAG,builder.toString());
        }

        /**
         * Returns null when no level of the lookup finds a binding. Callers treat null as
         * method-not-found.
         */
        public static BridgeInfo getBridgeInfo(String bridgeName){
            BridgeInfo bridgeInfo = loadBridgeInfo(bridgeName);
            if(bridgeInfo != null) return bridgeInfo;
            // Consulted only after the local lookup fails. loadBridgeInfo itself also ends in this
            // call, so on a miss the shared registry is asked twice with the same name.
            bridgeInfo = BridgeRegistry.INSTANCE.getBridgeInfo(bridgeName);
            if(bridgeInfo != null) {
                return bridgeInfo;
            }
            BridgeConfig gBridgeConfig = BridgeManager.INSTANCE.getBridgeConfig();
            // A missing global config counts the same as one that ignores namespaces.
            if(gBridgeConfig == null || gBridgeConfig.isIgnoreNameSpace()){
                // fall back to the last segment of a dotted bridge name
                String[] keys = bridgeName.split("\\.");
                // String.split never returns null. A name with no dot has length 1 and ends the
                // lookup, so "toast" returns null while "app.toast" retries as "toast".
                if(keys == null || keys.length < 2) return null;
                bridgeName = keys[keys.length - 1];
                bridgeInfo = loadBridgeInfo(bridgeName);
                if(bridgeInfo != null) return bridgeInfo;
                bridgeInfo = BridgeRegistry.INSTANCE.getBridgeInfo(bridgeName);
                if(bridgeInfo != null) return bridgeInfo;
            }
            return null;
        }

        /**
         * Marks as active only the cached bindings of this subscriber's annotated methods that are
         * already in bridgeInfos. Methods not yet loaded keep whatever active flag their record
         * carries when they are later bound.
         */
        static void enableJsBridgeMethods(Object subscriber){
            Logger.INSTANCE.logInfo(TAG," enableJsBridgeMethods " + subscriber.getClass().getSimpleName());
            SubscriberInfo subscriberInfo = BridgeAnnotationHelper.getSubscriberInfo(subscriber.getClass());
            if(subscriberInfo != null){
                for (BridgeMethodInfo methodInfo : subscriberInfo.getMethodInfos()){
                    String bridgeName = methodInfo.getBridgeMethodName();
                    BridgeInfo bridgeInfo = bridgeInfos.get(bridgeName);
                    // The equality check stops a subscriber from reactivating a binding that a
                    // different subscriber has since taken over under the same name.
                    if(bridgeInfo != null && bridgeInfo.getSubscriber().equals(subscriber)){
                        bridgeInfo.setActive(true);
                        Logger.INSTANCE.logInfo(TAG," enable  " + bridgeName + "\n");
                    }
                }
            }

            // The module callback runs even when the subscriber has no annotation info or no
            // cached bindings.
            if(subscriber instanceof AbsBridgeLifeCycleModule){
                AbsBridgeLifeCycleModule module = (AbsBridgeLifeCycleModule) subscriber;
                module.onActive();
            }
        }

        /**
         * Mirrors enableJsBridgeMethods. Unlike enable, it deactivates the cached binding for each
         * of this subscriber's method names without checking which subscriber owns that binding.
         */
        static void disableJsBridgeMethods(Object subscriber) {
            Logger.INSTANCE.logInfo(TAG, " disableJsBridgeMethods " + subscriber.getClass().getSimpleName());
            SubscriberInfo subscriberInfo = BridgeAnnotationHelper.getSubscriberInfo(subscriber.getClass());
            if (subscriberInfo != null) {
                for (BridgeMethodInfo methodInfo : subscriberInfo.getMethodInfos()) {
                    String bridgeName = methodInfo.getBridgeMethodName();
                    BridgeInfo bridgeInfo = bridgeInfos.get(bridgeName);
                    if (bridgeInfo != null) {
                        // Entries stay in the map while inactive. loadBridgeInfo will not return
                        // them, and it tries to rebind the name from tmpInfos instead.
                        bridgeInfo.setActive(false);
                    }
                    Logger.INSTANCE.logInfo(TAG, " disable  " + bridgeName + "\n");
                }
            }

            if (subscriber instanceof AbsBridgeLifeCycleModule) {
                AbsBridgeLifeCycleModule module = (AbsBridgeLifeCycleModule) subscriber;
                module.onInactive();

            }
        }

        /**
         * Three stages run in order: the cache, an index-guided bind, and a full scan of tmpInfos.
         * If none yields an active binding with method info, the shared registry is asked.
         */
        private static BridgeInfo loadBridgeInfo(String bridgeName){
            if(bridgeInfos.containsKey(bridgeName)){
                BridgeInfo info = bridgeInfos.get(bridgeName);
                // An inactive or incomplete cached entry is not returned. It falls through so the
                // name can be rebound from current subscriber records.
                if(info != null && info.getBridgeMethodInfo() != null && info.isActive()){
                    return info;
                }
            }

            // Asks the init helper to load the index for this name before the subscriber class map
            // is read.
            BridgeSDKInitHelper.INSTANCE.loadBridgeIndex(bridgeName);

            // The class map is filled from every non-null index only while it is empty. Once it
            // holds entries, this method does not merge indexes added later.
            if(BridgeRegistry.INSTANCE.getSubscriberClassMap().isEmpty()){
                for (IBridgeIndex index : BridgeSDKInitHelper.INSTANCE.getBridgeIndexes()){
                    if(index != null){
                        index.getSubscriberClassMap(BridgeRegistry.INSTANCE.getSubscriberClassMap());
                    }
                }
            }

            // pick the most recently registered subscriber of the indexed class
            BridgeTmpInfo availableTmpInfo = null;
            // The raw Class cast means the map's value type is not checked here. A name absent
            // from the map skips directly to the full scan.
            Class subscriberClz = (Class) BridgeRegistry.INSTANCE.getSubscriberClassMap().get(bridgeName);
            if(subscriberClz != null){
                synchronized (tmpInfos){
                    int i = tmpInfos.size() - 1;
                    while (i >= 0) {
                        // isAssignableFrom lets a subclass instance of the indexed class match.
                        if(subscriberClz.isAssignableFrom(tmpInfos.get(i).getSubscriber().getClass())){
                            availableTmpInfo = tmpInfos.get(i);
                            break;
                        }
                        --i;
                    }
                }

                if(availableTmpInfo != null){
                    // Binds every annotated method of the indexed class, not just the requested
                    // one. Each binding goes to the same subscriber and copies its active flag and
                    // lifecycle, so one lookup fills the cache for the whole class.
                    SubscriberInfo subscriberInfo = BridgeAnnotationHelper.getSubscriberInfo(subscriberClz);
                    if(subscriberInfo != null){
                        for (BridgeMethodInfo methodInfo : subscriberInfo.getMethodInfos()){
                            String bridgeMethodName = methodInfo.getBridgeMethodName();
                            if(TextUtils.isEmpty(bridgeMethodName)){
                                // The exception escapes getBridgeInfo. Inside callBridgeMethod it
                                // is thrown from the posted Runnable on the main thread.
                                throw new IllegalArgumentException("Bridge method name cannot be empty\uff01");
                            }
                            if(bridgeInfos.containsKey(bridgeMethodName)){
                                Logger.INSTANCE.logWarning(TAG,"NOTE\uff01NOTE\uff01NOTE\uff01 There is already a bridge method named [" + bridgeMethodName + "], and the old one will be overwritten.");
                            }
                            // The binding copies the record's active flag at this moment. A record
                            // that is inactive here produces a binding that the final check below
                            // will not return.
                            BridgeInfo bridgeInfo = new BridgeInfo(availableTmpInfo.getSubscriber(),methodInfo,availableTmpInfo.isActive(),availableTmpInfo.getLifecycle());
                            bridgeInfos.put(bridgeMethodName,bridgeInfo);
                        }
                    }
                }
            }

            // no indexed subscriber found: scan every registered subscriber for the method
            if(availableTmpInfo == null){
                synchronized (tmpInfos){
                    int i = tmpInfos.size() - 1;
                    while (i >= 0) {
                        SubscriberInfo subscriberInfo = BridgeAnnotationHelper.getSubscriberInfo(tmpInfos.get(i).getSubscriber().getClass());
                        if(subscriberInfo != null){
                            for (BridgeMethodInfo methodInfo : subscriberInfo.getMethodInfos()){
                                String bMethodName = methodInfo.getBridgeMethodName();
                                // TextUtils.equals treats two nulls as equal, so a null bridgeName
                                // can match a method whose name is null.
                                if(TextUtils.equals(bridgeName,bMethodName)){
                                    BridgeInfo bridgeInfo = new BridgeInfo(tmpInfos.get(i).getSubscriber(),methodInfo,tmpInfos.get(i).isActive(),tmpInfos.get(i).getLifecycle());
                                    bridgeInfos.put(bMethodName,bridgeInfo);
                                    break;
                                }
                            }
                            // This tests the map rather than a found flag. An entry already stored
                            // under the name before the scan (for example an inactive one) also
                            // ends the scan at the first subscriber with annotation info.
                            if(bridgeInfos.containsKey(bridgeName)){
                                break;
                            }
                        }
                        --i;
                    }
                }
            }

            if(bridgeInfos.containsKey(bridgeName)){
                BridgeInfo info = bridgeInfos.get(bridgeName);
                // The same acceptance rule as the cache check above is applied to whatever the two
                // binding stages stored.
                if(info != null && info.getBridgeMethodInfo() != null && info.isActive()){
                    return info;
                }
            }
            return BridgeRegistry.INSTANCE.getBridgeInfo(bridgeName);
        }

        /**
         * Removes only the cached bindings whose lifecycle is this same object, compared by
         * reference. A binding re-created for another page under the same name survives.
         */
        static void unregisterJsBridgeMethods(Object subscriber, Lifecycle lifeCycle){
            Logger.INSTANCE.logInfo(TAG," unregister " + subscriber.getClass().getSimpleName());
            SubscriberInfo subscriberInfo = BridgeAnnotationHelper.getSubscriberInfo(subscriber.getClass());
            String bridgeMethodName = null;
            if(subscriberInfo != null) {
                 for (BridgeMethodInfo methodInfo : subscriberInfo.getMethodInfos()){
                 bridgeMethodName = methodInfo.getBridgeMethodName();
                 BridgeInfo bridgeInfo = bridgeInfos.get(bridgeMethodName);
                 if(bridgeInfo != null){
                     if(bridgeInfo.getLifecycle() == lifeCycle){
                         bridgeInfos.remove(bridgeMethodName);
                         Logger.INSTANCE.logInfo(TAG,"unregister  " + lifeCycle + " -- " + bridgeMethodName);
                     }
                 }
               }
            }

            // Every record of this subscriber is removed. The copy-on-write iterator walks a
            // snapshot, so removing inside the loop does not throw and does not skip entries.
            synchronized (tmpInfos){
                for(BridgeTmpInfo info : tmpInfos){
                    if(subscriber.equals(info.getSubscriber())){
                        tmpInfos.remove(info);
                    }
                }
            }

            // Logs the remaining active bindings only when the debug rule in logBridgeMethods
            // allows it.
            logBridgeMethods();

            if(subscriber instanceof AbsBridgeLifeCycleModule){
                ((AbsBridgeLifeCycleModule) subscriber).onUnregister();
            }
        }

        /**
         * Returns true whenever no privilege checker is set on RNBridgeManager. Otherwise the
         * checker decides from the channel name and the method info.
         */
        public static boolean checkPrivilege(RNBridgeContext bridgeContext,BridgeMethodInfo bridgeMethodInfo){
            Activity activity = bridgeContext.getActivity();
            String channelName = null;
            if(activity != null && activity.getIntent() != null){
                // The channel comes from the hosting activity's intent extra. Without an activity
                // or intent, the checker receives a null channel name.
                channelName = activity.getIntent().getStringExtra("bundle_source_url");
                try {
                    // Only the channelName query parameter of the source URL is passed on. For
                    // example, a URL ending in ?channelName=home yields "home".
                    channelName = Uri.parse(channelName).getQueryParameter("channelName");
                }catch (RuntimeException runtime){
                    Logger.INSTANCE.logInfo(TAG,"bundle_source_urlerror:" + channelName);
                    // Any RuntimeException from parsing or reading the parameter is logged, and
                    // the check then runs with a null channel name.
                    channelName = null;
                }
            }
            return RNBridgeManager.INSTANCE.getPrivilegeChecker() == null? true : RNBridgeManager.INSTANCE.getPrivilegeChecker().hasPrivilege(channelName, bridgeMethodInfo);
        }


        /**
         * Returns at once. A null context is ignored silently, because every outcome is reported
         * through that context.
         */
        public static void callBridgeMethod(String bridgeName, JSONObject jsonObject, RNBridgeContext bridgeContext) {
            if(bridgeContext == null) return;
            // Captured before posting, so every reported time cost includes the wait in the
            // main-thread queue.
            long timestamp = System.currentTimeMillis();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Lookup, checks and invocation all run on the main thread, in the order
                    // shown: existence, method info, parameters, privilege, then the call.
                    BridgeInfo bridgeInfo = getBridgeInfo(bridgeName);
                    if(bridgeInfo == null){
                        // This local handler shadows the static main-thread Handler field for the
                        // rest of this block.
                        final IRNBridgeMessageHandler handler = RNBridgeManager.INSTANCE.getMessageHandler();
                        if(handler != null && !TextUtils.isEmpty(bridgeName)) {
                            // When the name cannot be resolved and a handler is set, the call goes
                            // to the external message handler with the context's callback. In that
                            // case no not-found result or monitor event is produced here.
                            handler.handle(bridgeName, jsonObject, bridgeContext.getCallback());
                        }else {
                            // Reached when no message handler is set or the name is empty.
                            bridgeContext.sendResult(BridgeResult.Companion.createMethodNotFoundResult("", null));
                            JSONObject status = new JSONObject();
                            JSONObject timeObj = new JSONObject();
                            try {
                                status.put("error_msg","rn call bridge method not found, bridgeName =  " + bridgeName);
                                timeObj.put("rn_call_not_found_time_cost",System.currentTimeMillis() - timestamp);
                                status.put("bridge_name",bridgeName);
                                status.put("is_sync",0);
                                status.put("error_code",7);
                                status.put("event_type","rnCall");
                            } catch (JSONException e){
                                e.printStackTrace();
                            }
                            // The same code is passed as the monitor code and stored as error_code
                            // in the status payload, and the elapsed time goes in a separate
                            // object.
                            BridgeMonitor.INSTANCE.monitorEvent(7,"rnCall",timeObj,status,bridgeContext);
                            Logger.INSTANCE.logInfo(TAG,"Bridge method not found");
                        }
                    }else {
                        BridgeMethodInfo bridgeMethodInfo = bridgeInfo.getBridgeMethodInfo();
                        // A resolved entry can still lack method info, because getBridgeInfo may
                        // return the shared registry's entry, which loadBridgeInfo's checks do not
                        // cover.
                        if (bridgeMethodInfo == null) {
                            bridgeContext.sendResult(BridgeResult.Companion.createMethodNotFoundResult("", null));
                            JSONObject status = new JSONObject();
                            JSONObject timeObj = new JSONObject();
                            try {
                                status.put("error_msg","rn call bridge method not found, bridgeName = " + bridgeName);
                                timeObj.put("rn_call_not_found_time_cost",System.currentTimeMillis() - timestamp);
                                status.put("bridge_name",bridgeName);
                                status.put("is_sync",0);
                                status.put("error_code",2);
                                status.put("event_type","rnCall");
                            } catch (JSONException e){
                                e.printStackTrace();
                            }
                            BridgeMonitor.INSTANCE.monitorEvent(2,"rnCall",timeObj,status,bridgeContext);
                            Logger.INSTANCE.logInfo(TAG,"Bridge method not found");
                        } else {
                            BridgeResult output = null;
                            // A non-null result from checkParams is treated as a rejection and
                            // sent back to the caller unchanged. The method is not invoked.
                            final BridgeResult result = BridgeRegistry.INSTANCE.checkParams(jsonObject, bridgeMethodInfo.getParamInfos());
                            if(result != null){
                                bridgeContext.sendResult(result);
                                JSONObject status = new JSONObject();
                                JSONObject timeObj = new JSONObject();
                                try {
                                    status.put("error_msg","rn call bridge have no params, bridgeName = " + bridgeName);
                                    timeObj.put("rn_call_no_params_time_cost",System.currentTimeMillis() - timestamp);
                                    status.put("bridge_name",bridgeName);
                                    status.put("is_sync",0);
                                    status.put("error_code",5);
                                    status.put("event_type","rnCall");
                                } catch (JSONException e){
                                    e.printStackTrace();
                                }
                                BridgeMonitor.INSTANCE.monitorEvent(5,"rnCall",timeObj,status,bridgeContext);

                            }else if(!checkPrivilege(bridgeContext, bridgeMethodInfo)){
                                bridgeContext.sendResult(BridgeResult.Companion.createNoPrivilegeResult("", null));
                                JSONObject status = new JSONObject();
                                JSONObject timeObj = new JSONObject();
                                try {
                                    status.put("error_msg","rn call bridge no privilege, bridgeName = " + bridgeName);
                                    timeObj.put("rn_call_no_privilege_time_cost",System.currentTimeMillis() - timestamp);
                                    status.put("bridge_name",bridgeName);
                                    status.put("is_sync",0);
                                    status.put("error_code",3);
                                    status.put("event_type","rnCall");
                                } catch (JSONException e){
                                    e.printStackTrace();
                                }
                                BridgeMonitor.INSTANCE.monitorEvent(3,"rnCall",timeObj,status,bridgeContext);

                            } else {
                                // runBridgeMethod receives the context, so the invoked method can
                                // reply through it.
                                output = BridgeRegistry.INSTANCE.runBridgeMethod(bridgeInfo, jsonObject, bridgeContext);

                                // Only methods marked SYNC have their return value sent from here.
                                // For any other method the output is discarded, and this code
                                // sends nothing after the call.
                                if("SYNC".equals(bridgeMethodInfo.getSync())){
                                    if(output == null){
                                        // A SYNC method that returns null still gets an error
                                        // result, so the caller is not left without a reply.
                                        bridgeContext.sendResult(BridgeResult.Companion.createErrorResult("rn call bridge with result null", null));
                                        JSONObject status = new JSONObject();
                                        JSONObject timeObj = new JSONObject();
                                        try {
                                            status.put("error_msg","rn call bridge with null, bridgeName = " + bridgeName);
                                            timeObj.put("rn_call_null_time_cost",System.currentTimeMillis() - timestamp);
                                            status.put("bridge_name",bridgeName);
                                            status.put("is_sync",0);
                                            status.put("error_code",4);
                                            status.put("event_type","rnCall");
                                        } catch (JSONException e){
                                            e.printStackTrace();
                                        }
                                        BridgeMonitor.INSTANCE.monitorEvent(4,"rnCall",timeObj,status,bridgeContext);

                                    }else {
                                        bridgeContext.sendResult(output);
                                    }
                                }

                            }
                        }

                    }
                }
            });
        }

        /**
         * Runs on the caller's thread with no posting, and returns the result instead of sending
         * it through the context. Unlike the async path, there is no message-handler fallback for
         * unknown names.
         */
        public static BridgeResult callBridgeMethodSync(String bridgeName, JSONObject jsonObject, RNBridgeContext bridgeContext) {
            long timestamp = System.currentTimeMillis();
            BridgeInfo bridgeInfo = getBridgeInfo(bridgeName);
            // A missing binding and a binding without method info are both reported as not found.
            if(bridgeInfo == null || bridgeInfo.getBridgeMethodInfo() == null) {
                JSONObject status = new JSONObject();
                JSONObject timeObj = new JSONObject();
                try {
                    timeObj.put("rn_callSync_not_found_time_cost",System.currentTimeMillis() - timestamp);
                    status.put("error_msg","rn callSync not found");
                    status.put("bridge_name",bridgeName);
                    status.put("is_sync",1);
                    status.put("error_code",7);
                    status.put("event_type","rnCallSync");
                } catch (JSONException e){
                    e.printStackTrace();
                }
                BridgeMonitor.INSTANCE.monitorEvent(7,"rnCallSync",timeObj,status,bridgeContext);

                return BridgeResult.Companion.createMethodNotFoundResult("", null);
            }else {
                // A non-null check result is returned as is, and it is also reported to the
                // monitor.
                final BridgeResult checkResult = BridgeRegistry.INSTANCE.checkParams(jsonObject, bridgeInfo.getBridgeMethodInfo().getParamInfos());
                if(checkResult != null){
                    JSONObject status = new JSONObject();
                    JSONObject timeObj = new JSONObject();
                    try {
                        timeObj.put("rn_callSync_no_params_time_cost",System.currentTimeMillis() - timestamp);
                        status.put("error_msg","rn callSync the params wrong");
                        status.put("bridge_name",bridgeName);
                        status.put("is_sync",1);
                        status.put("error_code",4);
                        status.put("event_type","rnCallSync");
                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                    BridgeMonitor.INSTANCE.monitorEvent(4,"rnCallSync",timeObj,status,bridgeContext);

                    return checkResult;
                }
                else if (!"SYNC".equals(bridgeInfo.getBridgeMethodInfo().getSync())) {
                    JSONObject status = new JSONObject();
                    JSONObject timeObj = new JSONObject();
                    try {
                        timeObj.put("rn_callSync_not_support_sync_time_cost",System.currentTimeMillis() - timestamp);
                        status.put("error_msg","rn callSync the method does not support synchronous calls");
                        status.put("bridge_name",bridgeName);
                        status.put("is_sync",1);
                        status.put("error_code",2);
                        status.put("event_type","rnCallSync");
                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                    BridgeMonitor.INSTANCE.monitorEvent(2,"rnCallSync",timeObj,status,bridgeContext);

                    // The refusal reuses the method-not-found result type, with an explanatory
                    // message in place of the empty one used elsewhere.
                    return BridgeResult.Companion.createMethodNotFoundResult("The method does not support synchronous calls", null);
                } else if (!checkPrivilege(bridgeContext, bridgeInfo.getBridgeMethodInfo())) {
                    JSONObject status = new JSONObject();
                    JSONObject timeObj = new JSONObject();
                    try {
                        timeObj.put("rn_callSync_no_privilege_time_cost",System.currentTimeMillis() - timestamp);
                        status.put("error_msg","rn callSync bridge no privilege");
                        status.put("bridge_name",bridgeName);
                        status.put("is_sync",1);
                        status.put("error_code",3);
                        status.put("event_type","rnCallSync");
                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                    BridgeMonitor.INSTANCE.monitorEvent(3,"rnCallSync",timeObj,status,bridgeContext);

                    return BridgeResult.Companion.createNoPrivilegeResult("", null);
                }


                // The context is still passed in, so the method can reach the page, even though
                // its return value is the reply.
                BridgeResult result = BridgeRegistry.INSTANCE.runBridgeMethod(bridgeInfo, jsonObject, bridgeContext);
                // A null return becomes an error result, so this method always returns a non-null
                // BridgeResult on the paths shown.
                if(result == null){
                    JSONObject status = new JSONObject();
                    JSONObject timeObj = new JSONObject();
                    try {
                        timeObj.put("rn_callSync_null_time_cost",System.currentTimeMillis() - timestamp);
                        status.put("error_msg","rn callSync with null");
                        status.put("bridge_name",bridgeName);
                        status.put("is_sync",1);
                        status.put("error_code",5);
                        status.put("event_type","rnCallSync");
                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                    BridgeMonitor.INSTANCE.monitorEvent(5,"rnCallSync",timeObj,status,bridgeContext);

                    return BridgeResult.Companion.createErrorResult("rn callSync with result null", null);
                }else {
                    return result;
                }

            }
        }


}
