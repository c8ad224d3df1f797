/*
 * Holds bind-mobile page settings read from the "bindMobile" section of a config JSON, and writes
 * them back out as JSON. fromJson picks that section and hands it to the private constructor. The
 * constructor reads title, checkbox and agreement fields from its "common" object, using fallbacks
 * where keys are missing, and stores the "carrierOneKey" and "sms" objects under integer keys 50
 * and 51. toJson and buildPageJson put the stored values back under their JSON names. equals and
 * hashCode both cover all fourteen fields plus the superclass result.
 */
package com.bytedance.account.sdk.login.entity.page;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.account.sdk.login.entity.AgreementRemindEntity;
import com.bytedance.account.sdk.login.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both protocol interfaces from one set of parsed fields, but getAgreementRemindEntity
 * always returns null for this page.
 */
public class BindMobilePageContent extends PageContent implements ICarrierProtocolConfig, IProtocolConfig {
    private final String pageTitle;
    private final boolean shouldDisplayCheckBox;
    /**
     * When the JSON gives no name or an empty one, this holds getDefaultSelectorName(context)
     * instead.
     */
    private final String protocolCheckBoxSelectorName;
    private final boolean enableProtocolChangeByTextClick;
    private final String prefixText;
    private final String privacyUrl;
    private final String userProtocolUrl;
    private final String mobileProtocolUrl;
    private final String telecomProtocolUrl;
    private final String unicomProtocolUrl;
    private final String privacyText;
    /**
     * Copies each key of the "carriersText" JSON object with its string value; it is null, not
     * empty, when that object is absent.
     */
    private final Map<String, String> carriersText;
    /**
     * Each pair is (text, url); null when the "clickableTexts" array is missing or has no entries.
     */
    private final List<Pair<String, String>> clickableTexts;
    /**
     * Built for every instance, even without "common", so it is never null; it holds only keys 50
     * and 51, each present when its JSON section was.
     */
    private final Map<Integer, JSONObject> carrierAndSmsConfigs;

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

    public String getPageTitle() {
        return pageTitle;
    }

    public Map<Integer, JSONObject> getCarrierAndSmsConfigs() {
        return carrierAndSmsConfigs;
    }

    @Override
    public boolean hasPrivacyText() {
        // privacyText becomes "" when "agreementsNew" exists without "privacyText", so this
        // returns false in that case as well as for null.
        return !TextUtils.isEmpty(privacyText);
    }

    @Override
    public JSONObject toJson() {
        // Adds the two stored config objects to the base JSON under the names the constructor read
        // them from; an absent key leaves its name out.
        JSONObject json = super.toJson();
        try {
            if (getCarrierAndSmsConfigs().containsKey(50)) {
                json.put("carrierOneKey", getCarrierAndSmsConfigs().get(50));
            }
            if (getCarrierAndSmsConfigs().containsKey(51)) {
                json.put("sms", getCarrierAndSmsConfigs().get(51));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int hashCode() {
        // JSONObject does not define value equality, so the config map goes through hashJsonMap,
        // matching isJsonMapEqual in equals.
        return CommonUtils.hashOf(super.hashCode(), shouldDisplayCheckBox, pageTitle, protocolCheckBoxSelectorName, enableProtocolChangeByTextClick,
                privacyUrl, userProtocolUrl, prefixText, telecomProtocolUrl, mobileProtocolUrl, unicomProtocolUrl, privacyText, carriersText, clickableTexts, CommonUtils.hashJsonMap(carrierAndSmsConfigs));
    }

    @Override
    protected JSONObject buildPageJson() {
        JSONObject json = super.buildPageJson();
        try {

            json.put("pageTitle", pageTitle);
            // Flags are written as 1 or 0 because the constructor parses them with optInt and
            // treats any non-zero value as true.
            json.put("shouldDisplayCheckBox", shouldDisplayCheckBox ? 1 : 0);
            json.put("protocolCheckBoxSelectorName", protocolCheckBoxSelectorName);
            json.put("enableProtocolChangeByTextClick", enableProtocolChangeByTextClick ? 1 : 0);

            // The object is written when at least one of the six fields is non-null;
            // JSONObject.put with a null value removes the key, so null fields are simply absent
            // inside it.
            if (prefixText != null || privacyUrl != null || userProtocolUrl != null || mobileProtocolUrl != null || telecomProtocolUrl != null || unicomProtocolUrl != null) {
                JSONObject agreements = new JSONObject();
                agreements.put("prefixText", prefixText);
                agreements.put("privacyUrl", privacyUrl);
                agreements.put("userProtocolUrl", userProtocolUrl);
                agreements.put("mobileProtocolUrl", mobileProtocolUrl);
                agreements.put("telecomProtocolUrl", telecomProtocolUrl);
                agreements.put("unicomProtocolUrl", unicomProtocolUrl);

                json.put("agreements", agreements);
            }

            // The text-click flag is written here as a boolean, while the constructor reads it
            // only from the top-level integer.
            if (privacyText != null || carriersText != null || clickableTexts != null) {
                JSONObject agreementsNew = new JSONObject();
                agreementsNew.put("privacyText", privacyText);
                agreementsNew.put("enableProtocolChangeByTextClick", enableProtocolChangeByTextClick);
                if (carriersText != null) {
                    JSONObject ct = new JSONObject();
                    for (Map.Entry<String, String> entry : carriersText.entrySet()) {
                        ct.put(entry.getKey(), entry.getValue());
                    }
                    agreementsNew.put("carriersText", ct);
                }
                if (clickableTexts != null) {
                    JSONArray agreementsArray = new JSONArray();
                    // Each pair becomes an object with "text" and "url", the same names the
                    // constructor reads back.
                    for (Pair<String, String> p : clickableTexts) {
                        JSONObject o = new JSONObject();
                        o.put("text", p.first);
                        o.put("url", p.second);
                        agreementsArray.put(o);
                    }
                    agreementsNew.put("clickableTexts", agreementsArray);
                }

                json.put("agreementsNew", agreementsNew);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns null both when no carrier texts were parsed and when the key has no entry.
     */
    public String getCarrierText(String text) {
        if (carriersText != null) {
            return carriersText.get(text);
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }

        BindMobilePageContent o = (BindMobilePageContent) obj;
        // Compares the same fields that hashCode uses; the JSON map is compared with
        // isJsonMapEqual.
        return this.shouldDisplayCheckBox == o.shouldDisplayCheckBox
                && CommonUtils.isEqual(this.pageTitle, o.pageTitle)
                && CommonUtils.isEqual(this.protocolCheckBoxSelectorName, o.protocolCheckBoxSelectorName)
                && CommonUtils.isEqual(this.enableProtocolChangeByTextClick, o.enableProtocolChangeByTextClick)
                && CommonUtils.isEqual(this.privacyUrl, o.privacyUrl)
                && CommonUtils.isEqual(this.userProtocolUrl, o.userProtocolUrl)
                && CommonUtils.isEqual(this.prefixText, o.prefixText)
                && CommonUtils.isEqual(this.telecomProtocolUrl, o.telecomProtocolUrl)
                && CommonUtils.isEqual(this.mobileProtocolUrl, o.mobileProtocolUrl)
                && CommonUtils.isEqual(this.unicomProtocolUrl, o.unicomProtocolUrl)
                && CommonUtils.isEqual(this.privacyText, o.privacyText)
                && CommonUtils.isEqual(this.carriersText, o.carriersText)
                && CommonUtils.isEqual(this.clickableTexts, o.clickableTexts)
                && CommonUtils.isJsonMapEqual(this.carrierAndSmsConfigs, o.carrierAndSmsConfigs);
    }

    /**
     * Returns null when the JSON has no "bindMobile" object; otherwise the constructor receives
     * only that sub-object.
     */
    public static BindMobilePageContent fromJson(Context context, JSONObject json) {
        JSONObject bindMobilePage = json.optJSONObject("bindMobile");
        if (bindMobilePage != null) {
            return new BindMobilePageContent(context, bindMobilePage);
        }
        return null;
    }

    /**
     * JSON 格式错误不做异常处理。
     */
    private BindMobilePageContent(Context context, JSONObject json) {
        // The superclass gets the "common" object, which may be null; the same object drives the
        // fields below.
        super(context, json.optJSONObject("common"));
        JSONObject common = json.optJSONObject("common");
        // Without "common", defaults apply: checkbox hidden, text click enabled, prefix from a
        // string resource, selector from the default, all other fields null.
        if (common == null) {
            pageTitle = null;
            shouldDisplayCheckBox = false;
            protocolCheckBoxSelectorName = getDefaultSelectorName(context);
            enableProtocolChangeByTextClick = true;
            prefixText = context.getString(2130903195);
            privacyUrl = null;
            userProtocolUrl = null;
            mobileProtocolUrl = null;
            telecomProtocolUrl = null;
            unicomProtocolUrl = null;
            privacyText = null;
            carriersText = null;
            clickableTexts = null;
        } else {
            // optString without a fallback gives "" for a missing key, so the title is "" here but
            // null when "common" is absent.
            pageTitle = common.optString("pageTitle");
            // A missing key reads as 0, so the checkbox stays hidden unless the JSON sets a
            // non-zero value.
            shouldDisplayCheckBox = common.optInt("shouldDisplayCheckBox") != 0;
            // The explicit null fallback lets a missing key and an empty value both fall through
            // to the default selector.
            String checkBoxName = common.optString("protocolCheckBoxSelectorName", null);
            protocolCheckBoxSelectorName = TextUtils.isEmpty(checkBoxName) ? getDefaultSelectorName(context) : checkBoxName;
            // Fallback 1 keeps text click enabled when the key is missing; only an explicit 0
            // disables it.
            enableProtocolChangeByTextClick = common.optInt("enableProtocolChangeByTextClick", 1) != 0;

            JSONObject agreements = common.optJSONObject("agreements");
            if (agreements != null) {
                // The resource prefix is used only when the key is absent; every URL without a key
                // is left null.
                prefixText = agreements.optString("prefixText", context.getString(2130903195));
                privacyUrl = agreements.optString("privacyUrl", null);
                userProtocolUrl = agreements.optString("userProtocolUrl", null);
                mobileProtocolUrl = agreements.optString("mobileProtocolUrl", null);
                telecomProtocolUrl = agreements.optString("telecomProtocolUrl", null);
                unicomProtocolUrl = agreements.optString("unicomProtocolUrl", null);
            } else {
                prefixText = context.getString(2130903195);
                privacyUrl = null;
                userProtocolUrl = null;
                mobileProtocolUrl = null;
                telecomProtocolUrl = null;
                unicomProtocolUrl = null;
            }

            JSONObject agreementsNew = common.optJSONObject("agreementsNew");
            if (agreementsNew != null) {
                // Gives "" when the key is missing, which hasPrivacyText treats as no text.
                privacyText = agreementsNew.optString("privacyText");
                JSONObject ct = agreementsNew.optJSONObject("carriersText");
                if (ct != null) {
                    carriersText = new HashMap<>();
                    // Every value is read with optString, so a non-string value is stored as its
                    // string form.
                    Iterator<String> keys = ct.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        carriersText.put(key, ct.optString(key));
                    }
                } else {
                    carriersText = null;
                }

                JSONArray agreementsArray = agreementsNew.optJSONArray("clickableTexts");
                // An empty array is treated like a missing one and gives null; an array whose
                // entries are all non-objects still gives an empty list.
                if (agreementsArray != null && agreementsArray.length() > 0) {
                    clickableTexts = new ArrayList<>();
                    for (int i = 0; i < agreementsArray.length(); i++) {
                        JSONObject protocol = agreementsArray.optJSONObject(i);
                        // Entries that are not JSON objects are skipped; a missing "text" or "url"
                        // becomes "".
                        if (protocol != null) {
                            clickableTexts.add(new Pair<>(protocol.optString("text"), protocol.optString("url")));
                        }
                    }
                } else {
                    clickableTexts = null;
                }

            } else {
                privacyText = null;
                carriersText = null;
                clickableTexts = null;
            }
        }

        Map<Integer, JSONObject> carrierAndSmsConfigs = new HashMap<>();

        JSONObject carrierOneKey = json.optJSONObject("carrierOneKey");
        if (carrierOneKey != null) {
            carrierAndSmsConfigs.put(50, carrierOneKey);
        }

        JSONObject smsConfigs = json.optJSONObject("sms");
        if (smsConfigs != null) {
            carrierAndSmsConfigs.put(51, smsConfigs);
        }
        // Filled in a local map first so the final field is assigned exactly once.
        this.carrierAndSmsConfigs = carrierAndSmsConfigs;
    }

    @Override
    public AgreementRemindEntity getAgreementRemindEntity() {
        return null;
    }

}
