// Stand-in for the Lynx renderer SDK's LynxViewBuilder (not served by any registry); renders nothing.
package com.zenlafen.tasm;

public class LynxViewBuilder {
}
