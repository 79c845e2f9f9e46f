/*
 * Lets the user choose a logistics company and returns it to the caller. The result Intent carries
 * the company's key under "key" and its value under "value", with RESULT_OK. The adapter is built
 * on an io thread, then attached on the main thread, where the click handler is set and loadData
 * runs. After the first successful fetch, the company map is cached in a static field, so later
 * opens in the same process skip the request.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * 物流公司选择页面
 */
public class SelectLogisticsCompanyActivity extends AppCompatActivity
{
    //物流公司对应数据源map（缓存到内存）
    private static Map<String,String> LOGISTICS_COMPANY_MAP;
    
    private LogisticsCompanyAdapter mAdapter;
    
    /**
     * Extra names the caller reads from the result Intent.
     */
    static final String INTENT_EXTRA_KEY = "key";
    static final String INTENT_EXTRA_VALUE = "value";

    @Override
    public Resources getResources() {
        //调整度量单位换算标准
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_logistics_company);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        initView();
    }

    private void initView()
    {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_logistics_company);
        // mAdapter exists only after this work completes, so setting the listener and calling
        // loadData have to happen inside the subscriber and not straight after this call.
        Single.create(emitter -> {
            mAdapter = new LogisticsCompanyAdapter(SelectLogisticsCompanyActivity.this);
            emitter.onSuccess(new Object());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ret -> {
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(SelectLogisticsCompanyActivity.this, RecyclerView.VERTICAL, false));
            mAdapter.setOnItemClickListener(data -> {
                Intent intent = new Intent();
                intent.putExtra(INTENT_EXTRA_KEY, data.getKey());
                intent.putExtra(INTENT_EXTRA_VALUE, data.getValue());
                setResult(RESULT_OK, intent);
                finish();
            });
            //加载页面数据
            loadData();
        });
    }
    
    private void loadData()
    {
        //判断缓存是否为空
        if(LOGISTICS_COMPANY_MAP != null) {
            mAdapter.setData(LOGISTICS_COMPANY_MAP);
            return;
        }
        SecondHandApiHelper.getInstance().getLogisticsCompanyList((isSuccess, data) -> {
            if(isFinishing())
            {
                return;
            }
            if(isSuccess) {
                //缓存
                LOGISTICS_COMPANY_MAP = data;
                mAdapter.setData(data);
            }else{
                GlobalToast.networkErrorToast();
            }
        });
    }
}
