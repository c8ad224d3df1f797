// Stand-in for the Lynx renderer SDK's BackgroundLinearGradientLayer (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.ui.background;

public class BackgroundLinearGradientLayer {
}
