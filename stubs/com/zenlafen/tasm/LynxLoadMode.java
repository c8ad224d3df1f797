// Stand-in for the Lynx renderer SDK's LynxLoadMode (not served by any registry); renders nothing.
package com.zenlafen.tasm;

public enum LynxLoadMode {
}
