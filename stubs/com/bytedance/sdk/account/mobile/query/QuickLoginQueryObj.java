// Stands in for the account SDK's query object of a login by SMS code (sign-in service), which no
// registry serves: a mobile query object.
package com.bytedance.sdk.account.mobile.query;

public class QuickLoginQueryObj extends MobileQueryObj {
}
