// Stand-in for TransportType (Linphone, org.linphone.core), not the library: only the members this app calls.
package org.linphone.core;

public enum TransportType {
    Udp, Tcp, Tls
}
