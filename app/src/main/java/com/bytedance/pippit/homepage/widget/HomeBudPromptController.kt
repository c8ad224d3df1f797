package com.bytedance.pippit.homepage.widget

/**
 * Controller for the bud prompts of the home input box.
 * HomeInputBoxFragment keeps a lazy slot for it and calls no member yet.
 */
class HomeBudPromptController
