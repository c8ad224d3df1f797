package com.bytedance.sdk.account.save.entity;

/**
 * 保存的登录信息: one login saved on this device, built by SaveService.buildLoginInfo and kept
 * by DBService. id is the record's number in the store.
 */
public class LoginInfo {
    private long id;
    private int loginType;
    private String uniqueKey;
    private long recentLoginTime;
    private long uid;
    private String secUid;
    private String screenName;
    private String avatarUrl;
    private String platformAvatarUrl;
    private String platformNickname;
    private String mobileMask;
    private String token;
    private Ext ext;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The record's number, under the name the one-login check reads.
     */
    public long getIdentifier() {
        return id;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getType() {
        return getLoginType();
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public long getRecentLoginTime() {
        return recentLoginTime;
    }

    public long getUid() {
        return uid;
    }

    public long getUserId() {
        return getUid();
    }

    public String getSecUid() {
        return secUid;
    }

    public void setSecUid(String secUid) {
        this.secUid = secUid;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getPlatformAvatarUrl() {
        return platformAvatarUrl;
    }

    public String getPlatformNickname() {
        return platformNickname;
    }

    public String getMobileMask() {
        return mobileMask;
    }

    public String getToken() {
        return token;
    }

    public Ext getExt() {
        return ext;
    }

    public static class Builder {
        private final LoginInfo info = new LoginInfo();

        public Builder id(long id) {
            info.id = id;
            return this;
        }

        public Builder loginType(int loginType) {
            info.loginType = loginType;
            return this;
        }

        public Builder uniqueKey(String uniqueKey) {
            info.uniqueKey = uniqueKey;
            return this;
        }

        public Builder recentLoginTime(long recentLoginTime) {
            info.recentLoginTime = recentLoginTime;
            return this;
        }

        public Builder uid(long uid) {
            info.uid = uid;
            return this;
        }

        public Builder secUid(String secUid) {
            info.secUid = secUid;
            return this;
        }

        public Builder screenName(String screenName) {
            info.screenName = screenName;
            return this;
        }

        public Builder avatarUrl(String avatarUrl) {
            info.avatarUrl = avatarUrl;
            return this;
        }

        public Builder platformAvatarUrl(String platformAvatarUrl) {
            info.platformAvatarUrl = platformAvatarUrl;
            return this;
        }

        public Builder platformNickname(String platformNickname) {
            info.platformNickname = platformNickname;
            return this;
        }

        public Builder mobileMask(String mobileMask) {
            info.mobileMask = mobileMask;
            return this;
        }

        public Builder token(String token) {
            info.token = token;
            return this;
        }

        /**
         * The country code is kept in the record's Ext.
         */
        public Builder countryCode(Integer countryCode) {
            if (countryCode != null) {
                if (info.ext == null) {
                    info.ext = new Ext();
                }
                info.ext.setCountryCode(countryCode);
            }
            return this;
        }

        public Builder ext(Ext ext) {
            info.ext = ext;
            return this;
        }

        public LoginInfo build() {
            return info;
        }
    }
}
