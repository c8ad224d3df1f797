/*
 * Base for each account flow: the constructor keeps the config, creates an AccountFlowController
 * and registers the flow with InternalFlowManager. Events reach the listener held in the config
 * through notifyListeners first, then the listeners registered for the flow class through
 * traverseListeners. finish runs the subclass hook, drops config and controller and unregisters
 * the flow, while fail only reports the error. Static helpers open the full or half-screen host
 * activity tagged with a flow type.
 */
package com.bytedance.account.sdk.login.manager.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.account.sdk.login.config.BaseConfig;
import com.bytedance.account.sdk.login.listener.BindMobileFlowListener;
import com.bytedance.account.sdk.login.listener.CommonFlowListener;
import com.bytedance.account.sdk.login.listener.FlowListener;
import com.bytedance.account.sdk.login.listener.LoginFlowListener;
import com.bytedance.account.sdk.login.manager.AccountFlowController;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.model.RequestInterceptParams;
import com.bytedance.account.sdk.login.ui.XAccountHostActivity;
import com.bytedance.account.sdk.login.ui.XAccountHostHalfActivity;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.ralmedor.host.hook.StartMainActivityHook;

import org.json.JSONObject;

/**
 *
 * @param <L> 本流程提供的监听类
 * @param <C> 本流程的config，必须继承BaseConfig
 */
public abstract class AbsFlow<L extends FlowListener, C extends BaseConfig> {
    protected C config;
    private AccountFlowController controller;

    public C getConfig() {
        return config;
    }

    public AccountFlowController getController() {
        return controller;
    }

    public AbsFlow(C config) {
        this.config = config;
        this.controller = new AccountFlowController();
        // Registration happens before any subclass constructor body runs, so a LoginFlow is
        // already visible to getFlow while its own constructor code executes.
        InternalFlowManager.getInstance().registerFlow(this);
    }

    public void finish(FlowResp response) {
        LogWrapper.debug(this.getClass().toString(), "onFinish");
        // onFinish must run before config is cleared, because the subclass hooks reach the config
        // listener through notifyListeners, which returns at once on a null config.
        onFinish(response);
        this.config = null;
        if (null != controller) {
            controller.clear();
        }
        // From here getController returns null, and later notifyListeners or interceptRequest
        // calls on this flow do nothing.
        this.controller = null;
        InternalFlowManager.getInstance().traverseListeners(getClass(), listener -> {
                    // The first matching type wins: a listener implementing both
                    // CommonFlowListener and BindMobileFlowListener gets only onFinish. response
                    // must be non-null here and in fail, since its fields are read directly.
                    if (listener instanceof CommonFlowListener) {
                        ((CommonFlowListener)listener).onFinish();
                    } else if (listener instanceof BindMobileFlowListener) {
                        ((BindMobileFlowListener) listener).onBindMobileFinish(response.success);
                    } else if (listener instanceof LoginFlowListener) {
                        ((LoginFlowListener)listener).onLoginFinish(response.success);
                    }
        });

        // Removing the flow last makes getFlow and getCurrentController fall back to the
        // previously registered flow.
        InternalFlowManager.getInstance().unregisterFlow(this);
    }

    public void fail(FlowResp response) {
        LogWrapper.debug(this.getClass().toString(), "onError");
        // Unlike finish, nothing is cleared or unregistered, so the flow stays current and can
        // still finish later.
        onError(response);
        InternalFlowManager.getInstance().traverseListeners(getClass(), listener -> {
            if (listener instanceof CommonFlowListener) {
                ((CommonFlowListener)listener).onError(response.code, response.message);
            } else if (listener instanceof BindMobileFlowListener) {
                ((BindMobileFlowListener)listener).onBindMobileError(response.code, response.message);
            } else if (listener instanceof LoginFlowListener){
                ((LoginFlowListener)listener).onLoginError(response.token, response.code, response.message);
            }
        });
    }

    protected abstract void onFinish(FlowResp response);

    protected abstract void onError(FlowResp response);

    protected void notifyListeners(CheckCallback<L> callback) {
        if (this.config == null) return;
        try {
            FlowListener listener = config.getFlowListener();
            if (listener != null && callback != null) {
                ((CheckCallback) callback).call(listener);
            }
        } catch (Exception e) {
        }
    }

    public void onStart() {
        LogWrapper.debug(this.getClass().toString(), "onStart");
        notifyListeners(FlowListener::onStart);

        InternalFlowManager.getInstance().traverseListeners(getClass(), FlowListener::onStart);
    }

    public void onSuccess() {
        LogWrapper.debug(this.getClass().toString(), "onSuccess");
        notifyListeners(FlowListener::onSuccess);
        InternalFlowManager.getInstance().traverseListeners(getClass(), FlowListener::onSuccess);
    }

    public void onCancel() {
        LogWrapper.debug(this.getClass().toString(), "onCancel");
        notifyListeners(FlowListener::onCancel);
        InternalFlowManager.getInstance().traverseListeners(getClass(), FlowListener::onCancel);
    }

    /**
     * Returns this flow's controller, which is non-null unless finish has already run.
     */
    protected AccountFlowController startHostActivity(Context context, int flowType, Bundle bundle, boolean isHalfScreen) {
        launchHostActivity(context, flowType, bundle, isHalfScreen);
        return this.controller;
    }

    public static void launchHostActivity(Context context, int flowType, Bundle bundle, boolean isHalfScreen) {
        Intent intent;
        if (isHalfScreen) {
            intent = new Intent(context, XAccountHostHalfActivity.class);
        } else {
            intent = new Intent(context, XAccountHostActivity.class);
        }
        // Extras from bundle are added afterwards, so a bundle key account_flow_type would replace
        // the flow type set here.
        intent.putExtra("account_flow_type", flowType);
        // NEW_TASK lets a non-activity context such as the application start the host.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startIntent(context, intent);
    }


    public static void startIntent(Context context, Intent intent) {
        StartMainActivityHook.fixIntentFlag(intent);
        context.startActivity(intent);
    }

    protected interface CheckCallback<L> {
        void call(L listener);
    }

    /*
     * Calls the intercept request.
     *
     * @param code the code
     * @param service the service
     * @param extCode the ext code
     * @param extMessage the ext message
     * @param data the data
     * @param headers the headers
     * @return the boolean
     */
    public boolean interceptRequest(int code, String service, int extCode, String extMessage,
                                       JSONObject data, JSONObject headers) {
        // Delegates to the config's error interceptor; returns false when there is no config or no
        // interceptor.
        if (config != null && config.getErrorInterceptor() != null) {
            return config.getErrorInterceptor().intercept(new RequestInterceptParams(code, service, extCode, extMessage, data, headers));
        }
        return false;
    }
}
