package com.lm.components.zlink

import org.json.JSONObject

interface IZlinkCallBack {

   val isEnabled: Boolean

   val forbiddenPaths: List<String>

   /**
    * 白名单schema
    */
   val allowedSchemas: List<String>

   /**
    * Any argument may be null: the link SDK passes what it has.
    */
   fun onAppLinkResult(url:String?,data:JSONObject?,params:JSONObject?,extras:JSONObject?)

   /**
    * isVideoDraft defaults to false, so callers may omit it.
    */
   fun tryOpenSchema(schemaUrl: String, isVideoDraft: Boolean = false): Boolean

}
