// Stand-in for the Lynx renderer SDK's LynxViewCreationListener (not served by any registry); renders nothing.
package com.zenlafen.tasm.navigator;

public interface LynxViewCreationListener {
}
