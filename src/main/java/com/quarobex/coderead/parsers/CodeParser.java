/*
 * The constructor parses a JSON response whose "message" object holds "codeList". It builds one
 * Code per entry with its short description, long description and list of video URLs. Each Code
 * goes into the application-wide map from App.getMap(), keyed by its code. A missing key throws
 * JSONException, and entries added before it stay in the map.
 */
package com.quarobex.coderead.parsers;

import android.util.Log;

import com.quarobex.coderead.App;
import com.quarobex.coderead.models.Code;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CodeParser {

    public CodeParser(String body) throws JSONException {
        Map<String, Code> codeMap = ((App) App.getContext()).getMap();
        JSONObject root = new JSONObject(body);
        JSONObject jsonBody = root.getJSONObject("message");


        Log.e("body", root.toString());

        JSONArray codeList = jsonBody.getJSONArray("codeList");
        // Parses the array again from its own text form, which gives a separate JSONArray with the
        // same contents.
        codeList = new JSONArray(codeList.toString());

        for (int i = 0; i < codeList.length(); i++) {
            jsonBody = codeList.getJSONObject(i);
            JSONArray videos = jsonBody.getJSONArray("videoUrl");
            ArrayList<String> vid_list = new ArrayList<>();

            for (int j = 0; j < videos.length(); j++) {
                vid_list.add(videos.getString(j));
            }

            String desc = jsonBody.getString("shortDescr");
            Code code = new Code(jsonBody.getString("code"), desc);
            code.setVideo(vid_list);
            code.setLongDesc(jsonBody.getString("description"));
            // An existing entry with the same code is replaced.
            codeMap.put(code.getCode(), code);
        }
    }
}
