package com.bytedance.pippit.unifiedagent.impl.shell

// Callback for submitInput that ignores the string it receives.
internal val ignoreSubmitInputError: (String) -> Unit = { }
