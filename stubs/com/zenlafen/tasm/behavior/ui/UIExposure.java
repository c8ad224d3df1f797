// Stand-in for the Lynx renderer SDK's UIExposure (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.ui;

public class UIExposure {
}
