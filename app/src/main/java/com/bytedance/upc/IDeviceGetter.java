// Gives the current device id to the privacy center.
package com.bytedance.upc;

public interface IDeviceGetter {
    String a();
}
