package com.bytedance.ralmedor.usercenter.feature.center.icon

/**
 * Namespace for the User Center icons.
 */
public object UserCenterIconPack
