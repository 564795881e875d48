/*
 * Downloads an XML document over HTTP and pull-parses it into SimpleContainerConcert entries, one
 * per show element, each field taken from the text of a named child element. The fields sc and
 * text carry state between parser events: a show start tag makes a new sc, each text event is
 * remembered, and each end tag writes that text into the matching field. getXml does the download
 * and the parse on the calling thread and returns the list, or null when the result looks empty.
 */
package com.lansazo.bustamante.controller;

import com.lansazo.bustamante.beans.SimpleContainerConcert;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlController {


	/**
	 * Entry being filled; replaced at each show start tag and added to the list at the matching
	 * end tag.
	 */
	private SimpleContainerConcert sc;
	private ArrayList<SimpleContainerConcert> ret; 
	/**
	 * Last text node seen, written into a field at the next recognised end tag.
	 */
	private String text;

	public ArrayList<SimpleContainerConcert> getXml(String url) {

		ArrayList<SimpleContainerConcert> ret = new ArrayList<SimpleContainerConcert>();

		// 1. get a new XmlPullParser factory
        XmlPullParserFactory factory;
		try {
			factory = XmlPullParserFactory.newInstance();
		
        // 2. Get an xml pull parser from the factory
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
     
        // 3. specify the xml source, read from the given url
        try {
			// The reader wraps the raw HTTP body from getUrlData; a malformed URL is printed here
			// rather than ending the method.
			parser.setInput(new InputStreamReader(getUrlData(url)));
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}  
     
        int eventType = parser.getEventType();
     
        while (eventType != XmlPullParser.END_DOCUMENT){
            // getName returns null for text events, but the name is only compared in the tag
            // cases.
            String tagname = parser.getName();
            switch (eventType) {
                case XmlPullParser.START_TAG:
                
                    if (tagname.equalsIgnoreCase("show")){
                        sc = new SimpleContainerConcert ();
                    }
                   
                    break;
     
                case XmlPullParser.TEXT:
                    // Whitespace between tags also arrives as text, so an end tag takes its own
                    // element's text only when that text comes right before it.
                    text = parser.getText();
                    
     
                    break;
     
                case XmlPullParser.END_TAG:
                
                     // Child tags rely on a prior show start tag, since sc is null until one is
                     // seen; a child after a closed show is written into that last show.
                     if (tagname.equalsIgnoreCase ("show")){
                        ret.add(sc);
                    } else if (tagname.equalsIgnoreCase ("name")){
                    	sc.setName(text);
                    	
                    } else if (tagname.equalsIgnoreCase ("id")){
                    	sc.setId(text);
                        
                    } else if (tagname.equalsIgnoreCase("city")){
                    	sc.setCity(text);
                    	
                    
                    } else if (tagname.equalsIgnoreCase ("venueName")){
                    	sc.setVenueName(text);
                        
                    } else if (tagname.equalsIgnoreCase ("venueAdress")){
                    	sc.setVenueAdress(text);
                    	
                    } else if (tagname.equalsIgnoreCase ("description")){
                    	sc.setDescription(text);
                    	
                    } else if (tagname.equalsIgnoreCase ("venueURI")){
                    	// The venueURI text is stored as the ticket URI.
                    	sc.setTicketURI(text);
                    	
                    } else if (tagname.equalsIgnoreCase ("posterImage")){
                    	sc.setPosterImage(text);
                    	
                    } else if (tagname.equalsIgnoreCase ("url")){
                    	sc.setUrl(text);
                    	
                    } else if (tagname.equalsIgnoreCase("date")){
                    	String dateString = text;
                    	 String pattern = "yyyy-M-dd";
                         // A new formatter per date with the default locale; single-digit months
                         // parse, and a bad date is printed and leaves that show's date as it was.
                         SimpleDateFormat formatter = new SimpleDateFormat(pattern);
                         Date date;
						try {
							date = formatter.parse(dateString);
	                    	sc.setDate(date);
						} catch (ParseException e) {
							e.printStackTrace();
						}
                    }
                    
                    break;
     
            }
            eventType = parser.next();
        }} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Returns null for no shows, or when the first show has no city element; after a parse or
		// I/O error the shows read so far are still returned.
		if(ret.isEmpty() || ret.get(0).getCity() == null){
			ret = null;
		}
		
		return ret;
	}

	// opens a stream to the XML file from an online source
	public InputStream getUrlData(String url) throws URISyntaxException,
			ClientProtocolException, IOException {

		// The response body is returned whatever the HTTP status, and the stream is left for the
		// caller to read.
		DefaultHttpClient client = new DefaultHttpClient();
		HttpGet method = new HttpGet(new URI(url));

		HttpResponse res = client.execute(method);
		return res.getEntity().getContent();

	}

	

	private Date parsejarData(String data) throws ParseException {
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("dd-MMM-yyyy");
		Date date = new Date(2000, 1, 1);
		try {
			date = formatter.parse(data);
		} catch (android.net.ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

}
