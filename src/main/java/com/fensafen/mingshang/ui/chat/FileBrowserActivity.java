/*
 * Empty class with no members or behaviour.
 */
package com.fensafen.mingshang.ui.chat;


public class FileBrowserActivity {
}
