// Stand-in for the account SDK's network hook (sign-in service, no registry serves it): the host's
// HTTP layer that the SDK config hands on; nothing here calls into it.
package com.bytedance.sdk.account;

public interface INetWork {
}
