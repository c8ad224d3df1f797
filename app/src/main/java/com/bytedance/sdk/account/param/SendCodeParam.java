/*
 * Immutable set of send-code request values, filled through the nested Builder and copied field by
 * field in the private constructor. A process-wide use6Digits switch, set through setUse6Digits,
 * is read at construction time. When it is on, the constructor adds is6Digits=1 to extraParams.
 */
package com.bytedance.sdk.account.param;

import java.util.HashMap;
import java.util.Map;

public class SendCodeParam {
    /**
     * Static and shared by all instances, and changing it affects only params built afterwards.
     */
    private static boolean use6Digits = false;
    public final String mobile;
    public final String captcha;
    public final int sendType;
    public final String ticket;
    public final boolean force;
    public final int codeType;
    public final String secondaryTicket;
    public final boolean resend;
    public final String extraOne;
    public final String extraTwo;
    public final String extraThree;
    public final Map<String, String> extraParams;

    public static void setUse6Digits(boolean use6Digits) {
        SendCodeParam.use6Digits = use6Digits;
    }

    private SendCodeParam(Builder builder) {
        this.mobile = builder.mobile;
        this.captcha = builder.captcha;
        this.sendType = builder.sendType;
        this.ticket = builder.ticket;
        this.force = builder.force;
        this.codeType = builder.codeType;
        this.secondaryTicket = builder.secondaryTicket;
        this.resend = builder.resend;
        this.extraOne = builder.extraOne;
        this.extraTwo = builder.extraTwo;
        this.extraThree = builder.extraThree;
        // When the switch is on and the builder has a map, the key is written into that same map
        // object, so the caller's map also gains is6Digits. With no map a new HashMap is made.
        // When the switch is off, extraParams may stay null.
        if (use6Digits) {
            if (builder.extraParams == null) {
                this.extraParams = new HashMap<String, String>();
            } else {
                this.extraParams = builder.extraParams;
            }
            this.extraParams.put("is6Digits", "1");
        } else {
            this.extraParams = builder.extraParams;
        }
    }

    public static class Builder {
        public final String mobile;
        public final int sendType;
        public String captcha;
        public String ticket;
        public boolean force;
        /**
         * -1 stays the value when setCodeType is never called.
         */
        public int codeType = -1;
        public String secondaryTicket;
        public boolean resend;
        public String extraOne;
        public String extraTwo;
        public String extraThree;
        public Map<String, String> extraParams;

        public SendCodeParam build(){
            return new SendCodeParam(this);
        }

        /**
         * Same result as build.
         */
        public SendCodeParam a(){
            return build();
        }

        /**
         * Sets ticket directly; the map and boolean overloads below forward to setExtraParams and
         * setResend.
         */
        public Builder a(String ticket){
            this.ticket = ticket;
            return this;
        }

        public Builder a(Map<String, String> extraParams){
            return setExtraParams(extraParams);
        }

        public Builder a(boolean resend){
            return setResend(resend);
        }

        public Builder setCodeType(int codeType){
            this.codeType = codeType;
            return this;
        }

        public Builder setSecondaryTicket(String secondaryTicket){
            this.secondaryTicket = secondaryTicket;
            return this;
        }

        public Builder setExtraParams(Map<String, String> extraParams){
            this.extraParams = extraParams;
            return this;
        }

        public Builder setResend(boolean resend){
            this.resend = resend;
            return this;
        }

        /**
         * mobile and sendType are final and set only here, so every builder has them. All other
         * fields keep their defaults (null, false, or -1 for codeType) unless set.
         */
        public Builder(String mobile, int sendType){
            this.mobile = mobile;
            this.sendType = sendType;
        }
    }
}
