package com.fg.sdk.invite;

/**
 * What a Facebook app invite sends.
 */
public class FGFacebookAppInviteContent {
}
