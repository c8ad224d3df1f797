/*
 * Holds parameters for login monitoring events as public fields that are filled through chainable
 * setters. BaseParam is generic over its own subclass, so its setters return that subclass type
 * through self(). As a result, calls on a LoginParam can mix base and subclass setters in one
 * chain. LoginParam overrides self() to return itself directly.
 */
package com.bytedance.account.sdk.login.monitor;

public class XAccountMonitorParams {
    public static class BaseParam<T extends BaseParam> {
        public String errorMessage;
        public int requestCode;
        public String enterFrom;
        public String platform;

        public T setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return self();
        }

        public T setEnterFrom(String enterFrom) {
            this.enterFrom = enterFrom;
            return self();
        }

        public T setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return self();
        }

        public T setPlatform(String platform) {
            this.platform = platform;
            return self();
        }

        /**
         * Unchecked cast that holds only when T is the concrete subclass, as LoginParam declares
         * by extending BaseParam<LoginParam>.
         */
        protected T self() {
            return (T) this;
        }
    }

    public static class LoginParam extends BaseParam<LoginParam> {
        public boolean showTitle;
        public String phone;
        public String email;
        /**
         * Stays -1 when setLoginType is never called.
         */
        public int loginType = -1;
        public boolean onekey;
        public boolean keepLogin;

        public LoginParam setKeepLogin(boolean keepLogin) {
            this.keepLogin = keepLogin;
            return this;
        }

        public LoginParam setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public LoginParam setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public LoginParam setEmail(String email) {
            this.email = email;
            return this;
        }

        public LoginParam setLoginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public LoginParam setOnekey(boolean onekey) {
            this.onekey = onekey;
            return this;
        }

        @Override
        protected LoginParam self() {
            return this;
        }
    }

}
