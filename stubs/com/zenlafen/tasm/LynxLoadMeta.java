// Stand-in for the Lynx renderer SDK's LynxLoadMeta (not served by any registry); renders nothing.
package com.zenlafen.tasm;

public class LynxLoadMeta {
}
