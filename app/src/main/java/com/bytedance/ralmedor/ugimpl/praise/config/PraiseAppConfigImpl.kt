package com.bytedance.ralmedor.ugimpl.praise.config

import com.bytedance.praisedialoglib.depend.IPraiseDialogAppConfig
import com.mimenix.core.app.AppContext
import com.mimenix.kv.KvStorage

/**
 * The app's facts for the dialog library: its AppContext and the praise store.
 */
class PraiseAppConfigImpl(val appContext: AppContext, val kvStorage: KvStorage) : IPraiseDialogAppConfig
