// Stand-in for the account SDK's captcha hook (sign-in service, no registry serves it): handed on by
// the SDK config; nothing here calls into it.
package com.ss.android.account.dbtring;

public interface IBdTruing {
}
