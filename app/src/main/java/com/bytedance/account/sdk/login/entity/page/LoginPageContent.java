/*
 * Parses the "login" object of a page configuration into an immutable login page description and
 * writes it back out in the same layout. fromJson selects "login". The private constructor hands
 * its "common" child to PageContent for the shared page fields. From that same "common" object it
 * reads titles, protocol checkbox settings, agreement texts, third-party lists and the ordered
 * login methods. It also keeps the "carrierOneKey", "sms", "safeEnv", "share" and "password"
 * objects, keyed by LoginItem type. toJson rebuilds that layout by putting buildPageJson output
 * under "common" and the per-method objects beside it, while equals and hashCode cover every
 * field.
 */
package com.bytedance.account.sdk.login.entity.page;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.account.sdk.login.entity.AgreementRemindEntity;
import com.bytedance.account.sdk.login.entity.ThirdPartyConfig;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.LogWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册/登录页面的配置
 */
public class LoginPageContent extends PageContent implements ICarrierProtocolConfig, IProtocolConfig {

    /**
     * Login methods. The type numbers 1 to 5 follow declaration order, which parseByType relies
     * on. parseLoginItems and buildPageJson treat types 1 to 3 as the configurable group, and
     * always supply 4 and 5 themselves.
     */
    public enum LoginItem {
        safeEnv(1),
        share(2),
        carrierOneKey(3),
        sms(4),
        password(5);
        public final int type;

        LoginItem(int type) {
            this.type = type;
        }

        /**
         * Matches the constant name exactly and case-sensitively. For an unknown name valueOf
         * throws IllegalArgumentException, and for null it throws NullPointerException; both are
         * caught and give null. For example, "sms" gives sms and "SMS" gives null.
         */
        public static LoginItem parseByName(String name) {
            try {
                return LoginItem.valueOf(name);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Indexes values() with type - 1, so 3 gives values()[2], which is carrierOneKey. This
         * only works while the constants stay declared in type order; anything outside 1..5 gives
         * null.
         */
        public static LoginItem parseByType(int type) {
            if (1 <= type && type <= 5) {
                return values()[type - 1];
            }
            return null;
        }
    }

    private final String pageTitle;
    private final String pageTip;
    private final boolean shouldDisplayCheckBox;
    /**
     * Never null or empty after construction: a missing or empty name in the JSON is replaced by
     * getDefaultSelectorName.
     */
    private final String protocolCheckBoxSelectorName;
    private final boolean enableProtocolChangeByTextClick;
    private final String privacyUrl;
    private final String userProtocolUrl;
    private final String prefixText;
    private final String telecomProtocolUrl;
    private final String mobileProtocolUrl;
    private final String unicomProtocolUrl;
    private final String privacyText;
    /**
     * Maps a carrier key to its display text, copied from agreementsNew.carriersText; null when
     * that object is absent.
     */
    private final Map<String, String> carriersText;
    /**
     * Each pair is (text, url) from agreementsNew.clickableTexts; null when the array is missing
     * or empty.
     */
    private final List<Pair<String, String>> clickableTexts;

    /**
     * Holds the chosen subset of types 1 to 3 in configured order, always followed by sms and then
     * password.
     */
    private final List<LoginItem> loginItems;
    /**
     * Third-party names in JSON order, duplicates included; null when the array is missing or
     * empty.
     */
    private final List<String> thirdParties;
    private final Map<String, ThirdPartyConfig> thirdPartyConfigs;
    /**
     * Per-method JSON objects taken from the login object and keyed by LoginItem.type. The
     * constructor always assigns a map, which is empty when none of the keys hold an object.
     */
    private final Map<Integer, JSONObject> typedExtras;

    private final AgreementRemindEntity agreementRemindEntity;

    @Override
    public boolean isShouldDisplayCheckBox() {
        return shouldDisplayCheckBox;
    }

    @Override
    public String getProtocolCheckBoxSelectorName() {
        return protocolCheckBoxSelectorName;
    }

    @Override
    public boolean isEnableProtocolChangeByTextClick() {
        return enableProtocolChangeByTextClick;
    }

    @Override
    public String getTelecomProtocolUrl() {
        return telecomProtocolUrl;
    }

    @Override
    public String getMobileProtocolUrl() {
        return mobileProtocolUrl;
    }

    @Override
    public String getUnicomProtocolUrl() {
        return unicomProtocolUrl;
    }

    @Override
    public String getPrivacyUrl() {
        return privacyUrl;
    }

    @Override
    public String getUserProtocolUrl() {
        return userProtocolUrl;
    }

    @Override
    public String getPrefixText() {
        return prefixText;
    }

    @Override
    public String getPrivacyText() {
        return privacyText;
    }

    @Override
    public List<Pair<String, String>> getClickableTexts() {
        return clickableTexts;
    }

    @Override
    public AgreementRemindEntity getAgreementRemindEntity() {
        return agreementRemindEntity;
    }

    public Map<Integer, JSONObject> getTypedExtras() {
        return typedExtras;
    }

    public List<String> getThirdParties() {
        return thirdParties;
    }

    public Map<String, ThirdPartyConfig> getThirdPartyConfigs() {
        return thirdPartyConfigs;
    }


    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageTip() {
        return pageTip;
    }

    public List<LoginItem> getLoginItems() {
        return loginItems;
    }

    /**
     * True only for non-null, non-empty text. When agreementsNew lacks privacyText, optString
     * stores "", so that case also counts as no text.
     */
    @Override
    public boolean hasPrivacyText() {
        return !TextUtils.isEmpty(privacyText);
    }

    @Override
    public JSONObject toJson() {
        // PageContent.toJson returns {"common": ...}. The per-method objects are then added next
        // to "common" under their enum names, which is the layout the constructor reads from a
        // login object.
        JSONObject root = super.toJson();
        try {
            if (typedExtras == null) {
                return root;
            }

            if (typedExtras.containsKey(LoginItem.carrierOneKey.type)) {
                root.put("carrierOneKey", typedExtras.get(LoginItem.carrierOneKey.type));
            }
            if (typedExtras.containsKey(LoginItem.sms.type)) {
                root.put("sms", typedExtras.get(LoginItem.sms.type));
            }
            if (typedExtras.containsKey(LoginItem.safeEnv.type)) {
                root.put("safeEnv", typedExtras.get(LoginItem.safeEnv.type));
            }
            if (typedExtras.containsKey(LoginItem.share.type)) {
                root.put("share", typedExtras.get(LoginItem.share.type));
            }
            if (typedExtras.containsKey(LoginItem.password.type)) {
                root.put("password", typedExtras.get(LoginItem.password.type));
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and root is returned with whatever keys were put
            // before the failure.
            e.printStackTrace();
        }
        return root;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares. typedExtras goes through hashJsonMap
        // because JSONObject has no value-based hashCode, so equal configurations hash alike; a
        // new field must be added here and in equals together.
        return CommonUtils.hashOf(
                super.hashCode(),
                pageTitle,
                pageTip,
                shouldDisplayCheckBox,
                protocolCheckBoxSelectorName,
                enableProtocolChangeByTextClick,
                privacyUrl,
                userProtocolUrl,
                prefixText,
                telecomProtocolUrl,
                mobileProtocolUrl,
                unicomProtocolUrl,
                privacyText,
                carriersText,
                clickableTexts,
                CommonUtils.hashJsonMap(typedExtras),
                loginItems,
                thirdParties,
                thirdPartyConfigs,
                agreementRemindEntity);
    }

    /**
     * Fills the object that PageContent.toJson later completes with the button radius, the
     * top-right button and the icon names, and then places under "common".
     */
    @Override
    protected JSONObject buildPageJson() {
        JSONObject ret = super.buildPageJson();
        try {
            if (pageTitle != null) {
                ret.put("pageTitle", pageTitle);
            }
            if (pageTip != null) {
                ret.put("pageTip", pageTip);
            }
            // Booleans are written as 1 or 0 because the constructor reads them back with optInt.
            ret.put("shouldDisplayCheckBox", shouldDisplayCheckBox ? 1 : 0);
            ret.put("protocolCheckBoxSelectorName", protocolCheckBoxSelectorName);
            ret.put("enableProtocolChangeByTextClick", enableProtocolChangeByTextClick ? 1 : 0);

            // The six legacy agreement fields go into one "agreements" object when any of them is
            // set. A null value passed to JSONObject.put removes that key, so unset URLs are left
            // out.
            if (prefixText != null
                    || privacyUrl != null
                    || userProtocolUrl != null
                    || mobileProtocolUrl != null
                    || telecomProtocolUrl != null
                    || unicomProtocolUrl != null) {
                JSONObject agreements = new JSONObject();
                agreements.put("prefixText", prefixText);
                agreements.put("privacyUrl", privacyUrl);
                agreements.put("userProtocolUrl", userProtocolUrl);
                agreements.put("mobileProtocolUrl", mobileProtocolUrl);
                agreements.put("telecomProtocolUrl", telecomProtocolUrl);
                agreements.put("unicomProtocolUrl", unicomProtocolUrl);
                ret.put("agreements", agreements);
            }

            // The supplementary "agreementsNew" block is written when any part exists; a null
            // privacyText is dropped by put in the same way.
            if (privacyText != null || carriersText != null || clickableTexts != null || agreementRemindEntity != null) {
                JSONObject agreementsNew = new JSONObject();
                agreementsNew.put("privacyText", privacyText);
                if (carriersText != null) {
                    JSONObject textJson = new JSONObject();
                    for (Map.Entry<String, String> entry : carriersText.entrySet()) {
                        textJson.put(entry.getKey(), entry.getValue());
                    }
                    agreementsNew.put("carriersText", textJson);
                }
                if (clickableTexts != null) {
                    // Each (text, url) pair becomes {"text", "url"}, the shape the constructor
                    // parses back.
                    JSONArray textJsonArray = new JSONArray();
                    for (Pair<String, String> clickableText : clickableTexts) {
                        JSONObject textJson = new JSONObject();
                        textJson.put("text", clickableText.first);
                        textJson.put("url", clickableText.second);
                        textJsonArray.put(textJson);
                    }
                    agreementsNew.put("clickableTexts", textJsonArray);
                }
                if (agreementRemindEntity != null) {
                    agreementsNew.put("agreementRemind", agreementRemindEntity.toJson());
                }
                ret.put("agreementsNew", agreementsNew);
            }

            // Only types up to carrierOneKey (safeEnv, share, carrierOneKey) are written, by enum
            // name. For example, [share, sms, password] writes ["share"], which parseLoginItems
            // turns back into the same list.
            JSONArray loginItemsJson = new JSONArray();
            for (LoginItem loginItem : loginItems) {
                // 只关注一键登录相关的配置，短信登录，密码登录默认都生效
                if (loginItem.type <= LoginItem.carrierOneKey.type) {
                    loginItemsJson.put(loginItem.toString());
                }
            }
            // Written even when empty. An empty array parses back to [sms, password], whereas a
            // missing key would restore all five methods.
            ret.put("oneKeyLogin", loginItemsJson);
            if (thirdParties != null) {
                JSONArray thirdPartiesJson = new JSONArray();
                for (String thirdParty : thirdParties) {
                    thirdPartiesJson.put(thirdParty);
                }
                ret.put("thirdParties", thirdPartiesJson);
            }

            if (thirdPartyConfigs != null) {
                // Entries whose config is null are skipped; every other config is written through
                // its own toJson under the same name.
                JSONObject thirdPartyConfigsJson = new JSONObject();
                Set<String> thirdParties = thirdPartyConfigs.keySet();
                for (String thirdParty : thirdParties) {
                    ThirdPartyConfig config = thirdPartyConfigs.get(thirdParty);
                    if (config == null) {
                        continue;
                    }
                    thirdPartyConfigsJson.put(thirdParty, config.toJson());
                }

                ret.put("thirdPartyConfig", thirdPartyConfigsJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns null both when no carriersText was configured and when the carrier key is absent.
     */
    public String getCarrierText(String carrier) {
        if (carriersText != null) {
            return carriersText.get(carrier);
        }
        return null;
    }

    /**
     * Keeps an entry only if its name parses, its type is 1 to 3 and it is not already in the
     * list, so order follows the first occurrence. A null array means all three in type order, and
     * sms and password are appended in every case. For example, ["carrierOneKey", "sms",
     * "carrierOneKey", "x", "safeEnv"] gives [carrierOneKey, safeEnv, sms, password], while an
     * empty array gives only [sms, password].
     */
    private static ArrayList<LoginItem> parseLoginItems(JSONArray jsonArray) {
        ArrayList<LoginItem> items = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                // optString turns non-string entries into their string form and gives "" for a
                // missing index; both of these fail parseByName and are dropped.
                LoginItem item = LoginItem.parseByName(jsonArray.optString(i, ""));
                if (item != null
                        && 1 <= item.type && item.type <= 3
                        && !items.contains(item)) {
                    items.add(item);
                }
            }
        } else {
            // fallback 默认开启第三方和一键登录，默认的短信登录，密码登录 type 在下方会拼接到最后
            for (int i = 1; i <= 3; ++i) {
                items.add(LoginItem.parseByType(i));
            }
        }
        // 默认开启短信登录和密码登录
        items.add(LoginItem.sms);
        items.add(LoginItem.password);
        return items;
    }

    /**
     * super.equals returns false unless other has exactly this class, so the cast cannot fail.
     * typedExtras is compared with isJsonMapEqual because JSONObject has no value-based equals.
     */
    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) {
            return false;
        }
        LoginPageContent otherContent = (LoginPageContent) other;
        return this.shouldDisplayCheckBox == otherContent.shouldDisplayCheckBox
                && CommonUtils.isEqual(this.pageTitle, otherContent.pageTitle)
                && CommonUtils.isEqual(this.pageTip, otherContent.pageTip)
                && CommonUtils.isEqual(this.protocolCheckBoxSelectorName, otherContent.protocolCheckBoxSelectorName)
                && CommonUtils.isEqual(this.enableProtocolChangeByTextClick, otherContent.enableProtocolChangeByTextClick)
                && CommonUtils.isEqual(this.privacyUrl, otherContent.privacyUrl)
                && CommonUtils.isEqual(this.userProtocolUrl, otherContent.userProtocolUrl)
                && CommonUtils.isEqual(this.prefixText, otherContent.prefixText)
                && CommonUtils.isEqual(this.telecomProtocolUrl, otherContent.telecomProtocolUrl)
                && CommonUtils.isEqual(this.mobileProtocolUrl, otherContent.mobileProtocolUrl)
                && CommonUtils.isEqual(this.unicomProtocolUrl, otherContent.unicomProtocolUrl)
                && CommonUtils.isEqual(this.privacyText, otherContent.privacyText)
                && CommonUtils.isEqual(this.carriersText, otherContent.carriersText)
                && CommonUtils.isEqual(this.clickableTexts, otherContent.clickableTexts)
                && CommonUtils.isJsonMapEqual(this.typedExtras, otherContent.typedExtras)
                && CommonUtils.isEqual(this.loginItems, otherContent.loginItems)
                && CommonUtils.isEqual(this.thirdParties, otherContent.thirdParties)
                && CommonUtils.isEqual(this.thirdPartyConfigs, otherContent.thirdPartyConfigs)
                && CommonUtils.isEqual(this.agreementRemindEntity, otherContent.agreementRemindEntity);
    }

    /**
     * Receives the whole page configuration but reads only its "login" object; returns null when
     * that key is missing or is not an object.
     */
    public static LoginPageContent fromJson(Context context, JSONObject pageJson) {
        JSONObject loginJson = pageJson.optJSONObject("login");
        if (loginJson != null) {
            return new LoginPageContent(context, loginJson);
        }
        return null;
    }

    /**
     * When "common" is absent, every common-derived field gets a default: checkbox hidden, text
     * click enabled, selector name and prefix text from resources, and all five login methods. The
     * per-method objects are collected in both cases.
     */
    private LoginPageContent(Context context, JSONObject loginJson) {
        // Java requires the super call to come first, so "common" is looked up a second time on
        // the next line for local use.
        super(context, loginJson.optJSONObject("common"));
        JSONObject common = loginJson.optJSONObject("common");
        if (common == null) {
            this.pageTitle = null;
            this.pageTip = null;
            this.shouldDisplayCheckBox = false;
            this.protocolCheckBoxSelectorName = getDefaultSelectorName(context);
            this.enableProtocolChangeByTextClick = true;
            this.prefixText = context.getString(2130903195);
            this.privacyUrl = null;
            this.userProtocolUrl = null;
            this.mobileProtocolUrl = null;
            this.telecomProtocolUrl = null;
            this.unicomProtocolUrl = null;
            this.thirdParties = null;
            this.thirdPartyConfigs = null;
            this.loginItems = parseLoginItems(null);
            this.privacyText = null;
            this.carriersText = null;
            this.clickableTexts = null;
            this.agreementRemindEntity = null;
        } else {
            // optString without a fallback gives "" for a missing key, so the titles are "" here
            // but null when common is absent.
            this.pageTitle = common.optString("pageTitle");
            this.pageTip = common.optString("pageTip");
            // Any nonzero value shows the checkbox; a missing key reads as 0, which hides it.
            this.shouldDisplayCheckBox = common.optInt("shouldDisplayCheckBox") != 0;
            // The null fallback lets TextUtils.isEmpty treat a missing name and an empty name
            // alike.
            String checkBoxSelectorName = common.optString("protocolCheckBoxSelectorName", null);
            this.protocolCheckBoxSelectorName =
                    TextUtils.isEmpty(checkBoxSelectorName)
                            ? getDefaultSelectorName(context)
                            : checkBoxSelectorName;

            // set default enableProtocolChangeByTextClick value to `true`
            this.enableProtocolChangeByTextClick = common.optInt("enableProtocolChangeByTextClick", 1) != 0;

            JSONObject agreements = common.optJSONObject("agreements");
            if (agreements != null) {
                // prefixText falls back to the same resource string used when agreements is
                // absent. The five URLs stay null when their keys are absent.
                this.prefixText = agreements.optString("prefixText", context.getString(2130903195));
                this.privacyUrl = agreements.optString("privacyUrl", null);
                this.userProtocolUrl = agreements.optString("userProtocolUrl", null);
                this.mobileProtocolUrl = agreements.optString("mobileProtocolUrl", null);
                this.telecomProtocolUrl = agreements.optString("telecomProtocolUrl", null);
                this.unicomProtocolUrl = agreements.optString("unicomProtocolUrl", null);
            } else {
                this.prefixText = context.getString(2130903195);
                this.privacyUrl = null;
                this.userProtocolUrl = null;
                this.mobileProtocolUrl = null;
                this.telecomProtocolUrl = null;
                this.unicomProtocolUrl = null;
            }

            // agreements new 是对 agreements 的补充
            JSONObject agreementsNew = common.optJSONObject("agreementsNew");
            if (agreementsNew != null) {
                this.privacyText = agreementsNew.optString("privacyText");

                JSONObject textJson = agreementsNew.optJSONObject("carriersText");
                if (textJson != null) {
                    this.carriersText = new HashMap<>();
                    // Every carrier key is copied through optString, so non-string values are
                    // stored in their string form.
                    for (Iterator<String> iterator = textJson.keys(); iterator.hasNext(); ) {
                        String key = iterator.next();
                        this.carriersText.put(key, textJson.optString(key));
                    }
                } else {
                    this.carriersText = null;
                }

                JSONArray textJsonArray = agreementsNew.optJSONArray("clickableTexts");
                // An empty array is stored as null, the same as a missing one. Entries that are
                // not objects are skipped, so an array made only of such entries yields an empty
                // list rather than null.
                if (textJsonArray == null || textJsonArray.length() <= 0) {
                    this.clickableTexts = null;
                } else {
                    this.clickableTexts = new ArrayList<>();
                    for (int i = 0; i < textJsonArray.length(); ++i) {
                        JSONObject clickableText = textJsonArray.optJSONObject(i);
                        if (clickableText == null) {
                            continue;
                        }
                        this.clickableTexts.add(new Pair<>(
                                clickableText.optString("text"),
                                clickableText.optString("url")
                        ));
                    }
                }

                // Built whenever agreementsNew exists, even without an agreementRemind object, in
                // which case the entity's constructor receives null.
                this.agreementRemindEntity = new AgreementRemindEntity(context, agreementsNew.optJSONObject("agreementRemind"));
            } else {
                this.privacyText = null;
                this.carriersText = null;
                this.clickableTexts = null;
                this.agreementRemindEntity = null;
            }

            JSONArray oneKeyLogin = common.optJSONArray("oneKeyLogin");
            this.loginItems = parseLoginItems(oneKeyLogin);
            LogWrapper.debug("XAccountHostActivity", "login order = " + loginItems);
            JSONArray thirdPartiesJson = common.optJSONArray("thirdParties");
            // Entries are kept in order and unfiltered; optString turns non-strings into text, and
            // an empty array leaves the field null.
            if (thirdPartiesJson != null && thirdPartiesJson.length() > 0) {
                this.thirdParties = new ArrayList<>();
                for (int i = 0; i < thirdPartiesJson.length(); i++) {
                    this.thirdParties.add(thirdPartiesJson.optString(i, ""));
                }
            } else {
                this.thirdParties = null;
            }

            JSONObject thirdPartyConfigsJson = common.optJSONObject("thirdPartyConfig");
            if (thirdPartyConfigsJson == null) {
                this.thirdPartyConfigs = null;
            } else {
                Map<String, ThirdPartyConfig> configMap = new HashMap<>();
                for (Iterator<String> iterator = thirdPartyConfigsJson.keys(); iterator.hasNext(); ) {
                    String key = iterator.next();
                    // Empty keys are skipped. Each stored config carries only showWhenInstalled,
                    // which is true for any nonzero value and false when the key is absent.
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    JSONObject config = thirdPartyConfigsJson.optJSONObject(key);
                    boolean showWhenInstalled = config.optInt("showWhenInstalled", 0) != 0;

                    ThirdPartyConfig thirdPartyConfig = new ThirdPartyConfig();
                    thirdPartyConfig.setShowWhenInstalled(showWhenInstalled);

                    configMap.put(key, thirdPartyConfig);
                }
                this.thirdPartyConfigs = configMap;
            }
        }

        // Collected outside the common branch, so per-method objects are kept even when common is
        // missing. A key is stored only when its value is a JSON object.
        Map<Integer, JSONObject> typedExtras = new HashMap<>();
        JSONObject carrierOneKeyConfig = loginJson.optJSONObject("carrierOneKey");
        if (carrierOneKeyConfig != null) {
            typedExtras.put(LoginItem.carrierOneKey.type, carrierOneKeyConfig);
        }
        JSONObject smsConfig = loginJson.optJSONObject("sms");
        if (smsConfig != null) {
            typedExtras.put(LoginItem.sms.type, smsConfig);
        }
        JSONObject safeEnvConfig = loginJson.optJSONObject("safeEnv");
        if (safeEnvConfig != null) {
            typedExtras.put(LoginItem.safeEnv.type, safeEnvConfig);
        }
        JSONObject shareConfig = loginJson.optJSONObject("share");
        if (shareConfig != null) {
            typedExtras.put(LoginItem.share.type, shareConfig);
        }
        JSONObject passwordConfig = loginJson.optJSONObject("password");
        if (passwordConfig != null) {
            typedExtras.put(LoginItem.password.type, passwordConfig);
        }
        this.typedExtras = typedExtras;
    }
}
