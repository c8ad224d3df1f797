package tt.com.bytedance.sdk.account.bdopen.api;

import android.app.Activity;
import android.content.Intent;

import tt.com.bytedance.sdk.account.common.api.BDApiEventHandler;
import tt.com.bytedance.sdk.account.common.model.BaseReq;
import tt.com.bytedance.sdk.account.common.model.BaseResp;
import tt.com.bytedance.sdk.account.common.model.SendAuth;

/**
 * 开放API接口，用来第三方应用使用
 */
public interface BDOpenApi {

    ///////////////////////////////////////////////////////////////////////////
    // 授权
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 开始授权
     */
    <T extends Activity> boolean startAuthActivity(Class<T> context, SendAuth.Request req);

    /**
     * 处理授权回调
     */
    boolean handleAuthResponse(String authAction, SendAuth.Request req, BaseResp resp);

    /**
     * 发送请求
     */
    boolean sendRequest(Activity context, String authAction, String appAction, String requestUrl, BaseReq req);

    /**
     * 处理intent
     */
    boolean handleIntent(Intent intent, BDApiEventHandler handler);

    /**
     * 检查当前应用是否支持调用的方式
     */
    boolean checkAppSupport(String openSdkVer, String scope);

    /**
     * 请求权限
     */
    boolean requestPermission(String appPkg, String scope, int requestCode);
}
