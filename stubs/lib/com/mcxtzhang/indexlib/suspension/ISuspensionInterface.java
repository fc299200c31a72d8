// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib), not the library: only the members this app calls.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
