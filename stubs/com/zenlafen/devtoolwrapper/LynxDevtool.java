// Stand-in for the Lynx renderer SDK's LynxDevtool (not served by any registry); renders nothing.
package com.zenlafen.devtoolwrapper;

public class LynxDevtool {
}
