// Stand-in for the Lynx renderer SDK's ByteDanceFrescoUtils (not served by any registry); renders nothing.
package com.zenlafen.tasm.ui.image.helper;

public class ByteDanceFrescoUtils {
}
