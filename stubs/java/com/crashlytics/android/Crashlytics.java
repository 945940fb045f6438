// Stand-in for Crashlytics (not served): a kit handed to Fabric that reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
