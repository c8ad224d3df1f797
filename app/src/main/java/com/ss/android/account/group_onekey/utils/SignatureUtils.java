/*
 * Reads an installed package's signing certificates as MD5 hex strings and checks them against an
 * expected value. validateSign calls getMd5Signs, which hashes each signature with Md5Utils;
 * packageSignature joins such a list into one string.
 */
package com.ss.android.account.group_onekey.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用签名相关操作的工具类
 */
public class SignatureUtils {

    /**
     * 将签名列表用逗号拼接成一个字符串
     * @param pkgSignatures 签名列表
     * @return String，列表为空时返回 null
     */
    public static String packageSignature(List<String> pkgSignatures) {

        if (pkgSignatures == null || pkgSignatures.isEmpty()) {
            return null;
        }

        StringBuilder signatureSb = new StringBuilder();
        // A comma goes before every element except the first, e.g. ["a1", "b2"] becomes "a1,b2".
        for (int j = 0; j < pkgSignatures.size(); j++) {

            if (j != 0) {
                signatureSb.append(",");
            }
            signatureSb.append(pkgSignatures.get(j));
        }

        return signatureSb.toString();
    }

    public static List<String> getMd5Signs(Context context, String packageName) {

        // Unlike validateSign, context is not checked here, so callers must pass a non-null one.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo == null) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        List<String> pkgSignatures = new ArrayList<>();
        // A package without signature data returns null instead of an empty list.
        if (packageInfo.signatures == null) {
            return null;
        }
        for (Signature signature : packageInfo.signatures) {

            // Each signature's raw certificate bytes are hashed, giving 32 lowercase hex
            // characters, or null if hashing fails.
            String md5 = Md5Utils.hexDigest(signature.toByteArray());
            pkgSignatures.add(md5);
        }
        return pkgSignatures;
    }

    public static boolean validateSign(Context context, String packageName,
                                    String expectSign) {

        // Missing input returns false before any package lookup.
        if (TextUtils.isEmpty(packageName)
                || TextUtils.isEmpty(expectSign)
                || context == null) {
            return false;
        }

        List<String> md5Signs = getMd5Signs(context, packageName);
        if (md5Signs != null && md5Signs.size() > 0) {
            for (String sign : md5Signs) {
                // Case is ignored, so an uppercase expected value matches the lowercase digests;
                // one matching signature among several is enough.
                if (expectSign.equalsIgnoreCase(sign)) {
                    return true;
                }
            }
        }

        return false;
    }

}
