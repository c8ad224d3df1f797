// Stand-in for the cloud command SDK's CloudMessageWidget (com.monitor.cloudmessage), which no registry
// serves: the APM widget that receives server commands; no command server is rebuilt here.
package com.monitor.cloudmessage

class CloudMessageWidget
