// Stand-in for the effect platform SDK's listener registry (com.ss.ugc.effectplatform.listener.CallbackManager),
// which no registry serves: an execution context owns one; the callers only create it.
package com.ss.ugc.effectplatform.listener

class CallbackManager
