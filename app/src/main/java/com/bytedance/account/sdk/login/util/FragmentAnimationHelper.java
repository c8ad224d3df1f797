package com.bytedance.account.sdk.login.util;

/**
 * While disableAnimation is set, the login pages switch without fragment animations.
 */
public class FragmentAnimationHelper {
    public static boolean disableAnimation;
}
