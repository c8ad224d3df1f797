package com.bytedance.account.sdk.login.manager;

import com.bytedance.account.sdk.login.manager.flow.AbsFlow;
import com.bytedance.account.sdk.login.manager.flow.BindMobileFlow;
import com.bytedance.account.sdk.login.manager.flow.ChangeMobileFlow;
import com.bytedance.account.sdk.login.manager.flow.ChangePasswordFlow;
import com.bytedance.account.sdk.login.manager.flow.InternalFlowManager;
import com.bytedance.account.sdk.login.manager.flow.LoginFlow;

import org.json.JSONObject;

/**
 * Public facade over InternalFlowManager. The static notifiers accept null flows and do nothing
 * with them.
 */
public class XAccountFlowManager {
    private static XAccountFlowManager instance;

    private final InternalFlowManager internalManager = InternalFlowManager.getInstance();

    private XAccountFlowManager() {
    }

    /**
     * The method itself is synchronized, so only one instance is ever created.
     */
    public static synchronized XAccountFlowManager getInstance() {
        if (instance == null) {
            synchronized (XAccountFlowManager.class) {
                if (instance == null) {
                    instance = new XAccountFlowManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取绑定手机号流程类，余后一系列操作
     *
     * @return 绑定手机号流程
     */
    public BindMobileFlow getBindMobileFlow() {
        // Returns the most recently created unfinished flow of exactly this class, or null.
        return internalManager.getFlow(BindMobileFlow.class);
    }

    /**
     * 获取更换手机号流程类，余后一系列操作
     *
     * @return 更换手机号流程类
     */
    public ChangeMobileFlow getChangeMobileFlow() {
        return internalManager.getFlow(ChangeMobileFlow.class);
    }

    /**
     * 获取修改密码流程类，余后一系列操作
     *
     * @return 修改密码流程类
     */
    public ChangePasswordFlow getChangePasswordFlow() {
        return internalManager.getFlow(ChangePasswordFlow.class);
    }

    /**
     * @return 登录流程类，余后一系列操作
     */
    public LoginFlow getLoginFlow() {
        return internalManager.getFlow(LoginFlow.class);
    }

    /**
     * 获取当前流程控制器
     */
    public AccountFlowController getAccountFlowController() {
        // Controller of the newest unfinished flow of any type. Null when none are live.
        return internalManager.getCurrentController();
    }

    /// 以下是内部流程通知，请勿外部调用

    /**
     * 通知流程已启动
     *
     * @param absFlow 流程
     */
    public static void startFlow(AbsFlow<?, ?> absFlow) {
        // A null flow is ignored, so getFlow results can be passed straight in.
        if (absFlow != null) {
            absFlow.onStart();
        }
    }

    /**
     * 取消流程
     *
     * @param absFlow 流程
     */
    public static void cancelFlow(AbsFlow<?, ?> absFlow) {
        if (absFlow != null) {
            absFlow.onCancel();
        }
    }

    /**
     * 成功完成流程回调
     *
     * @param absFlow 流程
     */
    public static void succeedFlow(AbsFlow<?, ?> absFlow) {
        if (absFlow != null) {
            absFlow.onSuccess();
        }
    }

    /**
     * 取消某种类型流程
     */
    public static <T extends AbsFlow<?, ?>> void cancelFlowByClass(Class<T> cls) {
        // Acts on the latest flow of this class. Does nothing when none is registered.
        AbsFlow<?,?> absFlow = XAccountFlowManager.getInstance().internalManager.getFlow(cls);
        cancelFlow(absFlow);
    }

    /**
     * 启动某种类型流程
     *
     * @param cls the cls
     */
    public static <T extends AbsFlow<?, ?>> void  startFlowByClass(Class<T> cls) {
        AbsFlow<?,?> absFlow = XAccountFlowManager.getInstance().internalManager.getFlow(cls);
        startFlow(absFlow);
    }

    /**
     * Calls the finish flow.
     *
     * @param absFlow  the abs flow
     * @param response the response
     */
    public static void finishFlow(AbsFlow<?, ?> absFlow, FlowResp response) {
        // finish unregisters the flow and nulls its config and controller, so getFlow stops
        // returning it.
        if (absFlow != null) {
            absFlow.finish(response);
        }
    }

    /**
     * Calls the fail flow.
     *
     * @param absFlow  the abs flow
     * @param response the response
     */
    public static void failFlow(AbsFlow<?, ?> absFlow, FlowResp response) {
        // fail keeps the flow registered with its config. Only finish removes it.
        if (absFlow != null) {
            absFlow.fail(response);
        }
    }

    /**
     * Calls the finish flow.
     *
     * @param cls the cls
     * @param resp the resp
     * @param <T> the t
     */
    public static <T extends AbsFlow<?, ?>> void finishFlowByClass(Class<T> cls, FlowResp resp) {
        AbsFlow<?,?> absFlow = XAccountFlowManager.getInstance().internalManager.getFlow(cls);
        finishFlow(absFlow, resp);
    }

    /**
     * Calls the intercept request.
     *
     * @param absFlow the abs flow
     * @param code the code
     * @param extCode the ext code
     * @param extMessage the ext message
     * @param data the data
     * @param headers the headers
     * @return the boolean
     */
    public static boolean interceptRequest(AbsFlow<?, ?> absFlow, int code, int extCode, String extMessage,
                                           JSONObject data, JSONObject headers) {
        // Same as the full overload with a null service.
        return interceptRequest(absFlow, code, null, extCode, extMessage, data, headers);
    }

    /**
     * Calls the intercept request.
     *
     * @param absFlow the abs flow
     * @param service the service
     * @param code the code
     * @param extCode the ext code
     * @param extMessage the ext message
     * @param data the data
     * @param headers the headers
     * @return the boolean
     */
    public static boolean interceptRequest(AbsFlow<?, ?> absFlow, int code, String service, int extCode,
                                           String extMessage, JSONObject data, JSONObject headers) {
        // false means not intercepted. That is also the result with no flow.
        if (absFlow != null) {
            return absFlow.interceptRequest(code, service, extCode, extMessage, data, headers);
        }
        return false;
    }

}
