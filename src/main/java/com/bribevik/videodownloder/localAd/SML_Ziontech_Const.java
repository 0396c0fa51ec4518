/*
 * Holds mutable static settings for the ad code: on/off switches per placement, AdMob and Audience
 * Network unit IDs, the network selector, and the link target. All of them are plain public fields
 * that other code can overwrite at runtime.
 */
package com.bribevik.videodownloder.localAd;

public class SML_Ziontech_Const {

    public static String add_one = "";
    public static String add_two = "";
    public static String add_three = "";
    public static String add_four = "";
    public static String add_five = "";
    public static String add_six = "";
    public static String add_seven = "";
    public static String add_eight = "";
    public static String add_nine = "";
    public static String add_ten = "";
    public static String ADMOB_APP_ID = "";
    public static String ADMOB_BANNER_AD = "";
    public static String ADMOB_INTER_AD = "";
    public static String ADMOB_NATIVE_AD = "";
    /**
     * The start screen compares this value case-insensitively against "admob", "fb" and "qureka".
     */
    public static String CHECK_AD = "admob";

    public static String banner1="";
    public static String banner2="";
    public static String inter1="";
    public static String inter2="";
    public static String inter3="";
    public static String inter4="";
    public static String native1="";
    public static String native2="";

    /**
     * Under "qureka", the value "none" hides the play layout on the start screen.
     */
    public static String AppLink="none";
    public static String AppLinkMode="game";


    public static String PRIVACY_POLICY = "http://policy.example/privacy.htm";

}
