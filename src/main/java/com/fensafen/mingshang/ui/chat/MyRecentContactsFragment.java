/*
 * Declares an empty class with no fields and no methods.
 */
package com.fensafen.mingshang.ui.chat;

public class MyRecentContactsFragment {}
