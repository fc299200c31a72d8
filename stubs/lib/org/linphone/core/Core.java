// Stand-in for Core (Linphone, org.linphone.core), not the library: only the members this app calls.
// It keeps the settings and the current call; it opens no socket and reaches no peer.
package org.linphone.core;

public class Core {
    private ProxyConfig mDefaultProxy;
    private Call mCurrentCall;
    private boolean mMic = true;
    private String mVideoDevice = "Android0";

    public void start() {}

    public void stop() { terminateAllCalls(); }

    public void iterate() {}

    public void addAuthInfo(AuthInfo info) {}

    public ProxyConfig createProxyConfig() { return new ProxyConfig(); }

    public void addProxyConfig(ProxyConfig config) {}

    public void setDefaultProxyConfig(ProxyConfig config) { mDefaultProxy = config; }

    public ProxyConfig getDefaultProxyConfig() { return mDefaultProxy; }

    public Address interpretUrl(String url) { return new Address(url); }

    public CallParams createCallParams(Call call) {
        CallParams params = new CallParams();
        if (call != null) params.enableVideo(call.getRemoteParams().videoEnabled());
        return params;
    }

    public Call inviteAddressWithParams(Address address, CallParams params) {
        mCurrentCall = new Call(this, address, params);
        return mCurrentCall;
    }

    /**
     * Ignores params and always returns 0, unlike Linphone, which renegotiates the call with them;
     * here the call keeps the params it was invited or accepted with, so getRemoteParams() does
     * not change.
     */
    public int updateCall(Call call, CallParams params) { return 0; }

    public Call getCurrentCall() { return mCurrentCall; }

    public Address getCurrentCallRemoteAddress() { return mCurrentCall == null ? null : mCurrentCall.getRemoteAddress(); }

    public void terminateAllCalls() {
        if (mCurrentCall != null) mCurrentCall.terminate();
    }

    void callEnded(Call call) {
        if (mCurrentCall == call) mCurrentCall = null;
    }

    public void enableMic(boolean enable) { mMic = enable; }

    public boolean micEnabled() { return mMic; }

    public void enableEchoCancellation(boolean enable) {}

    public void setVideoDevice(String device) { mVideoDevice = device; }

    public String getVideoDevice() { return mVideoDevice; }

    public void setNativeVideoWindowId(Object view) {}

    public void setNativePreviewWindowId(Object view) {}
}
