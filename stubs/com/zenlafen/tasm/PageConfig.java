// Stand-in for the Lynx renderer SDK's PageConfig (not served by any registry); renders nothing.
package com.zenlafen.tasm;

public class PageConfig {
}
