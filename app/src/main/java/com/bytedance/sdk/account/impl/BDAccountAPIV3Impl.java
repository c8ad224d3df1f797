/*
 * Routes each account API call to a request thread or job. Every method builds one from the
 * application context, its arguments and the caller's callback, then starts it, so results arrive
 * only through that callback. Before starting, several login methods record query arguments with
 * SaveService. canDeviceOneLogin instead first reads the saved login record from BDSaveImpl to
 * decide what to send. Methods ending in WithParams carry an extra map, and their plain variants
 * pass null for it. The class is a lazily built singleton whose context is read once, when it is
 * created.
 */
package com.bytedance.sdk.account.impl;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.account.api.IBDAccountAPIV3;
import com.bytedance.sdk.account.api.callback.CanDeviceOneLoginCallback;
import com.bytedance.sdk.account.api.callback.CancelCloseAccountCallback;
import com.bytedance.sdk.account.api.callback.CheckCodeCallback;
import com.bytedance.sdk.account.api.callback.CheckMobileUnusableCallback;
import com.bytedance.sdk.account.api.callback.DeviceOneLoginContinueCallback;
import com.bytedance.sdk.account.api.callback.LoginByTicketCallback;
import com.bytedance.sdk.account.api.callback.SafeVerifyCallback;
import com.bytedance.sdk.account.api.callback.TicketResetPasswordCallback;
import com.bytedance.sdk.account.api.response.CanDeviceOneLoginResponse;
import com.bytedance.sdk.account.job.CanDeviceOneLoginJob;
import com.bytedance.sdk.account.job.CancelCloseAccountJob;
import com.bytedance.sdk.account.job.CheckCodeJob;
import com.bytedance.sdk.account.job.CheckMobileUnusableJob;
import com.bytedance.sdk.account.job.DeviceOneLoginContinueJob;
import com.bytedance.sdk.account.job.QuickAuthLoginJob;
import com.bytedance.sdk.account.job.SafeVerifyJob;
import com.bytedance.sdk.account.job.TicketResetPasswordJob;
import com.bytedance.sdk.account.mobile.thread.BindLoginThread;
import com.bytedance.sdk.account.mobile.thread.BindMobileNoPassApiThread;
import com.bytedance.sdk.account.mobile.thread.ChangeMobileNumApiThread;
import com.bytedance.sdk.account.mobile.thread.ChangePasswordApiThread;
import com.bytedance.sdk.account.mobile.thread.LoginApiThread;
import com.bytedance.sdk.account.mobile.thread.OneBindMobileApiThread;
import com.bytedance.sdk.account.mobile.thread.QuickLoginApiThread;
import com.bytedance.sdk.account.mobile.thread.QuickLoginOnlyApiThread;
import com.bytedance.sdk.account.mobile.thread.SafeOneLoginThread;
import com.bytedance.sdk.account.mobile.thread.SendCodeApiThread;
import com.bytedance.sdk.account.mobile.thread.UserPasswordLoginApiThread;
import com.bytedance.sdk.account.mobile.thread.ValidateCodeThread;
import com.bytedance.sdk.account.mobile.thread.call.BindLoginCallback;
import com.bytedance.sdk.account.mobile.thread.call.BindMobileCallback;
import com.bytedance.sdk.account.mobile.thread.call.ChangeMobileNumCallback;
import com.bytedance.sdk.account.mobile.thread.call.ChangePasswordCallback;
import com.bytedance.sdk.account.mobile.thread.call.LoginQueryCallback;
import com.bytedance.sdk.account.mobile.thread.call.OneBindMobileCallback;
import com.bytedance.sdk.account.mobile.thread.call.QuickLoginCallback;
import com.bytedance.sdk.account.mobile.thread.call.QuickLoginOnlyCallback;
import com.bytedance.sdk.account.mobile.thread.call.SafeOneLoginCallback;
import com.bytedance.sdk.account.mobile.thread.call.SendCodeCallback;
import com.bytedance.sdk.account.mobile.thread.call.UserPasswordLoginQueryCallback;
import com.bytedance.sdk.account.mobile.thread.call.ValidateCodeCallBack;
import com.bytedance.sdk.account.save.BDSaveImpl;
import com.bytedance.sdk.account.save.SaveService;
import com.bytedance.sdk.account.save.callback.DeleteCallback;
import com.bytedance.sdk.account.save.callback.QueryCallback;
import com.bytedance.sdk.account.save.entity.LoginInfo;
import com.bytedance.sdk.account.save.entity.LoginType;
import com.ss.android.account.TTAccountInit;

import java.util.Map;

public class BDAccountAPIV3Impl implements IBDAccountAPIV3 {

    /**
     * Initialized when the singleton is constructed, so TTAccountInit must already hold a config
     * by the first getInstance call.
     */
    public Context context = TTAccountInit.getConfig().getApplicationContext();
    /**
     * volatile so that a thread skipping the synchronized block in getInstance still sees a fully
     * constructed object rather than a half-published reference.
     */
    private static volatile IBDAccountAPIV3 instance;

    private BDAccountAPIV3Impl() {
    }

    /**
     * Double-checked locking: the outer null test avoids taking the lock once the instance exists,
     * and the inner test stops two threads that both passed the outer test from building two
     * instances.
     */
    public static IBDAccountAPIV3 getInstance() {
        if (instance == null) {
            synchronized (BDAccountAPIV3Impl.class) {
                if (instance == null) {
                    instance = new BDAccountAPIV3Impl();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same singleton as getInstance, as does instance() below.
     */
    public static IBDAccountAPIV3 a() {
        return getInstance();
    }

    public static IBDAccountAPIV3 instance() {
        return getInstance();
    }

    /**
     * Same as loginByAccountWithParams with a null extra map.
     */
    @Override
    public void loginByAccount(String account, String password, String captcha, LoginQueryCallback callback) {
        loginByAccountWithParams(account, password, captcha, null, callback);
    }

    /**
     * setQueryArgs runs before the thread starts, so the query arguments are in place before any
     * request work begins; the account string, not the password, is what is recorded.
     */
    public void loginByAccountWithParams(String account, String password, String captcha, Map<String, String> params, LoginQueryCallback callback) {
        SaveService.setQueryArgs(Integer.valueOf(3), account);
        LoginApiThread.create(context, account, password, captcha, params, callback).start();
    }

    /**
     * Records change_url_from, not the phone number, as the query identifier; type, captcha and
     * headers pass straight through to the thread.
     */
    @Override
    public void quickLogin(String change_url_from, String phoneOrMasked, Integer type, String captcha, Map<String, String> headers, QuickLoginCallback callback) {
        SaveService.setQueryArgs(Integer.valueOf(2), change_url_from);
        QuickLoginApiThread.create(context, change_url_from, phoneOrMasked, type, captcha, headers, callback).start();
    }

    /**
     * Uses the same query kind, 2, as quickLogin and bindLogin, but records the auth_token as the
     * identifier.
     */
    @Override
    public void quickLoginOnly(String auth_token, String uid, String account_sdk_source, Map<String, String> header, QuickLoginOnlyCallback callback) {
        SaveService.setQueryArgs(Integer.valueOf(2), auth_token);
        QuickLoginOnlyApiThread.create(context, auth_token, uid, account_sdk_source, header, callback).start();
    }

    /**
     * Binds without any SaveService step; the fourth thread argument is always null here.
     */
    @Override
    public void bindMobileNoPassword(String auth_token, String uid, String change_url_from, int source, String captcha, String code, Map<String, String> headers, BindMobileCallback callback) {
        BindMobileNoPassApiThread.create(context, auth_token, uid, null, change_url_from, source, captcha, code, headers, callback).start();
    }

    /**
     * Unlike loginByPassword, records no query args; only source_type, token, mobile and blockType
     * reach the thread, and every other slot is null.
     */
    @Override
    @Deprecated
    public void loginByPasswordDeprecated(String source_type, String token, String mobile, int blockType, UserPasswordLoginQueryCallback callback) {
        UserPasswordLoginApiThread.create(context, null, null, null, source_type, token, null, mobile, blockType, callback).start();
    }

    @Override
    public void loginByPassword(String token, String mobile, String change_url_from, UserPasswordLoginQueryCallback callback) {
        loginByPasswordWithParams(token, mobile, change_url_from, null, callback);
    }

    /**
     * The token is recorded as the query identifier and also passed as the thread's first
     * argument; blockType is fixed at 0, whereas the deprecated overload forwards the caller's
     * value.
     */
    public void loginByPasswordWithParams(String token, String mobile, String change_url_from, Map<String, String> headers, UserPasswordLoginQueryCallback callback) {
        SaveService.setQueryArgs(Integer.valueOf(3), token);
        UserPasswordLoginApiThread.create(context, token, null, null, null, mobile, null, change_url_from, 0, headers, callback).start();
    }

    @Override
    public void changePassword(String raw_password, String password_again, String change_url_from, Map<String, String> headers, ChangePasswordCallback callback) {
        ChangePasswordApiThread.create(context, raw_password, password_again, change_url_from, headers, callback).start();
    }

    /**
     * The raw Map is forwarded unchanged; the overload below calls a thread factory without a map
     * rather than passing null.
     */
    @Override
    public void changeMobileNumWithParams(String new_mobile_entity, String code1, String code2, String change_url_from, Map params, ChangeMobileNumCallback callback) {
        ChangeMobileNumApiThread.create(context, new_mobile_entity, code1, code2, change_url_from, params, callback).start();
    }

    @Override
    public void changeMobileNum(String new_mobile_entity, String code1, String code2, String change_url_from, ChangeMobileNumCallback callback) {
        ChangeMobileNumApiThread.create(context, new_mobile_entity, code1, code2, change_url_from, callback).start();
    }

    @Override
    public void checkMobileUnusable(String mobile1, String mobile2, String captcha, CheckMobileUnusableCallback callback) {
        CheckMobileUnusableJob.create(context, mobile1, mobile2, captcha, callback).start();
    }

    /**
     * Both ticket logins record a null query identifier; this overload forwards captcha and
     * headers with a null params slot, while loginByTicketWithParams uses a factory that takes
     * params instead.
     */
    @Override
    public void loginByTicket(String auth_token, String ticket, String captcha, Map<String, String> headers, LoginByTicketCallback callback) {
        SaveService.setQueryArgs(Integer.valueOf(1), null);
        QuickAuthLoginJob.create(context, auth_token, ticket, null, captcha, headers, callback).start();
    }

    @Override
    public void loginByTicketWithParams(String auth_token, String ticket, Map<String, String> params, LoginByTicketCallback callback) {
        SaveService.setQueryArgs(Integer.valueOf(1), null);
        QuickAuthLoginJob.create(context, auth_token, ticket, params, callback).start();
    }
    /**
     * No SaveService step; blockType and header go straight to the thread.
     */
    @Override
    public void oneBindMobile(String auth_token, String code, String change_url_from, int blockType, Map<String, String> header, OneBindMobileCallback callback) {
        OneBindMobileApiThread.create(context, auth_token, code, change_url_from, blockType, header, callback).start();
    }

    /**
     * Decides what to send from the last saved login record: a type 7 record is deleted and the
     * whole check restarts, while any other type is mapped with LoginType.mapType and sent to
     * CanDeviceOneLoginJob. A failed query or delete never starts a job; it is reported through
     * callback.onError with a response built as (false, 10035) that carries the underlying code
     * and message.
     */
    @Override
    public void canDeviceOneLogin(CanDeviceOneLoginCallback callback) {
        BDSaveImpl.getInstance().query(new QueryCallback() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                int querySource = loginInfo.getType();
                // Restarting through canDeviceOneLogin re-runs the query after the deletion, so if
                // the next saved record is also type 7 it is deleted the same way before any job
                // runs.
                if (querySource == 7) {
                    // 删除该记录后重新检查
                    SaveService.deleteCurrent(new DeleteCallback() {
                        @Override
                        public void onSuccess() {
                            canDeviceOneLogin(callback);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // Built exactly like the query-failure response at the end of this
                            // method, with the delete's code and message copied in.
                            CanDeviceOneLoginResponse canDeviceOneLoginResponse = new CanDeviceOneLoginResponse(false, 10035);
                            canDeviceOneLoginResponse.error = code;
                            canDeviceOneLoginResponse.errorMsg = msg;
                            callback.onError(canDeviceOneLoginResponse, code);
                        }
                    });
                } else {
                    int type = LoginType.mapType(querySource);
                    String mobileMask = null;
                    // Only type 6 records supply a mobile mask; for every other type the job
                    // receives null.
                    if (querySource == 6) {
                        mobileMask = loginInfo.getMobileMask();
                    }
                    // Computed even when the token path is taken; the identifier is sent only when
                    // the token is empty.
                    String identifier = String.valueOf(loginInfo.getIdentifier());
                    String token = loginInfo.getToken();
                    // TextUtils.isEmpty treats null and "" alike: a record with token "abc" sends
                    // ("abc", true), while one with a null or empty token sends the identifier
                    // string with false, so the boolean marks which of the two values was sent.
                    if (!TextUtils.isEmpty(token)) {
                        CanDeviceOneLoginJob.create(context, token, true, null, type, loginInfo.getUserId(), mobileMask, callback).start();
                    } else {
                        CanDeviceOneLoginJob.create(context, identifier, false, null, type, loginInfo.getUserId(), mobileMask, callback).start();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                CanDeviceOneLoginResponse canDeviceOneLoginResponse = new CanDeviceOneLoginResponse(false, 10035);
                canDeviceOneLoginResponse.error = code;
                canDeviceOneLoginResponse.errorMsg = msg;
                callback.onError(canDeviceOneLoginResponse, code);
            }
        });

    }

    /**
     * Delegates with a null params map.
     */
    @Override
    public void deviceOneLoginContinue(String source, DeviceOneLoginContinueCallback callback) {
        deviceOneLoginContinueWithParams(source, null, callback);
    }

    /**
     * Sets query kind 7 with no identifier; records of that same type are the ones
     * canDeviceOneLogin deletes before checking.
     */
    public void deviceOneLoginContinueWithParams(String source, Map<String, String> params, DeviceOneLoginContinueCallback callback) {
        SaveService.setQueryArgs(Integer.valueOf(7), null);
        DeviceOneLoginContinueJob.create(context, source, params, callback).start();
    }

    /**
     * Records the fixed identifier "share_login" under query kind 8, not any caller argument.
     */
    @Override
    public void safeOneLogin(String source, String source_type, String token, Map<String, String> params, SafeOneLoginCallback callback) {
        SaveService.setQueryArgs(Integer.valueOf(8), "share_login");
        SafeOneLoginThread.create(context, source, source_type, token, params, callback).start();
    }

    /**
     * Shares query kind 2 and the auth_token identifier with quickLoginOnly; the raw params Map is
     * forwarded as is.
     */
    @Override
    public void bindLogin(String auth_token, String uid, String submitJson, String account_sdk_source, Map params, BindLoginCallback callback) {
        SaveService.setQueryArgs(Integer.valueOf(2), auth_token);
        BindLoginThread.create(context, auth_token, uid, submitJson, account_sdk_source, params, callback).start();
    }

    /**
     * Delegates with a null params map.
     */
    @Override
    public void safeVerify(String scan_qrcode_token, String otp, String change_url_from, String submitJson, SafeVerifyCallback callback) {
        safeVerifyWithParams(scan_qrcode_token, otp, change_url_from, submitJson, null, callback);
    }

    public void safeVerifyWithParams(String scan_qrcode_token, String otp, String change_url_from, String submitJson, Map<String, String> params, SafeVerifyCallback callback) {
        SafeVerifyJob.create(context, scan_qrcode_token, otp, change_url_from, submitJson, params, callback).start();
    }

    @Override
    public void cancelCloseAccount(String change_url_from, CancelCloseAccountCallback callback) {
        CancelCloseAccountJob.create(context, change_url_from, callback).start();
    }

    /**
     * Passes null in the slot between auth_token and type.
     */
    @Override
    public void sendCode(String auth_token, int type, SendCodeCallback callback) {
        SendCodeApiThread.create(context,  auth_token, null, type, callback).start();
    }

    @Override
    public void ticketResetPassword(String ticket, String new_password, TicketResetPasswordCallback callback) {
        TicketResetPasswordJob.create(context, ticket, new_password, callback).start();
    }

    @Override
    public void validateCode(String auth_token, int type, boolean allowRetry, ValidateCodeCallBack callback) {
        ValidateCodeThread.create(context, auth_token, type, allowRetry, callback).start();
    }

    @Override
    public void checkCode(String auth_token, String otp, int type, CheckCodeCallback callback) {
        CheckCodeJob.create(context, auth_token, otp, type, callback).start();
    }

    /**
     * Differs from validateCode only in passing a header map to the thread factory.
     */
    @Override
    public void validateCodeWithParams(String auth_token, int type, boolean allowRetry, final Map<String, String> header, ValidateCodeCallBack callback) {
        ValidateCodeThread.create(context, auth_token, type, allowRetry, header, callback).start();
    }


}
