// Stands in for the account SDK's query object of the forced one-key bind of the device's number
// (sign-in service), which no registry serves: a mobile query object.
package com.bytedance.sdk.account.mobile.query;

public class OneForceBindMobileQueryObj extends MobileQueryObj {
}
