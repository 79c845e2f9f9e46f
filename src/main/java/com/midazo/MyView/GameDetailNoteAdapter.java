/*
 * Lists game notes as plain text rows through SimpleTextAdapter, showing each note's title.
 * Tapping a row opens the in-app web screen with the note's content and title, then sends two
 * click-tracking events.
 */
package com.midazo.MyView;

import android.content.Intent;
import android.view.View;

import com.midazo.gamesstore.Data.game.GameNote;
import com.midazo.gamesstore.home.AppInnerWebActivity;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;

public class GameDetailNoteAdapter extends SimpleTextAdapter<GameNote> {


    public GameDetailNoteAdapter(int viewType, int textViewId) {
        super(viewType, textViewId);
    }

    @Override
    protected String getItemText(GameNote item) {
        return item.getTitle();
    }

    @Override
    protected void onItemClick(View view, GameNote item, int position) {
        // Content and title travel as the "content" and "title" extras, and the screen is started
        // from the tapped view's context.
        Intent intent = new Intent(view.getContext(), AppInnerWebActivity.class);
        intent.putExtra("content",item.getContent());
        intent.putExtra("title",item.getTitle());
        view.getContext().startActivity(intent);
        // Sent after the screen is launched; both calls record the same FAQ click on the product
        // detail page.
        CommonFunction.sendStatisticsInfo(null,1, "商品详情页", "FAQ", "", "", 0);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "产品详情页", "FAQ");
    }

}
