/*
 * An IOException with a fixed message, for documents past the text-preview limit.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import java.io.IOException

class DocumentTextTooLarge : IOException("Document exceeds text preview limit")
