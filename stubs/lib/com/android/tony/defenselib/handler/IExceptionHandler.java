// Stand-in for IExceptionHandler (DefenseCrash, com.android.tony.defenselib.handler), not the library: only the members this app calls.
package com.android.tony.defenselib.handler;

public interface IExceptionHandler {
    void onCaughtException(Thread thread, Throwable throwable, boolean isSafeMode);

    void onMayBeBlackScreen(Throwable throwable);

    void onEnterSafeMode();
}
