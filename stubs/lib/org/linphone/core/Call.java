// Stand-in for Call (Linphone, org.linphone.core), not the library: only the members this app calls. No media flows.
package org.linphone.core;

public class Call {
    public enum State {
        OutgoingInit, StreamsRunning, End
    }

    private final Core mCore;
    private final Address mRemote;
    private CallParams mParams;
    private State mState = State.OutgoingInit;
    private long mStart;

    Call(Core core, Address remote, CallParams params) {
        mCore = core;
        mRemote = remote;
        mParams = params;
    }

    public Address getRemoteAddress() { return mRemote; }

    public CallParams getRemoteParams() { return mParams; }

    public State getState() { return mState; }

    /** Seconds since the call was answered. */
    public int getDuration() {
        return mState == State.StreamsRunning ? (int) ((System.currentTimeMillis() - mStart) / 1000) : 0;
    }

    public void acceptWithParams(CallParams params) {
        if (params != null) mParams = params;
        mState = State.StreamsRunning;
        mStart = System.currentTimeMillis();
    }

    public void terminate() {
        mState = State.End;
        mCore.callEnded(this);
    }
}
