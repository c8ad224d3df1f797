// Stand-in for the Lynx renderer SDK's GradientUtils (not served by any registry); renders nothing.
package com.zenlafen.tasm.utils;

public class GradientUtils {
}
