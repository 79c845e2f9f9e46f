/*
 * Runs a DIY design screen for one item. It fetches that item's design options, lets the user
 * place a picked or uploaded picture on a scalable canvas over a background chosen by two pairs of
 * attribute buttons, then uploads the rendered canvas and passes the returned design id to cart or
 * buy-now requests. Each network call runs on a NetNewThread that reports back to the single
 * mHandler, and the message "what" equals the request code the call was given, so every reply
 * lands in its own case. State moves through fields: curid and curnextid pick the background goods
 * in updatebg, didDIY carries the upload result into the cart and order steps, and
 * goodsid/goodsnum are kept for the follow-up request. The four action buttons are locked while a
 * popup, picker or upload is in progress and unlocked by the popup callbacks.
 */
package com.midazo.gamesstore.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.DIYGoodsWindow;
import com.midazo.MyView.DIYPicsWindow;
import com.midazo.MyView.DIYPreWindow;
import com.midazo.MyView.ScalableImageView;
import com.midazo.MyView.ShowSelectDialog;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.AttrData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.GameDetail;
import com.midazo.gamesstore.Data.GameDetailImp;
import com.midazo.gamesstore.Data.Goods;
import com.midazo.gamesstore.Data.ImageUtils;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.order.BuyTmpOrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.OrderSystemUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.CustomPermissionDialog;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the listener interfaces of the three popup windows, so their buttons call straight
 * back into the methods below.
 */
public class AppDIYActivity extends Activity implements DIYPreWindow.OnItemClickListener,
		DIYGoodsWindow.OnItemClickListener, DIYPicsWindow.OnItemClickListener{
	/**
	 * Request code used when the login screen is opened because no token is stored.
	 */
	public static final int LOGINREQUEST = 2;
	/**
	 * Filled from the image selector's result; only the first entry is loaded onto the canvas.
	 */
	private ArrayList<String> ImageList = new ArrayList<String>();
	private ScalableImageView mScalableImageView;
	//popwindow
	private DIYPreWindow popPreWindow;
	private DIYPicsWindow popPicsWindow;
	private DIYGoodsWindow popGoodsWindow;

	private UILApplication myApp = null;

	RequestOptions requestOptions;
	/**
	 * Taken from the "id" intent extra (0 if absent); sent with request 5 and used to pick
	 * currentGameDetail out of the parsed list.
	 */
	private int currentgamedetailid=0;
	private GameDetailImp gamedetailimp;
	private ArrayList<GameDetail> vgamedetail;
	private GameDetail currentGameDetail=null;
	private TextView text_color_white,text_color_black;
	private TextView text_pos_pre,text_pos_end;
	/**
	 * Holds the custom attributes in the order they arrive: slots 0 and 1 back the two color
	 * buttons, slots 2 and 3 the two position buttons.
	 */
	private AttrData[] attrData = new AttrData[4];
	/**
	 * First non-custom attribute of the detail; its id leads the goods key built in updatebg, and
	 * while it is null updatebg does not search for goods.
	 */
	private AttrData attrbgData = null;

	private ImageView  iv_images,iv_upimage,iv_goodsimage,iv_preimage;
	private ImageView img_bg;
	private Goods curGoods=null;
	/**
	 * Ids of the selected color and position attributes; with attrbgData they form the key that
	 * chooses curGoods.
	 */
	private int curid=0;
	private int curnextid=0;

	private int mScreenWidth=0;
	private int mScreenHeight=0;
	private LinearLayout all_choice_layout=null;
	/***
	 * goodsid,goodsnum 在 onClickDIYUpdate、onClickAddCart 中更新
	 * didDIY 为DIY图片上传成功后返回的 diyid，加入购物车或立即购买时使用
	 */
	private String didDIY = "0";
	private int goodsid = 0;
	private int goodsnum = 1;

	/**
	 * Request code for the image selector; onActivityResult matches it to load the chosen picture.
	 */
	private static final int REQUEST_CODE = 17;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setStatusBarColor(this, R.color.white);
		setContentView(R.layout.app_diy_layout);
		// The explanation dialog appears only while write permission is missing; closing it just
		// dismisses it and the screen keeps loading.
		if (ContextCompat.checkSelfPermission(AppDIYActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(this);
			builder.setMessage("需要开启储存权限，方便DIY制作");
			builder.setTitle("申请授权");
			builder.setPositiveButton("继续", (dialog, which) -> {
				dialog.dismiss();
				ActivityCompat.requestPermissions(AppDIYActivity.this,
						PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
			});
			builder.setNegativeButton("关闭", (dialog, which) -> dialog.dismiss());
			builder.create().show();
		}
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		mScreenWidth = dm.widthPixels;
		mScreenHeight = dm.heightPixels;
		
		
		myApp = ApplicationUtil.getUILApplication(this.getApplication());
		// These options skip both the memory and disk cache; the same object is reused for the
		// canvas, background and preview loads.
		requestOptions = new RequestOptions()
				.skipMemoryCache(true)
				.diskCacheStrategy(DiskCacheStrategy.NONE);

		Intent intent = this.getIntent();
		currentgamedetailid = intent.getIntExtra("id", 0);
		gamedetailimp = new GameDetailImp();
		String str_token = null;
		try {
			str_token = URLEncoder.encode(DataHelper.getInstance(this.getApplicationContext()).getUserinfo().getToken(),"utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		mScalableImageView =  (ScalableImageView) findViewById(R.id.scale);
		LinearLayout line_image =(LinearLayout) findViewById(R.id.line_image);
		ViewGroup.LayoutParams lp = line_image.getLayoutParams();
		// The container takes 280/375 of the screen width with a 280:400 shape; a 1080 px wide
		// screen gives 1080*280/375 = 806 (integer division) and height 806*400/280 = 1151.
		lp.width = mScreenWidth * 280 / 375;
		lp.height = lp.width * 400 / 280;
		line_image.setLayoutParams(lp);

		ImageView leftImageView = (ImageView) findViewById(R.id.left);
		leftImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();//返回
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				finish();
			}
		});

		//获取diy装扮
		readCodeData();
		
	}

	/**
	 * Binds the controls, wires the attribute buttons, fills attrData and attrbgData from
	 * currentGameDetail, selects the first color and first position, and creates the three popups
	 * with mHandler; it relies on the detail reply having been parsed first.
	 */
	private void initView(){
		all_choice_layout=(LinearLayout)this.findViewById(R.id.all_choice_layout);
		img_bg = (ImageView)this.findViewById(R.id.image_bg);

		text_color_white= (TextView)this.findViewById(R.id.iv_white);
		text_color_black= (TextView)this.findViewById(R.id.iv_black);

		text_pos_pre= (TextView)this.findViewById(R.id.iv_pos_pre);
		text_pos_end= (TextView)this.findViewById(R.id.iv_pos_end);

		// Each of the four attribute handlers highlights its own button, resets its partner,
		// copies its slot's id into curid or curnextid and reloads the background.
		text_color_white.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_color_white.setTextColor(Color.parseColor("#ffffff"));
				text_color_white.setBackgroundResource(R.drawable.btn_biy_red);
				text_color_black.setTextColor(Color.parseColor("#666666"));
				text_color_black.setBackgroundResource(0);
				curid=attrData[0].id;
				updatebg();

			}
		});
		text_color_black.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				text_color_black.setTextColor(Color.parseColor("#ffffff"));
				text_color_black.setBackgroundResource(R.drawable.btn_biy_red);
				text_color_white.setTextColor(Color.parseColor("#666666"));
				text_color_white.setBackgroundResource(0);
				curid=attrData[1].id;
				updatebg();
			}
		});

		text_pos_pre.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				text_pos_pre.setTextColor(Color.parseColor("#ffffff"));
				text_pos_pre.setBackgroundResource(R.drawable.btn_biy_red);
				text_pos_end.setTextColor(Color.parseColor("#666666"));
				text_pos_end.setBackgroundResource(0);
				curnextid=attrData[2].id;
				updatebg();
			}
		});
		text_pos_end.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				text_pos_end.setTextColor(Color.parseColor("#ffffff"));
				text_pos_end.setBackgroundResource(R.drawable.btn_biy_red);
				text_pos_pre.setTextColor(Color.parseColor("#666666"));
				text_pos_pre.setBackgroundResource(0);
				curnextid=attrData[3].id;
				updatebg();
			}
		});


		if(currentGameDetail!=null){
			int curdata=0;
			// Walks the attributes in order: entries whose iscust is "1" fill attrData until four
			// are taken and the loop stops, while the first other entry becomes attrbgData;
			// because it is set only while null, a repeated call keeps the value found first.
			for(int i=0;i<currentGameDetail.getVattrdata().size();i++){
				if(currentGameDetail.getVattrdata().get(i).iscust.equals("1")){
					attrData[curdata++]=currentGameDetail.getVattrdata().get(i);
					if(curdata>=attrData.length){
						break;
					}
				}else{
					if(attrbgData==null){
						attrbgData=currentGameDetail.getVattrdata().get(i);
					}
				}
			}

			// All four slots are read here, so the detail must supply at least four custom
			// attributes; the defaults select slot 0 for color and slot 2 for position.
			this.text_color_white.setText(attrData[0].name);
			curid=attrData[0].id;
			text_color_white.setTextColor(Color.parseColor("#ffffff"));
			text_color_white.setBackgroundResource(R.drawable.btn_biy_red);
			text_color_black.setTextColor(Color.parseColor("#666666"));
			text_color_black.setBackgroundResource(0);

			this.text_color_black.setText(attrData[1].name);
			this.text_pos_pre.setText(attrData[2].name);
			curnextid=attrData[2].id;
			text_pos_pre.setTextColor(Color.parseColor("#ffffff"));
			text_pos_pre.setBackgroundResource(R.drawable.btn_biy_red);
			text_pos_end.setTextColor(Color.parseColor("#666666"));
			text_pos_end.setBackgroundResource(0);
			this.text_pos_end.setText(attrData[3].name);
			updatebg();
		}

		iv_preimage =(ImageView)this.findViewById(R.id.iv_preimage);
		iv_preimage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Locks the buttons, shows the overlay, renders the canvas to storediypic.png and
				// gives the preview both that local path and the current goods' w_image URL, so
				// curGoods must already be set by updatebg.
				disableClick();			
				setBackgroundBlack(all_choice_layout,0);
				Bitmap bitmap = saveViewBitmap(mScalableImageView);
				String  path = saveMyBitmap(bitmap,"storediypic.png");
				String imgpath = "https://img.store.example"+curGoods.getW_image();
				popPreWindow.showAsDropDown(v,requestOptions, mScreenWidth,path,imgpath);
			}
		});

		iv_images =(ImageView)this.findViewById(R.id.iv_images);
		iv_images.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				disableClick();

				setBackgroundBlack(all_choice_layout,0);
				// The pictures popup gets the vpics list; the index the user chooses comes back
				// through onClickOKPicsPop.
				popPicsWindow.showAsDropDown(v, mScreenWidth,mScreenHeight,currentGameDetail.vpics);



			}
		});

		iv_upimage =(ImageView)this.findViewById(R.id.iv_upimage);
		iv_upimage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				disableClick();
				// Opens the image selector for one picture; the result comes back through
				// onActivityResult with REQUEST_CODE, which also unlocks the buttons.
				ImageSelectorUtils.openPhoto(AppDIYActivity.this, REQUEST_CODE, true, 1);
			}
		});

		iv_goodsimage=(ImageView)this.findViewById(R.id.iv_goods);
		iv_goodsimage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty token means no login: the login screen opens for a result instead of
				// uploading, and the buttons stay unlocked in that branch.
				if(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")){
					Intent intent = new Intent();
					intent.putExtra("next", "show");
					intent.setClass(AppDIYActivity.this, AppLoginActivity.class);
					startActivityForResult(intent, LOGINREQUEST);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}else{
					disableClick();
					updatepic();
				}
			}
		});

		// All popups share mHandler and report user actions through the listener methods
		// implemented below.
		this.popPreWindow = new DIYPreWindow(this,mHandler);
		popPreWindow.setOnItemClickListener(this);
		this.popPicsWindow = new DIYPicsWindow(this,mHandler);
		popPicsWindow.setOnItemClickListener(this);

		this.popGoodsWindow = new DIYGoodsWindow(this,mHandler);
		popGoodsWindow.setOnItemClickListener(this);
	}
	
	/**
	 * Makes the four action buttons ignore taps so a second popup, picker or upload is not started
	 * while one is open; enableclick undoes it.
	 */
	private void disableClick(){
		iv_goodsimage.setClickable(false);
		iv_preimage.setClickable(false);
		iv_images.setClickable(false);
		iv_upimage.setClickable(false);
	}
	private void enableclick(){
		iv_goodsimage.setClickable(true);
		iv_preimage.setClickable(true);
		iv_images.setClickable(true);
		iv_upimage.setClickable(true);
	}

	/**
	 * Renders the canvas at 594x842, encodes it with ImageUtils and sends request 35 with the
	 * current goods id and token; the reply is handled by getPicData.
	 */
	private void updatepic(){
		Bitmap bitmap = saveViewBitmap(mScalableImageView);
		String files = ImageUtils.bitmap100ToString(bitmap);
		Util.GetDIYPic();
		String token =  DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
		NetNewThread dataThread = new NetNewThread(mHandler);
		dataThread.SetParamDIYPic(35, curGoods.getId()+"", files, token);
		dataThread.start();
	}
	
	/**
	 * Builds the key "background id,curid,curnextid", for example ids 3, 7 and 9 give "3,7,9", and
	 * takes the first goods whose keyname equals it, then loads that goods' image into img_bg;
	 * with no match curGoods keeps its previous value and the old background stays.
	 */
	private void updatebg(){
		if(currentGameDetail != null){

			if(attrbgData != null){
				for(int i=0;i<currentGameDetail.getVgoods().size();i++){
					String str =attrbgData.id+","+curid+","+curnextid;
					if(currentGameDetail.getVgoods().get(i).getKeyname().equals(str)){

						curGoods = currentGameDetail.getVgoods().get(i);
						break;
					}
				}
			}
		}
		if(curGoods!=null){
			String imgpath = "https://img.store.example"+curGoods.getImage();
			Glide.with(this).load(imgpath).apply(requestOptions).into(img_bg);
		}
	}

	public void readCodeData() {
		NetNewThread dataThread = new NetNewThread(mHandler);
		dataThread.SetParamByGetDIY(5, currentgamedetailid+"");
		dataThread.start();
	}

	/**
	 * On status 0 it shows the server message and unlocks the buttons; otherwise it stores the
	 * uploaded image and share image on currentGameDetail, keeps diyid in didDIY and opens the
	 * goods popup, leaving the buttons locked until that popup closes; a malformed reply shows a
	 * generic error and unlocks.
	 */
	private void getPicData(String response) {
		try {
			JSONObject jsonObject = new JSONObject(response);

			int status = jsonObject.getInt("status");
			String msg = jsonObject.getString("msg");
			if (status == 0) {
				//失败
				GlobalToast.showToastShort(msg);
				enableclick();
			} else {
				JSONObject curjsonObject = jsonObject.getJSONObject("data");			
				
				String pic = curjsonObject.getString("img");
				String shareimg = curjsonObject.getString("shareimg");
				
				 didDIY = curjsonObject.getString("diyid");	
				currentGameDetail.setImg(pic);
				currentGameDetail.setShareimg(shareimg);
				setBackgroundBlack(all_choice_layout,0);
				popGoodsWindow.showAsDropDown(iv_goodsimage,currentgamedetailid, gamedetailimp, curid,
						curnextid,0,pic);	
			}
		} catch (JSONException jsonException) {
			jsonException.toString();
			jsonException.getMessage();
			GlobalToast.showToastShort(ChineseUtils.translate("出错了,请稍后再试"));
			enableclick();
		}
	}


	/**
	 * Parses the detail reply into gamedetailimp, picks the entry for currentgamedetailid and then
	 * builds the controls from it.
	 */
	private void getCodeData(String response) {
		gamedetailimp.readDIYJson(response,currentgamedetailid);
		vgamedetail=gamedetailimp.getVgamedetail();
		currentGameDetail = gamedetailimp.getGameDetail(currentgamedetailid);
		initView();
	}


	public void reset(View view){
		mScalableImageView.reset();
	}


	public void save(View view){
		Bitmap bitmap = saveViewBitmap(mScalableImageView);
		String  path = saveMyBitmap(bitmap, System.currentTimeMillis() + ".png");
		Glide.with(this).load(path).into(img_bg);
	}

	/**
	 * Captures the view through its drawing cache, copies it into a fresh bitmap and recycles the
	 * cache bitmap; the copy must be made first, otherwise the returned bitmap would already be
	 * recycled.
	 */
	private Bitmap saveViewBitmap(View view){
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache(true);
		Bitmap bitmap = view.getDrawingCache(true);
		Bitmap bitmap1 = duplicateBitmap(bitmap);
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		view.setDrawingCacheEnabled(false);
		return bitmap1;
	}
	/**
	 * Scales the source into a fixed 594x842 ARGB_8888 bitmap, stretching it to fill; an 806x1151
	 * capture is scaled by about 0.737 horizontally and 0.731 vertically. A null source returns
	 * null.
	 */
	public static Bitmap duplicateBitmap(Bitmap bmpSrc) {
		if (null == bmpSrc) {
			return null;
		}
		int bmpSrcWidth = bmpSrc.getWidth();
		int bmpSrcHeight = bmpSrc.getHeight();
		int bmpWidth = 594;
		int bmpHeight = 842;

		Bitmap bitmap = Bitmap.createBitmap(bmpWidth,bmpHeight, Bitmap.Config.ARGB_8888);

		if (null != bitmap) {
			Canvas canvas = new Canvas(bitmap);
			Rect rect1 = new Rect(0, 0, bmpWidth,bmpHeight);
			Rect rect2 = new Rect(0, 0, bmpSrcWidth,bmpSrcHeight);
			canvas.drawBitmap(bmpSrc, rect2, rect1,null);
		}
		return bitmap;
	}

	/**
	 * Writes the bitmap as a quality-100 PNG under /sdcard, replacing any file of that name; if
	 * the stream cannot be opened nothing is written, but the path is still returned.
	 */
	public String saveMyBitmap( Bitmap bitmap,String filenames)  {
		File myCaptureFile = new File( "/sdcard/"+filenames );
		FileOutputStream fos = null ;
		try  {
			myCaptureFile.createNewFile();
			fos = new FileOutputStream(myCaptureFile);
		}  catch (FileNotFoundException e)  {
			e.printStackTrace();
		}  catch (IOException e)  {
			e.printStackTrace();
		}
		if (fos == null) {
			return myCaptureFile.toString();
		}
		bitmap.compress(Bitmap.CompressFormat.PNG, 100 , fos);

		try  {
			fos.flush();
		}  catch (IOException e)  {
			e.printStackTrace();
		}
		try  {
			fos.close();
		}  catch (IOException e)  {
			e.printStackTrace();
		}
		return myCaptureFile.toString();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Declared final and only delegates, so menu handling stays with the base activity.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * 回退动画

	 * */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Plays the slide-out transition after the base class finishes the activity.
		overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
	}


	/**
	 * 分享

	 * */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {

		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Log.d("plat", "platform" + platform);

			if (platform.name().equals("WEIXIN_FAVORITE")) {
				GlobalToast.showToastShort(platform + " 收藏成功啦");
			} else {
				GlobalToast.showToastShort(platform + " 分享成功啦");
			}

		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			GlobalToast.showToastShort(platform + " 分享失败啦");
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			GlobalToast.showToastShort(platform + " 分享取消了");
		}
	};
	/**
	 * Shares a web link made of the share image URL plus "?union=" and the stored invitation code,
	 * using the same image as thumbnail; shareimg is set by getPicData, so sharing follows a
	 * successful upload.
	 */
	private void shareUrlTo(SHARE_MEDIA platform) {
		UMImage umShareImage = new UMImage(AppDIYActivity.this,currentGameDetail.getShareimg());
		String  currentPromoteCode = DataHelper.getInstance(this.getApplicationContext()).getInvitationInfo();
		UMWeb web = new UMWeb(currentGameDetail.getShareimg()+ "?union="+currentPromoteCode);
		web.setTitle("我设计了一款纯棉T恤！快来【星辰商城】一起体验吧！");
		web.setDescription("一件起订，素材丰富，快速发货，创作属于自己的私人订制！");
		web.setThumb(umShareImage);
		new ShareAction(AppDIYActivity.this)
				.withMedia(web)
				.setPlatform(platform)
				.setCallback(umShareListener)
				.withText("来自星辰游戏移动客户端")
				.share();

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE) {
			if (data != null) {
				ImageList = data.getStringArrayListExtra("select_result");

				boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
				if (ImageList.size()>0){
					mScalableImageView.init(requestOptions, ImageList.get(0));
					mScalableImageView.reset();
				}
			}
			enableclick();
		}
		super.onActivityResult(requestCode, resultCode, data);
		
		UMShareAPI.get(AppDIYActivity.this).onActivityResult(requestCode, resultCode, data);
	}

	
	/*--------------------popwindow 监听接口----------------*/
	@Override
	public void onClickOKPrePop() {
		// Hides the overlay and unlocks the buttons, then makes the same login check as the goods
		// button before uploading.
		setBackgroundBlack(all_choice_layout,1);
		enableclick();
		if(DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")){
			Intent intent = new Intent();
			intent.putExtra("next", "show");
			intent.setClass(AppDIYActivity.this, AppLoginActivity.class);
			startActivityForResult(intent, LOGINREQUEST);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}else{
			updatepic();
		}


	}

	@Override
	public void onClosePrePopwindow() {
		setBackgroundBlack(all_choice_layout,1);
		enableclick();
	}

	@Override
	public void onClickAddCart(int goodId,int goodsnum) {
		setBackgroundBlack(all_choice_layout,1);
		this.goodsid = goodId;
		this.goodsnum = goodsnum;
		NetNewThread levelThread = new NetNewThread(mHandler);
		String token =  DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
		levelThread.SetParamByUpdateDIY(46, goodId+"",goodsnum+"",didDIY,token);
		levelThread.start();
	}

	@Override
	public void onClickDIYUpdate(int goodId,int goodsnum) {
		setBackgroundBlack(all_choice_layout,1);
		this.goodsid = goodId;
		this.goodsnum = goodsnum;
		NetNewThread levelThread = new NetNewThread(mHandler);
		String token =  DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
		levelThread.SetParamByUpdateDIY(47, goodId+"",goodsnum+"",didDIY,token);
		levelThread.start();
	}

	@Override
	public void onCloseGoodsPopwindow() {
		setBackgroundBlack(all_choice_layout,1);
		enableclick();
	}

	@Override
	public void onClickShare(String type) {
		if(type.equals("qq")){
			shareUrlTo(SHARE_MEDIA.QQ);
		}
		if(type.equals("zone")){
			shareUrlTo(SHARE_MEDIA.QZONE);
		}
		if(type.equals("wx")){
			shareUrlTo(SHARE_MEDIA.WEIXIN);
		}
		if(type.equals("wxcircle")){
			shareUrlTo(SHARE_MEDIA.WEIXIN_CIRCLE);
		}
		if(type.equals("sina")){
			shareUrlTo(SHARE_MEDIA.SINA);
		}
		if(type.equals("save")){
			String targetpath ="";
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				targetpath = getExternalFilesDir(null).getAbsolutePath()+System.currentTimeMillis()+".png";
			} else {
				targetpath = Environment.getExternalStorageDirectory().getAbsolutePath()+System.currentTimeMillis()+".png";
			}
			downloadImage(currentGameDetail.getShareimg());
		}
	}

	@Override
	public void onClickOKPicsPop(int picid) {
		setBackgroundBlack(all_choice_layout,1);
		enableclick();
		if(currentGameDetail!=null){
			// picid is -1 when nothing was picked; that and empty entries leave the canvas unchanged.
			if(picid>=0 && currentGameDetail.vpics.size()>picid){
				String strpic = currentGameDetail.vpics.get(picid);
				if(!strpic.equals("")){
					mScalableImageView.init(requestOptions,"https://img.store.example"+strpic );
					mScalableImageView.reset();
				}
			}
		}

	}

	@Override
	public void onClosePicsPopwindow() {
		setBackgroundBlack(all_choice_layout,1);
		enableclick();
	}
	

	/**
	 * Request code and permission list used by the storage permission request in onCreate.
	 */
	private static final int REQUEST_EXTERNAL_STORAGE = 1;
	private static String[] PERMISSIONS_STORAGE = {
			Manifest.permission.WRITE_EXTERNAL_STORAGE};
	
	// 网络请求及图片保存的结果回调
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Replies that arrive after the activity is finishing are dropped so no views are
			// touched.
			if (isFinishing() || isDestroyed()){
				return;
			}
			switch (msg.what) {
			
			// Sent by saveImageToPhotos with the saved file name.
			case 1214:
				GlobalToast.showToastShort("已保存：" + msg.getData().getString("json"));
				break;
			case 5://获取DIY信息
				String response2 = msg.getData().getString("json");
				// A missing or empty reply is ignored and the controls are not built.
				if(response2==null||"".equals(response2)){
					return;
				}
				getCodeData(response2);
				initView();
				break;
			case 56://保存图片
				String str_save_name = msg.getData().getString("json");
				// The downloaded bitmap travels in msg.obj; praseImage saves and then recycles it.
				Bitmap bitmap_save = (Bitmap) msg.obj;
				praseImage(str_save_name,bitmap_save);

				break;
			case 35://上传DIY图片
				String response3 = msg.getData().getString("json");
				if(response3==null||"".equals(response3)){
					return;
				}
				getPicData(response3);
				break;			
			
			case 47://立即购买
				String response6 = msg.getData().getString("json");
				if(response6==null||"".equals(response6)){
					return;
				}
				try {
					JSONObject jsonObject11 = new JSONObject(response6);
					int status1 = jsonObject11.getInt("status");
					String msg1 = jsonObject11.getString("msg");
					if (status1 == 0) {
						//失败
						GlobalToast.showToastShort(msg1);
					} else {
						
						// Starts the order with the saved goods id and count and didDIY prefixed
						// with "1-", handing over mHandler as well.
						OrderSystemUtil.handleOrderSystemWithParams(AppDIYActivity.this, mHandler, null,1, goodsid+"", goodsnum, "1-"+didDIY,
								DataHelper.getInstance().getUserinfo().getToken(), "","1",false);
						CommonFunction.sendStatisticsInfo(null,1,"DIY定制页","立即购买","","",0);
					}
				} catch (JSONException jsonException) {
					jsonException.toString();
					jsonException.getMessage();
				}
				break;
			case 46://加入购物车
				String response4 = msg.getData().getString("json");
				if(response4==null||"".equals(response4)){
					return;
				}
				try {
					JSONObject jsonObject1 = new JSONObject(response4);
					int status = jsonObject1.getInt("status");
					String msg2 = jsonObject1.getString("msg");
					if (status == 0) {
						//失败
						GlobalToast.showToastShort(msg2);
					} else {
						// The handler itself is the callback for request 17, so the cart result
						// comes back to case 17.
						NetNewThread levelThread = new NetNewThread(this);
						String token =  DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
						levelThread.SetParamByAddCartDIY(17, goodsid+"",goodsnum+"",didDIY,token);
						levelThread.start();
						CommonFunction.sendStatisticsInfo(null,1,"DIY定制页","加入购物车","","",0);
					}
				} catch (JSONException jsonException) {
					jsonException.toString();
					jsonException.getMessage();
				}

				break;
			case 17://加入购物车结果
				String response5 = msg.getData().getString("json");
				if(response5==null||response5==""){
					return;
				}
				try {
					JSONObject jsonObject1 = new JSONObject(response5);
					String msg1 = jsonObject1.getString("msg");

					GlobalToast.showToastShort(msg1);

					// After the cart reply, message 31 is sent to the application's first handler.
					Handler handler = myApp.getFirstHandler();
					Message select = new Message();
					select.what = 31;
					handler.sendMessage(select);

				} catch (JSONException jsonException) {
					jsonException.getMessage();
				}
				break;
				case 123:
					// Tmp-order replies go to praseOrderTmp.
					String jsonStr = msg.getData().getString("json");
					praseOrderTmp(jsonStr);
					break;
			default:
				break;
			}
			
		}

	};

	/**
	 * 0 shows the overlay layout and 1 hides it; other values leave it as is. Popups pass 0 when
	 * opening and 1 when closing.
	 */
	public void setBackgroundBlack(View view, int show) {
		switch (show) {
			case 0:
				view.setVisibility(View.VISIBLE);
				break;
			case 1:
				view.setVisibility(View.GONE);
				break;
		}

	}


	/**
	 * Blocks the calling thread until Glide has downloaded the image at original size into its
	 * cache, and returns that cached file's path, or null on interruption or failure.
	 */
	private String getImagePath(String imagePath) {
		String path = null;
		FutureTarget<File> future = Glide.with(this)
				.load(imagePath)
				.downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
		try {
			File cacheFile = future.get();
			path = cacheFile.getAbsolutePath();
		} catch (InterruptedException | ExecutionException e) {
			e.printStackTrace();
		}
		return path;
	}

	/**
	 * Copies the file in 1444-byte chunks, with both streams closed by try-with-resources, and
	 * posts the toast to the main looper so it can be called from a worker thread; a missing
	 * source does nothing and errors are only logged.
	 */
	public void copyFile(String oldPath, String newPath) {
		try {
			int bytesum = 0; // 已读取的总字节数
			int byteread = 0; // 读取的字节数

			try {
				File isfile = new File(oldPath);
				if (isfile.exists()) { //文件存在时
					try (InputStream in = new FileInputStream(oldPath);
					     OutputStream out = new FileOutputStream(newPath)) {
					byte[] buffer = new byte[1444];
					while ( (byteread = in.read(buffer)) != -1) {
						bytesum += byteread;
						System.out.println(bytesum);
						out.write(buffer, 0, byteread);
					}
					}
					Handler handler = new Handler(Looper.getMainLooper());
					handler.post(new Runnable() {
						public void run() {
							GlobalToast.showToastShort("已保存："+newPath);
						}
					});
				}
			} catch (Exception e) {

				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Picks the app's external files directory on Android Q and later, the external storage root
	 * before that, and writes a timestamped PNG there; write errors are only logged and the method
	 * goes on.
	 */
	private  void saveImageToPhotos(Context context, Bitmap bmp) {
		// 首先保存图片
		File appDir ;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			appDir = new File(getExternalFilesDir(null).getAbsolutePath(), "/");
		} else {
			appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/");
		}
		if (!appDir.exists()) {
			appDir.mkdir();
		}
		String fileName = System.currentTimeMillis() + ".png";
		File file = new File(appDir, fileName);
		try {
			FileOutputStream fos = new FileOutputStream(file);
			bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// 把文件插入到系统图库
		try {
			// If inserting into the gallery throws, the method returns before the scan broadcast
			// and the saved toast.
			MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}

		// 最后通知图库更新
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(file);
		intent.setData(uri);
		context.sendBroadcast(intent);

		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("json", fileName);
		msg.setData(bundle);
		msg.what = 1214;
		// The toast is shown through the handler's case 1214 with the file name.
		mHandler.sendMessage(msg);
	}


	/**
	 * Sends request 56; its reply carries the image as a Bitmap in msg.obj.
	 */
	private void downloadImage(String imgurlpath) {
		NetNewThread loginThread = new NetNewThread(this.mHandler);
		loginThread.SetParamImageDownload(56, imgurlpath);
		loginThread.start();
	}
	/**
	 * Saves the bitmap only while it is still usable, then recycles it since nothing else keeps
	 * it.
	 */
	private void praseImage(String str_save_name,Bitmap bitmap) {
		if (bitmap!=null&&!bitmap.isRecycled()){
			saveImageToPhotos(AppDIYActivity.this,bitmap);
		}
		if(bitmap!=null){
			bitmap.recycle();
		}
	}

	/**
	 * Code 200 opens the buy-now screen with new-order flags; code 1037 shows its message as a
	 * dialog; any other code toasts the translated message. A null result or any parse error shows
	 * the generic error toast.
	 */
	private void praseOrderTmp(String json){
		if (json == null||json.isEmpty()){
			return;
		}
		try{
			BuyTmpOrderData tmpOrderData = new Gson().fromJson(json, BuyTmpOrderData.class);
			if (tmpOrderData != null){
				if (tmpOrderData.getCode().intValue() == 1037){
					String msg = tmpOrderData.getMsg();
					// The message is split on a literal "||": "text||id" gives two parts and a
					// yes/no dialog whose yes opens the detail page for that id, while any other
					// count shows the whole message, converted to the user's language, in a plain
					// dialog; a message of only separators yields no parts and no dialog.
					String[] split = msg.split("\\|\\|");
					if (split.length >0 ){
						ShowSelectDialog showSelectDialog = new ShowSelectDialog(AppDIYActivity.this, split[0]);
						if (split.length == 2){
							String finalPid = split[1];
							showSelectDialog.setYesOnclickListener(new ShowSelectDialog.onYesOnclickListener() {
								@Override
								public void onYesClick() {
									GameDetailJumpHelper.getInstance().startDetailActivity(AppDIYActivity.this,finalPid);
									showSelectDialog.dismiss();
								}
							});
							showSelectDialog.setNoOnclickListener(new ShowSelectDialog.onNoOnclickListener() {
								@Override
								public void onNoClick() {
									showSelectDialog.dismiss();
								}
							});
							showSelectDialog.show();
						}else {
							//直接显示text信息
							CustomDialog.Builder builder = new CustomDialog.Builder(AppDIYActivity.this);
							builder.setMessage(ChineseUtils.toConvert(msg,DataHelper.getInstance(AppDIYActivity.this).getUserinfo().getLang()));
							builder.setTitle(R.string.custom_title);
							builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int position) {
									dialog.dismiss();
								}
							});
							builder.setNegativeButton(getResources().getString(R.string.custom_cancel),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int position) {
											dialog.dismiss();
										}
									});
							CustomDialog customDialog = builder.create();
							customDialog.setCanceledOnTouchOutside(false);
							customDialog.show();
						}
					}
				}else if (tmpOrderData.getCode().intValue() == 200){
					Intent intent = new Intent(this, BuynowNewActivity.class);
					intent.putExtra("isNewOrderBuy",true);
					intent.putExtra("isrType","2");
					startActivity(intent);
				}else {
					//提示错误信息
					if (tmpOrderData.getMsg() != null){
						GlobalToast.showToast(ChineseUtils.translate(tmpOrderData.getMsg()));
					}

				}
			}else {
				GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
			}

		}catch (Exception e){
			GlobalToast.showToast(ChineseUtils.translate("出错了,请稍后再试"));
		}

	}

	private static final int MY_PERMISSIONS_REQUEST_WRITE = 104;

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}
}
