/*
 * Init thread whose priority check always reports high priority.
 */
package com.bytedance.android.sdk.bdticketguard.init

class ReeInitThread(triggerSource: String, initFunc: () -> Unit) : InitThread(initFunc, { true }, triggerSource)
