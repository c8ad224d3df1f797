package com.bytedance.pippit.homepage.widget

/**
 * Controller for the remote resources of the home input box.
 * HomeInputBoxFragment keeps a lazy slot for it and calls no member yet.
 */
class HomeInputRemoteResourceController
