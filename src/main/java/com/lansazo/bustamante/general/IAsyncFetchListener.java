package com.lansazo.bustamante.general;

/**
 * Callback of the controllers' background fetches: the fetched list, or the error.
 */
public interface IAsyncFetchListener {

	/**
	 * Gets the fetched items; the receiver casts them to the list type it asked for.
	 */
	void onListFetched(Object items);

	/**
	 * Gets the failure instead of a list.
	 */
	void onError(Throwable error);

}
