/*
 * Declares three getters, each returning one carrier's protocol URL.
 */
package com.bytedance.account.sdk.login.entity.page;

public interface ICarrierProtocolConfig {
    String getTelecomProtocolUrl();

    String getMobileProtocolUrl();

    String getUnicomProtocolUrl();
}
