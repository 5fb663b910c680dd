/*
 * Holds app-wide settings as compile-time constants: the package name, the AdMob unit ids, the
 * Facebook app id, and the fields of the wall post that MainActivity sends.
 */
package edu.zenveza.firstgrade.geometry.free;

public class Constant {

    // Common config
    public static final String PACKAGE = "edu.zenveza.firstgrade.geometry.free";

    // Ads config
    public static final String ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static final String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    // Facebook config
    public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * The share link is the store page URL with PACKAGE appended, so it changes along with the
     * package name.
     */
    public static final String FACEBOOK_SHARE_LINK = "https://play.google.com/store/apps/details?id=" + PACKAGE;
    public static final String FACEBOOK_SHARE_PICTURE =
            "http://media.example/MediaURL/SocialShare/Math1st/Geometry_for_1st_grade_Icon_144.png";
    public static final String FACEBOOK_SHARE_NAME = "Geometry for 1st grade";
    public static final String FACEBOOK_SHARE_CAPTION = "Wow, must - have game. So amazing. Really love it!";
    public static final String FACEBOOK_SHARE_DESCRIPTION = "A perfect tool to teach math for the first grade kids.";
}
