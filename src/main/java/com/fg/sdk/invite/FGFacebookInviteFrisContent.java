package com.fg.sdk.invite;

/**
 * What a Facebook friend invite sends.
 */
public class FGFacebookInviteFrisContent {
}
