/*
 * Permission name strings, each formed from the app package, then ".permission.", then a name,
 * grouped in the nested permission class.
 */
package com.fensafen.mingshang;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.fensafen.mingshang.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.fensafen.mingshang.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.fensafen.mingshang.permission.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG = "com.fensafen.mingshang.permission.RECEIVE_MSG";
  }
}
