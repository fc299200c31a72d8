// Stand-in for TagAliasCallback (JPush, cn.jpush.android.api), not the library: only the members this app calls.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
