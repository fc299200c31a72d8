// Stand-in for Factory (Linphone, org.linphone.core), not the library: only the members this app calls. No SIP, no native code.
package org.linphone.core;

import android.content.Context;

public class Factory {
    private static final Factory sInstance = new Factory();

    public static Factory instance() { return sInstance; }

    public Core createCore(String configPath, String factoryConfigPath, Context context) { return new Core(); }

    public AuthInfo createAuthInfo(String username, String userid, String passwd, String ha1, String realm, String domain) {
        return new AuthInfo();
    }

    public Address createAddress(String address) { return new Address(address); }
}
