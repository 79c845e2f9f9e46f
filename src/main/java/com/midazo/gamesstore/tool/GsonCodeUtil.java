/*
 * Reads the integer "code" field from a JSON response string and returns 0 when the text is null,
 * empty, unparseable or has no such field. A lazily created singleton exposes parseCode and the
 * isJSONValid check that parseCode runs first.
 */
package com.midazo.gamesstore.tool;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 解析code值
 */
public class GsonCodeUtil {
    private static GsonCodeUtil instance;
    private GsonCodeUtil(){}
    public static GsonCodeUtil getInstance() {
        if (instance == null) {
            synchronized (GsonCodeUtil.class) {
                if (instance == null) {
                    instance = new GsonCodeUtil();
                }
            }
        }
        return instance;
    }

    public int parseCode(String json){
        if(json==null||"".equals(json))return 0;
        int code=0;
        // isJSONValid also accepts arrays, so "[1]" passes here, then fails in the JSONObject
        // constructor, and the catch leaves code at 0.
        if(!isJSONValid(json))return 0;
        try {
            JSONObject jb=new JSONObject(json);
            code=jb.optInt("code",0);
        } catch (JSONException e) {
            e.toString();
        }
        return code;
    }

    public boolean isJSONValid(String jsonInString ) {
        if(TextUtils.isEmpty(jsonInString)){
            return  false;
        }
        try {
            new JSONObject(jsonInString);
        } catch(JSONException ex) {
            try {
                new JSONArray(jsonInString);
            } catch(JSONException e) {
                return false;
            }
        }
        return true;
    }

}
