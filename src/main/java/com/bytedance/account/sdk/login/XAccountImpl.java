/*
 * Lazily created singleton that starts login and mobile-binding flows and reacts to account
 * events. Both start methods reject a null config by logging and returning null; otherwise they
 * delegate to LoginFlow or BindMobileFlow with the shared context field. Each non-null account
 * event goes first to handleAccountEvent, which may prepare one-key login or open the account page
 * after a first login. It then goes to refreshShareData, which rewrites the shared account data on
 * a background thread. Most paths read InitParams.getInstance() and need it already set.
 */
package com.bytedance.account.sdk.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.config.CommonFlowConfig;
import com.bytedance.account.sdk.login.config.ExternalDepend;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.entity.UiConfigEntity;
import com.bytedance.account.sdk.login.manager.AccountFlowController;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.AbsFlow;
import com.bytedance.account.sdk.login.manager.flow.BindMobileFlow;
import com.bytedance.account.sdk.login.manager.flow.LoginFlow;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.account.sdk.login.util.MobileOneLoginHelper;
import com.bytedance.account.sdk.login.util.XAccountProfiler;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.sdk.account.api.BDAccountEvent;
import com.bytedance.sdk.account.api.BDAccountEventListener;
import com.bytedance.sdk.account.api.BDAccountResponseEvent;
import com.bytedance.sdk.account.api.IBDAccount;
import com.bytedance.sdk.account.dticket.DTicketManager;
import com.bytedance.sdk.account.impl.BDAccountDelegateInner;
import com.bytedance.sdk.account.log.util.IProfiler;
import com.bytedance.sdk.account.utils.IMonitor;
import com.ss.android.account.TTAccountInit;
import com.ss.android.account.share.data.model.AccountShareInfo;
import com.ss.android.account.share.data.write.SecShareDataWriteManager;

import org.json.JSONObject;

public class XAccountImpl implements XAccount, BDAccountEventListener {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile XAccount instance;
    private final IProfiler profiler = new XAccountProfiler("XAccountInit");
    /**
     * Created on the first prepareOneKeyLogin call and reused afterwards.
     */
    private MobileOneLoginHelper oneKeyHelper;
    /**
     * Public and never assigned by this class, so it holds null until set from outside; flows and
     * share-data writes use whatever it holds.
     */
    public Context context;

    private XAccountImpl() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static XAccount getInstance() {
        if (instance == null) {
            synchronized (XAccountImpl.class) {
                if (instance == null) {
                    instance = new XAccountImpl();
                }
            }
        }
        return instance;
    }

    public void prepareOneKeyLogin() {
        if (oneKeyHelper == null) {
            oneKeyHelper = new MobileOneLoginHelper();
        }
        oneKeyHelper.requestPhoneInfo();
    }

    /**
     * Does nothing unless post-login is enabled. When logged in with a non-empty avatar URL and an
     * ExternalDepend, the avatar goes to loadImage with an empty callback; otherwise
     * writeAccountInfo runs with a null avatar URI. When logged out, an empty string is written
     * under key_account_info.
     */
    private void refreshShareData(BDAccountEvent event) {
        if (!InitParams.getInstance().isPostLoginEnabled()) {
            return;
        }

        // Submitted to ThreadPlus so the account reads and share-data writes run off the calling
        // thread.
        ThreadPlus.submitRunnable(new Runnable() {
            @Override
            public void run() {
                IBDAccount bdAccount = BDAccountDelegateInner.getAccount();
                if (bdAccount.isLogin()) {
                    ExternalDepend exDep = InitParams.getInstance().getExternalDepend();
                    if (!TextUtils.isEmpty(bdAccount.getAvatarUrl()) && exDep != null) {
                        exDep.loadImage(context, bdAccount.getAvatarUrl(), new ExternalDepend.LoadImageCallback() {
                        });
                    } else {
                        writeAccountInfo(null);
                    }
                } else {
                    SecShareDataWriteManager.INSTANCE.writeData(context, "key_account_info", "", null);
                }
            }
        });
    }

    /**
     * A null config is logged and returns null; otherwise the config's own bundle is passed along
     * with it.
     */
    @Override
    public AccountFlowController startBindMobileFlow(CommonFlowConfig flowConfig) {
        if (flowConfig == null) {
            LogWrapper.error("XAccountImpl", "startBindMobile, bindMobileFlowConfig == null");
            return null;
        }
        return BindMobileFlow.startFlow(context, flowConfig, flowConfig.bundle, false);
    }

    /**
     * handleAccountEvent runs before refreshShareData, so one-key preparation or the first-login
     * page starts before the share-data refresh is submitted.
     */
    @Override
    public void onReceiveAccountEvent(BDAccountEvent event) {
        if (event == null) {
            return;
        }
        LogWrapper.debug("XAccountImpl", "onReceiveAccountEvent: " + event.type);
        handleAccountEvent(event);
        refreshShareData(event);
    }

    /**
     * Returns early when login is disabled. Type 1 only triggers prepareOneKeyLogin; other types
     * are examined only when response handling is on and the event is a BDAccountResponseEvent.
     */
    private void handleAccountEvent(BDAccountEvent event) {
        if (!InitParams.getInstance().isLoginEnabled()) {
            return;
        }

        int type = event.type;

        // 账号事件处理
        if (type == 1) {
            prepareOneKeyLogin();
        } else if (InitParams.getInstance().isResponseHandling() && event instanceof BDAccountResponseEvent) {
            JSONObject data = ((BDAccountResponseEvent) event).rawResult;
            if (data != null) {
                // Unwraps a nested data object when present: {"data":{"first_login_app":1}} and
                // {"first_login_app":1} both count as a first login, while a data value that is
                // not an object gives null and no page.
                if (data.has("data")) {
                    data = data.optJSONObject("data");
                }
                boolean isFirstLogin = data != null && data.optInt("first_login_app") == 1;
                if (isFirstLogin) {
                    LoginFlow flow = XAccountFlowManager.getInstance().getLoginFlow();
                    // Empty strings are used when there is no current login flow or the flow has
                    // no config.
                    String tag = "";
                    String enterFrom = "";
                    if (flow != null) {
                        LoginFlowConfig flowConfig = flow.getConfig();
                        if (flowConfig != null) {
                            tag = flowConfig.getTag();
                            enterFrom = flowConfig.getEnterFrom();
                        }
                    }
                    // openAccountPage does nothing if the current UI config is null.
                    openAccountPage(tag, enterFrom, "login", InitParams.getInstance().getUiConfig());
                }
            }
        }
    }

    @Override
    public AccountFlowController startLoginFlow(LoginFlowConfig flowConfig) {
        if (flowConfig == null) {
            LogWrapper.error("XAccountImpl", "startLogin, loginFlowConfig == null");
            return null;
        }
        return LoginFlow.startFlow(context, flowConfig,  false);
    }

    /**
     * Snapshots the current account into an AccountShareInfo and writes it through
     * SecShareDataWriteManager. Needs InitParams and its account config to be non-null. The avatar
     * URI argument is stored as given; refreshShareData passes null.
     */
    public void writeAccountInfo(String userAvatarUri) {
        IBDAccount bdAccount = BDAccountDelegateInner.getAccount();
        AccountShareInfo accountShareInfo = new AccountShareInfo();

        // 设置 AppId
        accountShareInfo.setAppid(InitParams.getInstance().getAccountConfig().appId());

        // 设置 SecUserId
        String secUserId = bdAccount.getSecUserId();
        accountShareInfo.setSecUserId(secUserId);

        // 设置 DTicket
        accountShareInfo.setDTicket(DTicketManager.getDTicket(secUserId));

        // 用户名
        accountShareInfo.setUserName(bdAccount.getUserName());

        // 用户头像
        accountShareInfo.setUserAvatar(bdAccount.getAvatarUrl());

        // 用户头像地址
        accountShareInfo.setUserAvatarUri(userAvatarUri);

        accountShareInfo.setUserSession(bdAccount.getSessionKey());

        // Account type is 1 for a special account, else 0.
        if (bdAccount.isSpecialAccount()) {
            accountShareInfo.setAccountType(1);
        } else {
            accountShareInfo.setAccountType(0);
        }
        // Login is set to 1 unconditionally; the only caller here reaches this point after
        // isLogin() returned true.
        accountShareInfo.setLogin(1);

        // The install id is included only when the global config provides a monitor.
        IMonitor monitor = TTAccountInit.getConfig().getMonitor();
        if (monitor != null) {
            accountShareInfo.setFromInstallId(monitor.getInstallId());
        }

        accountShareInfo.setKidMode(bdAccount.isKidMode());
        SecShareDataWriteManager.INSTANCE.writeDataAccountInfo(context, accountShareInfo);
    }

    /**
     * A null UI config makes this a no-op. Otherwise the config becomes the global UI config,
     * which setUiConfig also caches. The host activity is then launched with a bundle holding the
     * page type and the three given strings.
     */
    public void openAccountPage(String enterFrom, String enterMethod, String processType, UiConfigEntity uiConfig) {
        if (uiConfig == null) {
            return;
        }
        InitParams.getInstance().setUiConfig(uiConfig);

        Bundle bundle = new Bundle();

        bundle.putInt("page_type", 2000);
        bundle.putString("enter_from", enterFrom);
        bundle.putString("enter_method", enterMethod);
        bundle.putString("process_type", processType);

        AbsFlow.launchHostActivity(context, 0, bundle, true);
    }
}
