// Stand-in for the praise-dialog library (com.bytedance.praisedialoglib), which no registry serves:
// the app's own facts; the stand-in reads none of them.
package com.bytedance.praisedialoglib.depend

interface IPraiseDialogAppConfig
