/*
 * Read-only pair of an installed app's display name and package name, both fixed by the
 * constructor with no setters.
 */
package com.fensafen.mingshang.bean.home;

/**
 * 手机上安装的应用（应用名、包名），用来找地图应用
 */
public class PackageInfBean {

    private String appName;
    private String packageName;

    public PackageInfBean(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
