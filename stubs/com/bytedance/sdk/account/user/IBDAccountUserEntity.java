// Stands in for the account SDK's signed-in user (sign-in service): the platforms the user is bound
// to (bindMap by platform name) and third-party platforms (by platform name, then by app id).
package com.bytedance.sdk.account.user;

import com.ss.android.account.model2.BDAccountPlatformEntity;
import java.util.Map;

public interface IBDAccountUserEntity {
    Map<String, BDAccountPlatformEntity> getBindMap();

    Map<String, Map<String, BDAccountPlatformEntity>> getThirdPlatform();
}
