// Stand-in for the Lynx renderer SDK's ViewHelper (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.ui.utils;

public class ViewHelper {
}
