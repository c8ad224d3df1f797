// Stand-in for the Lynx renderer SDK's LynxLayoutProxy (not served by any registry); renders nothing.
package com.zenlafen.tasm.core;

public class LynxLayoutProxy {
}
