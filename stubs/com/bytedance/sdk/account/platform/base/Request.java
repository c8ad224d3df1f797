// Stands in for the account SDK's third-party authorization request (sign-in service): the
// permissions asked for, the state echoed back, the auth mode, the entry activity and extras.
package com.bytedance.sdk.account.platform.base;

import android.os.Bundle;
import java.util.Collections;
import java.util.Set;

public class Request {
    public final Set<String> permissions;
    public final Set<String> optionalPermissions;
    public final Set<String> fieldPermissions;
    public final String state;
    public final int authMode;
    public final String callerLocalEntry;
    public final Bundle extras;

    private Request(Builder builder) {
        permissions = builder.permissions;
        optionalPermissions = builder.optionalPermissions;
        fieldPermissions = builder.fieldPermissions;
        state = builder.state;
        authMode = builder.authMode;
        callerLocalEntry = builder.callerLocalEntry;
        extras = builder.extras;
    }

    public static class Builder {
        private Set<String> permissions = Collections.emptySet();
        private Set<String> optionalPermissions = Collections.emptySet();
        private Set<String> fieldPermissions = Collections.emptySet();
        private String state;
        private int authMode;
        private String callerLocalEntry;
        private Bundle extras;

        public Builder a(Set<String> permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder a(String state) {
            this.state = state;
            return this;
        }

        public Builder a(int authMode) {
            this.authMode = authMode;
            return this;
        }

        public Builder a(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder b(String callerLocalEntry) {
            this.callerLocalEntry = callerLocalEntry;
            return this;
        }

        public Builder b(Set<String> optionalPermissions) {
            this.optionalPermissions = optionalPermissions;
            return this;
        }

        public Builder c(Set<String> fieldPermissions) {
            this.fieldPermissions = fieldPermissions;
            return this;
        }

        public Request a() {
            return new Request(this);
        }
    }
}
