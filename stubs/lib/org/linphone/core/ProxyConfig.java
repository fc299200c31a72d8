// Stand-in for ProxyConfig (Linphone, org.linphone.core), not the library: only the members this app calls. It registers nowhere.
package org.linphone.core;

public class ProxyConfig {
    private boolean mRegister;

    public void setIdentityAddress(Address identity) {}

    public void setServerAddr(String serverAddr) {}

    public void enableRegister(boolean enable) { mRegister = enable; }

    public boolean registerEnabled() { return mRegister; }

    public void edit() {}

    public void done() {}
}
