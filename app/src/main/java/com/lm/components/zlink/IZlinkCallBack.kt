package com.lm.components.zlink

import org.json.JSONObject

interface IZlinkCallBack {

   fun isEnabled():Boolean

   fun getForbiddenPaths():List<String>

   /**
    * 白名单schema
    */
   fun getAllowedSchemas():List<String>

   /**
    * extras may be null; data and params never are.
    */
   fun onAppLinkResult(url:String,data:JSONObject,params:JSONObject,extras:JSONObject?)

   /**
    * isVideoDraft defaults to false, so callers may omit it.
    */
   fun tryOpenSchema(schemaUrl: String, isVideoDraft: Boolean = false): Boolean

}
