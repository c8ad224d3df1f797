// Stand-in for the network SDK's RequestContext (com.bytedance.ttnet.http), which no registry serves:
// per-request options a caller passes as extra info (timeouts in ms, flags), and the server's address.
package com.bytedance.ttnet.http;

public class RequestContext {
    public long timeout_connect;
    public long timeout_read;
    public long timeout_write;
    public long socket_connect_timeout;
    public long socket_read_timeout;
    public long socket_write_timeout;
    public long protect_timeout;
    public boolean force_handle_response;
    public boolean streaming_force_return_response;
    public int request_type_flags;
    /** How many CDN retries this request took. */
    public int cdn_request_num;
    /** How many times it fell back from https to http. */
    public int https_to_http;
    /** Whether the client follows redirects itself; false hands the redirect response back. */
    public boolean followRedirectInternal = true;
    /** The address of the server that answered. */
    public String remoteIp;
}
