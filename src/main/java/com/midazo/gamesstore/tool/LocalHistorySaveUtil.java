/*
 * Keeps a browsing history as a JSON array of LocalHistory entries stored under one key in a
 * private SharedPreferences file. saveHistory parses the stored list, drops an earlier entry with
 * the same type and id, inserts the new entry first with the current time, and writes the whole
 * list back. getLocalHistory parses the same string for reading. Both use Gson with a TypeToken so
 * the list keeps its element type.
 */
package com.midazo.gamesstore.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.midazo.gamesstore.Data.localhistory.LocalHistory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class LocalHistorySaveUtil {
    private static LocalHistorySaveUtil instance;
    /**
     * This constant serves as both the preferences file name and the key inside that file.
     */
    private final static String LOCALHISTORY="localhistory";

    private LocalHistorySaveUtil() {
    }

    public static LocalHistorySaveUtil getInstance() {
        if (instance == null) {
            synchronized (LocalHistorySaveUtil.class) {
                if (instance == null) {
                    instance = new LocalHistorySaveUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 历史记录
     */
    public void saveHistory(Context context, String id, String title, String type, String typeName,
                            String typeContent){
        if (context == null){
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(LOCALHISTORY, Context.MODE_PRIVATE);
        String str = sp.getString(LOCALHISTORY, "");
        long timeNow = System.currentTimeMillis();
        if (str != null && !str.isEmpty()){
            Gson gson = new Gson();
            List<LocalHistory> historyList = gson.fromJson(str, new TypeToken<List<LocalHistory>>() {
            }.getType());
            if (historyList == null){
                return;
            }
            for (int i = 0; i < historyList.size(); i++) {
                // An entry matches only when type and id both agree, so one id can appear once per
                // type; the loop breaks after removing the first match.
                if (!historyList.get(i).getType().equals(type)){continue;}
                if (id.equals(historyList.get(i).getId())){
                    historyList.remove(i);
                    break;
                }
            }
            LocalHistory history = new LocalHistory();
            history.setId(id);
            history.setTitle(title);
            history.setType(type);
            history.setTypeName(typeName);
            history.setTypeContent(typeContent);
            history.setTime(timeNow);
            // Inserting at index 0 keeps the list newest first; the list is never trimmed, so it
            // grows by one for each new type and id pair.
            historyList.add(0, history);
            String res = new Gson().toJson(historyList);
            // commit writes synchronously and blocks the caller until the preferences are saved.
            sp.edit().putString(LOCALHISTORY, res+"").commit();
        }else {
            List<LocalHistory> historyList = new ArrayList<>();
            LocalHistory history = new LocalHistory();
            history.setId(id);
            history.setTitle(title);
            history.setType(type);
            history.setTypeName(typeName);
            history.setTypeContent(typeContent);
            history.setTime(timeNow);
            historyList.add(history);
            String res = new Gson().toJson(historyList);
            sp.edit().putString(LOCALHISTORY, res+"").commit();
        }
        sp.getString(LOCALHISTORY, "");
    }

    public List<LocalHistory> getLocalHistory(Context context){
        List<LocalHistory> list = new ArrayList<>();
        SharedPreferences sp = context.getSharedPreferences(LOCALHISTORY, Context.MODE_PRIVATE);
        String str = sp.getString(LOCALHISTORY, "");
        // When nothing is stored, the empty list created above is returned, so callers get an
        // empty list rather than null in that case.
        if (str != null && !str.isEmpty()){
            Gson gson = new Gson();
            list = gson.fromJson(str, new TypeToken<List<LocalHistory>>() {
            }.getType());
        }
        return list;
    }
}
