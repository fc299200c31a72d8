// Stand-in for HttpProxyCacheServer (AndroidVideoCache, com.danikula.videocache), not the library: only the members this app calls.
// It caches nothing: the proxy URL is the URL itself.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {}

    public String getProxyUrl(String url) { return url; }
}
