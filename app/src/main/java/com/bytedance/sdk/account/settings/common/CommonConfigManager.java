package com.bytedance.sdk.account.settings.common;

import android.text.TextUtils;

import com.bytedance.sdk.account.impl.BDAccountDelegateInner;
import com.bytedance.sdk.account.log.AccountLog;
import com.bytedance.sdk.account.settings.bean.RequestUseCellularConfig;
import com.bytedance.sdk.account.utils.SettingsListEntity;
import com.ss.android.TTAccountConfig;
import com.ss.android.account.TTAccountInit;

import org.json.JSONObject;

public class CommonConfigManager {
    /**
     * These list objects are final and are filled in place through setItems on each refresh.
     * References to them therefore stay valid across reloads, while their contents change.
     */
    public static final SettingsListEntity netRequestMonitorPaths = new SettingsListEntity(null, true);
    public static final SettingsListEntity netRequestMonitorPathPrefixes = new SettingsListEntity(null, false);
    public static final SettingsListEntity netRequestMonitorPathExcludes = new SettingsListEntity(null, true);
    public static final SettingsListEntity requestRetryInterceptorPaths = new SettingsListEntity(null, true);
    public static final SettingsListEntity requestRetryInterceptorPathPrefixes = new SettingsListEntity(null, false);
    public static final SettingsListEntity requestRetryInterceptorPathExcludes = new SettingsListEntity(null, true);
    public static final SettingsListEntity requestRetryMonitorPaths = new SettingsListEntity(null, true);
    public static final SettingsListEntity requestRetryMonitorPathPrefixes = new SettingsListEntity(null, false);
    public static final SettingsListEntity requestRetryMonitorPathExcludes = new SettingsListEntity(null, true);
    public static final SettingsListEntity userMixStatSyncRevealPaths = new SettingsListEntity(null, true);

    /**
     * Used as the optString fallback, so a missing header_mix_monitor_match_template leaves the
     * template null rather than turning it into a string.
     */
    public static final String NULL_STRING = null;

    /**
     * The initial values below match the fallbacks applied in updateSettingsIfChanged. Getters
     * therefore report the same values before the first load as after a load that finds no config.
     */
    private static boolean enablePassportFullPathTrack = false;
    private static boolean enableNetRequestMonitor = false;
    private static boolean enableRequestRetryInterceptor = false;
    private static boolean enableRequestRetryMonitor = false;
    private static boolean userMixEnableSameTokenCheck = false;

    private static boolean userMixEnableInfoReveal = false;
    private static boolean userMixEnableRevealConditionFilter = true;
    private static boolean userMixEnableStatSyncReveal = false;
    private static boolean bdAccountUidStrReplace = false;
    private static boolean enableGroupOneLoginOpt = true;
    private static boolean enableGroupOneLoginPreGetToken = true;

    private static int commonRequestParseUserInfoDecision = 1;
    /**
     * This field is public, so other code can read it directly. Only the getter refreshes first; a
     * direct read sees whatever the last refresh left, or the initial value if no getter has run
     * yet.
     */
    public static boolean enableHeaderSessionid = false;
    public static boolean enableThirdPartyBindCsrfOpt = false;
    private static boolean enableIdentityToken = true;
    private static long identityTokenRefreshInterval = 1800;
    private static long identityTokenExpireTime = 21600;

    private static long identityTokenBootCheckDelaySeconds = 10;
    private static boolean refreshIdentityTokenWhenCacheExpired = false;

    public static boolean enableAccountBadger = true;
    private static RequestUseCellularConfig requestUseCellularConfig = RequestUseCellularConfig.getDefaultConfig();
    public static boolean enableXaccountInjectNetworkService = true;
    private static int deviceTransferLogoutStrategy = 0;
    private static int tokenBeatWaitInitTimeout = 60000;
    private static boolean headerMixMonitor = false;
    private static String headerMixMonitorMatchTemplate = NULL_STRING;
    public static boolean enableTicketGuardNetworkDelegate = true;
    private static boolean enableSupplementHeaderBackup = false;
    private static boolean headerMixMonitorToken = false;
    private static String headerMixMonitorTokenMatchRule = "--,.";
    /**
     * Stays null until a config supplies an "error_code_transfer" object, so callers of
     * getErrorCodeTransfer must handle null.
     */
    private static JSONObject errorCodeTransfer;
    private static int savePlatformInfoOpt = 1;
    private static boolean tokenStandardizeEnableEncryption = false;
    private static boolean tokenStandardizeClosePlainText = false;
    private static boolean enableTwiceVerifyRemoveHeader = false;
    private static boolean identityTokenEnablePersistentCache = false;
    private static boolean identityTokenEnableBootPreload = false;
    private static boolean identityTokenEnableBootPreloadStartPeriodic = false;
    private static boolean identityTokenEnableForegroundCheck = false;
    /**
     * 259200 is 3 * 24 * 60 * 60, the same expression used as the fallback when the config is
     * read.
     */
    private static long identityTokenHotUserDurationSeconds = 259200;
    /**
     * The last object returned by loadCommonConfig. It is compared by reference, not by content,
     * to decide whether the fields must be parsed again.
     */
    private static JSONObject commonConfig;

    /**
     * Like every getter here, this runs updateSettingsIfChanged before returning. Each call
     * therefore fetches the settings again, even when nothing has changed.
     */
    public static int getSavePlatformInfoOpt() {
        updateSettingsIfChanged();
        return savePlatformInfoOpt;
    }

    public static boolean getEnableAccountBadger() {
        updateSettingsIfChanged();
        return enableAccountBadger;
    }

    public static JSONObject getErrorCodeTransfer() {
        updateSettingsIfChanged();
        return errorCodeTransfer;
    }

    public static boolean getEnableXaccountInjectNetworkService() {
        updateSettingsIfChanged();
        return enableXaccountInjectNetworkService;
    }

    public static boolean getHeaderMixMonitor() {
        updateSettingsIfChanged();
        return headerMixMonitor;
    }

    public static String getHeaderMixMonitorMatchTemplate() {
        updateSettingsIfChanged();
        return headerMixMonitorMatchTemplate;
    }

    public static boolean getEnableTicketGuardNetworkDelegate() {
        updateSettingsIfChanged();
        return enableTicketGuardNetworkDelegate;
    }

    public static boolean getEnableSupplementHeaderBackup() {
        updateSettingsIfChanged();
        return enableSupplementHeaderBackup;
    }

    public static boolean getHeaderMixMonitorToken() {
        updateSettingsIfChanged();
        return headerMixMonitorToken;
    }

    public static String getHeaderMixMonitorTokenMatchRule() {
        updateSettingsIfChanged();
        return headerMixMonitorTokenMatchRule;
    }

    public static boolean getTokenStandardizeEnableEncryption() {
        updateSettingsIfChanged();
        return tokenStandardizeEnableEncryption;
    }

    public static boolean getTokenStandardizeClosePlainText() {
        updateSettingsIfChanged();
        return tokenStandardizeClosePlainText;
    }

    public static boolean getEnableTwiceVerifyRemoveHeader() {
        updateSettingsIfChanged();
        return enableTwiceVerifyRemoveHeader;
    }

    public static boolean getEnablePassportFullPathTrack() {
        updateSettingsIfChanged();
        return enablePassportFullPathTrack;
    }

    public static boolean getEnableNetRequestMonitor() {
        updateSettingsIfChanged();
        return enableNetRequestMonitor;
    }

    public static boolean getEnableRequestRetryInterceptor() {
        updateSettingsIfChanged();
        return enableRequestRetryInterceptor;
    }

    public static boolean getEnableRequestRetryMonitor() {
        updateSettingsIfChanged();
        return enableRequestRetryMonitor;
    }

    public static boolean getUserMixEnableSameTokenCheck() {
        updateSettingsIfChanged();
        return userMixEnableSameTokenCheck;
    }

    public static boolean getUserMixEnableInfoReveal() {
        updateSettingsIfChanged();
        return userMixEnableInfoReveal;
    }

    public static boolean getUserMixEnableRevealConditionFilter() {
        updateSettingsIfChanged();
        return userMixEnableRevealConditionFilter;
    }

    public static boolean getUserMixEnableStatSyncReveal() {
        updateSettingsIfChanged();
        return userMixEnableStatSyncReveal;
    }

    public static boolean getBdAccountUidStrReplace() {
        updateSettingsIfChanged();
        return bdAccountUidStrReplace;
    }

    public static boolean getEnableGroupOneLoginOpt() {
        updateSettingsIfChanged();
        return enableGroupOneLoginOpt;
    }

    public static boolean getEnableGroupOneLoginPreGetToken() {
        updateSettingsIfChanged();
        return enableGroupOneLoginPreGetToken;
    }

    /**
     * Returns exactly what getEnableGroupOneLoginOpt returns, including its refresh step.
     */
    public static boolean k() {
        return getEnableGroupOneLoginOpt();
    }

    /**
     * Returns exactly what getEnableGroupOneLoginPreGetToken returns, including its refresh step.
     */
    public static boolean l() {
        return getEnableGroupOneLoginPreGetToken();
    }

    public static int getCommonRequestParseUserInfoDecision() {
        updateSettingsIfChanged();
        return commonRequestParseUserInfoDecision;
    }

    public static boolean getEnableHeaderSessionid() {
        updateSettingsIfChanged();
        return enableHeaderSessionid;
    }

    public static boolean getEnableThirdPartyBindCsrfOpt() {
        updateSettingsIfChanged();
        return enableThirdPartyBindCsrfOpt;
    }

    public static boolean getEnableIdentityToken() {
        updateSettingsIfChanged();
        return enableIdentityToken;
    }

    public static long getIdentityTokenRefreshInterval() {
        updateSettingsIfChanged();
        return identityTokenRefreshInterval;
    }

    /**
     * 是否启用本地持久化身份令牌缓存
     *
     * @return 是否启用本地持久化身份令牌缓存
     */
    public static boolean getIdentityTokenEnablePersistentCache() {
        updateSettingsIfChanged();
        return identityTokenEnablePersistentCache;
    }

    /**
     * 是否启动时启动预加载身份令牌功能
     *
     * @return 是否启动时启动预加载身份令牌功能
     */
    public static boolean getIdentityTokenEnableBootPreload() {
        updateSettingsIfChanged();
        return identityTokenEnableBootPreload;
    }

    public static boolean getIdentityTokenEnableBootPreloadStartPeriodic() {
        updateSettingsIfChanged();
        return identityTokenEnableBootPreloadStartPeriodic;
    }

    /**
     * 是否在 APP 进入前台时检查身份令牌
     *
     * @return 是否在 APP 进入前台时检查身份令牌
     */
    public static boolean getIdentityTokenEnableForegroundCheck() {
        updateSettingsIfChanged();
        return identityTokenEnableForegroundCheck;
    }

    public static long getIdentityTokenBootCheckDelaySeconds() {
        updateSettingsIfChanged();
        return identityTokenBootCheckDelaySeconds;
    }

    public static long getIdentityTokenHotUserDurationSeconds() {
        updateSettingsIfChanged();
        return identityTokenHotUserDurationSeconds;
    }

    public static RequestUseCellularConfig getRequestUseCellularConfig() {
        updateSettingsIfChanged();
        return requestUseCellularConfig;
    }

    public static int getDeviceTransferLogoutStrategy() {
        updateSettingsIfChanged();
        return deviceTransferLogoutStrategy;
    }

    public static int getTokenBeatWaitInitTimeout() {
        updateSettingsIfChanged();
        return tokenBeatWaitInitTimeout;
    }

    /**
     * Yields null in three cases: no TTAccountConfig is available yet, the settings service
     * returns null, or "common_config" is missing or is not a JSON object. optJSONObject returns
     * null for values that are not objects.
     */
    protected static JSONObject loadCommonConfig() {
        TTAccountConfig tTAccountConfig = TTAccountInit.getConfigMayNull();
        if (null == tTAccountConfig) {
            return null;
        }
        JSONObject settings = BDAccountDelegateInner.getSettingsService(tTAccountConfig.getApplicationContext()).getSettings();
        JSONObject commonConfigObject = null;
        if (null != settings) {
            commonConfigObject = settings.optJSONObject("common_config");
        }
        return commonConfigObject;
    }

    /**
     * Returns whether a different config object was seen. The getters call it only for its side
     * effect of rewriting the static fields. Trace: null cached and null loaded means no change
     * and no parsing. Null cached and an object loaded means every field is parsed from that
     * object.
     */
    private static boolean updateSettingsIfChanged() {
        JSONObject newCommonConfig = loadCommonConfig();
        // This is an identity check. A fresh JSONObject with equal content triggers a full
        // re-parse. The same instance edited in place does not, and its edits are not picked up.
        boolean isUpdated = newCommonConfig != commonConfig;
        if (isUpdated) {
            commonConfig = newCommonConfig;
            AccountLog.debug("CommonConfigManager", "common config settings = " + commonConfig);
            // Both branches assign the same set of fields. Moving from a config back to none
            // therefore restores the defaults instead of keeping values from the previous config.
            if (null != commonConfig) {
                // A key missing from a new config gets its fallback here, not the value from the
                // previous config, because every field is reassigned on each changed load.
                enablePassportFullPathTrack = commonConfig.optBoolean("enable_passport_full_path_track", false);

                enableNetRequestMonitor = commonConfig.optBoolean("enable_net_request_monitor", false);
                // optJSONArray passes null when the key is missing or is not an array. That is the
                // same argument the else branch uses to reset these lists.
                netRequestMonitorPaths.setItems(commonConfig.optJSONArray("net_request_monitor_path"));
                netRequestMonitorPathPrefixes.setItems(commonConfig.optJSONArray("net_request_monitor_path_prefix"));
                netRequestMonitorPathExcludes.setItems(commonConfig.optJSONArray("net_request_monitor_path_exclude"));

                enableRequestRetryInterceptor = commonConfig.optBoolean("enable_request_retry_interceptor", false);
                requestRetryInterceptorPaths.setItems(commonConfig.optJSONArray("request_retry_interceptor_path"));
                requestRetryInterceptorPathPrefixes.setItems(commonConfig.optJSONArray("request_retry_interceptor_path_prefix"));
                requestRetryInterceptorPathExcludes.setItems(commonConfig.optJSONArray("request_retry_interceptor_path_exclude"));

                enableRequestRetryMonitor = commonConfig.optBoolean("enable_request_retry_monitor", false);
                requestRetryMonitorPaths.setItems(commonConfig.optJSONArray("request_retry_monitor_path"));
                requestRetryMonitorPathPrefixes.setItems(commonConfig.optJSONArray("request_retry_monitor_path_prefix"));
                requestRetryMonitorPathExcludes.setItems(commonConfig.optJSONArray("request_retry_monitor_path_exclude"));

                userMixEnableSameTokenCheck = commonConfig.optBoolean("user_mix_enable_same_token_check", false);

                userMixEnableInfoReveal = commonConfig.optBoolean("user_mix_enable_info_reveal", false);
                // This switch falls back to true, unlike the other user_mix switches, and it
                // matches the initial value of its field.
                userMixEnableRevealConditionFilter = commonConfig.optBoolean("user_mix_enable_reveal_condition_filter", true);
                userMixEnableStatSyncReveal = commonConfig.optBoolean("user_mix_enable_stat_sync_reveal", false);
                bdAccountUidStrReplace = commonConfig.optBoolean("bd_account_uid_str_replace", false);
                userMixStatSyncRevealPaths.setItems(commonConfig.optJSONArray("user_mix_stat_sync_reveal_paths"));
                enableGroupOneLoginOpt = commonConfig.optBoolean("enable_group_one_login_opt", true);
                enableGroupOneLoginPreGetToken = commonConfig.optBoolean("enable_group_one_login_pre_get_token", true);

                commonRequestParseUserInfoDecision = commonConfig.optInt("common_request_parse_user_info_decision", 1);
                enableHeaderSessionid = commonConfig.optBoolean("enable_header_sessionid", false);
                enableThirdPartyBindCsrfOpt = commonConfig.optBoolean("enable_third_party_bind_csrf_opt", false);

                requestUseCellularConfig = RequestUseCellularConfig.fromJson(commonConfig.optJSONObject("request_use_cellular_config"));

                // optJSONObject returns the stored sub-object itself. The getter therefore hands
                // out part of the live config object, not a separate copy.
                errorCodeTransfer = commonConfig.optJSONObject("error_code_transfer");

                enableAccountBadger = commonConfig.optBoolean("enable_account_badger", true);

                enableXaccountInjectNetworkService = commonConfig.optBoolean("enable_xaccount_inject_network_service", true);

                deviceTransferLogoutStrategy = commonConfig.optInt("device_transfer_logout_strategy", 0);

                tokenBeatWaitInitTimeout = commonConfig.optInt("token_beat_wait_init_timeout", 60000);

                headerMixMonitor = commonConfig.optBoolean("header_mix_monitor", false);

                headerMixMonitorMatchTemplate = commonConfig.optString("header_mix_monitor_match_template", NULL_STRING);

                enableTicketGuardNetworkDelegate = commonConfig.optBoolean("enable_ticket_guard_network_delegate", true);

                enableSupplementHeaderBackup = commonConfig.optBoolean("enable_supplement_header_backup", false);

                headerMixMonitorToken = commonConfig.optBoolean("header_mix_monitor_token", false);

                headerMixMonitorTokenMatchRule = commonConfig.optString("header_mix_monitor_token_match_rule", "--,.");

                savePlatformInfoOpt = commonConfig.optInt("save_platform_info_opt", 1);

                tokenStandardizeEnableEncryption = commonConfig.optBoolean("token_standardize_enable_encryption", false);

                tokenStandardizeClosePlainText = commonConfig.optBoolean("token_standardize_close_plain_text", false);

                enableIdentityToken = commonConfig.optBoolean("enable_identity_token", true);

                identityTokenRefreshInterval = commonConfig.optLong("identity_token_refresh_interval", 1800);

                identityTokenExpireTime = commonConfig.optLong("identity_token_expire_time", 21600);

                enableTwiceVerifyRemoveHeader = commonConfig.optBoolean("enable_twice_verify_remove_header", false);

                identityTokenEnablePersistentCache = commonConfig.optBoolean("identity_token_enable_persistent_cache", false);

                identityTokenEnableBootPreload = commonConfig.optBoolean("identity_token_enable_boot_preload", false);

                identityTokenEnableBootPreloadStartPeriodic = commonConfig.optBoolean("identity_token_enable_boot_preload_start_periodic", false);

                identityTokenEnableForegroundCheck = commonConfig.optBoolean("identity_token_enable_foreground_check", false);

                // The fallback of 3 * 24 * 60 * 60 evaluates to 259200, the same as the field's
                // initial value.
                identityTokenHotUserDurationSeconds = commonConfig.optLong("identity_token_hot_user_duration_seconds", 3 * 24 * 60 * 60);

                identityTokenBootCheckDelaySeconds = commonConfig.optLong("identity_token_boot_check_delay_seconds", 10);

                refreshIdentityTokenWhenCacheExpired = commonConfig.optBoolean("refresh_identity_token_when_cache_expired", false);
            } else {
                // No common_config is available, so every field returns to the value it was
                // declared with.
                enablePassportFullPathTrack = false;

                enableNetRequestMonitor = false;
                netRequestMonitorPaths.setItems(null);
                netRequestMonitorPathPrefixes.setItems(null);
                netRequestMonitorPathExcludes.setItems(null);

                enableRequestRetryInterceptor = false;
                requestRetryInterceptorPaths.setItems(null);
                requestRetryInterceptorPathPrefixes.setItems(null);
                requestRetryInterceptorPathExcludes.setItems(null);

                enableRequestRetryMonitor = false;

                requestRetryMonitorPaths.setItems(null);
                requestRetryMonitorPathPrefixes.setItems(null);
                requestRetryMonitorPathExcludes.setItems(null);

                userMixEnableSameTokenCheck = false;

                userMixEnableInfoReveal = false;
                userMixEnableRevealConditionFilter = true;
                userMixEnableStatSyncReveal = false;
                bdAccountUidStrReplace = false;
                userMixStatSyncRevealPaths.setItems(null);
                enableGroupOneLoginOpt = true;
                enableGroupOneLoginPreGetToken = true;

                commonRequestParseUserInfoDecision = 1;
                enableHeaderSessionid = false;
                enableThirdPartyBindCsrfOpt = false;

                requestUseCellularConfig = RequestUseCellularConfig.getDefaultConfig();

                enableAccountBadger = true;

                errorCodeTransfer = null;

                enableXaccountInjectNetworkService = true;

                deviceTransferLogoutStrategy = 0;

                tokenBeatWaitInitTimeout = 60000;

                headerMixMonitor = false;

                headerMixMonitorMatchTemplate = NULL_STRING;

                enableTicketGuardNetworkDelegate = true;

                enableSupplementHeaderBackup = false;

                headerMixMonitorToken = false;

                headerMixMonitorTokenMatchRule = "--,.";

                savePlatformInfoOpt = 1;

                tokenStandardizeEnableEncryption = false;

                tokenStandardizeClosePlainText = false;

                enableIdentityToken = true;

                identityTokenRefreshInterval = 1800;

                identityTokenExpireTime = 21600;

                enableTwiceVerifyRemoveHeader = false;

                identityTokenEnablePersistentCache = false;

                identityTokenEnableBootPreload = false;

                identityTokenEnableBootPreloadStartPeriodic = false;

                identityTokenEnableForegroundCheck = false;

                identityTokenHotUserDurationSeconds = 3 * 24 * 60 * 60;

                identityTokenBootCheckDelaySeconds = 10;

                refreshIdentityTokenWhenCacheExpired = false;
            }
        }
        // True only when the cached reference was replaced, including when it was replaced with
        // null.
        return isUpdated;
    }

    /**
     * Does not refresh by itself. Before any getter has run, the three lists are still in their
     * constructed state.
     */
    public static boolean shouldMonitorRequest(String pathStr) {
        return matchPath(pathStr, netRequestMonitorPaths, netRequestMonitorPathPrefixes, netRequestMonitorPathExcludes);
    }

    public static boolean shouldRetryIntercept(String pathStr) {
        return matchPath(pathStr, requestRetryInterceptorPaths, requestRetryInterceptorPathPrefixes, requestRetryInterceptorPathExcludes);
    }

    public static boolean shouldMonitorRetry(String pathStr) {
        return matchPath(pathStr, requestRetryMonitorPaths, requestRetryMonitorPathPrefixes, requestRetryMonitorPathExcludes);
    }

    /**
     * No prefix or exclude list is passed, so only an exact match in userMixStatSyncRevealPaths
     * returns true.
     */
    public static boolean isUserMixStatSyncRevealPath(String pathStr) {
        return matchPath(pathStr, userMixStatSyncRevealPaths, null, null);
    }

    /**
     * Order of checks: excludes win over everything, then exact paths, then prefixes. Example with
     * excludes ["/a/b"] and prefixes ["/a"]: "/a/b" gives false from the exclude check, while
     * "/a/c" gives true from the prefix loop. getItems() is called without a null check, so each
     * non-null list must return a collection even after setItems(null).
     */
    private static boolean matchPath(String pathStr, SettingsListEntity includePaths, SettingsListEntity includePrefixes, SettingsListEntity excludes) {
        if (null != excludes && excludes.getItems().contains(pathStr)) {
            return false;
        }
        if (null != includePaths && includePaths.getItems().contains(pathStr)) {
            return true;
        }
        // A null list argument skips its check entirely. That is how isUserMixStatSyncRevealPath
        // limits matching to exact paths.
        if (null != includePrefixes) {
            for (String prefix : includePrefixes.getItems()) {
                // A null or empty path never matches any prefix. An empty prefix matches any
                // non-empty path, because startsWith("") is true.
                if (!TextUtils.isEmpty(pathStr) && pathStr.startsWith(prefix)) {
                    return true;
                }
            }
        }
        // Reached when the path is neither excluded, listed exactly, nor covered by a prefix. An
        // empty exact list together with an empty prefix list always leads here.
        return false;
    }

}
