/*
 * Lists saved addresses, each row showing phone, name, the joined address and a button that marks
 * the default. Tapping the button sets isDefault to 1 on that row and 0 on every other row, then
 * redraws at once. A background thread then POSTs that address's fields to Util.GetAddAddress() as
 * a form. The result goes to myHandler: what 15 with the response body on HTTP 200. Otherwise it
 * gets what 0 with a network-failure message. The token from the constructor is sent with each
 * request.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/*
 * 地址适配器
 */
public class Adapter_ListView_addr extends BaseAdapter {

	private Context context;
	/**
	 * Starts as an empty list so getCount returns 0 when the single-argument constructor is used.
	 */
	private ArrayList<AddressData> arrayList = new ArrayList<AddressData>();
	private DisplayImageOptions options;
	private boolean bManager = false;
	private Handler myHandler;
	private String token = "";

	/**
	 * Replaces the list and redraws immediately, unlike setting the list through the constructor.
	 */
	public void ChangeData(ArrayList<AddressData> alist, boolean bManager1) {

		bManager = bManager1;
		this.arrayList = alist;
		this.notifyDataSetChanged();
	}

	public Adapter_ListView_addr(Context context) {
		this.context = context;
	}

	public Adapter_ListView_addr(Context context,
			ArrayList<AddressData> arrayList, DisplayImageOptions options,
			Handler mHandler, String token) {
		this.myHandler = mHandler;
		this.context = context;
		this.arrayList = arrayList;
		this.options = options;
		this.token = token;
	}

	@Override
	public int getCount() {
		if (arrayList != null && arrayList.size() == 0) {
			return 0;
		} else {
			return arrayList.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		HolderView holderView = null;
		if (convertView == null) {
			holderView = new HolderView();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_listview_addr, null);
			holderView.tv_phone = (TextView) convertView
					.findViewById(R.id.iv_phone);
			holderView.tv_name = (TextView) convertView
					.findViewById(R.id.iv_name);
			holderView.tv_address = (TextView) convertView
					.findViewById(R.id.iv_address);
			holderView.tv_default = (Button) convertView
					.findViewById(R.id.tv_default);
			convertView.setTag(holderView);

		} else {
			holderView = (HolderView) convertView.getTag();
		}
		if (arrayList.size() != 0) {
			holderView.tv_phone.setText(arrayList.get(position).phone);
			holderView.tv_name.setText(arrayList.get(position).name);
			// The parts are joined with no separator, for example province, city, area and street
			// as one run of text.
			holderView.tv_address.setText(arrayList.get(position).province
					+ arrayList.get(position).city
					+ arrayList.get(position).area
					+ arrayList.get(position).address);
		}
		// Set on every bind so the click acts on the row now shown in a recycled view.
		holderView.tv_default.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AddressData address = arrayList.get(position);
				// The background Runnable reads the item through this reference, because inside
				// run the name address is reused for a form pair.
				final AddressData item = address;
				// Clearing every row first leaves exactly one default after the next line sets it.
				for (int i = 0; i < arrayList.size(); i++) {
					arrayList.get(i).isDefault = 0;
				}
				address.isDefault = 1;
				// The list is redrawn before the request, so the new default shows whether or not
				// the server call works.
				notifyDataSetChanged();

				// 网络请求
				new Thread(new Runnable() {
					@Override
					public void run() {
						String url = Util.GetAddAddress();

						String tk = "";
						String adss = "";
						String name1 = "";
						try {
							// Only token, name and address are URL-encoded here; the form entity
							// encodes every pair again, so a space becomes + here and %2B in the
							// body. On UnsupportedEncodingException the value stays empty.
							tk = URLEncoder.encode(token, "utf-8");
							name1 = URLEncoder.encode(
									item.name, "utf-8");
							adss = URLEncoder.encode(
									item.address, "utf-8");
						} catch (UnsupportedEncodingException e1) {
						}

						BasicNameValuePair ken = new BasicNameValuePair(
								"token", tk);
						BasicNameValuePair province = new BasicNameValuePair(
								"province", item.provinceCode);
						BasicNameValuePair city = new BasicNameValuePair(
								"city", item.cityCode);
						BasicNameValuePair areas = new BasicNameValuePair(
								"area", item.areaCode);
						BasicNameValuePair address = new BasicNameValuePair(
								"address", adss);
						BasicNameValuePair name = new BasicNameValuePair(
								"name", name1);
						BasicNameValuePair tel = new BasicNameValuePair("tel",
								item.phone);
						// isDefault is always 1 here, because it was set on the clicked item
						// before the thread started.
						BasicNameValuePair def = new BasicNameValuePair(
								"default", Integer.toString(item.isDefault));
						BasicNameValuePair id = new BasicNameValuePair("id",
								item.id);

						List<BasicNameValuePair> sJson = new ArrayList<BasicNameValuePair>();
						sJson.add(ken);
						sJson.add(province);
						sJson.add(city);
						sJson.add(areas);
						sJson.add(address);
						sJson.add(name);
						sJson.add(tel);
						sJson.add(def);
						sJson.add(id);
						try {

							HttpEntity entity = new UrlEncodedFormEntity(sJson);
							HttpPost httpPost = new HttpPost(url);
							httpPost.setEntity(entity);
							DefaultHttpClient httpClient = new DefaultHttpClient();
							HttpResponse httpResponse = httpClient
									.execute(httpPost);
							// A null response, a non-200 status and any exception all send the
							// same what 0 message, so the handler cannot tell them apart.
							if (httpResponse == null) {
								// 发送失败，请检查网络
								Message msg = new Message();
								Bundle bundle = new Bundle();
								bundle.putString("json", "发送失败，请检查网络");
								msg.setData(bundle);
								msg.what = 0;
								myHandler.sendMessage(msg);
							} else if (httpResponse.getStatusLine()
									.getStatusCode() == 200) {
								// The body is read as UTF-8 and handed over unparsed under the key
								// json.
								String response = EntityUtils.toString(httpResponse.getEntity(),
										"utf-8");
								Message msg = new Message();
								Bundle bundle = new Bundle();
								bundle.putString("json", response);
								msg.setData(bundle);
								msg.what = 15;

								myHandler.sendMessage(msg);
							} else {
								Message msg = new Message();
								Bundle bundle = new Bundle();
								bundle.putString("json", "发送失败，请检查网络");
								msg.setData(bundle);
								msg.what = 0;
								myHandler.sendMessage(msg);
							}
						} catch (Exception e) {
							Message msg = new Message();
							Bundle bundle = new Bundle();
							bundle.putString("json", "发送失败，请检查网络");
							msg.setData(bundle);
							msg.what = 0;
							myHandler.sendMessage(msg);
						}
					}
				}).start();
			}
		});

		// Both branches build a new background, text and colour on every bind, so a recycled
		// button never keeps the previous row's look; the stroke is 1 pixel wide.
		if (arrayList.get(position).isDefault == 1) {
			GradientDrawable background = new GradientDrawable();
			background.setShape(GradientDrawable.RECTANGLE);
			background.setStroke(1, Color.RED);
			background.setColor(Color.WHITE);
			holderView.tv_default.setBackgroundDrawable(background);
			holderView.tv_default.setText("默认");
			holderView.tv_default.setTextColor(Color.RED);
		} else {
			GradientDrawable background = new GradientDrawable();
			background.setShape(GradientDrawable.RECTANGLE);
			background.setStroke(1, Color.GRAY);
			background.setColor(Color.WHITE);
			holderView.tv_default.setBackgroundDrawable(background);
			holderView.tv_default.setText("设为默认");
			holderView.tv_default.setTextColor(0xffcdcdcd);
		}
		return convertView;
	}

	public class HolderView {
		private TextView tv_phone;
		private TextView tv_name;
		private TextView tv_address;
		private Button tv_default;
	}
}
