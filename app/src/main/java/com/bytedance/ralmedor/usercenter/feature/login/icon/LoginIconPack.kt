/*
 * Empty receiver object that the icon extension properties attach to.
 */
package com.bytedance.ralmedor.usercenter.feature.login.icon

public object LoginIconPack
