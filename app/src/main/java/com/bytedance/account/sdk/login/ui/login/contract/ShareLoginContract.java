/*
 * Share login contract: the presenter checks for a shared account and logs in with its token or by
 * share, while the view shows the shared account together with a ShareLoginConfig info provider.
 */
package com.bytedance.account.sdk.login.ui.login.contract;

import com.bytedance.account.sdk.login.config.ShareLoginConfig;
import com.ss.android.account.share.data.model.AccountShareInfo;

/**
 * <p>
 * 描述： 分享登录契约类
 */
public interface ShareLoginContract {

    interface View extends BaseLoginContract.View {
        void showShareAccount(AccountShareInfo shareInfo, ShareLoginConfig.ShareLoginInfoProvider provider);
    }

    interface Presenter extends BaseLoginContract.Presenter<View> {
        void checkShareAccount();

        void loginWithShareToken(String token, boolean checked);

        void loginByShare();
    }
}
