// Stand-in for AuthInfo (Linphone, org.linphone.core), not the library: only the members this app calls.
package org.linphone.core;

public class AuthInfo {
}
