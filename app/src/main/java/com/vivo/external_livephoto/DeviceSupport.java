/*
 * Decides whether the device supports live photos from a system integer property and an uppercased
 * product model property. Both are read once, when the class loads. The integer can force the
 * answer: 1 means supported and 2 means not supported. Any other value, including the default 0
 * when the property is absent, falls back to looking up the model in a fixed set.
 */
package com.vivo.external_livephoto;

import com.vivo.external_livephoto.utils.SystemProperties;

import java.util.HashSet;
import java.util.Set;

class DeviceSupport {
    private static final int SUPPORT = SystemProperties.getInt("ro.vivo.camera.livephoto.support", 0);
    /**
     * Uppercased so that a model reported in lower case still matches the uppercase entries of the
     * set.
     */
    private static final String PRODUCT = SystemProperties.get("ro.product.model.bbk", "").toUpperCase();
    private static final Set<String> SUPPORT_SET = new HashSet<>();

    static {
        SUPPORT_SET.add("PD2203");
        SUPPORT_SET.add("PD2190");
        SUPPORT_SET.add("PD2207");
        SUPPORT_SET.add("PD2244");
        SUPPORT_SET.add("PD2239");
        SUPPORT_SET.add("PD2245");
        SUPPORT_SET.add("PD2282");
        SUPPORT_SET.add("PD2283");
        SUPPORT_SET.add("PD2285");
        SUPPORT_SET.add("PD2284");
        SUPPORT_SET.add("PD2323");
        SUPPORT_SET.add("PD2334");
        SUPPORT_SET.add("PD2344");
        SUPPORT_SET.add("PD2241");
        SUPPORT_SET.add("PD2242");
        SUPPORT_SET.add("PD2227");
        SUPPORT_SET.add("PD2309");
        SUPPORT_SET.add("PD2324");
        SUPPORT_SET.add("PD2324HA");
        SUPPORT_SET.add("PD2359");
        SUPPORT_SET.add("PD2366");
        SUPPORT_SET.add("PD2303");
        SUPPORT_SET.add("PD2337");
        SUPPORT_SET.add("PD2307");
        SUPPORT_SET.add("PD2329");
        SUPPORT_SET.add("PD2362");
        SUPPORT_SET.add("PD2364");
        SUPPORT_SET.add("PD2406");
        SUPPORT_SET.add("PD2405");
        SUPPORT_SET.add("PD2415");
        SUPPORT_SET.add("PD2419");
        SUPPORT_SET.add("PD2266");
        SUPPORT_SET.add("PD2338");
        SUPPORT_SET.add("PD2339");
        SUPPORT_SET.add("PD2339FA");
        SUPPORT_SET.add("PD2403");
    }

    DeviceSupport() {
    }

    /**
     * Example: property 0 with a listed model gives true, while property 2 gives false even for a
     * listed model.
     */
    public static boolean deviceSupportLivePhoto() {
        System.currentTimeMillis();
        int i = SUPPORT;
        if (i == 1) {
            return true;
        }
        return i != 2 && SUPPORT_SET.contains(PRODUCT);
    }
}
