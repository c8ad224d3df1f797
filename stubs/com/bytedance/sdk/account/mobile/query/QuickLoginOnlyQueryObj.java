// Stands in for the account SDK's query object of a login-only (no registration) SMS code login (sign-in service), which no
// registry serves: a mobile query object.
package com.bytedance.sdk.account.mobile.query;

public class QuickLoginOnlyQueryObj extends MobileQueryObj {
}
