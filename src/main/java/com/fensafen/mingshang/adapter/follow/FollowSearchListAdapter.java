/*
 * Declares an empty class with no fields, methods or base adapter.
 */
package com.fensafen.mingshang.adapter.follow;

public class FollowSearchListAdapter {
}
