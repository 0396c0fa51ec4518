/* Stand-in for the Facebook Audience Network SDK (an ad service, not served here): see README. */
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50
}
