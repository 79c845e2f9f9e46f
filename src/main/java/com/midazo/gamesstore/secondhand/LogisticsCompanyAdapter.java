/*
 * Lists logistics company names in two parts: a section of common carriers, then every name sorted
 * by the uppercase first letter of its pinyin, with a letter header wherever that letter changes.
 * setData keeps the name map, then sorts its values and picks the common subset off the main
 * thread. It swaps both lists in on the main thread and refreshes. Binding maps each adapter
 * position to one of the two lists. A tap looks the shown name up in the map again to hand the
 * matching entry to the listener.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;
import com.google.common.collect.Collections2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * <pre>
 *     desc   : 物流公司列表适配器
 * </pre>
 */

public class LogisticsCompanyAdapter extends RecyclerView.Adapter<LogisticsCompanyAdapter.ViewHolder> {
    /**
     * Map given to setData, with display names as values; a tap searches these values to get back
     * the key.
     */
    @Nullable
    private Map<String, String> mData;
    /**
     * Names from the sorted list that start with a common-carrier prefix, shown first; null until
     * setData's result arrives.
     */
    @Nullable
    private List<String> mNormalCompany;
    /**
     * Every non-empty name in head-letter order; while null, getItemCount stays 0.
     */
    @Nullable
    private List<String> mSortedCompany;
    private OnItemClickListener mOnItemClickListener;
    private HanyuPinyinOutputFormat mPinyinFormat = new HanyuPinyinOutputFormat();
    /**
     * Shared by all instances: maps a toneless, lowercase reading (with v for u:) to the words in
     * which a polyphonic character takes that reading.
     */
    private static Map<String, List<String>> PINYIN_MAP;

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvClassification;
        TextView tvName;
        public ViewHolder(View itemView) {
            super(itemView);
            tvClassification = itemView.findViewById(R.id.tv_classification);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_company, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions run through the common section first, then the full sorted list: with 3 common
        // names, position 2 is the last common row and position 3 binds sorted index 0.
        if(mNormalCompany == null){
            bindHolder(position, holder);
        }else{
            int sizeOfNormal = mNormalCompany.size();
            if(position < sizeOfNormal){
                // Rows other than the first hide the header because holders are recycled and may
                // still show one.
                if(position == 0){
                    holder.tvClassification.setText("常用快递");
                    holder.tvClassification.setVisibility(View.VISIBLE);
                }else{
                    holder.tvClassification.setVisibility(View.GONE);
                }
                holder.tvName.setText(mNormalCompany.get(position));
            }else{
                bindHolder(position - sizeOfNormal, holder);
            }
        }

        // Compares the shown text with every value in mData, so the listener fires once per
        // matching entry; two keys with the same name both fire.
        holder.tvName.setOnClickListener(v -> {
            if(mOnItemClickListener != null){
                // 根据 value 找到 key
                for (Map.Entry<String, String> entry : mData.entrySet()) {
                    if(entry.getValue().equals(holder.tvName.getText().toString())){
                        mOnItemClickListener.onItemClick(entry);
                    }
                }
            }
        });
    }

    /**
     * position is an index into mSortedCompany, already shifted past the common section.
     */
    private void bindHolder(int position, @NonNull ViewHolder holder){
        if(isFirstAlphabet(position)){
            holder.tvClassification.setText(getPinYinHeadChar(mSortedCompany.get(position)));
            holder.tvClassification.setVisibility(View.VISIBLE);
        }else{
            holder.tvClassification.setVisibility(View.GONE);
        }
        holder.tvName.setText(mSortedCompany.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The count stays 0 until the sorted list arrives. Both lists are assigned together on the main
     * thread, so the count always matches them.
     */
    @Override
    public int getItemCount() {
        int size;
        if(mSortedCompany == null){
            size = 0;
        }else{
            size = mSortedCompany.size();
            if(mNormalCompany != null){
                size += mNormalCompany.size();
            }
        }

        return size;
    }

    /**
     * Every new adapter replaces the shared map with an empty one, so initPinyin reloads the
     * asset; the format must be set before any head letter is computed.
     */
    LogisticsCompanyAdapter(Context context) {
        PINYIN_MAP = new HashMap<>();

        mPinyinFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mPinyinFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        initPinyin(context);
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Names are sorted on the computation thread, and both lists are assigned together on the main
     * thread before the notify. Empty names are dropped first because getPinYinHeadChar reads the
     * first character. mNormalCompany is the subset starting with one of the fixed prefixes, in
     * sorted order. Those names are listed twice: once in the common section and again under their
     * letter.
     */
    void setData(final Map<String, String> data) {
        mData = data;
        Single.create((SingleOnSubscribe<List<String>>) emitter -> {
            List<String> source = new ArrayList<>(data.values());
            // 移除空数据
            for (Iterator<String> iterator = source.iterator();
                 iterator.hasNext(); ) {
                String item = iterator.next();
                if(TextUtils.isEmpty(item)){
                    iterator.remove();
                }
            }

            // Compares head letters first; on a tie it compares the raw first characters. Latin
            // names therefore follow ASCII order, and two names that start with non-ASCII
            // characters compare equal and keep their order from data.values(), since
            // Collections.sort is stable. Example: "EMS" has head E; if "百世" yields B, then B < E
            // puts 百世 first.
            Collections.sort(source, (o1, o2) -> {
                String h1 = getPinYinHeadChar(o1);
                String h2 = getPinYinHeadChar(o2);

                if(TextUtils.equals(h1, h2)){
                    return compareAlphabet(o1.charAt(0), o2.charAt(0));
                }else{
                    return compareAlphabet(h1.charAt(0), h2.charAt(0));
                }
            });
            emitter.onSuccess(source);
        }).subscribeOn(Schedulers.computation())
        .map(list -> {
            // Matching is by prefix, so a longer name that begins with one of these also joins the
            // common section. Filtering the sorted list keeps that section in pinyin order.
            String[] normalCompany = {"申通", "韵达", "中通", "宅急送", "天天", "顺丰", "百世", "EMS", "邮政", "圆通"};

            List<String> filtered = new ArrayList<>(Collections2.filter(list, input -> {
                for (String item : normalCompany) {
                    if(input.startsWith(item))return true;
                }
                return false;
            }));
            return Pair.create(list, filtered);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(pair -> {
            mSortedCompany = pair.first;
            mNormalCompany = pair.second;
            notifyDataSetChanged();
        });
    }

    /**
     * ASCII letters and digits are ranked by char code and come before any other character; two
     * other characters compare equal. For example, 'B' vs '#' gives -1 and '#' vs '中' gives 0.
     */
    private int compareAlphabet(char left, char right) {
        if(isAlphabetOrNumber(left) & isAlphabetOrNumber(right)){
            return Character.compare(left, right);
        }else if(isAlphabetOrNumber(left)){
            return -1;
        }else if(isAlphabetOrNumber(right)){
            return 1;
        }
        return 0;
    }

    /**
     * 是否是首个汉字拼音首字母
     */
    private boolean isFirstAlphabet(int position) {
        // Later rows start a group when their head letter differs from the row above.
        if(position == 0)return true;
        String inputWord = getPinYinHeadChar(mSortedCompany.get(position));
        String lastWord = getPinYinHeadChar(mSortedCompany.get(position - 1));

        return !TextUtils.equals(lastWord, inputWord);
    }

    /**
     * 获取指定汉字的拼音首字母
     */
    private String getPinYinHeadChar(String str) {
        // Only the first character of the built string is returned. That character is the initial
        // of the chosen reading of str's first character, or the first character itself when it
        // has no pinyin.
        String convert = "";
        int length = str.length();
        for (int i = 0; i < length; i++) {
        // 提取汉字的首字母
        char word = str.charAt(i);
        String[] pinyinArray = null;
        try {
            pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word, mPinyinFormat);
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }
        // Characters with no Hanyu pinyin, such as Latin letters, are kept as they are, so "EMS"
        // yields E.
        if(pinyinArray == null){
            convert += word;
            continue;
        }
        // A single reading, or first two readings that are equal, needs no lookup: the initial of
        // the first reading is used.
        if(pinyinArray.length == 1 || pinyinArray[0].equals(pinyinArray[1])){
            pinyinArray[0] = pinyinArray[0].replace("u:", "v");
            convert += pinyinArray[0].charAt(0);
        }else{
            boolean found = false;
            // Tries each reading in turn and takes the first whose word list contains a window of
            // str around i: three characters from i, then two from i, three ending at i, two
            // ending at i, then three centred on i. The bounds checks keep each window inside str.
            // For example, at i = 0 in a two-character name only the two-from-i window fits.
            for (int j = 0; j < pinyinArray.length; j++) {
                pinyinArray[j] = pinyinArray[j].replace("u:", "v");
                List<String> polyphones = PINYIN_MAP.get(pinyinArray[j]);
                if(i + 3 <= length && polyphones != null &&
                        polyphones.contains(str.substring(i, i + 3))){
                    convert += pinyinArray[j];
                    found = true;
                    break;
                }
                    if(i + 2 <= length && polyphones != null &&
                            polyphones.contains(str.substring(i, i + 2))){
                        convert += pinyinArray[j];
                        found = true;
                        break;
                    }
                    if(i - 2 >= 0 && i + 1 <= length && polyphones != null &&
                            polyphones.contains(str.substring(i - 2, i + 1))){
                    convert += pinyinArray[j];
                    found = true;
                    break;
                }
                if(i - 1 >= 0 && i + 1 <= length && polyphones != null &&
                        polyphones.contains(str.substring(i - 1, i + 1))){
                    convert += pinyinArray[j];
                    found = true;
                    break;
                }
                if(i - 1 >= 0 && i + 2 <= length && polyphones != null &&
                        polyphones.contains(str.substring(i - 1, i + 2))){
                    convert += pinyinArray[j];
                    found = true;
                    break;
                }
            }
            // No window matched, so the initial of the first reading is the fallback.
            if(!found){
                pinyinArray[0] = pinyinArray[0].replace("u:", "v");
                convert += pinyinArray[0].charAt(0);
            }
        }
    }
        // Uppercasing makes "ems" and "EMS" both give E.
        return convert.toUpperCase().substring(0, 1);
    }

    public static void initPinyin(Context context) {
        // Loading is skipped once the map has entries.
        if(PINYIN_MAP.size() > 0) return;
        try (InputStream inputStream = context.getAssets().open("duoyinzi.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A line "x#ab cd" maps reading x to [ab, cd]; a later line with the same reading
                // overwrites it.
                String[] split = line.split("#");
                String pinyin = split[0];
                String polyphones = split[1];
                if(polyphones != null){
                    List<String> polyphoneList = Arrays.asList(polyphones.split(" "));;
                    PINYIN_MAP.put(pinyin, polyphoneList);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for ASCII A-Z (65-90), a-z (97-122) and 0-9 (48-57).
     */
    private boolean isAlphabetOrNumber(char ch){
        return (ch >= 65 & ch <= 90) | (ch >= 97 & ch <= 122) | (ch <= 57 & ch >= 48);
    }

    interface OnItemClickListener{
        void onItemClick(Map.Entry<String, String> data);
    }
}
