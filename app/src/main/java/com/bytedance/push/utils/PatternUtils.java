/*
 * Tests whether a regular expression occurs somewhere in a string, logging and returning false
 * instead of throwing.
 */
package com.bytedance.push.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtils {

    /**
     * @param input              需要匹配的输入文字
     * @param patternDescription 正则描述
     * @return 是否匹配
     */
    public static boolean matchRegex(String input, String patternDescription) {
        try {
            if (input == null || patternDescription == null) {
                Logger.e("PatternUtils", "[inputMatchRegText]return false because  input or reg is null,input:" + input + " reg:" + patternDescription);
                return false;
            }
            // A malformed pattern throws here and ends in the catch below, so the caller sees
            // false, the same as no match.
            Pattern pattern = Pattern.compile(patternDescription);
            Matcher matcher = pattern.matcher(input);
            // find() accepts a match anywhere, so the pattern "ab" gives true for the input "xaby"
            // without having to cover the whole input.
            return matcher.find();
        } catch (Throwable e) {
            Logger.e("PatternUtils", "[match]inputMatchRegText match exception ", e);
            return false;
        }
    }
}
