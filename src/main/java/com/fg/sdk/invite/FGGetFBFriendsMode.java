package com.fg.sdk.invite;

/**
 * Which Facebook friends a friend list fetch asks for.
 */
public enum FGGetFBFriendsMode {
}
