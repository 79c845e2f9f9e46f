/*
 * Shows a form for a delivery address and either creates a new one or, when the intent extra
 * "newaddress" is 1, edits an existing one whose fields arrive as intent extras. onCreate copies
 * those extras into editAddress before initView, which fills the form from them, and then builds
 * the region picker with or without the stored region. The phone field is checked against the
 * selected dialing prefix, and the isPhoneEditing flag this sets blocks the region picker and
 * warns on focus changes. Saving sends the form through NetNewThread, and myHandler routes
 * replies: code 15 goes to getAddrTmpData, which closes the screen, and code 14 refreshes the
 * picker.
 */
package com.midazo.gamesstore.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midazo.MyView.AreaCodePopWindow;
import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.PhoneToolsUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.user.addresspopupWindow;
import com.midazo.http.NetNewThread;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class NewAddressActivity extends Activity implements addresspopupWindow.OnItemClickListener, AreaCodePopWindow.OnItemClickListener{

	private ImageView	bt_back;
	private TextView	textDefault;
	private CheckBox 	langCheckbox;
	private TextView	bt_save;
	private EditText	editname;
	private EditText	editphone;
	private EditText	editaddress;
	private TextView	textAddress;
	private LinearLayout line_area;
	private addresspopupWindow	addpopwindow;
	private AreaCodePopWindow popTypeWindow;
	private TextView 	tv_area_code;
	/**
	 * Default-address flag, 0 or 1; the checkbox toggles it and the save request sends it as "0"
	 * or "1".
	 */
	private int 		ndefault = 0;
	/**
	 * Only the value 1 loads an address from the intent and sends its id on save; any other value
	 * creates a new address.
	 */
	private int			isNewAddress = 0;//新建还是修改收货地址
	/**
	 * Index of the dialing prefix: 0 is +86, 1 is +852, 2 is +853 and 3 is +886, as onSelectType
	 * and GetPhoneCode map it.
	 */
	private int			nCurAreaCodeType = 0;

	//收货地址
	private DataHelper datahelper;
	private AddressData editAddress;
	/**
	 * Region names and codes start empty and are filled from the edited address in initView or by
	 * onUpdateClick; only the codes go into the save request.
	 */
	protected String mCurrentProviceName = "";
	protected String mCurrentProviceCode = "";
	protected String mCurrentCityName = "";
	protected String mCurrentCityCode = "";
	protected String mCurrentDistrictName = "";
	protected String mCurrentDistrictCode = "";

	/**
	 * True while the phone text fails isPhoneNumberValid; it blocks the region picker and makes
	 * focus moves to the name or address field show a warning.
	 */
	boolean        isPhoneEditing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_b);
		StatusBarUtil.setStatusBarColor(this,R.color.tv_White);

		//收货地址
		Intent intent = this.getIntent();
		isNewAddress = intent.getIntExtra("newaddress",0);
		// editAddress must be built here, before initView, because initView reads it to fill the
		// form when isNewAddress is 1.
		if (isNewAddress == 1) {
			editAddress = new  AddressData();
			editAddress.name = intent.getStringExtra("name");
			editAddress.id = intent.getStringExtra("id");
			editAddress.isDefault = intent.getIntExtra("dedefault",0);
			// Copied before initView so the checkbox starts in the state of the edited address.
			ndefault = editAddress.isDefault;
			editAddress.phone = intent.getStringExtra("phone");
			editAddress.address = intent.getStringExtra("detail");
			editAddress.province = intent.getStringExtra("sheng");
			editAddress.provinceCode = intent.getStringExtra("shengcode");
			editAddress.city = intent.getStringExtra("shi");
			editAddress.cityCode = intent.getStringExtra("shicode");
			editAddress.area = intent.getStringExtra("qu");
			editAddress.areaCode = intent.getStringExtra("qucode");
		}

		datahelper = DataHelper.getInstance(getApplicationContext());
		initView();

		// ensureProvinceData reports whether region data is already present; when it is not,
		// requestProvinceData gets myHandler, whose case 14 refreshes the picker.
		boolean dbexit = datahelper.ensureProvinceData();
		if(isNewAddress == 1) {
			addpopwindow = new addresspopupWindow(this, editAddress.province, editAddress.provinceCode, editAddress.city, editAddress.cityCode, editAddress.area, editAddress.areaCode);
		}
		else {
			addpopwindow = new addresspopupWindow(this);
		}
		addpopwindow.setOnItemClickListener(NewAddressActivity.this);
		if (!dbexit)//没有数据需要向服务器同步
		{
			datahelper.requestProvinceData(myHandler);
		}

		// 统计：新建地址页
		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "新建地址页", "", "");		
	}

	private void initView() {

		bt_back = (ImageView)findViewById(R.id.left);
		//点击返回按钮，关闭当前界面
		bt_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The slide animation is set after onBackPressed and before finish, the same
				// sequence getAddrTmpData uses.
				NewAddressActivity.this.onBackPressed();
				NewAddressActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			}
		});

		textDefault 	= this.findViewById(R.id.iv_default);
		langCheckbox = this.findViewById(R.id.iv_lang_right);
		if(ndefault == 1){
			langCheckbox.setChecked(true);
		}
		else{
			langCheckbox.setChecked(false);
		}
		langCheckbox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View p1) {
				if (((CheckBox)p1).isChecked()) {
					//设为默认地址
					ndefault = 1;
				} else {
					//取消默认地址
					ndefault = 0;
				}
			}
		});
		editname = (EditText)findViewById(R.id.iv_name_edit);
		editname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (b) {  //获得焦点
					if (isPhoneEditing) {
						GlobalToast.showToastShort("请输入正确的电话号码");
					}
				}
			}
		});
		editphone = (EditText)findViewById(R.id.iv_phone_edit);
		editphone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				String input = editable.toString();
				if (! isPhoneNumberValid(input)) {
					isPhoneEditing = true;
				} else {
					isPhoneEditing = false;
				}
			}
		});
        popTypeWindow = new AreaCodePopWindow(this,myHandler);
        popTypeWindow.setOnItemClickListener(this);
		// tv_area_code must be found before the edit branch below, because onSelectType called
		// there writes its label.
		tv_area_code = (TextView)findViewById(R.id.code_login_area_code);
		tv_area_code.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popTypeWindow.showAsDropDown(v, nCurAreaCodeType);
			}
		});
		
		editaddress = (EditText)findViewById(R.id.iv_address_edit);
		editaddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (b) {  //获得焦点
					if (isPhoneEditing) {
						GlobalToast.showToastShort("请输入正确的电话号码");
					}
				}
			}
		});
		textAddress = (TextView)findViewById(R.id.iv_address_area_edit);

		if(isNewAddress == 1){
			editname.setText(editAddress.name);

			String tmp = editAddress.phone;
			// A stored phone carries its prefix split off by a space or a dash: "+852 91234567"
			// gives type 1 and shows "91234567", "+86-13812345678" gives type 0 and "13812345678",
			// and a bare number keeps type 0.
			String[] strarray = tmp.split(" ", 2);
			if(strarray.length>1){
				nCurAreaCodeType = GetCodeTypePhone(strarray[0]);
				// Runs while the phone field is still empty and isPhoneEditing is false, so only
				// the prefix and its label change here.
				onSelectType(nCurAreaCodeType);
				tmp = strarray[1];
			} else {
				strarray = tmp.split("\\-", 2);
				if(strarray.length>1){
					nCurAreaCodeType = GetCodeTypePhone(strarray[0]);
					onSelectType(nCurAreaCodeType);
					tmp = strarray[1];
				}
			}
			// Setting the text fires the TextWatcher, which validates it against the prefix chosen
			// just above, so isPhoneEditing starts out matching the loaded number.
			editphone.setText(tmp);
			editaddress.setText(editAddress.address);
			mCurrentProviceName = editAddress.province;
			mCurrentProviceCode = editAddress.provinceCode;
			mCurrentCityName = editAddress.city;
			mCurrentCityCode = editAddress.cityCode;
			mCurrentDistrictName = editAddress.area;
			mCurrentDistrictCode = editAddress.areaCode;
			// Names are joined with no separator, as onUpdateClick also does.
			textAddress.setText(mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
		}

		line_area = findViewById(R.id.line_area);
		line_area.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            	// The picker opens only while the phone text is valid; otherwise the same warning
            	// toast is shown.
            	if (!isPhoneEditing) {
					//关闭软键盘
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
					addpopwindow.showAsDropDown(view);
				} else {
					GlobalToast.showToastShort("请输入正确的电话号码");
				}
            }
        });
		bt_save = (TextView)findViewById(R.id.save);
		bt_save.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				String name = editname.getText().toString();
				String phone = editphone.getText().toString();
				String address = editaddress.getText().toString();

				// The number is checked against the rule of the selected dialing prefix.
				if (!isPhoneNumberValid(phone)) {
					GlobalToast.showToastShort("请输入正确的电话号码");
					return;
				}

				// The prefix and its trailing space go in front, e.g. type 1 and "91234567" send
				// "+852 91234567", the form initView splits again when the address is edited.
				phone = GetPhoneCode(nCurAreaCodeType) + phone;

				String token = "";
				String name_s = "";
				String address_s = "";
				try {
					token = URLEncoder.encode(datahelper.getUserinfo().getToken(),"utf-8");
					name_s = URLEncoder.encode(name, "utf-8");
					address_s = URLEncoder.encode(address, "utf-8");
				} catch (UnsupportedEncodingException e) {
					// 编码失败时，尚未编码成功的字段保持为空
				}
				String id = "";
				// These codes come from the edited address or from onUpdateClick, and stay empty
				// strings for a new address until the region picker reports a choice.
				String province_code = mCurrentProviceCode;
				String city_code = mCurrentCityCode;
				String area_code = mCurrentDistrictCode;
				if(isNewAddress == 1){
					// Only an edit sends the existing id; a new address sends an empty id.
					id = editAddress.id;
				}
				NetNewThread threadAction = new NetNewThread(myHandler);
				// Code 15 matches the case in myHandler that passes the reply to getAddrTmpData.
				threadAction.SetParamAddAddress(15, token, province_code,
						city_code, area_code, address_s, name_s, phone, Integer.toString(ndefault),id);
				threadAction.start();
			}			
		});
	}

	/**
	 * The result depends on nCurAreaCodeType, so the same text can pass or fail after the prefix
	 * changes; onSelectType rechecks for that reason.
	 */
	public boolean isPhoneNumberValid(String phoneNumber) {
		// +852, +853 and +886 numbers follow the lengths of PhoneToolsUtil, as the buy screens check them.
		if (nCurAreaCodeType != 0) {
			return PhoneToolsUtil.validatePhoneNumber(nCurAreaCodeType, phoneNumber);
		}
		// 设置一个正则表达式，这个表达式表示手机号码以13、14、15、17、18、19为前缀，后面跟着8个数字
		String regex = "^((14[0-9])|(13[0-9])|(15[0-9])|(18[0-9])|(19[0-9])|(17[0-9]))\\d{8}$";
		// Under +86 the whole text must be 11 digits: "13812345678" passes, while "12812345678"
		// (prefix 12) and "1381234567" (10 digits) fail.
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(phoneNumber);
		return matcher.matches();
	}

	/**
	 * Starts a NetNewThread request with code 13 and the given name, replying to myHandler.
	 */
	public void readAddrTmpData(String name){
		NetNewThread threadAction = new NetNewThread(myHandler);
		threadAction.SetParamByBuy(13,name);
		threadAction.start();
	}

    @SuppressLint("HandlerLeak")
	Handler myHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {

			if (NewAddressActivity.this.isFinishing() || NewAddressActivity.this.isDestroyed()) {
				return;
			}

			switch (msg.what) {
				// Code 0 shows the reply's json text as a toast.
				case 0:
				{
					String clickStr = msg.getData().getString("json");
					GlobalToast.showToastShort(clickStr);
					break;
				}
				case 7:
				{
					String netJson = msg.getData().getString("json");
					break;
				}
				case 15:
				{
					String netJson = msg.getData().getString("json");
					getAddrTmpData(netJson);
					break;
				}
				case 14:
				{
					if(addpopwindow != null){
						addpopwindow.refreshProvinceData();
					}
					break;
				}
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Null, empty or unparseable replies return without closing the screen. Any parsed reply sets
	 * result 1 and closes it, and status 0 first shows the server's msg as a toast.
	 */
	public void getAddrTmpData(String netJson){
		if (netJson == null || netJson.isEmpty()) {
			return;
		}
		try
		{
			// 使用安全的JSON解析
			JSONObject jsonObject = JsonSafeUtil.safeToJsonObject(netJson);
			if (jsonObject == null) { // 解析失败
				return;
			}
			int status = JsonSafeUtil.optInt(jsonObject, "status", 0);
			if(status == 0){
				String msg = JsonSafeUtil.optString(jsonObject, "msg");
				GlobalToast.showToastShort(msg);
			}
			setResult(1);
			NewAddressActivity.this.onBackPressed();
			NewAddressActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();
		} catch (Exception e) {
			String message = e.toString();
			GlobalToast.showToastShort(message);
		}
	}

	@Override
	public void onClosePopwindow() {
	}

	@Override
	public void onClickOKPop() {
	}

	@Override
	public void onUpdateClick(String province, String provinceCode, String city, String cityCode, String area, String areaCode) {
		mCurrentProviceName = province;
		mCurrentProviceCode = provinceCode;
		mCurrentCityName = city;
		mCurrentCityCode = cityCode;
		mCurrentDistrictName = area;
		mCurrentDistrictCode = areaCode;
		textAddress.setText(mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
	}

	@Override
	public void onSelectType(int nAreaTypeCode) {
		nCurAreaCodeType = nAreaTypeCode;
		// A number typed before the prefix was picked no longer blocks once it fits the new prefix.
		isPhoneEditing = isPhoneEditing && !isPhoneNumberValid(editphone.getText().toString());
		// Types outside 0 to 3 leave the label as it was.
		switch (nCurAreaCodeType) {
			case 0:
				tv_area_code.setText("+86");
				break;
			case 1:
				tv_area_code.setText("+852");
				break;
			case 2:
				tv_area_code.setText("+853");
				break;
			case 3:
				tv_area_code.setText("+886");
				break;
		}
	}

	private int GetCodeTypePhone(String strPhone) {
		// Trimming lets " +852 " match; any unknown prefix falls back to 0, which is +86.
		String tmp = strPhone.trim();
		if(tmp.equals("+86")){
			return 0;
		}else if(tmp.equals("+852")){
			return 1;
		}else if(tmp.equals("+853")) {
			return 2;
		}else if(tmp.equals("+886")){
			return 3;
		}else {
			return 0;
		}
	}

	/**
	 * The returned prefix ends in a space, the separator initView splits on; unknown types get
	 * "+86 ".
	 */
	private String GetPhoneCode(int nAreaTypeCode){
		switch (nAreaTypeCode) {
			case 1:
				return "+852 ";
			case 2:
				return "+853 ";
			case 3:
				return "+886 ";
			default:
				return "+86 ";
		}
	}

}
