/*
 * Lists the protocol-agreement settings a page exposes: checkbox display and selector, the
 * text-click flag, prefix and privacy text, two link URLs, clickable text-and-url pairs and an
 * agreement reminder.
 */
package com.bytedance.account.sdk.login.entity.page;

import android.util.Pair;

import com.bytedance.account.sdk.login.entity.AgreementRemindEntity;

import java.util.List;

public interface IProtocolConfig {

    boolean isShouldDisplayCheckBox();

    String getProtocolCheckBoxSelectorName();

    boolean isEnableProtocolChangeByTextClick();

    String getPrivacyUrl();

    String getUserProtocolUrl();

    String getPrefixText();

    String getPrivacyText();

    List<Pair<String, String>> getClickableTexts();

    boolean hasPrivacyText();

    AgreementRemindEntity getAgreementRemindEntity();
}
