package com.fg.sdk.share;

/**
 * What a Facebook share sends.
 */
public class FGShareFacebookContent {
}
