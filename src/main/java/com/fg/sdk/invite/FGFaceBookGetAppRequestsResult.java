package com.fg.sdk.invite;

/**
 * The result of a Facebook app requests fetch (code 16).
 */
public class FGFaceBookGetAppRequestsResult {
}
