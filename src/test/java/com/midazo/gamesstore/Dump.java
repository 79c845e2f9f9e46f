package com.midazo.gamesstore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Dump {
    public static void dump(View v, String indent) {
        String id = "";
        try { id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) {}
        String vis = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVIS";
        if (v instanceof TextView) System.out.println("DUMP" + indent + v.getClass().getSimpleName() + "#" + id + vis + " \"" + ((TextView) v).getText() + "\"");
        else System.out.println("DUMP" + indent + v.getClass().getSimpleName() + "#" + id + vis);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + " ");
        }
    }
}
