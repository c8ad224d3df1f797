// Stands in for the account SDK's query object of a password change (sign-in service), which no
// registry serves: a mobile query object.
package com.bytedance.sdk.account.mobile.query;

public class ChangePasswordQueryObj extends MobileQueryObj {
}
