/*
 * Loads the "codes.plist" asset, joins its lines into one string and walks it with an
 * XmlPullParser, looking only at text events. Text nodes longer than four characters are paired in
 * order: the first of each pair becomes the code and the second its description. Each pair is
 * stored in both dtcmap (plain text) and codeMap (a Code object). xmlparse must run before either
 * getter returns anything.
 */
package com.quarobex.coderead.parser;

import android.content.Context;
import android.util.Log;

import com.quarobex.coderead.models.Code;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PlistParser {
    private Map<String, String> dtcmap = new HashMap<>();
    private Map<String, Code> codeMap = new HashMap<>();


    public void xmlparse(Context r) throws XmlPullParserException, IOException {
        BufferedReader reader;
        // If the asset cannot be opened, the IOException goes to the caller; read errors inside
        // the loop below are only printed, and parsing goes on with whatever was read.
        reader = new BufferedReader(new InputStreamReader(r.getAssets().open("codes.plist")));
        String mLine;
        StringBuilder stringBuilder = new StringBuilder();

        try {
            while((mLine = reader.readLine()) != null) {
                // Lines are joined with no separator, so line breaks in the file are lost before
                // parsing.
                stringBuilder.append(mLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String text = stringBuilder.toString();

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);

        XmlPullParser xpp = factory.newPullParser();
        xpp.setInput(new StringReader(text));

        String isTag = "";

        int eventType = xpp.getEventType();
        int code_ct = 0;
        String key = "";
        // Text nodes longer than 4 chars alternate between code key and description
        while (eventType != XmlPullParser.END_DOCUMENT) {
            isTag = (eventType == XmlPullParser.TEXT)?"TEXT":"";

            // Text of four characters or fewer is ignored completely, so it is neither a code nor
            // a description and does not advance code_ct.
            if (isTag.equals("TEXT") && xpp.getText().length() > 4){

                // Example: the texts "P0420" then "Catalyst low" give code_ct 0, so the key is
                // set; then code_ct 1, so the pair is stored; the next long text becomes a key
                // again.
                if (code_ct % 2 == 0){
                key = xpp.getText();
                }
                else{
                    // A repeated code replaces the earlier description in both maps.
                    dtcmap.put(key,xpp.getText());
                    codeMap.put(key,new Code(key,xpp.getText()));
                }
                code_ct += 1;
            }
        eventType = xpp.next();
        }
    }
    /**
     * Returns null for an unknown code or before xmlparse has run.
     */
    public String getCodeMap(String s) { return dtcmap.get(s);}
    public void printCodes(){

        for(Map.Entry<String, Code> ent : codeMap.entrySet()){
            android.util.Log.e(ent.getKey(),ent.getValue().getDesc());
        }
    }
    /**
     * Returns the field itself, so changes made by callers show up here.
     */
    public Map<String, Code> getCodeMap() { return codeMap; }
}
