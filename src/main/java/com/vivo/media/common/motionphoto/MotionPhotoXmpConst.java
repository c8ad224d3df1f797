/*
 * Maps app package names to small integer source ids and back, and passes four namespace URI and
 * prefix pairs to XMPMetaFactory.a().a. The shared static map is filled once in the class
 * initializer with ids 1 through 14, and the two lookup methods only read it.
 */
package com.vivo.media.common.motionphoto;

import android.text.TextUtils;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMetaFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MotionPhotoXmpConst {
    public static final HashMap sourceIdByPackage = new HashMap();
    static {
        sourceIdByPackage.put("com.android.camera", 1);
        sourceIdByPackage.put("com.vivo.gallery", 2);
        sourceIdByPackage.put("com.vivo.easyshare", 3);
        sourceIdByPackage.put("com.tencent.mm", 4);
        sourceIdByPackage.put("com.xingin.xhs", 5);
        sourceIdByPackage.put("com.sina.weibo", 6);
        sourceIdByPackage.put("com.ss.android.ugc.aweme", 7);
        sourceIdByPackage.put("com.smile.gifmaker", 8);
        sourceIdByPackage.put("com.mt.mtxx.mtxx", 9);
        sourceIdByPackage.put("com.meitu.meiyancamera", 10);
        sourceIdByPackage.put("com.meitu.wink", 11);
        sourceIdByPackage.put("dji.mimo", 12);
        sourceIdByPackage.put("com.shizhuang.duapp", 13);
        sourceIdByPackage.put("com.dianping.v1", 14);
    }

    /**
     * Returns the id of the first key that is a prefix of the given name, so
     * "com.tencent.mm:tools" yields 4; null, empty or unmatched names yield -1.
     */
    public static int getMotionPhotoSource(String sourcePackage) {
        if (TextUtils.isEmpty(sourcePackage)) {
            return -1;
        }
        int result = -1;
        for (String keyPackage: (Set<String>) sourceIdByPackage.keySet()) {
            if (sourcePackage.startsWith(keyPackage)) {
                result = (Integer) sourceIdByPackage.get(keyPackage);
                break;
            }
        }
        return result;
    }
    /**
     * Linear reverse lookup; the Integer value unboxes for the == test, so ids compare by value.
     * Returns null for ids of zero or below and for ids with no entry.
     */
    public static String getSourcePackage(int source) {
        if (source <= 0) {
            return null;
        }
        String result = null;
        for (Map.Entry<String, Integer> entry: (Set<Map.Entry>) sourceIdByPackage.entrySet()) {
            if (entry.getValue() == source) {
                result = entry.getKey();
                break;
            }
        }
        return result;
    }
    /**
     * The flag picks "GCamera" or "Camera" as the prefix for the first URI; an XMPException from
     * any call is swallowed and skips the calls after it.
     */
    public static void registerNamespace(boolean gcamerComp) {
        try {
            XMPMetaFactory.a().a(
                    "http://ns.google.com/photos/1.0/camera/", gcamerComp? "GCamera" : "Camera");
            XMPMetaFactory.a().a(
                    "http://ns.google.com/photos/1.0/container/", "Container");
            XMPMetaFactory.a().a(
                    "http://ns.google.com/photos/1.0/container/item/", "Item");
            XMPMetaFactory.a().a(
                    "http://ns.vivo.com/photos/1.0/camera/", "VCamera");
        } catch (XMPException e) {
            // do nothing
        }
    }
}
