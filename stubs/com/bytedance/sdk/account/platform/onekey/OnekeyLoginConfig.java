// Stand-in for the carrier one-tap login SDK's config (sign-in service, no registry serves it): what
// the host hands the one-tap login; it holds no carrier keys, so no carrier login starts.
package com.bytedance.sdk.account.platform.onekey;

public class OnekeyLoginConfig {
}
