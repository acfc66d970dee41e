package com.fg.sdk.dto;

/**
 * A Facebook friend in a friend list result (code 13).
 */
public class FGFBFriend {
}
