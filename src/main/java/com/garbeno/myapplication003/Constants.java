/*
 * Holds ad identifiers and numbered settings as public static fields, reachable from any class
 * without an instance. The final strings are fixed at compile time, while whatMo and the
 * kaishiShipin and guangbiShipin pairs are non-final, so any code can reassign them while the app
 * runs.
 */
package com.garbeno.myapplication003;

public class Constants {
    //广告设置
    public static final String AdTime = "2021-12-28 18:00:00";
    public static final String APPID = "YOUR_APP_ID";
    public static final String Splash_ID =  "YOUR_SPLASH_ID";
    public static final String RewardVideo_ID =  "YOUR_REWARD_VIDEO_ID";
    public static final String Interstitial_ID =  "YOUR_INTERSTITIAL_ID";
    public static String whatMo = "0";

    public static int kaishiShipin0 = 6;
    public static String guangbiShipin0 = "on";
    public static int kaishiShipin1 = 6;
    public static String guangbiShipin1 = "on";
    public static int kaishiShipin2 = 6;
    public static String guangbiShipin2 = "on";
    public static int kaishiShipin3 = 6;
    public static String guangbiShipin3 = "on";
    public static int kaishiShipin4 = 6;
    public static String guangbiShipin4 = "on";


}
