// Stand-in for the Lynx renderer SDK's LynxPageLoadListener (not served by any registry); renders nothing.
package com.zenlafen.tasm.base;

public interface LynxPageLoadListener {
}
