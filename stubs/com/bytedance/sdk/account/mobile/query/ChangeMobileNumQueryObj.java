// Stands in for the account SDK's query object of the change of the bound number (sign-in service), which no
// registry serves: a mobile query object.
package com.bytedance.sdk.account.mobile.query;

public class ChangeMobileNumQueryObj extends MobileQueryObj {
}
