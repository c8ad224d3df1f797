/*
 * Declares an empty marker type with no members.
 */
package com.bytedance.sdk.xbridge.cn.service

interface IContainerInstance
