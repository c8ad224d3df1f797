package com.bytedance.ies.bullet.base.settings

/**
 * The "jsb_auth" section of the security settings; no field of it is read yet.
 */
class JSBAuthStrategySetting
