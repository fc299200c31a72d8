// Stand-in for FirebaseInstanceId (Firebase, com.google.firebase.iid), not the library: only the members this app calls.
// There is no push service here: the token is empty.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId sInstance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() { return sInstance; }

    public String getToken() { return ""; }
}
