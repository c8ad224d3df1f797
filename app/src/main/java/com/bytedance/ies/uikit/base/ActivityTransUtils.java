/*
 * Holds public, mutable static integer resource ids for transition attributes: enter, exit, pop
 * enter, pop exit, slide and fade. Any caller can read or reassign them.
 */
package com.bytedance.ies.uikit.base;

public class ActivityTransUtils {

    public static int enterAnimAttr = 2130772189;

    public static int slideInAttr = 2130772197;

    public static int popEnterAnimAttr = 2130772191;

    public static int fadeInAttr = 2130772195;

    public static int popExitAnimAttr = 2130772190;

    public static int exitAnimAttr = 2130772198;

    public static int slideOutAttr = 2130772192;

    public static int fadeOutAttr = 2130772196;
}
