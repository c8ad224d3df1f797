// Stand-in for the Lynx renderer SDK's JavaOnlyMap (not served by any registry); the animation bridge's map of values.
package com.zenlafen.animax.base.bridge;

import java.util.HashMap;

public class JavaOnlyMap extends HashMap<String, Object> {
}
