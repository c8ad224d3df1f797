/*
 * A login page for upstream SMS: the user sends a given text to a channel number, then submits so
 * the server can confirm it. onCreate reads the mobile, SMS text, verify ticket and channel number
 * from the arguments, and onViewCreated puts them into the texts and the send-SMS link. Submitting
 * after the protocol check calls queryVerifyTicket. On a "success" result action, that calls
 * loginWithTicket with the returned ticket. The login goes through an injected network service or
 * a common request, and both paths end in onLoginSuccess or onLoginError. Those report to the
 * monitor and mark the login flow as succeeded or failed.
 */
package com.bytedance.account.sdk.login.ui.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.manager.FlowResp;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.handle.PassportResultHandler;
import com.bytedance.account.sdk.login.monitor.XAccountMonitorParams;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.login.contract.UpSmsLoginContract;
import com.bytedance.account.sdk.login.ui.login.presenter.UpSmsLoginPresenter;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.CommonCallBack;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.response.CommonRequestResponse;
import com.bytedance.sdk.account.impl.CommonRequestImpl;
import com.bytedance.sdk.account.param.UserLoginParam;
import com.bytedance.sdk.account.settings.common.CommonConfigManager;
import com.bytedance.sdk.account.utils.Utils;

import java.util.HashMap;

import org.json.JSONObject;

public class UpSmsLoginFragment extends BaseLoginFragment implements UpSmsLoginContract.View {
    TextView titleText;
    TextView contactText;
    TextView channelMobileText;
    Button submitButton;
    /**
     * The four values below come from the arguments in onCreate and stay null when no arguments
     * are passed.
     */
    String mobile;
    String smsContent;
    String verifyTicket;
    String channelMobile;

    @Override
    protected BaseContract.Presenter createPresenter() {
        return createUpSmsPresenter();
    }

    protected UpSmsLoginContract.Presenter createUpSmsPresenter() {
        UpSmsLoginContract.Presenter presenter = new UpSmsLoginPresenter(getContext());
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_fragment_up_sms;
    }

    /**
     * Shows the checking-authority text through showError before sending the query with upstream
     * verify type "1" and the ticket.
     */
    public void queryVerifyTicket(String verifyTicket) {
        HashMap<String, String> params = new HashMap();
        params.put("upstream_verify_type", "1");
        params.put("verify_ticket", verifyTicket);
        showError(getString(R.string.account_check_authority));
        CommonRequestImpl.getInstance().request("/passport/upsms/query_verify/", params, new CommonCallBack() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                handleQueryResponse((CommonRequestResponse) response);
            }

            public void handleQueryResponse(CommonRequestResponse response) {
                // The response is assumed to hold a "data" object; only its result_action and
                // verify_ticket are read.
                JSONObject data = response.resultJson.optJSONObject("data");
                String result = data.optString("result_action");

                // On "success" the loading state is kept, since the login request follows.
                // "auth_failed" shows the auth-failed message, and any other result shows the
                // synced message.
                if (TextUtils.equals("success", result)) {
                    String ticket = data.optString("verify_ticket");
                    loginWithTicket(ticket);
                } else {
                    hideLoading();
                    if (TextUtils.equals("auth_failed", result)) {
                        showMessage(getString(R.string.account_auth_failed));
                    } else {
                        showMessage(getString(R.string.account_upsms_login_synced));
                    }
                }
            }

            @Override
            public void onError(BaseApiResponse response, int error) {
                handleQueryError((CommonRequestResponse) response, error);
            }

            public void handleQueryError(CommonRequestResponse response, int error) {
                hideLoading();
                // Errors that the passport handler takes over end here without a second message.
                if (PassportResultHandler.handlePassportResult(UpSmsLoginFragment.this, response)) {
                    return;
                }
                showMessage(response.errorMsg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are read here, before onViewCreated formats them into the texts.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mobile = arguments.getString("mobile");
            smsContent = arguments.getString("sms_content");
            verifyTicket = arguments.getString("verify_ticket");
            channelMobile = arguments.getString("channel_mobile");
        }
    }

    public void loginWithTicket(String ticket) {
        HashMap<String, String> params = new HashMap();
        params.put("verify_ticket", ticket);
        // The injected network service is used only when the config switch is on and the service
        // exists. Otherwise the common request path is used with the same ticket parameter and the
        // same success and error handling.
        if (CommonConfigManager.getEnableXaccountInjectNetworkService() && InitParams.getInstance().getNetworkService() != null) {
            InitParams.getInstance().getNetworkService().upSmsLogin(new UserLoginParam.Builder().setExtraInfo(params).build(), new CommonCallBack() {
                public void onLoginResponse(CommonRequestResponse response) {
                    onLoginSuccess(response, "up_sms");
                }

                @Override
                public void onSuccess(BaseApiResponse response) {
                    onLoginResponse((CommonRequestResponse) response);
                }

                @Override
                public void onError(BaseApiResponse response, int error) {
                    onLoginResponseError((CommonRequestResponse) response, error);
                }

                public void onLoginResponseError(CommonRequestResponse response, int error) {
                    onLoginError(response, error, "up_sms");
                }
            });
        } else {
            CommonRequestImpl.getInstance().request("/passport/upsms/login/", params, new CommonCallBack() {
                public void onLoginResponse(CommonRequestResponse response) {
                    onLoginSuccess(response, "up_sms");
                }

                @Override
                public void onSuccess(BaseApiResponse response) {
                    onLoginResponse((CommonRequestResponse) response);
                }

                @Override
                public void onError(BaseApiResponse response, int error) {
                    onLoginResponseError((CommonRequestResponse) response, error);
                }

                public void onLoginResponseError(CommonRequestResponse response, int error) {
                    onLoginError(response, error, "up_sms");
                }
            });
        }
    }

    public void onLoginSuccess(CommonRequestResponse response, String loginMethod) {
        // Reports the result with the login method and the new-user flag, and then marks the flow
        // succeeded before the host finishes it.
        hideLoading();
        MonitorUtils.loginResult(
                new XAccountMonitorParams.LoginParam()
                        .setPhone(loginMethod)
                        .setOnekey(response.userInfo.isNewUser)
                        .setShowTitle(true));
        XAccountFlowManager.succeedFlow(loginFlow);
        getAccountHost().finishLoginFlow();
    }

    @Override
    public void onViewCreated(View views, Bundle bundle) {
        super.onViewCreated(views, bundle);

        titleText = views.findViewById(R.id.account_upsms_title);
        channelMobileText = views.findViewById(R.id.account_tv_channel_mobile);
        contactText = views.findViewById(R.id.account_tv_contact);
        submitButton = views.findViewById(R.id.account_bt_next);

        titleView4.setText(getString(R.string.account_submit_authentication));
        // The detected mobile and the SMS text are formatted into string resources, so null
        // arguments are formatted as they are.
        subtitleView.setText(getString(R.string.account_detect_your_mobile_number, mobile));
        titleText.setText(getString(R.string.account_please_send, smsContent));
        channelMobileText.setText(getString(R.string.account_user_channel_check, channelMobile));

        contactText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Opens SMS sending to the channel number with the required content filled in.
                Utils.sendSms(getContext(), channelMobile, smsContent);
            }
        });

        if (protocolView != null) {
            // The protocol box starts checked on this page.
            protocolView.setCheck(true);
        }

        // A debounced click only registers a protocol-check listener; the ticket query runs once
        // onChecked fires.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                setProtocolCheckListener(new ProtocolView.ProtocolCheckListener() {
                    @Override
                    public void onChecked() {
                        queryVerifyTicket(verifyTicket);
                    }
                });
            }
        });

        // Sets the event type that the base fragment uses for this page.
        loginType = "up_sms";
    }

    public void onLoginError(CommonRequestResponse response, int error, String loginMethod) {
        hideLoading();
        // An empty server message is replaced by the synced text. That message is shown only when
        // the passport handler does not take the response, but the monitor and the failed flow
        // always receive it together with the error code.
        String message = response.errorMsg;
        if (TextUtils.isEmpty(message)) {
            message = getContext().getString(R.string.account_upsms_login_synced);
        }

        if (!PassportResultHandler.handlePassportResult(this, response)) {
            showMessage(message);
        }
        MonitorUtils.loginResult(((XAccountMonitorParams.LoginParam) ((XAccountMonitorParams.LoginParam) new XAccountMonitorParams.LoginParam()
                .setPhone(loginMethod)
                .setRequestCode(error))
                .setErrorMessage(message))
                .setShowTitle(true));
        XAccountFlowManager.failFlow(loginFlow, FlowResp.ofError(error, message));
    }
}
