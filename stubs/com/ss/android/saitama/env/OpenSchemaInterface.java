// Stand-in for the config tool's OpenSchemaInterface (com.ss.android.saitama.env), which no registry
// serves: the app opens a schema the tool hands it; by default nothing is opened.
package com.ss.android.saitama.env;

import android.content.Context;

public interface OpenSchemaInterface {
    default void openSchema(Context context, String url) {
    }
}
