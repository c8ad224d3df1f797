/*
 * Mutable set of profile fields for an update, each written only through its setter; every field
 * is a reference type, so any of them can be left unset, and AuditInfo holds an instance of this
 * type as the submitted info.
 */
package com.bytedance.sdk.account.information.method.update_user_info.data;

/**
 * 待更新的用户信息。
 */
public class UserInfo {

    /** 用户昵称。 */
    private String name;

    /** 用户邮箱。 */
    private String email;

    /** 用户头像地址。 */
    private String avatarUrl;

    /** 签名。 */
    private String signature;

    /** 用户生日。 */
    private String birthday;

    /** 用户性别。 */
    private Integer gender;


    /**
     * Gender is a boxed Integer, so null is accepted and stays distinct from every numeric value.
     */
    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setName(String name) {
        this.name = name;
    }

}
