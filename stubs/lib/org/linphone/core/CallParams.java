// Stand-in for CallParams (Linphone, org.linphone.core), not the library: only the members this app calls.
package org.linphone.core;

public class CallParams {
    private boolean mVideo;

    public void enableVideo(boolean enable) { mVideo = enable; }

    public boolean videoEnabled() { return mVideo; }

    public void setAudioBandwidthLimit(int limit) {}
}
