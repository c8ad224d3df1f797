/*
 * Plain holder for the audit record of a user-info change: an audit id, the submitted UserInfo and
 * a pass flag, all written through setters, with no getters defined here.
 */
package com.bytedance.sdk.account.information.method.update_user_info.data;

/**
 * 用户信息变更的审核信息。
 */
public class AuditInfo {

    /** 审核id。 */
    private Long auditId;

    /** 用户提交的信息。 */
    private UserInfo userInfo;

    /** 是否通过审核。 */
    private boolean auditPassed;
    
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setAuditId(Long auditId) {
        this.auditId = auditId;
    }

    public void setAuditPassed(boolean auditPassed) {
        this.auditPassed = auditPassed;
    }

}
