// Stand-in for the app's servers (test-only, not the real back end): one request as the stand-in received it.
package com.fensafen.mingshang.standin;

import java.util.Map;

public final class RecordedRequest {
    public final String method;
    public final String path;
    /** Query parameters, URL-decoded (the app sends its parameters here). */
    public final Map<String, String> query;
    /** Form fields of an application/x-www-form-urlencoded body, else empty. */
    public final Map<String, String> form;
    /** The body as text when it is JSON, else null. */
    public final String json;
    /** Header names are case-insensitive. */
    public final Map<String, String> headers;

    RecordedRequest(String method, String path, Map<String, String> query, Map<String, String> form, String json,
                    Map<String, String> headers) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.form = form;
        this.json = json;
        this.headers = headers;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + query + (form.isEmpty() ? "" : " form=" + form) + (json == null ? "" : " json=" + json);
    }
}
