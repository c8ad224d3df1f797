// Stands in for the account SDK's query object of a phone number and password login (sign-in service), which no
// registry serves: a mobile query object.
package com.bytedance.sdk.account.mobile.query;

public class UserPasswordLoginQueryObj extends MobileQueryObj {
}
