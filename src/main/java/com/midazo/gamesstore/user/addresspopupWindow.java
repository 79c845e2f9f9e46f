/*
 * Shows a bottom popup with three linked wheel pickers for province, city and district, filled
 * from the address data that DataHelper supplies. A province change rebuilds the city wheel, and a
 * city rebuild always ends by rebuilding the district wheel. Each rebuild stores the chosen names
 * and codes in the mCurrent* fields and passes them to the registered listener. The constructors
 * must bind the views before adding listeners and loading data. The OK button reports through
 * onClickOKPop and then closes the popup.
 */
package com.midazo.gamesstore.user;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midazo.gamesstore.Data.CityData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DistrictData;
import com.midazo.gamesstore.Data.ProvinceData;
import com.midazo.gamesstore.R;
import com.galranix.wheel.widget.Adapter.ArrayWheelAdapter;
import com.galranix.wheel.widget.OnWheelChangedListener;
import com.galranix.wheel.widget.WheelView;

import java.util.ArrayList;

/**
 * Acts as its own dismiss, click and wheel-change listener, so every wheel event and the OK click
 * come back into this one object.
 */
public class addresspopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener, OnWheelChangedListener {
    private PopupWindow popupWindow;
    private OnItemClickListener listener = null;
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    private TextView mBtnConfirm;
    private DataHelper datahelper;
    private Context context;

    /**
     * Province wheel index to preselect. It stays 0 when no province name matches, so the first
     * entry is used.
     */
    protected int mCurrentProviceid = 0;
    protected String mCurrentProviceName = "";
    protected String mCurrentProviceCode = "";

    private int mCurrentCityid = 0;
    protected String mCurrentCityName = "";
    protected String mCurrentCityCode = "";

    private int mCurrentDistrictid = 0;
    protected String mCurrentDistrictName = "";
    protected String mCurrentDistrictCode = "";
    protected String mCurrentZipCode = "";

    /**
     * City list behind the city wheel. Its positions line up with the wheel's items, so
     * getCurrentItem on mViewCity indexes straight into it.
     */
    private ArrayList<CityData> vCities;
    /**
     * District list behind the district wheel. It holds a reference to the selected city's own
     * list, not a copy.
     */
    private ArrayList<DistrictData> vDistricts;
    /**
     * Province objects whose indices match mProvinceDatas, so one wheel position gives both the
     * name and the data.
     */
    private ArrayList<ProvinceData> vProDatas;

    /**
     * Province names shown on the wheel. It is never empty, because an empty list is replaced by
     * one blank entry.
     */
    private String[] mProvinceDatas;

    /**
     * Builds the popup with the given province, city and district names preselected. Matching is
     * by name only.
     */
    public addresspopupWindow(Context context, String provincename, String provincecode, String cityname, String citycode,
                              String districtname, String districtcode) {
        View parent = LayoutInflater.from(context).inflate(R.layout.adapter_addresspopwindow, null);
        this.context = context;
        datahelper = DataHelper.getInstance(context);
        ArrayList<String> vProStringDatas = new ArrayList<String>();
        vProDatas = datahelper.getAddressimp().getvProvince();

        // init  province list  and  default
        for(int i = 0; i < vProDatas.size(); i++){
            ProvinceData tempData = vProDatas.get(i);
            // default province
            if(tempData.name.equals(provincename)) {
                mCurrentProviceid = i;
                mCurrentCityid = tempData.GetCityCul(cityname);
                mCurrentDistrictid = tempData.GetDistrictOfCity(cityname, districtname);
            }
            vProStringDatas.add(tempData.name);
        }
        mProvinceDatas = vProStringDatas.toArray(new String[vProStringDatas.size()]);
        // new empty data
        if(mProvinceDatas == null || mProvinceDatas.length == 0) {
            // The wheel gets one blank item instead of an empty array. vProDatas stays empty, and
            // updateCities covers that case with its bounds check.
            mProvinceDatas = new String[]{""};
        }

        TextView ok = (TextView)parent.findViewById(R.id.pop_ok);
        ok.setOnClickListener(this);

        // Order matters: setUpListener and setUpData use the wheel fields that setUpViews assigns,
        // so calling either one first would hit null views.
        setUpViews(parent);
        setUpListener();
        setUpData(mCurrentProviceid, mCurrentCityid, mCurrentDistrictid);
        // The popup is created after the wheels are filled, so the first showing already has data.
        // It spans the full width, and its height wraps the content.
        popupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // 设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // A fully transparent background drawable, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Builds the popup with no preselection, so every wheel starts at its first entry.
     */
    public addresspopupWindow(Context context) {
        View parent = LayoutInflater.from(context).inflate(R.layout.adapter_addresspopwindow, null);
        this.context = context;
        datahelper = DataHelper.getInstance(context);
        ArrayList<String> vProStringDatas = new ArrayList<String>();
        vProDatas = datahelper.getAddressimp().getvProvince();

        // init  province list
        for(int i = 0; i < vProDatas.size(); i++){
            ProvinceData tempData = vProDatas.get(i);
            vProStringDatas.add(tempData.name);
        }
        mProvinceDatas = vProStringDatas.toArray(new String[vProStringDatas.size()]);
        // new empty data
        if(mProvinceDatas == null || mProvinceDatas.length == 0) {
            mProvinceDatas = new String[]{""};
        }

        TextView ok = (TextView)parent.findViewById(R.id.pop_ok);
        ok.setOnClickListener(this);

        setUpViews(parent);
        setUpListener();
        setUpData();
        popupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // 设置PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(this);
    }

    private void setUpViews(View view) {
        mViewProvince = (WheelView) view.findViewById(R.id.id_province);
        mViewCity = (WheelView) view.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) view.findViewById(R.id.id_district);
        mBtnConfirm = (TextView) view.findViewById(R.id.pop_ok);
    }

    private void setUpListener() {
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    //first open show default data  address.
    private void setUpData() {
        // The province adapter gets the whole name array. updateCities then reads the wheel's
        // current index to fill the city and district wheels.
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(context, mProvinceDatas));
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        updateCities();
        updateAreas();
    }

    //address wheel data ui with given selection
    private void setUpData(int ProinvceIndex, int CityIndex, int DistrictIndex) {
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(context, mProvinceDatas));
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        // The province index must be set before updateCities, because that method reads the
        // province from mViewProvince.getCurrentItem rather than from a parameter.
        mViewProvince.setCurrentItem(ProinvceIndex);
        updateCities(CityIndex, DistrictIndex);
        updateAreas(DistrictIndex);
    }

    /**
     * 初始化数据
     */
    public void refreshProvinceData(){
        // Reloads the province list from DataHelper and resets every wheel to its first entry. It
        // does nothing until the views exist.
        if(datahelper == null)
            return;

        if(mViewProvince == null || mViewCity == null || mViewDistrict == null)
            return;

        vProDatas = datahelper.getAddressimp().getvProvince();
        ArrayList<String> vProStringDatas = new ArrayList<String>();
        // init  province list
        if(vProDatas != null) {
            ArrayList<ProvinceData> vKeptDatas = new ArrayList<ProvinceData>();
            for (int i = 0; i < vProDatas.size(); i++) {
                ProvinceData tempData = vProDatas.get(i);
                // Entries that are null or have a null name are dropped from both lists together,
                // to keep the indices aligned. For example, [A, null, B] becomes vProDatas [A, B]
                // and names ["A", "B"].
                if(tempData == null || tempData.name == null)
                    continue;
                vKeptDatas.add(tempData);
                vProStringDatas.add(tempData.name);
            }
            vProDatas = vKeptDatas;
        }
        mProvinceDatas = vProStringDatas.toArray(new String[vProStringDatas.size()]);
        // new empty data
        if(mProvinceDatas == null || mProvinceDatas.length == 0) {
            mProvinceDatas = new String[]{""};
        }

        // Earlier indices may not fit the new data, so the selection starts again at 0, 0, 0.
        mCurrentProviceid = 0;
        mCurrentCityid = 0;
        mCurrentDistrictid = 0;
        setUpData(mCurrentProviceid, mCurrentCityid, mCurrentDistrictid);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change cascades through updateCities into updateAreas. A city change rebuilds
        // only the districts. A district change just reads the new item.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            int  districtindex = mViewDistrict.getCurrentItem();
            // An index outside the current district list gives blank name and code instead of an
            // exception. The province and city values are kept.
            if(vDistricts == null || districtindex < 0 || districtindex >= vDistricts.size()) {
                mCurrentDistrictName = "";
                mCurrentDistrictCode = "";
            }
            else {
                DistrictData dd = vDistricts.get(districtindex);
                mCurrentDistrictName = dd.name;
                mCurrentDistrictCode = dd.id;
            }
            if(listener != null)
                listener.onUpdateClick(mCurrentProviceName, mCurrentProviceCode, mCurrentCityName, mCurrentCityCode, mCurrentDistrictName, mCurrentDistrictCode);
        }
    }

    /**
     * Rebuilds the district wheel for the city selected on the city wheel. It falls back to an
     * empty CityData when the index is out of range, then resets the district selection to the
     * first entry.
     */
    private void updateAreas() {

        int pCurrent = mViewCity.getCurrentItem();
        CityData cdata = new CityData();
        if(vCities != null && pCurrent >= 0 && pCurrent < vCities.size()) {
            cdata = vCities.get(pCurrent);
        }
        // The blank CityData used as a fallback may have a null name, which is stored as "" so the
        // listener never receives a null city name.
        if(cdata.name == null)
            cdata.name = "";
        mCurrentCityName = cdata.name;
        mCurrentCityCode = cdata.id;

        ArrayList<String> a = new ArrayList<String>();
        vDistricts = cdata.vDistrict == null ? new ArrayList<DistrictData>() : cdata.vDistrict;
        for(int i = 0; i < vDistricts.size(); i++) {
            a.add(vDistricts.get(i).name);
        }
        String[] areas = a.toArray(new String[a.size()]);
        if (areas == null) {
            areas = new String[]{""};
        }

       mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));
       // Each city change restarts the district choice at position 0.
       mViewDistrict.setCurrentItem(0);

        // With no districts, the district fields are cleared, so values from the previous city
        // never survive.
        if(vDistricts.size() > 0) {
            mCurrentDistrictName = vDistricts.get(0).name;
        mCurrentDistrictCode = vDistricts.get(0).id;
        }
        else {
            mCurrentDistrictName = "";
            mCurrentDistrictCode = "";
        }
        if(listener != null)
            listener.onUpdateClick(mCurrentProviceName, mCurrentProviceCode, mCurrentCityName, mCurrentCityCode, mCurrentDistrictName, mCurrentDistrictCode);
    }

    /**
     * Same as updateAreas(), but keeps the requested district index when it fits. For example, an
     * index of 5 with three districts falls back to 0, which selects the first district.
     */
    private void updateAreas(int Districtindex) {
        int pCurrent = mViewCity.getCurrentItem();
        CityData cdata = new CityData();
        if(vCities != null && pCurrent >= 0 && pCurrent < vCities.size()) {
            cdata = vCities.get(pCurrent);
        }
        if(cdata.name == null)
            cdata.name = "";
        mCurrentCityName = cdata.name;
        mCurrentCityCode = cdata.id;

        ArrayList<String> a = new ArrayList<String>();
        vDistricts = cdata.vDistrict == null ? new ArrayList<DistrictData>() : cdata.vDistrict;
        for(int i = 0; i < vDistricts.size(); i++) {
            a.add(vDistricts.get(i).name);
        }
        String[] areas = a.toArray(new String[a.size()]);
        if (areas == null) {
            areas = new String[]{""};
        }

        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(context, areas));

        // out-of-range index falls back to the first district
        if(Districtindex < 0 || Districtindex >= vDistricts.size())
            Districtindex = 0;
        mViewDistrict.setCurrentItem(Districtindex);

        // This check also covers an empty list: the index was forced to 0, and get(0) would throw
        // there.
        if(vDistricts.size() > 0) {
            mCurrentDistrictName = vDistricts.get(Districtindex).name;
            mCurrentDistrictCode = vDistricts.get(Districtindex).id;
        }
        else{
            mCurrentDistrictName = "";
            mCurrentDistrictCode = "";
        }
        if(listener != null)
            listener.onUpdateClick(mCurrentProviceName, mCurrentProviceCode, mCurrentCityName, mCurrentCityCode, mCurrentDistrictName, mCurrentDistrictCode);
    }

    /**
     * Rebuilds the city wheel for the selected province, then calls updateAreas so the district
     * wheel and the stored values follow.
     */
    private void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        // The name comes from mProvinceDatas and the code from vProDatas. When no data exists, the
        // blank name lines up with an empty vProDatas, and the code comes from a fresh
        // ProvinceData.
        if(mProvinceDatas != null && pCurrent >= 0 && pCurrent < mProvinceDatas.length) {
            mCurrentProviceName = mProvinceDatas[pCurrent];
        }
        else
            mCurrentProviceName = "";
        ProvinceData pro = new ProvinceData();
        if(vProDatas != null && pCurrent >= 0 && pCurrent < vProDatas.size())
            pro = vProDatas.get(pCurrent);
        mCurrentProviceCode = pro.id;

        ArrayList<String> a = new ArrayList<String>();
        vCities = pro.vCitys == null ? new ArrayList<CityData>() : pro.vCitys;
        for(int i = 0; i < vCities.size(); i++) {
            a.add(vCities.get(i).name);
        }
        String[] cities = a.toArray(new String[a.size()]);
        if (cities == null) {
            cities = new String[]{""};
        }

        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        // The city wheel is moved back to 0 only when it is not already there. updateAreas then
        // reads that position.
        if (mViewCity.getCurrentItem()>0) {
            mViewCity.setCurrentItem(0);
        }
        updateAreas();
    }

    /**
     * Like updateCities(), but selects the given city index and passes the district index on to
     * updateAreas(int).
     */
    private void updateCities(int CityIndex, int DistrictIndex) {
        int pCurrent = mViewProvince.getCurrentItem();
        if(mProvinceDatas != null && pCurrent >= 0 && pCurrent < mProvinceDatas.length) {
            mCurrentProviceName = mProvinceDatas[pCurrent];
        }
        else
            mCurrentProviceName = "";
        ProvinceData pro = new ProvinceData();
        if(vProDatas != null && pCurrent >= 0 && pCurrent < vProDatas.size())
            pro = vProDatas.get(pCurrent);
        mCurrentProviceCode = pro.id;

        ArrayList<String> a = new ArrayList<String>();
        vCities = pro.vCitys == null ? new ArrayList<CityData>() : pro.vCitys;
        for(int i = 0; i < vCities.size(); i++) {
            a.add(vCities.get(i).name);
        }
        String[] cities = a.toArray(new String[a.size()]);
        if (cities == null) {
            cities = new String[]{""};
        }

        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        // The city index goes straight to the wheel. updateAreas then reads it back with
        // getCurrentItem.
        mViewCity.setCurrentItem(CityIndex);
        updateAreas(DistrictIndex);
    }

    /**
     * 监听选择地区
     *
     * */
    public interface OnItemClickListener{
        /**
         * Receives the current province, city and district names and codes after each wheel
         * rebuild, each district scroll, and each listener registration.
         */
        public void onUpdateClick(String province, String provincecode, String city, String citycode, String area, String areacode);
        /**
         * Called when OK is pressed, just before the popup is dismissed.
         */
        public void onClickOKPop();
    }
    /**
     * Sends the current selection at once, so a new listener has the preselected values without
     * waiting for a wheel to move.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
        if(listener != null)
            listener.onUpdateClick(mCurrentProviceName, mCurrentProviceCode, mCurrentCityName, mCurrentCityCode, mCurrentDistrictName, mCurrentDistrictCode);
    }

    /**
     * Despite its name, it anchors the popup to the bottom of the window that holds v, with no
     * offset. It is focusable and closes on an outside touch.
     */
    public void showAsDropDown(View v) {
        // 使其聚集
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);

        // The update call is skipped only on API level 24.
        if(Build.VERSION.SDK_INT !=24) {
            // 刷新状态
            popupWindow.update();
        }
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Closes the popup. onDismiss then runs, because this object was registered as the dismiss
     * listener.
     */
    public void dissmiss() {
        popupWindow.dismiss();
    }

    /**
     * Registered in both constructors but does nothing, so closing the popup changes no state.
     */
    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {
        // Only the OK view is handled. The listener is notified first, then the popup closes, so
        // the selection fields still hold the last values when onClickOKPop runs.
        if (v.getId() == R.id.pop_ok){
            if(listener != null)
                listener.onClickOKPop();
            dissmiss();
        }
    }
}
