package com.lanrelor.resource;

/**
 * The build's settings; the defaults are the full build.
 */
public final class AppConfig {
    private AppConfig() {
    }

    /** The lite build: no sign-in, the hospital's introduction in place of its web page. */
    public static boolean isLite = false;
    /** The demo build: the disclaimer in place of the service terms, no update check. */
    public static boolean isDemo = false;
    /** The root id of the department list. */
    public static long rootDepartId = 0;
    /** The service terms. */
    public static String moreUrl = "http://hospital.example/service.html";
    /** The hospital's web page, for navigation. */
    public static String hospitalUrl = "http://hospital.example/navigation.html";
}
