package com.parse;

/**
 * Each test starts the app, and so Parse, anew: Parse.destroy() is package-private, so it is reached
 * from here. A refused connection is retried after a short delay instead of the SDK's default.
 */
public class ParseTestHelper {

	public static void reset() {
		// Without ACCESS_NETWORK_STATE at start-up the queue has no connectivity notifier to
		// remove, and destroying it would throw.
		Parse.eventuallyQueue = null;
		Parse.destroy();
		// The delay is in milliseconds.
		ParseRequest.setDefaultInitialRetryDelay(100);
	}
}
