// Stands in for the account SDK's query object of the login that binds a phone number (sign-in service), which no
// registry serves: a mobile query object.
package com.bytedance.sdk.account.mobile.query;

public class BindLoginObj extends MobileQueryObj {
}
