// Stand-in for the Lynx renderer SDK's BackgroundRadialGradientLayer (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.ui.background;

public class BackgroundRadialGradientLayer {
}
