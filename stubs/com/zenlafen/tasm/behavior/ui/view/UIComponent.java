// Stand-in for the Lynx renderer SDK's UIComponent (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.ui.view;

public class UIComponent {
}
