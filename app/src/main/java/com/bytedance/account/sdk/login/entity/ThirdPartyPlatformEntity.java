/*
 * Immutable description of one third-party login platform. It is made only through its Builder, so
 * callers set just the fields they need with chained calls.
 */
package com.bytedance.account.sdk.login.entity;

public class ThirdPartyPlatformEntity {
    public final String id;
    public final int type;
    public final String name;
    public final String iconUrl;
    public final String description;

    /**
     * Copies the builder's values at build time, so later changes to the builder don't reach this
     * instance.
     */
    private ThirdPartyPlatformEntity(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.type = builder.type;
        this.iconUrl = builder.iconUrl;
        this.description = builder.description;
    }

    /**
     * Unset fields stay null, or 0 for type. build() checks nothing, so one builder can produce
     * several entities.
     */
    public static class Builder {
        public String id;
        public int type;
        public String name;
        public String iconUrl;
        public String description;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public ThirdPartyPlatformEntity build() {
            return new ThirdPartyPlatformEntity(this);
        }
    }
}
