// Stand-in for the Lynx renderer SDK's LynxConfigInfo (not served by any registry); a page's config
// as the renderer read it; nothing is read here.
package com.zenlafen.tasm;

public class LynxConfigInfo {
}
