/*
 * Pairs an app's display name with its package name in two public fields.
 */
package com.quavivan.Fast.Voice.Search.models;

public class AppModelSirAmir
{
    public String appName;
    public String appPkg;

    public AppModelSirAmir(String appName, String appPkg)
    {
        this.appName = appName;
        this.appPkg = appPkg;
    }
}
