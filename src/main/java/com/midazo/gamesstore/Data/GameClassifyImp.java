/*
 * Holds app-wide lists of ScreenChildData, ScreenData and FilterGameClassify entries behind one
 * shared instance. init builds that instance once, from the first Context it is given, and
 * getInstance returns whatever init stored. addData and addChildData append to two separate lists,
 * and the getters hand out those same lists, so callers change shared state directly.
 * clearTotalGameClassify empties three lists but leaves vScreenDatas and the filter array
 * untouched.
 */
package com.midazo.gamesstore.Data;

import android.content.Context;

import java.util.ArrayList;

public class GameClassifyImp {
    private Context mContext;
    /**
     * Set only by init.
     */
    private static GameClassifyImp _gameclassifyimp;

    private ArrayList<TotalGameClassify> vTotalGameClassifys;

    private FilterGameClassify[] mGameFilterClassifies;

    private ArrayList<ScreenChildData> vSDatas;     //本地标签列表分类数据
    private ArrayList<ScreenChildData> vSChildDatas;
    private final ArrayList<ScreenData> vScreenDatas = new ArrayList<>();

    public GameClassifyImp(Context ct){
        mContext=ct;
        vTotalGameClassifys=new ArrayList<>();
        vSChildDatas=new ArrayList<>();
        vSDatas=new ArrayList<>();
    }

    /**
     * Only the first call's Context is kept; later calls return the existing instance and ignore
     * their argument. The second null check inside the lock means concurrent first calls build
     * just one instance.
     */
    public static GameClassifyImp init(Context ct){
        if(_gameclassifyimp==null){
            synchronized (GameClassifyImp.class){
                if(_gameclassifyimp==null)
                    _gameclassifyimp=new GameClassifyImp(ct);
            }
        }
        return _gameclassifyimp;
    }

    /**
     * Returns null until init has run.
     */
    public static GameClassifyImp getInstance(){
        return _gameclassifyimp;
    }

    public void clearTotalGameClassify(){
        vSDatas.clear();
        vSChildDatas.clear();
        vTotalGameClassifys.clear();
    }

    /**
     * Linear scan that returns the first entry with a matching id, or null.
     */
    public TotalGameClassify findTotalClassify(int id){
        for(int i=0;i<vTotalGameClassifys.size();i++){
            TotalGameClassify data=vTotalGameClassifys.get(i);
            if(data.id==id)
                return data;
        }
        return null;
    }

    public ArrayList<ScreenChildData> getvSChildDatas() {
        return vSChildDatas;
    }

    /**
     * Appends without checking for an existing id, so duplicates are possible; the new item is
     * returned to the caller.
     */
    public ScreenChildData addChildData(String id, String name) {
        ScreenChildData data=new ScreenChildData();
        data.id=id;
        data.name=name;
        vSChildDatas.add(data);
        return data;
    }

    public ArrayList<ScreenChildData> getvSDatas() {
        return vSDatas;
    }

    /**
     * The platform groups of the filter popup, as a live list.
     */
    public ArrayList<ScreenData> getvScreenDatas() {
        return vScreenDatas;
    }

    public void addData(String id, String name) {
        ScreenChildData data=new ScreenChildData();
        data.id=id;
        data.name=name;
        vSDatas.add(data);
    }

    public void setGameFilterClassifies(FilterGameClassify[] gameClassifies) {
        this.mGameFilterClassifies = gameClassifies;
    }

    public FilterGameClassify[] getGameFilterClassifies() {
        return mGameFilterClassifies;
    }
}
