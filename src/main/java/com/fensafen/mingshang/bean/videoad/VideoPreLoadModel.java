/*
 * Mutable record that pairs a video's source URL with its proxy URL and a byte count to preload.
 */
package com.fensafen.mingshang.bean.videoad;

/**
 * 视频预加载：原地址、代理地址、预加载字节数
 */
public class VideoPreLoadModel {

    private String originalUrl;
    private String proxyUrl;
    /**
     * An int holds counts only up to about 2 GB; anything larger would overflow.
     */
    private int preLoadBytes;

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    public int getPreLoadBytes() {
        return preLoadBytes;
    }

    public void setPreLoadBytes(int preLoadBytes) {
        this.preLoadBytes = preLoadBytes;
    }
}
