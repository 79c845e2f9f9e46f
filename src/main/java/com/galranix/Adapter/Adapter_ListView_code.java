/*
 * Shows a list of strings, each beside a copy button that puts that string on the clipboard and
 * shows a short toast. The toast text is converted to the user's language setting. Rows reuse
 * their views through a HolderView kept in the row's tag.
 */
package com.galranix.Adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

public class Adapter_ListView_code extends BaseAdapter {

	private ArrayList<String> arrayList = new ArrayList<String>();
	private Context context;
	
	
	public Adapter_ListView_code(Context context) {
		this.context = context;
	}
	
	
	public Adapter_ListView_code(Context context , ArrayList<String> arrayList) {
		this.context = context;
		this.arrayList = arrayList;
	}
	public void ChangeData(ArrayList<String> list) {
		 
		arrayList =list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// arrayList must not be null; an empty list gives 0 rows.
		if (arrayList != null && arrayList.size() == 0) {
			return 0;
		}
		return arrayList.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		 
		HolderView viewHolder;
		if (convertView == null) {
			viewHolder = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_listview_code, null);
			viewHolder.codeView = (TextView) convertView.findViewById(R.id.iv_code);
			viewHolder.copyView = (TextView)convertView.findViewById(R.id.iv_copy);
			 
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (HolderView) convertView.getTag();
		}
		
		// The copy listener is set again on every bind so that it captures this row's current
		// position; otherwise a recycled row would copy the string of the item it first showed.
		if (arrayList.size()!=0) {
			viewHolder.codeView.setText(arrayList.get(position));

			viewHolder.copyView.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
							// Reads the list at click time, so it copies whatever is at this
							// position in the current list.
							cmb.setText(arrayList.get(position));
							// The toast text is converted using the language in the stored user
							// info.
							GlobalToast.showToastShort(ChineseUtils.toConvert("复制成功", DataHelper.getInstance(context).getUserinfo().getLang()));
						}
					}

			);
		}
		return convertView;
	}
	
	public class HolderView {
		private TextView codeView;
		private TextView copyView;
	}
}
