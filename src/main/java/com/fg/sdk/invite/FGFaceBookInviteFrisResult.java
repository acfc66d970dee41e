package com.fg.sdk.invite;

/**
 * The result of a Facebook friend invite (code 14).
 */
public class FGFaceBookInviteFrisResult {
}
