/*
 * Request config whose headers are replaced by HttpHeaders.jsonHeaders() right after base
 * construction.
 */
package com.nornera.android.adclick;

import android.content.Context;

public class DefaultRequestConfig extends RequestConfig {

    public DefaultRequestConfig(Context context, RequestBuilder builder) {
        super(context, builder);
        setHeaders(HttpHeaders.jsonHeaders());
    }
}
