/*
 * Downloads an XML list of apps from a URL and turns it into AppInfo objects held in the static
 * list MoreAppsActivity.secondGridItems. parseXmlData opens the connection, hands the stream to a
 * pull parser and walks its events. Start tags create the list or an AppInfo and fill its fields,
 * and a closing app tag appends the finished item. Progress is kept in instance fields (eventType,
 * tag, currentApp, finished) rather than locals, so their values carry across calls on the same
 * instance.
 */
package com.fenvolio.photoapp.app;

import android.util.Log;

import com.fenvolio.photoapp.crop.CropSharedState;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/// Parses the more apps page


public final class AppListParser {
	/// ===> variables
	private URLConnection connection;
	private XmlPullParserFactory factory;
	private XmlPullParser parser;
	private URL url;
	private InputStreamReader reader;
	/**
	 * The item being filled between an opening and a closing app tag; null before the first app
	 * and again after each one is added.
	 */
	private AppInfo currentApp;
	private int eventType;
	/**
	 * Set by a closing apps tag and cleared by no code in this class, so once a parse has seen it,
	 * later calls on this instance skip the event loop.
	 */
	private boolean finished=false;
	// ===> tags
	private String appsTag,appTag,urlTag,nameTag,imageTag;
	/**
	 * Name of the last start or end tag seen; both the catch block and the END_TAG branch read it.
	 */
	private String tag;
	private String scratchText1;
	private String scratchText2;
	private double scratchValue1;
	private int scratchCount1;
	private String scratchText3;
	private double scratchValue2;
	private int scratchCount2;
	private double scratchValue3;
	private String scratchText4;
	private int scratchCount3;
	private String scratchText5;
	private double scratchValue4;
	private String scratchText6;
	private double scratchValue5;
	private String scratchText7;
	private String scratchText8;
	private double scratchValue6;
	private double scratchValue7;
	private int scratchCount4;
	private double scratchValue8;
	private int scratchCount5;
	private int scratchCount6;
	private int scratchCount7;
	private int scratchCount8;

	public AppListParser() {
		resetState();
	}

	public String resetState() {
		scratchText3 = "rlvuPqjcv1Lo";
		scratchText5 = "SSfqDiKHogHC";
		scratchValue8 = -7.518674366441603E98D;
		scratchCount7 = 22;
		scratchText8 = "tZe7QR4b1V1i";
		scratchValue4 = -2.026210203668725E-224D;
		scratchValue2 = -8.96831017167883E-44D;
		scratchCount5 = 4;
		scratchCount1 = 58;
		scratchValue3 = 4.190823558986625E-31D;
		scratchValue1 = 8.43769498715119E-15D;
		scratchText1 = "n9mKX8vUJcvb";
		scratchCount2 = 15;
		scratchText2 = "RwVM1ogtGuUu";
		scratchValue6 = 3.759337183220802E98D;
		scratchValue7 = 3.329995865487836E-256D;
		scratchCount8 = 86;
		scratchCount3 = 7;
		scratchText6 = "BcgCH3SCwHNX";
		scratchText4 = "P3AlHiKfawHG";
		scratchCount6 = 12;
		scratchValue5 = -5.012646388445023E-304D;
		scratchCount4 = 61;
		scratchText7 = "G243jBeRCzcM";
		int i = scratchCount2 + scratchCount1;
		double d8 = scratchValue7 - scratchValue3;
		String str6 = scratchText6.concat(scratchText7);
		String str7 = scratchText7.concat(scratchText5);
		double d7 = scratchValue3 - scratchValue4;
		String str3 = scratchText5.concat(scratchText2);
		String str4 = scratchText2.concat(scratchText1);
		String str5 = scratchText1.concat(scratchText3);
		int i2 = scratchCount1 + scratchCount5;
		return "xCKqbCo5OivFZIecCdSz";
	}

	/**
	 * Connects to sourceUrl and fills MoreAppsActivity.secondGridItems with one AppInfo per app
	 * element. Parsing ends at the closing apps tag or the end of the document. Any exception ends
	 * it early, and the list keeps the items added so far.
	 */
	public final void parseXmlData(String sourceUrl) {
		try {
			// The five tag names are assigned at the top of every call, before any comparison
			// reads them.
			appsTag = "apps";
			appTag = "app";
			imageTag = "image";
			nameTag = "name";
			urlTag = "url";
			Log.i("Parsing:", "Connecting to website");
			factory=XmlPullParserFactory.newInstance();
			// With namespaces on, getName returns the local name, so a prefixed app tag still
			// matches.
			factory.setNamespaceAware(true);
			parser=factory.newPullParser();
			url=new URL(sourceUrl);
			connection=url.openConnection();
			// Caching is off, so each call fetches the list again; the 30000 ms limit covers
			// connecting only, and no read timeout is set here.
			connection.setUseCaches(false);
			connection.setConnectTimeout(30000);
			// The reader decodes with the platform default charset, not with an encoding named in
			// the XML declaration.
			reader=new InputStreamReader(connection.getInputStream());
			parser.setInput(reader);
			Log.i("Parsing:", "start parsing");
			eventType=parser.getEventType();
			while(eventType!=XmlPullParser.END_DOCUMENT &&!finished) {
				switch(eventType) {
				case XmlPullParser.START_TAG:
				{
					try {
						tag=parser.getName();
						// Tag names are compared ignoring case. An opening apps tag replaces the
						// shared list with a new empty one. The image, name and url tags write
						// into currentApp, so they must appear inside an app element.
						if(tag.equalsIgnoreCase(appsTag))
							MoreAppsActivity.secondGridItems=new ArrayList<AppInfo>();
						else if(tag.equalsIgnoreCase(appTag))
							currentApp=new AppInfo();
						else if(tag.equalsIgnoreCase(imageTag))
							currentApp.setImgUrl(parser.nextText());
						else if(tag.equalsIgnoreCase(nameTag))
							currentApp.setAppName(parser.nextText());
						else if(tag.equalsIgnoreCase(urlTag))
							currentApp.setAppUrl(parser.nextText()); }
					catch(Exception ex) {
						// The handler repeats the same dispatch, and an exception thrown again
						// here is not caught by this block. It leaves through the outer catch and
						// stops the parse. Example: an image tag outside any app leaves currentApp
						// null in both attempts.
						if(tag.equalsIgnoreCase(appsTag))
							MoreAppsActivity.secondGridItems=new ArrayList<AppInfo>();
						else {
							if(tag.equalsIgnoreCase(appTag))
								currentApp=new AppInfo();
							else if(tag.equalsIgnoreCase(imageTag))
								currentApp.setImgUrl(parser.nextText());
							else if(tag.equalsIgnoreCase(nameTag))
								currentApp.setAppName(parser.nextText());
							else if(tag.equalsIgnoreCase(urlTag))
								currentApp.setAppUrl(parser.nextText());
							
							// Reached only when the retry succeeds for a tag other than apps.
							Log.e("Exception in parsing data", String.valueOf(ex.getMessage()));
						} }
					break;
				}
				case XmlPullParser.END_TAG:
				{
					// A null end-tag name leaves tag holding the previous event's name.
					if(parser.getName()!=null)
						tag=parser.getName();
					if(tag.equalsIgnoreCase(appTag))
					{
						// An app is added only when its closing tag is reached. currentApp is then
						// cleared, so the next item starts from a new AppInfo.
						MoreAppsActivity.secondGridItems.add(currentApp);
						currentApp=null;
						Log.i("Parsing:", MoreAppsActivity.secondGridItems.size()+"");
					}
					else if(tag.equalsIgnoreCase(appsTag))
						finished=true;
					break;
				}
				default:
					break;
				}
				// After nextText the parser sits on that element's END_TAG, so this call moves
				// past it; only app and apps end tags are acted on, so nothing is lost.
				eventType=parser.next();
			}
			Log.i("Parsing:", "end parsing");
			Log.i("List size:", MoreAppsActivity.secondGridItems.size()+"");
			resetState();
		}
		catch(Exception ex)
		{
			// Network, parser and retried tag failures all end here; the message is logged and not
			// rethrown.
			Log.i("Parsing:", "exception in parsing");    
			Log.e("in XMLDataParse", String.valueOf(ex.getMessage()));
			resetState();        
		}
		finally
		{
			// Runs after success or failure, so the stream behind the reader is released either
			// way.
			CropSharedState.closeSilently(reader);
		}
	}
}
