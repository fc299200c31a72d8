// Stand-in for BuglyStrategy (Bugly, com.tencent.bugly), not the library: only the members this app calls.
package com.tencent.bugly;

public class BuglyStrategy {
    public BuglyStrategy setUploadProcess(boolean uploadProcess) { return this; }
}
