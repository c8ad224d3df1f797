// Stand-in for the Lynx renderer SDK's ExtraInfo (not served by any registry); renders nothing.
package com.zenlafen.imageloader;

public class ExtraInfo {
}
