// Stand-in for the Lynx renderer SDK's UIListContainer (not served by any registry); renders nothing.
package com.zenlafen.tasm.behavior.ui.list.container;

public class UIListContainer {
}
