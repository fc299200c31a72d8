/*
 * Receives the outcome of a permission request, with the names of any refused permissions.
 */
package com.fensafen.mingshang.utils;

import java.util.List;

/**
 * des:权限申请结果
 */
public interface PermissionListener {

    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
