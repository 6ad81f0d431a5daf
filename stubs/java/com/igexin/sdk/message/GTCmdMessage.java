/* Stand-in for Getui's GTCmdMessage: a command result, which the app ignores; not the real library. */
package com.igexin.sdk.message;

/**
 * The result of a push command; it carries nothing the app reads.
 */
public class GTCmdMessage {
}
