/*
 * Declares an empty service interface with no members, implemented by UserInfoServiceServiceImpl.
 */
package com.lemon.clipmonetize.biz.userinfoapi

interface IUserInfoService {}
