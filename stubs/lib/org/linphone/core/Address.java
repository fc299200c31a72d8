// Stand-in for Address (Linphone, org.linphone.core), not the library: only the members this app calls.
package org.linphone.core;

public class Address {
    private final String mUri;

    Address(String uri) { mUri = uri; }

    /** The user part of "sip:user@host", which the app reads as the peer's user id. */
    public String getDisplayName() {
        String s = mUri.startsWith("sip:") ? mUri.substring(4) : mUri;
        int at = s.indexOf('@');
        return at < 0 ? s : s.substring(0, at);
    }
}
