/*
 * Shows the shopping cart as a fragment that hosts one child AllBaby_F inside show_cart_view and
 * keeps that child in step with the server. onCreateView registers myHandler with the application,
 * loads the locally saved cart when the token is empty, and calls readCart, whose worker thread
 * fetches the cart and posts the response body to myHandler as message 12. The handler passes that
 * body to jsonData, which refills the shared DataHelper cart store and then calls initView to
 * rebuild the child fragment. Other codes posted to myHandler reload the cart, remove a locally
 * saved item or switch the edit label, and three of them also forward code 31 to the application's
 * first handler. The edit button swaps the child between a normal form and a delete form, with
 * isDel tracking which one is shown.
 */
package com.midazo.gamesstore.cart;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.midazo.gamesstore.Data.CarOlandData;
import com.midazo.gamesstore.Data.CarmlandData;
import com.midazo.gamesstore.Data.CartCouponData;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.ApplicationUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only constructor takes the image options, which are handed to every AllBaby_F this fragment
 * creates.
 */
@SuppressLint("ValidFragment")
public class Cart_F extends Fragment implements View.OnClickListener {
	/**
	 * Assigned in onCreateView, so freshView and the handler must not run before it.
	 */
	private DataHelper datahelper;
	/**
	 * True in normal mode, where the button reads the edit label; false in delete mode, where it
	 * reads the complete label.
	 */
	private boolean isDel = true;
	/**
	 * Root view kept so that jsonData, which runs later from the handler, can pass it to initView.
	 */
	private View curview = null;
	private TextView bt_cart_edit;
	private DisplayImageOptions options;
	/**
	 * The single child fragment; it is always removed and replaced by a new instance, never
	 * reconfigured.
	 */
	private AllBaby_F allBaby_F;
	private UILApplication myApp = null;

	public Cart_F(DisplayImageOptions options) {
		this.options = options;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.cart_f, null);
		myApp = ApplicationUtil.getUILApplication(getActivity());
		// Registering myHandler here gives the application a reference to this fragment's handler
		// before the first fetch starts.
		myApp.setCartHandler(myHandler);
		curview = view;
		datahelper = DataHelper.getInstance(getActivity().getApplicationContext());
		// When the token is empty, the saved local cart is loaded into the static
		// Data.arrayList_cart before the server fetch.
		if (datahelper.getUserinfo().getToken().equals(""))
			getSaveData();
		// Returns at once; the view is only populated once the message 12 reply reaches jsonData.
		readCart();
		return view;
	}

	/**
	 * Repeats the data steps of onCreateView without inflating or re-registering, so it can
	 * refresh a view that already exists.
	 */
	public void freshView() {
		if (datahelper.getUserinfo().getToken().equals(""))
			getSaveData();
		readCart();
	}

	private void readCart() {
		// Reset before fetching so that initView, which reads isDel, labels the button for normal
		// mode to match the normal-form child it builds.
		isDel = true;
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The URL is built from the current token even when that token is empty.
					String urlAddress= Util.GetCar(datahelper.getUserinfo().getToken());
					OkHttpClient client = new OkHttpClient();
					Request request = new Request.Builder().url(urlAddress).build();
					Response response = client.newCall(request).execute();
					if (response.isSuccessful()) {
						Message msg = new Message();
						Bundle b = new Bundle();
						b.putString("json", response.body().string());
						b.putInt("type", 1);
						msg.setData(b);
						msg.what = 12;
						// Sending through myHandler moves the body off the worker thread, so
						// jsonData and every view change run on the handler's thread.
						myHandler.sendMessage(msg);
					} else {
						// A non-success status sends no message, so the screen is neither
						// refreshed nor shows an error.
						response.close();
					}
				} catch (Exception e) {
					// Network or read failures reach the user as a toast of the exception text
					// through code 0.
					e.printStackTrace();
					Message msg = new Message();
					Bundle b = new Bundle();
					b.putString("json", e.toString());
					msg.setData(b);
					msg.what = 0;
					myHandler.sendMessage(msg);
				}
			}
		});
		thread.start();
	}

	/**
	 * Rebuilds the header and replaces the child with a fresh normal-form AllBaby_F, even when one
	 * already exists.
	 */
	private void initView(View view) {
		((TextView) view.findViewById(R.id.tv_top_txtTitle)).setText(R.string.cart_my);
		bt_cart_edit = (TextView) view.findViewById(R.id.tv_top_edit);
		bt_cart_edit.setOnClickListener(this);
		if (!isDel)
			bt_cart_edit.setText(R.string.custom_complete);
		else
			bt_cart_edit.setText(R.string.collect_edit);
		if (allBaby_F == null) {
			allBaby_F = new AllBaby_F(options,myHandler);
			addFragment(allBaby_F);
		} else {
			removeFragment(allBaby_F);
			allBaby_F = null;
			allBaby_F = new AllBaby_F(options,myHandler);
			addFragment(allBaby_F);
		}
		// Only the two lists filled by AddmlandData and AddolandData are counted, so a cart
		// holding only items whose type is not "1" hides the edit button.
		if (datahelper.getCardataimp().getVmlands().size() == 0&&datahelper.getCardataimp().getVolands().size() == 0  ) {
			bt_cart_edit.setVisibility(View.GONE);
		} else {
			bt_cart_edit.setVisibility(View.VISIBLE);
		}
		showFragment(allBaby_F);
	}

	/**
	 * Clears the cart store and then refills it. Items under car are read only when a token is
	 * set, while reduce and cartj are read in every case. Any JSONException leaves the store
	 * cleared, shows the error and still calls initView.
	 */
	private void jsonData(String json){

		try {
			JSONObject jsonAllObj = new JSONObject(json);
			// The JSONObject constructor runs first, so text that is not valid JSON throws before
			// this clear and leaves the previous store contents untouched.
			datahelper.getCardataimp().ClearAll();
			if (!datahelper.getUserinfo().getToken().equals("")) {
				if (jsonAllObj.has("car")) {

					// "car" is parsed only when it is an object, not an array
					boolean isArray=true;
					try{
						JSONArray jsonarray = jsonAllObj.getJSONArray("car");}
					catch (Exception e)
					{
						isArray=false;
					}


					if(isArray==false) {
						JSONObject jsonObjs = jsonAllObj.getJSONObject("car");
						if (jsonObjs.has("mainland")) {
							JSONArray jsonmObjs = jsonObjs.getJSONArray("mainland");
							for (int i = 0; i < jsonmObjs.length(); i++) {
								JSONObject jsonObj = jsonmObjs.getJSONObject(i);
								String pid = jsonObj.getString("pid");
								String id = jsonObj.getString("id");
								String img = jsonObj.getString("w_img");
								String name = jsonObj.getString("name");
								String num = jsonObj.getString("num");
								String limitnum = jsonObj.getString("limit_num");
								String oldprice = jsonObj.getString("oldprice");
								String price = jsonObj.getString("price");
								String totalprice = jsonObj.getString("totalprice");
								String max = jsonObj.getString("max");
								String type = jsonObj.getString("type");
								// did defaults to "0" when the key is absent; every other field is
								// required, and a missing one throws and ends the whole parse.
								String did="0";
								if (jsonObj.has("did")) {
									did = jsonObj.getString("did");
								}
								int status = jsonObj.getInt("status");


								// Items of type "1" go through AddmlandData; any other type, for
								// example "2", is copied field by field into vmhglands instead.
								if (type.equals("1")) {

									datahelper.getCardataimp().AddmlandData(pid, id, img, name, "", num, limitnum, oldprice, price, totalprice, max, status, did, 0, new CartCouponData());

								} else {
									CarmlandData data = new CarmlandData();
									data.pid = pid;
									data.id = id;
									data.img = img;
									data.name = name;
									data.num = num;
									data.limit_num = limitnum;
									data.oldprice = oldprice;
									data.price = price;
									data.totalprice = totalprice;
									data.max = max;
									data.status =status;
									data.did = did;
									datahelper.getCardataimp().getVmhglands().add(data);
								}


							}

						}

						// Same per-item rules as mainland, but type "1" items go through
						// AddolandData, which takes no empty-string argument, and the others go
						// into vohglands.
						if (jsonObjs.has("outmainland")) {
							JSONArray jsonmObjs = jsonObjs.getJSONArray("outmainland");
							for (int i = 0; i < jsonmObjs.length(); i++) {
								JSONObject jsonObj = jsonmObjs.getJSONObject(i);
								String pid = jsonObj.getString("pid");
								String id = jsonObj.getString("id");
								String img = jsonObj.getString("w_img");
								String name = jsonObj.getString("name");
								String num = jsonObj.getString("num");
								String limitnum = jsonObj.getString("limit_num");
								String oldprice = jsonObj.getString("oldprice");
								String price = jsonObj.getString("price");
								String totalprice = jsonObj.getString("totalprice");
								String max = jsonObj.getString("max");
								String type = jsonObj.getString("type");
								String did="0";
								if (jsonObj.has("did")) {
									did = jsonObj.getString("did");
								}
								int status = jsonObj.getInt("status");


								if (type.equals("1")) {

									datahelper.getCardataimp().AddolandData(pid, id, img, name, num, limitnum, oldprice, price, totalprice, max, status, did, 0, new CartCouponData());

								} else {
									CarOlandData data = new CarOlandData();
									data.pid = pid;
									data.id = id;
									data.img = img;
									data.name = name;
									data.num = num;
									data.limit_num = limitnum;
									data.oldprice = oldprice;
									data.price = price;
									data.totalprice = totalprice;
									data.max = max;
									data.status =status;
									data.did = did;
									datahelper.getCardataimp().getVohglands().add(data);
								}



							}

						}
						}
				}
			}

			// Optional block; the three hg fields are only assigned when reduce is present.
			if(jsonAllObj.has("reduce"))
			{
				JSONObject jsonhg = jsonAllObj.getJSONObject("reduce");
				datahelper.getCardataimp().hgstatus=(jsonhg.getInt("status"));
				datahelper.getCardataimp().hgtitle=(jsonhg.getString("title"));
				datahelper.getCardataimp().hgprice=(jsonhg.getString("price"));
			}



			// cartj is required. A missing key throws and ends the parse.
			JSONArray jsontjObjs = jsonAllObj.getJSONArray("cartj");

			// Read whatever the token state, each entry contributing id, image, name and price.
			for (int i = 0; i < jsontjObjs.length(); i++) {

				JSONObject jsonObj = jsontjObjs.getJSONObject(i);
				String id = jsonObj.getString("id");
				String img = jsonObj.getString("w_img");
				String name = jsonObj.getString("name");
				String price = jsonObj.getString("price");
				datahelper.getCardataimp().AddcartjData(id, name, img, price);
			}

			// Reached only after every section parsed, so the view is rebuilt from a fully filled
			// store.
			initView(curview);

		} catch (JSONException e) {
			// Entries added before the failing field stay in the store, and the view is still
			// rebuilt from them.
			String err = e.getMessage();
			Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
			initView(curview);
		}


	}


	/**
	 * Built with the no-argument constructor, so it handles messages on the Looper of the thread
	 * that created the fragment.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Once the fragment is detached, late replies are dropped here and super.handleMessage
			// is skipped too.
			if (getActivity() == null)
				return;
			switch (msg.what) {
				case 0://请求失败
					String json = msg.getData().getString("json");
					Toast.makeText(getActivity(), json, Toast.LENGTH_SHORT).show();
					break;
				case 12://成功返回
					 json = msg.getData().getString("json");

					jsonData(json);

					break;
				// The reply carries a status: 0 shows its msg text, any other value reloads the
				// cart and sends code 31 to the first handler. A reply that is not JSON, or lacks
				// status, is ignored without feedback.
				case 28:
					 json = msg.getData().getString("json");


					try {
						JSONObject jsonObj = new JSONObject(json);
						int status = jsonObj.getInt("status");
						if (status == 0) {
							String msginfo = jsonObj.getString("msg");
							Toast.makeText(getActivity(), msginfo, Toast.LENGTH_SHORT).show();
						} else {
							readCart();
							Handler handler = myApp.getFirstHandler();
							Message msg2 = new Message();
							msg2.what = 31;
							handler.sendMessage(msg2);
						}
					} catch (JSONException e) {
					}
					break;
				// The message text is an item id; each matching entry found in the saved list
				// triggers its own removal, save, reload and code 31 message.
				case 29://删除购物车商品
					 json = msg.getData().getString("json");
					for (int i = 0; i < Data.arrayList_cart.size(); i++) {
						String id = Data.arrayList_cart.get(i).get("id").toString();
						if (id.equals(json)) {
							Data.arrayList_cart.remove(i);
							setSaveData();
							readCart();
							Handler handler = myApp.getFirstHandler();
							Message msg2 = new Message();
							msg2.what = 31;
							handler.sendMessage(msg2);

						}
					}
					break;
				// Reloads the cart and forwards code 31 without reading the rest of the payload.
				case 32:
					final String numswitch = msg.getData().getString("json");
					readCart();
					Handler handler = myApp.getFirstHandler();
					Message msg2 = new Message();
					msg2.what = 31;
					handler.sendMessage(msg2);

					break;
				// Only changes isDel and the button text; the child fragment is not rebuilt here.
				case 33:

					boolean bDel = msg.getData().getBoolean("edit");
					if (bDel) {
						isDel = false;
						bt_cart_edit.setText(R.string.custom_complete);
					} else {
						isDel = true;
						bt_cart_edit.setText(R.string.collect_edit);
					}

					break;
				case 45:
					readCart();
					break;


			}
			// Runs after every handled code, including codes not listed above, which fall through
			// to it unchanged.
			super.handleMessage(msg);
		}

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_top_edit:
				// In normal mode, the child is replaced by the three-argument delete form and the
				// shared running total is reset to zero so the new child starts from nothing.
				if (allBaby_F != null && isDel) {
					removeFragment(allBaby_F);
					allBaby_F = null;
					allBaby_F = new AllBaby_F("删除",options,myHandler);
					addFragment(allBaby_F);
					showFragment(allBaby_F);
					isDel = false;
					bt_cart_edit.setText(R.string.custom_complete);
					Data.Allprice_cart = BigDecimal.ZERO;
				} else {
					// In delete mode, the normal form is restored with the total reset again; with
					// no child present, a click does nothing.
					if (!isDel && allBaby_F != null) {
						removeFragment(allBaby_F);
						allBaby_F = null;
						allBaby_F = new AllBaby_F(options,myHandler);
						addFragment(allBaby_F);
						showFragment(allBaby_F);
						isDel = true;
						Data.Allprice_cart = BigDecimal.ZERO;
						bt_cart_edit.setText(R.string.collect_edit);
					}
				}
				break;
		}
	}


	public void addFragment(Fragment fragment) {
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.add(R.id.show_cart_view, fragment);
		// commitAllowingStateLoss lets the transaction commit even after the activity saved its
		// state, at the risk of the change being lost if that state is restored.
		ft.commitAllowingStateLoss();
	}

	public void removeFragment(Fragment fragment) {
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.remove(fragment);
		ft.commitAllowingStateLoss();
	}


	/**
	 * When fragment is the current child, the same transaction hides it and then shows it, so it
	 * ends visible.
	 */
	public void showFragment(Fragment fragment) {
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		if (allBaby_F != null)
			ft.hide(allBaby_F);
		ft.show(fragment);
		ft.commitAllowingStateLoss();
	}




	/**
	 * Rebuilds the static list from the SAVE_CART preferences by index: an ArrayCart_size of 2
	 * reads the keys ending _0 and _1, and a missing key yields "" rather than null.
	 */
	private void getSaveData() {
		Data.arrayList_cart.clear();
		SharedPreferences sp = getActivity().getApplicationContext().getSharedPreferences("SAVE_CART", getActivity().MODE_PRIVATE);
		int size = sp.getInt("ArrayCart_size", 0);
		for (int i = 0; i < size; i++) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("type", sp.getString("ArrayCart_type_" + i, ""));
			hashMap.put("pid", sp.getString("ArrayCart_pid_" + i, ""));
			hashMap.put("id", sp.getString("ArrayCart_id_" + i, ""));
			hashMap.put("img", sp.getString("ArrayCart_img_" + i, ""));
			hashMap.put("name", sp.getString("ArrayCart_name_" + i, ""));
			hashMap.put("num", sp.getString("ArrayCart_num_" + i, ""));
			hashMap.put("oldprice", sp.getString("ArrayCart_oldprice_" + i, ""));
			hashMap.put("price", sp.getString("ArrayCart_price_" + i, ""));
			hashMap.put("totalprice", sp.getString("ArrayCart_totalprice_" + i, ""));
			hashMap.put("max", sp.getString("ArrayCart_max_" + i, ""));
			Data.arrayList_cart.add(hashMap);
		}
	}


	/**
	 * Each map must hold all ten keys with non-null values, or toString throws. Keys at indexes
	 * past a smaller new size stay stored, but getSaveData reads only up to ArrayCart_size, so a
	 * list shrinking from 3 to 2 ignores index 2.
	 */
	private void setSaveData() {
		SharedPreferences sp = getActivity().getSharedPreferences("SAVE_CART", getActivity().MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ArrayCart_size", Data.arrayList_cart.size());
		for (int i = 0; i < Data.arrayList_cart.size(); i++) {
			editor.remove("ArrayCart_type_" + i);
			editor.remove("ArrayCart_pid_" + i);
			editor.remove("ArrayCart_id_" + i);
			editor.remove("ArrayCart_img_" + i);
			editor.remove("ArrayCart_name_" + i);
			editor.remove("ArrayCart_num_" + i);
			editor.remove("ArrayCart_oldprice_" + i);
			editor.remove("ArrayCart_price_" + i);
			editor.remove("ArrayCart_totalprice_" + i);
			editor.remove("ArrayCart_max_" + i);
			editor.putString("ArrayCart_type_" + i, Data.arrayList_cart.get(i).get("type").toString());
			editor.putString("ArrayCart_pid_" + i, Data.arrayList_cart.get(i).get("pid").toString());
			editor.putString("ArrayCart_id_" + i, Data.arrayList_cart.get(i).get("id").toString());
			editor.putString("ArrayCart_img_" + i, Data.arrayList_cart.get(i).get("img").toString());
			editor.putString("ArrayCart_name_" + i, Data.arrayList_cart.get(i).get("name").toString());
			editor.putString("ArrayCart_num_" + i, Data.arrayList_cart.get(i).get("num").toString());
			editor.putString("ArrayCart_oldprice_" + i, Data.arrayList_cart.get(i).get("oldprice").toString());
			editor.putString("ArrayCart_price_" + i, Data.arrayList_cart.get(i).get("price").toString());
			editor.putString("ArrayCart_totalprice_" + i, Data.arrayList_cart.get(i).get("totalprice").toString());
			editor.putString("ArrayCart_max_" + i, Data.arrayList_cart.get(i).get("max").toString());
		}
		// commit writes synchronously on the calling thread; its success result is not checked.
		editor.commit();
	}



}
