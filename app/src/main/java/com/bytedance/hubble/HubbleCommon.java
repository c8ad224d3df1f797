/*
 * Declares two empty static methods with no behaviour.
 */
package com.bytedance.hubble;

final class HubbleCommon {

    public static final void method1() {

    }

    public static final void method2() {

    }

}
