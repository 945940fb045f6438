/*
 * Loads diagnostic trouble code texts into one static map that all instances share. xmlparse reads
 * the whole stream from the Bike singleton and pairs up its text nodes, and getCodeMap looks codes
 * up afterwards.
 */
package com.quarobex.coderead.mainscreen.dtc;

import android.app.Activity;

import com.quarobex.coderead.structures.MapLayout.Bike;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PlistParse {

	public PlistParse() {

	}

	private static Map<String, String> dtcmap = new HashMap<String, String>();

	public void xmlparse(final Activity a) throws XmlPullParserException,
			IOException {
		BufferedReader plist = new BufferedReader(new InputStreamReader(
				Bike.getInstance().getDtcData()));
		StringBuilder sb = new StringBuilder();
		String line;
		try {
			// readLine drops line breaks, so the lines are joined with nothing between them before
			// parsing.
			while ((line = plist.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		String tempData = sb.toString();
		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		factory.setNamespaceAware(true);

		XmlPullParser xpp = factory.newPullParser();
		xpp.setInput(new StringReader(tempData));

		String key_name = "";
		int event = xpp.getEventType();
		int temp_count = 0;
		while (event != XmlPullParser.END_DOCUMENT) {
			if (event == XmlPullParser.TEXT) {
				// Texts of four characters or fewer are skipped. The rest alternate key then
				// value, so the first, third and fifth counted texts start entries, and a repeated
				// key overwrites its earlier value.
				if (xpp.getText().length() > 4) {
					if (temp_count % 2 == 0)
						key_name = xpp.getText();
					else 
						dtcmap.put(key_name, xpp.getText());
					temp_count++;
				}
			}
			event = xpp.next();
		}

	}

	/**
	 * Returns null for an unknown code or before xmlparse has run.
	 */
	public String getCodeMap(final String query) {
		return dtcmap.get(query);
	}
}
