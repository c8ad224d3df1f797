/*
 * Init thread variant whose high-priority check always returns true.
 */
package com.bytedance.android.sdk.bdticketguard.init

class CommonInitThread(triggerSource: String, initFunc: () -> Unit) : InitThread(initFunc, { true }, triggerSource)
