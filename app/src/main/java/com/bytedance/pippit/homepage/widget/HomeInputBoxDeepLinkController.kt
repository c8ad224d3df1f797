package com.bytedance.pippit.homepage.widget

/**
 * Controller for the deep links that open the home input box.
 * HomeInputBoxFragment keeps a lazy slot for it and calls no member yet.
 */
class HomeInputBoxDeepLinkController
