// Stand-in for the Lynx renderer SDK's LynxBaseInspectorOwner (not served by any registry); the dev tool's inspector of one page.
package com.zenlafen.devtoolwrapper;

public interface LynxBaseInspectorOwner {
}
