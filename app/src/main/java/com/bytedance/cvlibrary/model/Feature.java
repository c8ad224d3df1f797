/*
 * Wraps raw feature bytes; toString reports their length, or a null notice.
 */
package com.bytedance.cvlibrary.model;

public class Feature {
    public byte[] data;

    public Feature() {
    }

    @Override
    public String toString() {
        return this.data == null ? "feature is null" : this.data.length + "";
    }
}
