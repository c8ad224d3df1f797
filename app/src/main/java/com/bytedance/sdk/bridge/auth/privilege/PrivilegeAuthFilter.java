/*
 * Decides whether a bridge call may run, first by rules keyed on the calling page's url and, when
 * those give no verdict, by an older path through a privilege service. doAuthFilter calls
 * resolveAuthResult, which tags the method with a privilege from the configured groups and lets
 * public methods through. Otherwise the url's host selects a list of AuthRule entries, and the
 * first rule whose pattern matches gives TRUE or FALSE through its level and its include and
 * exclude lists. FALSE still admits a protected method the service allows for that url, and any
 * EXCEPTION_* result falls back to authorize.
 */
package com.bytedance.sdk.bridge.auth.privilege;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.bridge.BridgeManager;
import com.bytedance.sdk.bridge.BridgeMethodInfo;
import com.bytedance.sdk.bridge.Logger;
import com.bytedance.sdk.bridge.auth.AbsBridgeAuthFilter;
import com.bytedance.sdk.bridge.auth.model.AuthRule;
import com.bytedance.sdk.bridge.monitor.BridgeMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivilegeAuthFilter<T, B> extends AbsBridgeAuthFilter<T> {

    /**
     * Rules keyed either by the last two host labels or by a full or parent host; overwritten from
     * JsBridgeAuthManager on each resolveAuthResult call.
     */
    private Map<String, List<AuthRule>> authRules;

    /**
     * May be null; every use below checks for null first, and a null service turns the
     * service-based checks into denials.
     */
    private BridgePrivilegeService<T, B> privilegeService;

    /**
     * This flag and trustedPrefix are refreshed on each resolveAuthResult call and shared by later
     * calls on the same instance.
     */
    private boolean urlCheckEnabled;

    private String trustedPrefix;

    public PrivilegeAuthFilter(BridgePrivilegeService<T, B> privilegeService) {
        this.privilegeService = privilegeService;
    }

    /**
     * Returns the text after the last dot, e.g. "ns.share" gives "share"; a null or empty name, or
     * one without a dot, comes back unchanged.
     */
    private String getLastSegment(String bridge) {
        if (TextUtils.isEmpty(bridge)) {
            return bridge;
        }
        String[] split = bridge.split("\\.");
        if (split != null && split.length > 1) {
            return split[split.length - 1];
        }
        return bridge;
    }

    private static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * Checks that url starts with prefix without letting the prefix end partway through a host
     * name.
     */
    private static boolean matchesTrustedPrefix(String url, String prefix) {
        if (!url.startsWith(prefix)) {
            return false;
        }
        // A prefix without a scheme separator is a plain startsWith.
        int schemeEnd = prefix.indexOf("://");
        if (schemeEnd == -1) {
            return true;
        }
        // A prefix that stops right after "://" fixes no host, so startsWith is enough.
        int authorityStart = schemeEnd + 3;
        if (authorityStart >= prefix.length()) {
            return true;
        }
        // If the prefix already reaches a path, query or fragment delimiter, its host is complete
        // and startsWith is enough.
        for (int i = authorityStart; i < prefix.length(); i++) {
            char c = prefix.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                return true;
            }
        }
        // 前缀只到域名（或端口）为止时，url在前缀之后必须是域名的结束
        if (url.length() == prefix.length()) {
            return true;
        }
        char next = url.charAt(prefix.length());
        return next == '/' || next == '?' || next == '#';
    }

    private static String parseHost(String url) {
        // From Android 8.1 the whole url is parsed; on older versions the url is cut at its first
        // backslash and only the text before it is parsed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Uri.parse(url).getHost();
        } else {
            int index = url.indexOf('\\');
            if (index == -1) {
                return Uri.parse(url).getHost();
            }
            String newUrl = url.substring(0, index);
            return Uri.parse(newUrl).getHost();
        }
    }

    // 根据分组配置给bridge设置权限
    private void matchAuthGroup(BridgeMethodInfo methodInfo) {
        // Sets the key of the first group, in the map's iteration order, that lists the bridge,
        // replacing any privilege already on methodInfo; with ignoreNamespace on, a listed
        // "a.share" also matches bridge "b.share". No match leaves the privilege unchanged.
        if (methodInfo == null) {
            return;
        }
        String bridgeName = methodInfo.getBridgeName();
        if (TextUtils.isEmpty(bridgeName)) {
            return;
        }
        Map<String, List<String>> authGroups = JsBridgeAuthManager.getInstance().getAuthGroups();
        if (authGroups != null && !authGroups.isEmpty()) {
            boolean ignoreNamespace = BridgeManager.INSTANCE.getBridgeConfig().isIgnoreNamespace();
            String simpleMethodName = getLastSegment(bridgeName);
            for (Map.Entry<String, List<String>> entry : authGroups.entrySet()) {
                List<String> bridgeNames = entry.getValue();
                if (bridgeNames == null || bridgeNames.isEmpty()) {
                    continue;
                }
                if (bridgeNames.contains(bridgeName)
                        || (ignoreNamespace && containsBridgeName(bridgeNames, simpleMethodName))) {
                    methodInfo.setPrivilege(entry.getKey());
                    return;
                }
            }
        }
    }

    // 权限等级越高数值越大，未知为-1
    private static int getPrivilegeLevel(String privilege) {
        if (TextUtils.isEmpty(privilege)) {
            return -1;
        }
        // Case-insensitive, so "Private" and "PRIVATE" both give 3.
        switch (privilege.toLowerCase()) {
            case "public":
                return 1;
            case "protected":
                return 2;
            case "private":
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Only the exact lowercase "protected" is sent to the service's per-url check; every other
     * privilege, and a null service, gives false.
     */
    private boolean checkProtectedPrivilege(T params, BridgeMethodInfo methodInfo) {
        if (privilegeService != null && "protected".equals(methodInfo.getPrivilege())) {
            return privilegeService.isBridgeAllowed(params, methodInfo.getBridgeName());
        }
        return false;
    }

    /**
     * The rule's level must be at least the bridge's: a "private" rule (3) covers a "protected"
     * bridge (2), a "public" rule (1) does not. An unknown bridge privilege is -1, so any rule
     * level passes, including an unknown one.
     */
    private static boolean isLevelAllowed(String bridgePrivilege, String ruleLevel) {
        if (TextUtils.isEmpty(bridgePrivilege) || TextUtils.isEmpty(ruleLevel)) {
            return false;
        }
        return getPrivilegeLevel(ruleLevel) >= getPrivilegeLevel(bridgePrivilege);
    }

    /**
     * Compares the last segment of each entry, so an entry without a dot is compared whole.
     */
    private boolean containsBridgeName(List<String> bridgeNames, String simpleMethodName) {
        if (bridgeNames == null) {
            return false;
        }
        for (String bridgeName : bridgeNames) {
            if (TextUtils.equals(getLastSegment(bridgeName), simpleMethodName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * TRUE admits the call; FALSE gets a second chance through the privilege service for protected
     * bridges; every EXCEPTION_* result goes to authorize, which fetches only when url checking is
     * on.
     */
    @Override
    protected boolean doAuthFilter(T params, BridgeMethodInfo methodInfo) {
        NewPrivilegeAuthResult authResult = resolveAuthResult(params, methodInfo);
        switch (authResult) {
            case TRUE:
                return true;
            case FALSE:
                return checkProtectedPrivilege(params, methodInfo);
            default: {
                // 如果没有接入新权限，而是之前的认证规则，这里再命中一次
                return authorize(params, methodInfo, JsBridgeAuthManager.getInstance().isUrlCheckEnabled());
            }
        }
    }

    //返回新权限
    public NewPrivilegeAuthResult resolveAuthResult(T params, BridgeMethodInfo methodInfo) {
        // requestAuth fires on every call, even for public bridges; matchAuthGroup must run before
        // the public test because it may set the privilege that test reads.
        if (privilegeService != null) {
            privilegeService.requestAuth();
        }
        matchAuthGroup(methodInfo);
        // public
        if ("public".equals(methodInfo.getPrivilege())) {
            return NewPrivilegeAuthResult.TRUE;
        }
        // Config is reread here, so changes in JsBridgeAuthManager take effect on the next call.
        authRules = JsBridgeAuthManager.getInstance().getAuthRules();
        urlCheckEnabled = JsBridgeAuthManager.getInstance().isUrlCheckEnabled();
        trustedPrefix = JsBridgeAuthManager.getInstance().getTrustedUrlPrefix();
        // Rule checking needs url checking on, at least one rule, and a String param; otherwise
        // control drops to EXCEPTION_AUTH_RULE_EMPTY at the end.
        if (urlCheckEnabled && !authRules.isEmpty() && (params instanceof String)) {

            String url = (String) params;
            if (TextUtils.isEmpty(url)) {
                return NewPrivilegeAuthResult.EXCEPTION_EMPTY_URL;
            }

            // The trusted prefix is tested before the http check, so a prefix with another scheme
            // can still pass.
            if (!TextUtils.isEmpty(trustedPrefix) && matchesTrustedPrefix(url, trustedPrefix)) {
                return NewPrivilegeAuthResult.TRUE;
            }

            if (!isHttpUrl(url)) {
                return NewPrivilegeAuthResult.EXCEPTION_NOT_HTTP;
            }

            // Any RuntimeException from here on, including a bad regex compiled in isRuleAllowed,
            // becomes EXCEPTION_RUNTIME with monitor event code 3.
            try {
                String host = parseHost(url);
                Logger.INSTANCE.logInfo("PrivilegeAuthFilter", "auth url = " + url);
                if (TextUtils.isEmpty(host)) {
                    return NewPrivilegeAuthResult.EXCEPTION_PARSE_HOST_ERROR;
                }
                String bridgeName = methodInfo.getBridgeName();

                String bridgePrivilege = methodInfo.getPrivilege();
                // Each empty field sends its own monitor event (code 1 or 2) before returning.
                if (TextUtils.isEmpty(bridgeName)) {
                    JSONObject statusJson = new JSONObject();
                    try {
                        statusJson.put("error_msg", "newJsAuth error, bridgeName is empty");
                        statusJson.put("bridge_name", "bridgeName is empty");
                        statusJson.put("error_code", 1);
                        statusJson.put("event_type", "newAuth");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    BridgeMonitor.INSTANCE.monitorEvent(1, "newAuth", null, statusJson);
                    return NewPrivilegeAuthResult.EXCEPTION_BRIDGE_NAME_EMPTY;
                }

                if (TextUtils.isEmpty(bridgePrivilege)) {
                    JSONObject statusJson = new JSONObject();
                    try {
                        statusJson.put("error_msg", "bridgePrivilege is empty");
                        statusJson.put("bridge_name", bridgeName);
                        statusJson.put("error_code", 2);
                        statusJson.put("event_type", "newAuth");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    BridgeMonitor.INSTANCE.monitorEvent(2, "newAuth", null, statusJson);

                    return NewPrivilegeAuthResult.EXCEPTION_BRIDGE_PRIVILEGE_EMPTY;
                }

                authRules = JsBridgeAuthManager.getInstance().getAuthRules();
                String urlGroup;
                // Host "m.news.example.com" gives "example.com"; a single-label host such as
                // "localhost" is used whole.
                String[] split = host.split("\\.");
                if (split != null && split.length > 1) {
                    // 取二级域名
                    urlGroup = split[split.length - 2] + "." + split[split.length - 1];
                } else {
                    urlGroup = host;
                }

                // 先用二级域名匹配，查不到再用完整域名或子域名匹配
                List<AuthRule> ruleList = authRules.get(urlGroup);
                if (ruleList != null) {
                    return toAuthResult(url, bridgeName, bridgePrivilege, ruleList);
                }

                // Key "example.com" matches host "a.example.com" but not "badexample.com" thanks
                // to the leading dot. The first match in iteration order wins; no match leaves the
                // try and returns EXCEPTION_AUTH_RULE_EMPTY.
                for (Map.Entry<String, List<AuthRule>> entry : authRules.entrySet()) {
                    String key = entry.getKey();
                    // 域名相同 || 子域名匹配
                    if (TextUtils.equals(host, key) || host.endsWith("." + key)) {
                        return toAuthResult(url, bridgeName, bridgePrivilege, entry.getValue());
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();

                JSONObject configObj = new JSONObject();
                JSONObject statObj = new JSONObject();

                try {
                    configObj.put("error_msg", "exception : " + e.getMessage());
                    configObj.put("error_code", 3);
                    configObj.put("event_type", "newAuth");
                } catch (JSONException ee) {
                    ee.printStackTrace();
                }
                BridgeMonitor.INSTANCE.monitorEvent(3, "newAuth", statObj, configObj);

                return NewPrivilegeAuthResult.EXCEPTION_RUNTIME;
            }
        }
        return NewPrivilegeAuthResult.EXCEPTION_AUTH_RULE_EMPTY;
    }

    public boolean authorize(T params, BridgeMethodInfo methodInfo, boolean fetch) {
        // Group matching runs before the fetch so the public test sees the group's privilege.
        // fetch only decides whether requestAuth fires; a trusted url admits any bridge, otherwise
        // only a protected one the service allows.
        matchAuthGroup(methodInfo);

        if (fetch) {
            if (privilegeService != null) {
                privilegeService.requestAuth();
            }
        }
        // public
        if ("public".equals(methodInfo.getPrivilege())) {
            return true;
        }
        if (privilegeService != null) {
            if (privilegeService.isTrustedUrl(params)) {
                return true;
            }
            return checkProtectedPrivilege(params, methodInfo);

        } else {
            return false;
        }
    }

    private NewPrivilegeAuthResult toAuthResult(String url, String bridgeName, String bridgePrivilege, List<AuthRule> authRule) {
        if (isRuleAllowed(url, bridgeName, bridgePrivilege, authRule)) {
            return NewPrivilegeAuthResult.TRUE;
        } else {
            return NewPrivilegeAuthResult.FALSE;
        }
    }

    private boolean isRuleAllowed(String url, String bridgeName, String bridgePrivilege, List<AuthRule> authRules) {

        List<String> ruleJsb = new ArrayList<>();
        List<String> ruleJsbIgnore = new ArrayList<>();

        String ruleLevel = "";

        if (authRules != null && authRules.size() > 0) {
            for (AuthRule rule : authRules) {
                if (rule == null) {
                    continue;
                }
                Pattern pattern = Pattern.compile(rule.getPattern());
                Matcher matcher = pattern.matcher(url);

                boolean isMatch = false;
                while (matcher.find()) {
                    Logger.INSTANCE.logInfo("PrivilegeAuthFilter", "match str = "
                            + matcher.group() + " matcher.start() " + matcher.start());
                    // 只支持从前往后匹配
                    if (matcher.start() == 0) {
                        isMatch = true;
                        break;
                    }
                }
                if (isMatch) {
                    ruleLevel = rule.getGroup();
                    ruleJsb = rule.getIncluded();
                    ruleJsbIgnore = rule.getExcluded();

                    break;
                }
            }
        }

        // No matching rule, or a rule with an empty group, denies.
        if (TextUtils.isEmpty(ruleLevel)) {
            return false;
        }

        // 规则等级不低于bridge权限等级时，只需检查不允许的规则
        if (isLevelAllowed(bridgePrivilege, ruleLevel)) {
            boolean isAllowed = false;
            // 规则包含methodName，则判定不允许
            if (ruleJsbIgnore.contains(bridgeName)) {
                return false;
            } else {
                isAllowed = true;
            }

            // With ignoreNamespace on, the verdict is recomputed from last segments, so exclusion
            // "a.share" also blocks bridge "b.share".
            if (BridgeManager.INSTANCE.getBridgeConfig().isIgnoreNamespace()) {
                String simpleMethodName = getLastSegment(bridgeName);
                isAllowed = !containsBridgeName(ruleJsbIgnore, simpleMethodName);
            }
            return isAllowed;

        } else {
            boolean isAllowed = false;
            // 规则不包含methodName，则判定不允许
            if (ruleJsb.contains(bridgeName)) {
                isAllowed = true;
                // 不允许的规则优先执行，包含methodName，则判定不允许
                if (ruleJsbIgnore.contains(bridgeName)) {
                    isAllowed = false;
                }
                return isAllowed;
            }

            // Bridge "b.share" passes here only if some included entry ends in "share" and no
            // excluded one does; with ignoreNamespace off, a bridge missing from the included list
            // by full name is denied.
            if (BridgeManager.INSTANCE.getBridgeConfig().isIgnoreNamespace()) {
                String simpleMethodName = getLastSegment(bridgeName);
                isAllowed = containsBridgeName(ruleJsb, simpleMethodName)
                        && !containsBridgeName(ruleJsbIgnore, simpleMethodName);
            }
            return isAllowed;
        }
    }
}
