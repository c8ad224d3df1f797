package com.bytedance.sdk.account.save.entity;

/**
 * Extra fields of a saved login, stored as JSON by ExtHelper.
 */
public class Ext {
    private Integer countryCode;

    public Integer getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
    }
}
