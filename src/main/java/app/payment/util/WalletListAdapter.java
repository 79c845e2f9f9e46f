/*
 * Shows the payment sheet's rows in a RecyclerView, each row an Item whose viewType picks how its
 * view is built. showWallets fills items with one header and a WalletItem per redirectable wallet.
 * onCreateViewHolder then builds a plain view per type, and onBindViewHolder fills it: the header
 * gets its text, the more row opens the search of the enclosing PaymentSheetActivity, and a wallet
 * row gets its name, logo, detail line and radio state. Clicks on enabled wallets go to
 * itemClickListener with the row's current position; the adapter itself sets selected only in
 * showWallets.
 */
package app.payment.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.logo.LogoResources;
import app.payment.model.PaymentOptionsData;
import app.util.CommonUtils;

import com.allpayx.sdk.R;
import com.bumptech.glide.Glide;
import com.iap.cashier.core.PaymentSheetActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rows of the payment sheet: a header line, wallets to choose from and a "more" row that opens
 * the full, searchable list. Rows are built in code.
 */
public class WalletListAdapter extends RecyclerView.Adapter<WalletListAdapter.Holder> {
  /**
   * View type codes returned by each Item's viewType and read back by onCreateViewHolder to choose
   * the view; the three values must stay distinct.
   */
  private static final int TYPE_HEADER = 0;
  private static final int TYPE_WALLET = 1;
  private static final int TYPE_MORE = 2;

  public List<Item> items = new ArrayList<>();
  public ItemClickListener<WalletItem> itemClickListener;
  /**
   * Chooses the header text in showWallets: the select tip when true, the no-methods text when
   * false.
   */
  public final boolean hasWallet;
  /** Display text per disable reason; a reason without an entry is shown as it is. */
  public final Map<String, String> reasonTemplate;

  public WalletListAdapter(boolean hasWallet, Map<String, String> reasonTemplate) {
    this.hasWallet = hasWallet;
    this.reasonTemplate = reasonTemplate;
  }

  public abstract class Item {
    abstract int viewType();
  }

  public class HeaderItem extends Item {
    public final int textRes;

    public HeaderItem(int textRes) {
      this.textRes = textRes;
    }

    @Override int viewType() {
      return TYPE_HEADER;
    }
  }

  public class WalletItem extends Item {
    public final PaymentOptionsData.Wallet wallet;
    public boolean selected;

    public WalletItem(PaymentOptionsData.Wallet wallet) {
      this.wallet = wallet;
    }

    @Override int viewType() {
      return TYPE_WALLET;
    }
  }

  public class MoreItem extends Item {
    @Override int viewType() {
      return TYPE_MORE;
    }
  }

  /**
   * Replaces the rows by the header and every redirectable wallet; a wallet selected before stays
   * selected.
   */
  public void showWallets(Context context, List<PaymentOptionsData.Wallet> wallets) {
    // Remembers the wallet object of the selected row before the rows are dropped; if more than
    // one row is selected, the last one wins.
    PaymentOptionsData.Wallet selected = null;
    for (Item item : items) {
      if (item instanceof WalletItem && ((WalletItem) item).selected) {
        selected = ((WalletItem) item).wallet;
      }
    }
    items.clear();
    // The header always comes first, at position 0, ahead of any wallet.
    items.add(new HeaderItem(hasWallet ? R.string.cashier_select_payment_tip
        : R.string.cashier_no_payment_methods_available));
    for (PaymentOptionsData.Wallet wallet : WalletUtils.filterRedirectable(wallets)) {
      WalletItem walletItem = new WalletItem(wallet);
      // The match is by reference, so only the very same wallet object passed in again is
      // reselected; an equal copy from a new fetch starts unselected.
      walletItem.selected = wallet == selected;
      items.add(walletItem);
    }
    // The whole list is redrawn, since the row count and order may change completely.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A null list shows as no rows at all.
    return items == null ? 0 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).viewType();
  }

  static class Holder extends RecyclerView.ViewHolder {
    TextView title;
    TextView detail;
    ImageView logo;
    RadioButton check;

    Holder(View itemView) {
      super(itemView);
    }
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    // 16 dp in pixels is the base unit here: the header's bottom padding and the more row's top
    // and bottom padding use half of it, and wallet rows use three quarters.
    int pad = dp(context, 16);
    if (viewType == TYPE_HEADER) {
      Holder holder = new Holder(new TextView(context));
      holder.title = (TextView) holder.itemView;
      holder.title.setPadding(pad, pad, pad, pad / 2);
      holder.title.setLayoutParams(new RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      holder.title.setTextColor(Color.GRAY);
      holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
      return holder;
    }
    if (viewType == TYPE_MORE) {
      ImageView more = new ImageView(context);
      more.setImageResource(android.R.drawable.arrow_down_float);
      more.setPadding(pad, pad / 2, pad, pad / 2);
      more.setLayoutParams(new RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new Holder(more);
    }
    LinearLayout row = new LinearLayout(context);
    row.setGravity(Gravity.CENTER_VERTICAL);
    row.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
    row.setLayoutParams(new RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    Holder holder = new Holder(row);
    holder.logo = new ImageView(context);
    holder.logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
    row.addView(holder.logo, new LinearLayout.LayoutParams(dp(context, 32), dp(context, 32)));
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(LinearLayout.VERTICAL);
    texts.setPadding(pad * 3 / 4, 0, pad * 3 / 4, 0);
    // A width of 0 with weight 1 lets the text column take all the width left between the 32 dp
    // logo and the radio button.
    row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    holder.title = new TextView(context);
    holder.title.setTextColor(Color.BLACK);
    holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, ListUtils.useSmallText() ? 14 : 16);
    texts.addView(holder.title);
    holder.detail = new TextView(context);
    holder.detail.setTextColor(Color.GRAY);
    holder.detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    texts.addView(holder.detail);
    holder.check = new RadioButton(context);
    // The radio only shows state; with click and focus off, taps fall through to the row, whose
    // listener bindWallet sets.
    holder.check.setClickable(false);
    holder.check.setFocusable(false);
    row.addView(holder.check);
    return holder;
  }

  @Override
  public void onBindViewHolder(final Holder holder, int position) {
    Item item = items.get(position);
    if (item instanceof HeaderItem) {
      holder.title.setText(((HeaderItem) item).textRes);
    } else if (item instanceof MoreItem) {
      // The click walks the view's context chain up to the sheet activity, since the context may
      // be wrapped, for example by LocaleContextWrapper; with no such activity the click does
      // nothing.
      holder.itemView.setOnClickListener(v -> {
        PaymentSheetActivity activity = findSheet(v.getContext());
        if (activity != null) {
          PaymentSheetActivity.showSearch(activity);
        }
      });
    } else {
      bindWallet(holder, (WalletItem) item);
    }
  }

  private void bindWallet(final Holder holder, final WalletItem item) {
    PaymentOptionsData.Wallet wallet = item.wallet;
    // Uses the brand name when present, else the wallet name.
    holder.title.setText(TextUtils.isEmpty(wallet.getWalletBrandName())
        ? wallet.getWalletName() : wallet.getWalletBrandName());

    PaymentOptionsData.WalletLogo logo = wallet.getWalletLogo();
    // Bundled logo resources take priority over the logo URL; a wallet without a logo gives null
    // here.
    Integer logoRes = logo == null ? null : LogoResources.logoResources.get(logo.getLogoName());
    // Cancels any Glide load still pending for this recycled view, so an earlier row's image can't
    // land here after the new one is set.
    Glide.with(holder.logo).clear(holder.logo);
    if (logoRes != null) {
      holder.logo.setImageResource(logoRes);
    } else if (logo != null && !TextUtils.isEmpty(logo.getLogoUrl())) {
      Glide.with(holder.logo).load(logo.getLogoUrl()).into(holder.logo);
    } else {
      holder.logo.setImageDrawable(null);
    }

    boolean enabled = wallet.getEnabled();
    String detail;
    if (!enabled) {
      String reason = wallet.getDisableReason();
      // A reason without a template entry, or no template at all, is shown as its raw text.
      detail = reasonTemplate != null && reasonTemplate.containsKey(reason)
          ? reasonTemplate.get(reason) : reason;
    } else {
      // Promo names are joined with a comma, e.g. ["A", "B"] gives "A, B"; no list gives no
      // detail.
      detail = wallet.getPromoNames() == null ? null : TextUtils.join(", ", wallet.getPromoNames());
    }
    holder.detail.setText(detail);
    // An empty or null detail removes the line, so no blank space is left under the title.
    holder.detail.setVisibility(TextUtils.isEmpty(detail) ? View.GONE : View.VISIBLE);

    holder.itemView.setAlpha(enabled ? 1f : 0.4f);
    // INVISIBLE rather than GONE keeps the radio's space, so disabled rows line up with enabled
    // ones.
    holder.check.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    holder.check.setChecked(item.selected);
    if (enabled) {
      holder.itemView.setOnClickListener(v -> {
        // The position is read at click time, not bind time, since rows may have moved since
        // binding; NO_POSITION means the row is being removed or laid out anew.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
          itemClickListener.onItemClick(item, position);
        }
      });
    } else {
      // Clears a listener that a recycled view may still hold from an enabled wallet.
      holder.itemView.setOnClickListener(null);
    }
  }

  private static PaymentSheetActivity findSheet(Context context) {
    // Unwraps one ContextWrapper layer per pass until the activity is found; a base that is not a
    // wrapper ends the search with null.
    while (context instanceof ContextWrapper) {
      if (context instanceof PaymentSheetActivity) {
        return (PaymentSheetActivity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  private static int dp(Context context, float value) {
    return CommonUtils.dpToPx(context.getResources(), value);
  }
}
