package com.lansazo.bustamante.controller;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET of a URL; HttpURLConnection honours the JVM's proxy settings.
 */
public class ServiceHandler {

	public final static int GET = 1;

	/**
	 * Returns the response body, or null when the call fails or the server answers an error.
	 */
	public String makeServiceCall(String url, int method) {
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection) new URL(url).openConnection();
			con.setRequestMethod("GET");
			// Status 400 and above returns null before getInputStream, which throws for error
			// responses.
			if (con.getResponseCode() >= 400)
				return null;
			InputStream in = con.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			in.close();
			// Decoded as UTF-8 whatever charset the response declares.
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on every path, including the early null return and exceptions.
			if (con != null)
				con.disconnect();
		}
	}

}
