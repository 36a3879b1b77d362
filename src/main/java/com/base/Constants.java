/*
 * String constants naming an analytics event category and its show, click and close actions.
 */
package com.base;

public class Constants {

    public static final String GA_CAT_INTERSTITIAL = "Instertitial";
    public static final String GA_ACT_SHOW = "Show";
    public static final String GA_ACT_CLICK = "Click";
    public static final String GA_ACT_CLOSE = "Close";
}
