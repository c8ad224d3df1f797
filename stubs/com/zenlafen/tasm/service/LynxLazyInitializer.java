// Stand-in for the Lynx renderer SDK's LynxLazyInitializer (not served by any registry); renders nothing.
package com.zenlafen.tasm.service;

public class LynxLazyInitializer {
}
