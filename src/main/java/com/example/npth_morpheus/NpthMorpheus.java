/*
 * Offers one static entry, initMira, which only calls NpthMiraApi.a().
 */
package com.example.npth_morpheus;

import com.bytedance.crash.mira.NpthMiraApi;

public class NpthMorpheus {
    public static void initMira() {
        NpthMiraApi.a();
    }
}
