/*
 * Shows a bottom-sheet list of payment wallets read from the launching intent's "key_payment_data"
 * extra. The user picks one, and the sheet opens that wallet through a scheme URL, an app link or
 * a web URL, with the order's code value filled in. onCreate parses and checks the data,
 * configures the sheet and calls initView, which fills the adapter with a header, at most three
 * redirectable wallets and sometimes a "more" row, putting the last-used wallet first and
 * preselecting it. expandSheet, reached through showSearch or a state restore, shows the search
 * box, resizes the list and hooks afterTextChanged, which ranks wallets against the typed text.
 * Outcomes go to the static weakly held sheetEventCallback and the optional log service, and the
 * exits in this class go through the overridden finish.
 */
package com.iap.cashier.core;

import app.payment.model.PaymentOptionsData;
import app.payment.model.ScoredWallet;
import app.payment.parser.PaymentOptionParser;
import app.payment.util.ItemClickListener;
import app.payment.util.ListUtils;
import app.payment.util.LocaleContextWrapper;
import app.payment.util.WalletListAdapter;
import app.payment.util.WalletUtils;
import app.storage.CacheStore;
import app.util.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allpayx.sdk.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.iap.basic.alipay.config.ConfigurationManager;
import com.iap.basic.alipay.view.ZoomTextView;
import com.iap.cashier.callback.IAPPaymentSheetEventCallback;
import com.iap.cashier.data.model.IAPPaymentSheetEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An activity showing a payment sheet to allow user select payment method.
 */
public class PaymentSheetActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher,
    TextView.OnEditorActionListener {
  /**
   * Set up in onCreate: not draggable, opened expanded, hideable, saving all its state, with a
   * 430dp peek height.
   */
  public BottomSheetBehavior bottomSheetBehavior;

  public View searchLayout;

  public EditText searchInput;

  public View rlTitleEnable;

  public View rlTitleDisable;

  public View tvReturn;

  public View ivClear;

  public ImageView ivClose;

  public TextView tvOrder;

  public ZoomTextView orderAmount;

  /**
   * Holds the rows on screen, always starting with a header; initView appends to its items and
   * afterTextChanged clears and rebuilds them.
   */
  public WalletListAdapter adapter;

  public PaymentOptionsData paymentData;

  /**
   * Last wallet row clicked; it stays set after a second click deselects that row, so the pay
   * button also checks its selected flag.
   */
  public WalletListAdapter.WalletItem selectedWallet;

  /**
   * Becomes true once expandSheet runs and is saved as KEY_EXPAND, so a recreated screen reopens
   * in search mode.
   */
  public boolean expand = false;

  /**
   * Filled from KEY_CONTENT on restore; it becomes null when no text was saved, which the restore
   * code tolerates through TextUtils.isEmpty.
   */
  public String searchKey = "";

  public RecyclerView recyclerView;

  /**
   * Cleared in finish; nothing in this class sets it to true.
   */
  public static boolean sheetShowing;

  /**
   * Held weakly, so once the receiver has been collected sendSheetEvent drops events without
   * error.
   */
  public static WeakReference<IAPPaymentSheetEventCallback<IAPPaymentSheetEvent>> sheetEventCallback;

  /**
   * Opens search mode on the given activity; its views must already be bound by initView, or
   * expandSheet fails on null fields.
   */
  public static void showSearch(PaymentSheetActivity activity) {
    activity.expandSheet();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    setContentView(R.layout.activity_payment_sheet);

    // A missing or empty extra, a parse result lacking code value, amount or currency, and any
    // parse exception each report EVENT_THROW_EXCEPTION, log the cause and call finish; the sheet
    // setup below still runs, and initView returns early when paymentData is null.
    Intent intent = getIntent();
    String paymentArgument = "";
    if (intent != null) {
      paymentArgument = intent.getStringExtra("key_payment_data");
    }
    try {
      if (TextUtils.isEmpty(paymentArgument)) {
        sendSheetEvent("EVENT_THROW_EXCEPTION", "The event where an exception is thrown.");
        logEvent("check", "check", "paymentData is null");
        finish();
      } else {
        paymentData = PaymentOptionParser.parsePaymentOptions(paymentArgument);
        if (paymentData == null || TextUtils.isEmpty(paymentData.getCodeValue()) || TextUtils.isEmpty(paymentData.getDisplayPaymentAmount()) || TextUtils.isEmpty(paymentData.getDisplayPaymentCurrency())) {
          sendSheetEvent("EVENT_THROW_EXCEPTION", "The event where an exception is thrown.");
          logEvent("check", "check", "paymentData is invalid");
          finish();
        }
      }
    } catch (Exception e) {
      sendSheetEvent("EVENT_THROW_EXCEPTION", "The event where an exception is thrown.");
      logEvent("check", "check", "paymentData check exception");
      finish();
    }

    View contentView = findViewById(R.id.bottom_sheet);

    bottomSheetBehavior = BottomSheetBehavior.from(contentView);
    bottomSheetBehavior.setDraggable(false);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    bottomSheetBehavior.setHideable(true);
    bottomSheetBehavior.setSaveFlags(BottomSheetBehavior.SAVE_ALL);
    // dpToPx turns the 430dp peek height into pixels for the current screen density.
    int peekHeight = CommonUtils.dpToPx(getResources(), 430.0F);
    bottomSheetBehavior.setPeekHeight(peekHeight);

    initView(contentView);
  }

  @Override
  public void attachBaseContext(Context newBase) {
    // Wraps the base context with the configured language, when one is set, before resources are
    // resolved, so the sheet's strings come from that locale.
    String lang = ConfigurationManager.getInstance().getConfiguration().language;
    if (!TextUtils.isEmpty(lang)) {
      Context localeContext = LocaleContextWrapper.wrap(newBase, lang);
      super.attachBaseContext(localeContext);
    } else {
      super.attachBaseContext(newBase);
    }
  }

  @Override
  public void finish() {
    // On the way out it restores layout-stable fullscreen system UI flags and a transparent status
    // bar, and swaps the default exit for a slide-down animation.
    super.finish();
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    sheetShowing = false;
    overridePendingTransition(R.anim.fade_in, R.anim.slide_bottom_out);
  }

  public void initView(View contentView) {
    if (paymentData == null) {
      return;
    }

    searchInput = (EditText) contentView.findViewById(R.id.et_search);
    searchLayout = contentView.findViewById(R.id.ll_search);
    searchInput.setOnEditorActionListener(this);
    ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
    tvOrder = (TextView) contentView.findViewById(R.id.tv_order);
    orderAmount = (ZoomTextView) contentView.findViewById(R.id.tv_amount);
    rlTitleEnable = contentView.findViewById(R.id.rl_enable);
    rlTitleDisable = contentView.findViewById(R.id.rl_disable);
    tvReturn = contentView.findViewById(R.id.tv_return);
    ivClear = contentView.findViewById(R.id.iv_clear);
    tvReturn.setOnClickListener(this);
    tvOrder.setOnClickListener(this);
    ivClose.setOnClickListener(this);
    ivClear.setOnClickListener(this);
    // ListUtils.useSmallText chooses between a 14sp and a 17sp pay-button label.
    tvOrder.setTextSize(ListUtils.useSmallText() ? 14 : 17);
    // hasWallet picks which title bar is visible and which header string the adapter shows.
    boolean hasWallet = WalletUtils.hasEnabledRedirect(paymentData.getWallets());
    rlTitleEnable.setVisibility(hasWallet ? View.VISIBLE : View.GONE);
    rlTitleDisable.setVisibility(hasWallet ? View.GONE : View.VISIBLE);
    recyclerView = (RecyclerView) contentView.findViewById(R.id.view_recyclerview);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    adapter = new WalletListAdapter(hasWallet, paymentData.getReasonTemplate());
    recyclerView.setAdapter(adapter);
    adapter.itemClickListener = new ItemClickListener<WalletListAdapter.WalletItem>() {
      @Override
      public void onItemClick(WalletListAdapter.WalletItem item, int pos) {
        // toSelected is read before the loop clears every selection, so clicking the selected
        // wallet deselects it and clicking another one moves the selection there.
        boolean toSelected = !item.selected;
        selectedWallet = item;
        // Only one wallet can be selected at a time, so clear all others first.
        WalletListAdapter listAdapter = getAdapter(PaymentSheetActivity.this);
        List<WalletListAdapter.Item> items = listAdapter.items;
        if (items != null) {
          for (WalletListAdapter.Item entry : items) {
            if (entry == null || !(entry instanceof WalletListAdapter.WalletItem)) {
              continue;
            }
            WalletListAdapter.WalletItem walletItem = (WalletListAdapter.WalletItem) entry;
            if (walletItem.selected) {
              walletItem.selected = false;
            }
            // Each wallet row is redrawn, looked up by its index in the adapter's list, so any old
            // check mark disappears.
            listAdapter.notifyItemChanged(listAdapter.items.indexOf(entry));
          }
        }
        selectedWallet.selected = toSelected;
        getAdapter(PaymentSheetActivity.this).notifyItemChanged(pos);
      }
    };

    // Shown as currency, a space, then the amount, e.g. "USD 12.50".
    orderAmount.setText(paymentData.getDisplayPaymentCurrency() + " " + paymentData.getDisplayPaymentAmount());

    // Show the header and at most three wallets, the recently used one first.
    WalletListAdapter listAdapter = this.adapter;
    List<PaymentOptionsData.Wallet> wallets = paymentData.getWallets();
    if (listAdapter.items == null) {
      listAdapter.items = new ArrayList<>();
    }
    // The header always takes row 0, so wallet rows start at position 1.
    listAdapter.items.add(listAdapter.new HeaderItem(listAdapter.hasWallet ? R.string.cashier_select_payment_tip : R.string.cashier_no_payment_methods_available));
    List<PaymentOptionsData.Wallet> redirectableWallets = WalletUtils.filterRedirectable(wallets);
    String recentWalletName = CacheStore.getInstance(this).get("recently_wallet_used");
    if (redirectableWallets != null && redirectableWallets.size() > 0) {
      List<WalletListAdapter.WalletItem> walletItems = new ArrayList<>();
      WalletListAdapter.WalletItem recentItem = null;
      for (PaymentOptionsData.Wallet wallet : redirectableWallets) {
        if (wallet == null) {
          continue;
        }
        WalletListAdapter.WalletItem walletItem = listAdapter.new WalletItem(wallet);
        // A wallet whose name equals the cached name of the last paid wallet becomes recentItem;
        // if several match, the last one wins, and it is moved to the front below.
        if (TextUtils.equals(wallet.getWalletName(), recentWalletName)) {
          recentItem = walletItem;
        }
        walletItems.add(walletItem);
      }
      if (recentItem != null) {
        walletItems.remove(recentItem);
        walletItems.add(0, recentItem);
      }
      // With five redirectable wallets the rows become header, three wallets and a more row; with
      // two, just the header and both wallets.
      int count = Math.min(3, walletItems.size());
      if (count > 0) {
        listAdapter.items.addAll(walletItems.subList(0, count));
      }
      ItemClickListener<WalletListAdapter.WalletItem> listener = listAdapter.itemClickListener;
      // Position 1 is the recent wallet's row because it was moved right after the header; the
      // click handler marks it selected and stores it in selectedWallet.
      if (listener != null && recentItem != null) {
        // Preselect the recently used wallet.
        listener.onItemClick(recentItem, 1);
      }
    }
    if (redirectableWallets.size() > 3) {
      listAdapter.items.add(listAdapter.new MoreItem());
    }
    listAdapter.notifyDataSetChanged();
    searchInput.clearFocus();
  }

  /**
   * Static accessor the click listener uses to reach this activity's current adapter.
   */
  public static WalletListAdapter getAdapter(PaymentSheetActivity activity) {
    return activity.adapter;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.iv_close) {
      sendSheetEvent("EVENT_USER_CANCEL", "The event where the user clicked Close to cancel the payment.");
      finish();
    } else if (id == R.id.tv_order) {
      // Paying needs a wallet that is both remembered and still selected; otherwise a toast asks
      // the user to choose and nothing is launched.
      if (selectedWallet == null || !selectedWallet.selected) {
        Toast.makeText(PaymentSheetActivity.this, R.string.cashier_select_payment_toast, Toast.LENGTH_SHORT).show();
        logEvent("action", "click", "click without selected item");
        return;
      }
      PaymentOptionsData.Wallet chosenWallet = selectedWallet.wallet;
      if (chosenWallet != null) {
        String walletName = chosenWallet.getWalletName();
        // initView reads this cached name on the next showing to put this wallet first and
        // preselect it.
        CacheStore.getInstance(this).put("recently_wallet_used", walletName);

        // Launch wallet and hide payment sheet.
        PaymentOptionsData.RedirectionInfo redirectionInfo = chosenWallet.getRedirectionInfo();
        // Launch order is scheme URL, then app link, then normal web URL, each with ${codeValue}
        // replaced by the order's code value.
        String appIdentifier = redirectionInfo.getAppIdentifier();
        String scheme = redirectionInfo.getSchemeUrl();
        String wallet = redirectionInfo.getApplinkUrl();
        String webScheme = redirectionInfo.getNormalUrl();
        if (!TextUtils.isEmpty(scheme)) {
          try {
            scheme = scheme.replace("${codeValue}", paymentData.getCodeValue());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            // Setting the package limits the intent to the wallet's own app; if it is not
            // installed startActivity throws and the catch moves to the next option.
            if (!TextUtils.isEmpty(appIdentifier)) {
              intent.setPackage(appIdentifier);
            }
            startActivity(intent);
          } catch (Exception e) {
            // if not install this wallet, go to applink.
            if (!TextUtils.isEmpty(wallet)) {
              openAppLink(appIdentifier, wallet, webScheme);
            } else {
              // if not install this wallet, go to normal web url.
              openUrl(webScheme);
            }
          }
        } else {
          // if scheme is empty, go to applink.
          if (!TextUtils.isEmpty(wallet)) {
            openAppLink(appIdentifier, wallet, webScheme);
          } else {
            // if scheme and applink is empty, go to normal web url.
            openUrl(webScheme);
          }
        }
      }
      // The sheet reports EVENT_SELECT_AND_PAY and closes even when no launch succeeded, since
      // openUrl swallows its own failures.
      logEvent("action", "click", "click with valid item");
      sendSheetEvent("EVENT_SELECT_AND_PAY", "The event where the user selected an MPP and clicked Pay Now to get redirected to the MPP app or WAP page.");
      finish();
    } else if (id == R.id.tv_return) {
      logEvent("action", "click", "click return");
      sendSheetEvent("EVENT_USER_CANCEL", "The event where the user clicked Close to cancel the payment.");
      finish();
    } else if (id == R.id.iv_clear) {
      searchInput.setText("");
      logEvent("action", "click", "click clear");
    }
  }

  /**
   * In portrait the list height is 56dp per redirectable wallet, capped at 80% of screen height
   * minus 262dp and floored at the list's current height plus 15dp; on a 2000px-tall screen where
   * 262dp is 655px the cap is 945px, so ten wallets of 140px (1400px) shrink to 945px unless the
   * floor is higher. In landscape the current height is kept. It then shows every wallet through
   * showWallets.
   */
  public final void expandSheet() {
    expand = true;
    searchLayout.setVisibility(View.VISIBLE);
    // Typing only filters the list once search mode is on, because the watcher is registered here
    // rather than in initView.
    searchInput.addTextChangedListener(this);

    int mHeight;
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
    int realHeight = recyclerView.getHeight();
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      int DisplayForSearchInput = (int) (getResources().getDisplayMetrics().heightPixels * 0.8 - CommonUtils.dpToPx(getResources(), 262.0F));
      List<PaymentOptionsData.Wallet> filterRedirectable = paymentData == null ? new ArrayList<PaymentOptionsData.Wallet>() : paymentData.getWallets();
      List<PaymentOptionsData.Wallet> redirectableWallets = WalletUtils.filterRedirectable(filterRedirectable);
      int height = CommonUtils.dpToPx(getResources(), 56.0F) * redirectableWallets.size();
      int result = CommonUtils.dpToPx(getResources(), 15.0F) + realHeight;
      mHeight = Math.max(Math.min(height, DisplayForSearchInput), result);
    } else {
      mHeight = realHeight;
    }
    layoutParams.height = mHeight;
    recyclerView.setLayoutParams(layoutParams);
    adapter.showWallets(this, paymentData.getWallets());
  }

  /**
   * Opens the app link with the code value filled in, limited to the wallet's package when one is
   * given; if that throws it tries the web URL when present, otherwise does nothing.
   */
  public final void openAppLink(String appIdentifier, String app, String web) {
    try {
      String link = app;
      link = link.replace("${codeValue}", paymentData.getCodeValue());
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
      if (!TextUtils.isEmpty(appIdentifier)) {
        intent.setPackage(appIdentifier);
      }
      startActivity(intent);
    } catch (Exception e) {
      if (!TextUtils.isEmpty(web)) {
        openUrl(web);
      }
    }
  }

  /**
   * Opens the URL in whichever app handles it; any failure, including a null url reaching replace,
   * is caught and ignored.
   */
  public final void openUrl(String url) {
    try {
      String webInfo = url;
      webInfo = webInfo.replace("${codeValue}", paymentData.getCodeValue());
      Intent weburlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webInfo));
      startActivity(weburlIntent);
    } catch (Exception e) {
      //Nothing to do
    }
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // getString returns null here when onSaveInstanceState stored no search text.
    expand = savedInstanceState.getBoolean("KEY_EXPAND");
    searchKey = savedInstanceState.getString("KEY_CONTENT");
    if (paymentData != null) {
      if (expand) {
        // expandSheet sizes the list from its laid-out height, so it runs once the restored
        // screen has been laid out; before that the height reads zero.
        recyclerView.post(() -> {
          expandSheet();
          if (!TextUtils.isEmpty(searchKey)) {
            searchInput.setText(searchKey);
            searchInput.setSelection(searchKey.length());
          }
        });
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Search text is saved only when non-empty, so a restore sees either real text or no key at
    // all.
    outState.putBoolean("KEY_EXPAND", expand);
    if (searchInput != null && !TextUtils.isEmpty(searchInput.getText().toString())) {
      outState.putString("KEY_CONTENT", searchInput.getText().toString());
    }
    super.onSaveInstanceState(outState);
  }

  /**
   * Sends a single-entry map of key to value under actionId, and only when the client's static log
   * service is set.
   */
  public final void logEvent(String actionId, String key, String value) {
    if (AlipayCashierClient.logService != null) {
      HashMap<String, String> dict = new HashMap<>();
      dict.put(key, value);
      AlipayCashierClient.logService.log(actionId, dict);
    }
  }

  /**
   * The invoker text is sent as the event's message; nothing is sent when no live callback is
   * registered.
   */
  public final void sendSheetEvent(String eventName, String invoker) {
    if (sheetEventCallback != null && sheetEventCallback.get() != null) {
      IAPPaymentSheetEvent iapPaymentSheetEvent = new IAPPaymentSheetEvent();
      iapPaymentSheetEvent.name = eventName;
      iapPaymentSheetEvent.message = invoker;
      sheetEventCallback.get().onSheetEvent(iapPaymentSheetEvent);
    }
  }

  /**
   * Only afterTextChanged does work; this callback and onTextChanged are empty.
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Empty text brings back the full wallet list and hides the clear icon.
    String keyword = s.toString();
    List<PaymentOptionsData.Wallet> wallets = paymentData.getWallets();
    if (TextUtils.isEmpty(keyword)) {
      ivClear.setVisibility(View.GONE);
      adapter.showWallets(this, wallets);
      return;
    }

    // Filter wallet item by get key from searchKeywords string list match then score
    // search score to use, from high to low:
    // 1.high priority group, walletName or searchKeywords startwith keyword
    // 2.normal priority group walletName or searchKeywords contains keyword
    // 3.low priority group, other wallets whose edit distance similarity is above zero
    ivClear.setVisibility(View.VISIBLE);
    List<PaymentOptionsData.Wallet> wallets2 = WalletUtils.filterRedirectable(wallets);
    List<PaymentOptionsData.Wallet> normalWallets = new ArrayList<>();
    if (wallets2 != null && wallets2.size() != 0) {
      List<ScoredWallet> highPriorityGroup = new ArrayList<>();
      List<ScoredWallet> normalPriorityGroup = new ArrayList<>();
      List<ScoredWallet> lowPriorityGroup = new ArrayList<>();
      for (PaymentOptionsData.Wallet wallet : wallets2) {
        if (wallet == null) {
          continue;
        }
        boolean hasWalletNameMatch = false;
        boolean hasKeywordsContainsMatch = false;
        // Best similarity, from 0 to 100, over the wallet name and all of its search keywords.
        double hasKeywordsMinEditDistance = 0;
        List<String> keywords = new ArrayList<>();
        // wallet name is contained
        if (!TextUtils.isEmpty(wallet.getWalletName())) {
          keywords.add(wallet.getWalletName());
        }
        // wallet search keywords is contained
        if (wallet.getSearchKeywords() != null) {
          keywords.addAll(wallet.getSearchKeywords());
        }
        for (String item : keywords) {
          double hasKeywordMinEditDistance;
          if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(item)) {
            hasKeywordMinEditDistance = 0;
          } else {
            // Levenshtein distance of the lower-cased strings, turned into a 0..100 similarity
            String source = keyword.toLowerCase();
            String target = item.toLowerCase();
            int[][] distance = new int[source.length() + 1][target.length() + 1];
            distance[0][0] = 0;
            for (int row = 1; row < source.length() + 1; row++) {
              distance[row][0] = row;
            }
            for (int col = 1; col < target.length() + 1; col++) {
              distance[0][col] = col;
            }
            for (int row = 1; row < source.length() + 1; row++) {
              for (int col = 1; col < target.length() + 1; col++) {
                // Each cell takes the cheapest of deletion or insertion (the upper or left
                // neighbour plus one) and substitution (the diagonal plus cost); the branch below
                // forms min(up, left) + 1 first.
                int cost = source.charAt(row - 1) != target.charAt(col - 1) ? 1 : 0;
                int min = distance[row - 1][col];
                int left = distance[row][col - 1];
                if (min < left) {
                  min++;
                } else {
                  min = left + 1;
                }
                int diagonal = distance[row - 1][col - 1];
                if (min > diagonal + cost) {
                  min = diagonal + cost;
                }
                distance[row][col] = min;
              }
            }
            // For "pay" against "paypal" the distance is 3 and the longer length is 6, so
            // similarity is (1 - 3/6) * 100 = 50; "xyz" against "abc" gives distance 3 over 3, so
            // 0.
            hasKeywordMinEditDistance = (1.0F - distance[source.length()][target.length()] * 1.0F / Math.max(keyword.length(), item.length())) * 100.0F;
          }
          hasKeywordsMinEditDistance = Math.max(hasKeywordsMinEditDistance, hasKeywordMinEditDistance);
          item = TextUtils.isEmpty(item) ? "" : item;
          keyword = TextUtils.isEmpty(keyword) ? "" : keyword;
          // A wallet is high priority if any of its names starts with the text and normal if one
          // only contains it; one startsWith hit outranks contains hits on its other keywords.
          if (item.toLowerCase().startsWith(keyword.toLowerCase())) {
            hasWalletNameMatch = true;
          } else if (item.toLowerCase().contains(keyword.toLowerCase())) {
            hasKeywordsContainsMatch = true;
          }
        }
        // a similarity of 0 means the wallet does not match the keyword
        if (hasKeywordsMinEditDistance > 0) {
          ScoredWallet scoredWallet = new ScoredWallet(hasKeywordsMinEditDistance, wallet);
          if (hasWalletNameMatch) {
            highPriorityGroup.add(scoredWallet);
          } else if (hasKeywordsContainsMatch) {
            normalPriorityGroup.add(scoredWallet);
          } else {
            lowPriorityGroup.add(scoredWallet);
          }
        }
      }

      // sort each group
      WalletUtils.sortByOrder(highPriorityGroup);
      WalletUtils.sortByOrder(normalPriorityGroup);
      WalletUtils.sortByOrder(lowPriorityGroup);

      // sort by high priority, normal priority and low priority
      List<ScoredWallet> result = new ArrayList<>();
      // Group order outranks score: a weakly similar high-priority wallet still comes before a
      // closer normal-priority one.
      result.addAll(highPriorityGroup);
      result.addAll(normalPriorityGroup);
      result.addAll(lowPriorityGroup);

      // unbox, keeping at most three wallets
      normalWallets = new ArrayList<>();
      for (ScoredWallet item : result) {
        if (item == null || item.wallet == null) {
          continue;
        }
        // Only the first three non-null entries are kept, and unlike initView no more row is added
        // while searching.
        if (normalWallets.size() >= 3) {
          break;
        }
        normalWallets.add(item.wallet);
      }
    }
    WalletListAdapter listAdapter = this.adapter;
    if (listAdapter.items == null) {
      listAdapter.items = new ArrayList<>();
    }
    // The list is rebuilt from scratch, header first, so rows from the previous query never
    // linger.
    listAdapter.items.clear();
    listAdapter.items.add(listAdapter.new HeaderItem(listAdapter.hasWallet ? R.string.cashier_select_payment_tip : R.string.cashier_no_payment_methods_available));
    // normalWallets already holds only redirectable wallets; when nothing matched, only the header
    // row is shown.
    List<PaymentOptionsData.Wallet> matchedWallets = WalletUtils.filterRedirectable(normalWallets);
    if (matchedWallets != null) {
      for (PaymentOptionsData.Wallet wallet : matchedWallets) {
        WalletListAdapter.WalletItem walletItem = listAdapter.new WalletItem(wallet);
        listAdapter.items.add(walletItem);
      }
    }
    listAdapter.notifyDataSetChanged();
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Hides the soft keyboard on any editor action and returns false so the default handling of
    // that action still runs.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
        InputMethodManager.HIDE_NOT_ALWAYS);
    return false;

  }
}
