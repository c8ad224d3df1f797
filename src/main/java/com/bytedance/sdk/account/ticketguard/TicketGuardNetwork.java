/*
 * Implements the ticket guard framework's INetwork by delegating to the account SDK's
 * NetworkUtils. Headers are converted with TicketGuardUtils on the way out and again on the way
 * back, and the response's URL, status and body are copied into a framework TTResponse.
 */
package com.bytedance.sdk.account.ticketguard;

import com.bytedance.android.sdk.bdticketguard.INetwork;
import com.bytedance.android.sdk.bdticketguard.TTHeader;
import com.bytedance.android.sdk.bdticketguard.TTResponse;
import com.bytedance.sdk.account.utils.NetworkUtils;
import com.bytedance.sdk.account.utils.TicketGuardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketGuardNetwork implements INetwork {

    @Override
    public TTResponse sendRequest(int method, String urlStr, Map<String, String> params, List<TTHeader> headers) throws Exception {
        List<com.ss.android.TTHeader> headerList = TicketGuardUtils.toNetHeaders(headers);

        // Null params or headers are replaced with empty collections, so NetworkUtils.request
        // never receives null for either.
        com.ss.android.TTResponse ttResponse = NetworkUtils.request(method, urlStr, params == null ? new HashMap() : params, headerList == null ? new ArrayList() : headerList, 0);
        if (ttResponse != null) {
            List<TTHeader> respHeaders = TicketGuardUtils.toTicketGuardHeaders(ttResponse.getHeaders());
            return new TTResponse(ttResponse.getUrl(), ttResponse.getStatus(), respHeaders, ttResponse.getBody());
        }
        // A null response from NetworkUtils is passed back as null rather than raised as an
        // exception, so callers must check for it.
        return null;
    }
}
