// Stands in for the account SDK's query object of an account and password login (sign-in service), which no
// registry serves: a mobile query object.
package com.bytedance.sdk.account.mobile.query;

public class LoginQueryObj extends MobileQueryObj {
}
