/*
 * Feeds a banner RecyclerView with FHBDdata cards. Each card shows a Glide-loaded image, a
 * background and line drawable chosen by position, a title, and up to four ranked rows. A row
 * holds a numbered title, an optional score with its icon, and a trend icon chosen from the
 * wkexpect string. setData swaps in the whole list, and setOnBannerItemClickListener installs the
 * callback that receives taps on the image or a row title, with the card position and, for rows,
 * the row index 0 to 3. While the list is null or empty, binding does nothing and the item count
 * is zero.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.FHBDdata;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

import java.util.List;

public class WebBannerAdapter_fh_fhbd extends RecyclerView.Adapter<WebBannerAdapter_fh_fhbd.MzViewHolder> {

    /**
     * Optional; every click handler checks it for null, so taps made before it is set are ignored.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    /**
     * Each entry's vDatas must not be null, since its size() is read on every bind.
     */
    private List<FHBDdata> urlList;
    private int mScreenWidth=0;
    /**
     * Seven backgrounds and seven line drawables are picked by realPosition modulo their length, so
     * an eighth entry reuses the first pair.
     */
    private int images_bg[]={R.drawable.bg_1,R.drawable.bg_2,R.drawable.bg_3,R.drawable.bg_4,R.drawable.bg_5,R.drawable.bg_6,R.drawable.bg_7};
    private int line_bg[]={R.drawable.line_line1,R.drawable.line_line2,R.drawable.line_line3,R.drawable.line_line4,R.drawable.line_line5,R.drawable.line_line6,R.drawable.line_line7};
    private Context context;
    public WebBannerAdapter_fh_fhbd(Context context, int mScreenWidth) {
        this.context=context;
        this.mScreenWidth=mScreenWidth;
    }


    /**
     * Only the reference is stored and no change notification is sent here, so the caller
     * refreshes the adapter after replacing the list.
     */
    public void setData(List<FHBDdata> urlList) {
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_fhbd_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {

        // This guard also protects the modulo below, which would divide by zero on an empty list.
        if (urlList == null || urlList.isEmpty())
            return;
        // getItemCount returns urlList.size(), so position is already below that size and
        // realPosition equals position; for example, position 3 of 5 gives 3.
        int realPosition = position % urlList.size();

        Glide.with(context).load("https://img.store.example" + urlList.get(realPosition).img).into(holder.mImg);
        // Worked example: realPosition 9 gives 9 % 7 = 2, which selects bg_3 here and line_line3
        // for the line container.
        holder.mImgbg.setImageResource(images_bg[realPosition % images_bg.length]);
        holder.mText.setText(urlList.get(realPosition).title);
        holder.mLine.setBackgroundResource(line_bg[realPosition % line_bg.length]);
       // Rows are filled from the first four entries when vDatas has at least four. Otherwise the
       // rows are cleared.
       if( urlList.get(realPosition).vDatas.size()>=4) {
           // The rank prefix is added before conversion, so the number goes through
           // ChineseUtils.toConvert along with the title and the user's getLang() value.
           holder.mText1.setText(ChineseUtils.toConvert("1." + urlList.get(realPosition).vDatas.get(0).wktitle,DataHelper.getInstance(context).getUserinfo().getLang()));
           // A score of "" or "0" hides both the score icon and the score text; any other string
           // is shown as it is. wkscore and wkexpect must not be null, because equals is called on
           // them.
           if (urlList.get(realPosition).vDatas.get(0).wkscore.equals("") || urlList.get(realPosition).vDatas.get(0).wkscore.equals("0")) {
               holder.mImg1.setVisibility(View.GONE);
               holder.mTextScore1.setVisibility(View.GONE);
           } else {
               holder.mImg1.setVisibility(View.VISIBLE);
               holder.mTextScore1.setText(urlList.get(realPosition).vDatas.get(0).wkscore);
               holder.mTextScore1.setVisibility(View.VISIBLE);
           }
           // Only "up", "down" and "normal" set the trend icon. Any other value leaves whatever
           // drawable the recycled holder already had.
           if (urlList.get(realPosition).vDatas.get(0).wkexpect.equals("up"))
               holder.mImgExpect1.setImageResource(R.drawable.expect_up);
           if (urlList.get(realPosition).vDatas.get(0).wkexpect.equals("down"))
               holder.mImgExpect1.setImageResource(R.drawable.expect_down);
           if (urlList.get(realPosition).vDatas.get(0).wkexpect.equals("normal"))
               holder.mImgExpect1.setImageResource(R.drawable.expect_normal);
           // Rows 2 to 4 repeat row 1's steps using vDatas entries 1, 2 and 3.
           holder.mText2.setText(ChineseUtils.toConvert("2." + urlList.get(realPosition).vDatas.get(1).wktitle,DataHelper.getInstance(context).getUserinfo().getLang()));
           if (urlList.get(realPosition).vDatas.get(1).wkscore.equals("") || urlList.get(realPosition).vDatas.get(1).wkscore.equals("0")) {
               holder.mImg2.setVisibility(View.GONE);
               holder.mTextScore2.setVisibility(View.GONE);
           } else {
               holder.mImg2.setVisibility(View.VISIBLE);
               holder.mTextScore2.setText(urlList.get(realPosition).vDatas.get(1).wkscore);
               holder.mTextScore2.setVisibility(View.VISIBLE);
           }
           if (urlList.get(realPosition).vDatas.get(1).wkexpect.equals("up"))
               holder.mImgExpect2.setImageResource(R.drawable.expect_up);
           if (urlList.get(realPosition).vDatas.get(1).wkexpect.equals("down"))
               holder.mImgExpect2.setImageResource(R.drawable.expect_down);
           if (urlList.get(realPosition).vDatas.get(1).wkexpect.equals("normal"))
               holder.mImgExpect2.setImageResource(R.drawable.expect_normal);
           holder.mText3.setText(ChineseUtils.toConvert("3." + urlList.get(realPosition).vDatas.get(2).wktitle,DataHelper.getInstance(context).getUserinfo().getLang()));
           if (urlList.get(realPosition).vDatas.get(2).wkscore.equals("") || urlList.get(realPosition).vDatas.get(2).wkscore.equals("0")) {
               holder.mImg3.setVisibility(View.GONE);
               holder.mTextScore3.setVisibility(View.GONE);
           } else {
               holder.mImg3.setVisibility(View.VISIBLE);
               holder.mTextScore3.setText(urlList.get(realPosition).vDatas.get(2).wkscore);
               holder.mTextScore3.setVisibility(View.VISIBLE);
           }
           if (urlList.get(realPosition).vDatas.get(2).wkexpect.equals("up"))
               holder.mImgExpect3.setImageResource(R.drawable.expect_up);
           if (urlList.get(realPosition).vDatas.get(2).wkexpect.equals("down"))
               holder.mImgExpect3.setImageResource(R.drawable.expect_down);
           if (urlList.get(realPosition).vDatas.get(2).wkexpect.equals("normal"))
               holder.mImgExpect3.setImageResource(R.drawable.expect_normal);
           holder.mText4.setText(ChineseUtils.toConvert("4." + urlList.get(realPosition).vDatas.get(3).wktitle,DataHelper.getInstance(context).getUserinfo().getLang()));
           if (urlList.get(realPosition).vDatas.get(3).wkscore.equals("") || urlList.get(realPosition).vDatas.get(3).wkscore.equals("0")) {
               holder.mImg4.setVisibility(View.GONE);
               holder.mTextScore4.setVisibility(View.GONE);
           } else {
               holder.mImg4.setVisibility(View.VISIBLE);
               holder.mTextScore4.setVisibility(View.VISIBLE);
               holder.mTextScore4.setText(urlList.get(realPosition).vDatas.get(3).wkscore);
           }
           if (urlList.get(realPosition).vDatas.get(3).wkexpect.equals("up"))
               holder.mImgExpect4.setImageResource(R.drawable.expect_up);
           if (urlList.get(realPosition).vDatas.get(3).wkexpect.equals("down"))
               holder.mImgExpect4.setImageResource(R.drawable.expect_down);
           if (urlList.get(realPosition).vDatas.get(3).wkexpect.equals("normal"))
               holder.mImgExpect4.setImageResource(R.drawable.expect_normal);
       } else {
           // Holders are recycled, so without this a card with fewer than four entries would keep
           // another card's titles, scores and trend icons.
           clearRow(holder.mText1, holder.mImg1, holder.mTextScore1, holder.mImgExpect1);
           clearRow(holder.mText2, holder.mImg2, holder.mTextScore2, holder.mImgExpect2);
           clearRow(holder.mText3, holder.mImg3, holder.mTextScore3, holder.mImgExpect3);
           clearRow(holder.mText4, holder.mImg4, holder.mTextScore4, holder.mImgExpect4);
       }
          // Each listener captures realPosition, so the reported position is the one from this
          // bind.
          holder.mImg.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                   if (onBannerItemClickListener != null)
                      onBannerItemClickListener.onItemClick(realPosition);
               }
           });

        // Row listeners are set even when the rows were cleared. Each passes its zero-based row
        // index, which matches the vDatas index the row was filled from.
        holder.mText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBannerItemClickListener != null)
                    onBannerItemClickListener.onItemClick(realPosition,0);
            }
        });

        holder.mText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBannerItemClickListener != null)
                    onBannerItemClickListener.onItemClick(realPosition,1);
            }
        });

        holder.mText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBannerItemClickListener != null)
                    onBannerItemClickListener.onItemClick(realPosition,2);
            }
        });

        holder.mText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBannerItemClickListener != null)
                    onBannerItemClickListener.onItemClick(realPosition,3);
            }
        });
    }

    /**
     * Resets one row to an empty state: blank title, hidden score icon and score text, and no
     * trend image.
     */
    private static void clearRow(TextView title, ImageView scoreIcon, TextView score, ImageView expect) {
        title.setText("");
        scoreIcon.setVisibility(View.GONE);
        score.setVisibility(View.GONE);
        expect.setImageDrawable(null);
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list means no bind is requested before setData supplies data.
        return urlList != null ? urlList.size() : 0;
    }

    /**
     * Holds the card views plus four rows, looked up once here. Each row has a title, score icon,
     * score text and trend icon, and the rows are numbered 1 to 4 to match vDatas indices 0 to 3.
     */
    static class MzViewHolder extends RecyclerView.ViewHolder {
        NiceImageView mImg;
        NiceImageView mImgbg;
        TextView mText;
        ConstraintLayout mLine;

        TextView mText1;
        ImageView mImg1;
        TextView mTextScore1;
        ImageView mImgExpect1;

        TextView mText2;
        ImageView mImg2;
        TextView mTextScore2;
        ImageView mImgExpect2;

        TextView mText3;
        ImageView mImg3;
        TextView mTextScore3;
        ImageView mImgExpect3;

        TextView mText4;
        ImageView mImg4;
        TextView mTextScore4;
        ImageView mImgExpect4;
        MzViewHolder(View parent) {
            super(parent);
            mImg =  parent.findViewById(R.id.id_item_image);
            mImgbg =  parent.findViewById(R.id.id_item_image_bg);
            mText =  parent.findViewById(R.id.text_bdname);
            mLine =  parent.findViewById(R.id.line);

             mText1=(TextView)parent.findViewById(R.id.name1);
             mImg1=(ImageView)parent.findViewById(R.id.image1);
             mTextScore1=(TextView)parent.findViewById(R.id.score1);
             mImgExpect1=(ImageView)parent.findViewById(R.id.expect1);

            mText2=(TextView)parent.findViewById(R.id.name2);
            mImg2=(ImageView)parent.findViewById(R.id.image2);
            mTextScore2=(TextView)parent.findViewById(R.id.score2);
            mImgExpect2=(ImageView)parent.findViewById(R.id.expect2);

            mText3=(TextView)parent.findViewById(R.id.name3);
            mImg3=(ImageView)parent.findViewById(R.id.image3);
            mTextScore3=(TextView)parent.findViewById(R.id.score3);
            mImgExpect3=(ImageView)parent.findViewById(R.id.expect3);

            mText4=(TextView)parent.findViewById(R.id.name4);
            mImg4=(ImageView)parent.findViewById(R.id.image4);
            mTextScore4=(TextView)parent.findViewById(R.id.score4);
            mImgExpect4=(ImageView)parent.findViewById(R.id.expect4);



        }


    }
}
