/*
 * Shows a customer-service chat as a RecyclerView list of assistant and user messages, using one
 * shared row layout in which sections are shown or hidden by message role and, for assistant
 * messages, by a numeric content type. onBindViewHolder first hides every type-specific section,
 * then shows the one that matches the type and fills it from the content data. It also wires child
 * adapters and click handlers, which all forward to a single ClickListener. Messages live in
 * chatList: setChatList, addChatList and setAnswer change it, while addChatList and
 * notifyItemUpdate trigger a rebind. Some handlers write state back into the content data (solved
 * choice, recommendation page), so a later rebind of the same row shows that state.
 */
package com.midazo.gamesstore.adapter.aikf;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.MImageGetter;
import com.midazo.gamesstore.Data.aikf.AIKFContentData;
import com.midazo.gamesstore.Data.aikf.AIKFContentUserData;
import com.midazo.gamesstore.Data.aikf.AIKFGameData;
import com.midazo.gamesstore.Data.aikf.AIKFGameInfoData;
import com.midazo.gamesstore.Data.aikf.AIKFListData;
import com.midazo.gamesstore.Data.aikf.AIKFOrderListData;
import com.midazo.gamesstore.Data.aikf.AIKFOrderQuesData;
import com.midazo.gamesstore.Data.aikf.AIKFRecommendData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterAikfBinding;
import com.midazo.gamesstore.tool.AIKFImgTagHandler;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * getItemViewType is not overridden, so every row uses the same AdapterAikfBinding layout. Any
 * holder can be reused for any message type, which is why binding always resets visibility before
 * showing one section.
 */
public class AIKFAdapter extends RecyclerView.Adapter<AIKFAdapter.ViewHolder> {
	/**
	 * Used for Glide loads, RichText binding and resource lookups during binding.
	 */
	private Context context;
	/**
	 * Can be null or replaced at any time. Every handler reads this field when the click happens,
	 * so a newly set listener also serves rows that were bound earlier.
	 */
	private ClickListener clickListener;
	/**
	 * Avatar source for user rows. It is read at bind time, so rows that are already on screen
	 * keep their old image until they are rebound.
	 */
	private String userImg = "";
	/**
	 * The adapter's own list. setChatList and addChatList copy entries into it, so later
	 * structural changes to a caller's list object are not seen here.
	 */
	private List<AIKFListData> chatList = new ArrayList<>();
	/**
	 * When true, binding the type-2 menu at position 1 asks the listener to show the guide popup.
	 * It is checked on every bind, so each rebind of that row asks again while the flag stays set.
	 */
	private boolean isShowGuide = false;

	public AIKFAdapter(Context context) {
		this.context = context;
		// Stable ids make RecyclerView match rows by getItemId instead of by position, and those
		// ids come from each item's hashCode.
		setHasStableIds(true);
	}

	@Override
	public long getItemId(int position) {
		// Positions outside the list get NO_ID rather than throwing.
		if (chatList == null || position < 0 || position >= chatList.size()) {
			return RecyclerView.NO_ID;
		} else {
			AIKFListData item = chatList.get(position);
			// The int hashCode is widened to a long id. A null entry gets NO_ID.
			return item != null ? item.hashCode() : RecyclerView.NO_ID;
		}
	}

	// Hides every type-specific section before a message is bound
	private void resetAllViewsVisibility(ViewHolder holder) {
		// Leaving any of these visible would let a section from the message this holder showed
		// before appear under the new one.
		holder.binding.tvWelcomeStr.setVisibility(View.GONE);
		holder.binding.clQuesType.setVisibility(View.GONE);
		holder.binding.clAssQuesRecoList.setVisibility(View.GONE);
		holder.binding.tvAssQuesNormalList.setVisibility(View.GONE);
		holder.binding.clGameList.setVisibility(View.GONE);
		holder.binding.clGameInfo.setVisibility(View.GONE);
		holder.binding.clAssQuesGameHint.setVisibility(View.GONE);
		holder.binding.clAssQuesAnswer.setVisibility(View.GONE);
		holder.binding.tvAssQuesSloveResult.setVisibility(View.GONE);
		holder.binding.clAssQuesRecoListOther.setVisibility(View.GONE);
		holder.binding.clAssKefu.setVisibility(View.GONE);
		holder.binding.clAssQuesGameHintSlove.setVisibility(View.GONE);
	}

	@NonNull @Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row view itself.
		AdapterAikfBinding adapterAikfBinding = AdapterAikfBinding.inflate(
				LayoutInflater.from(parent.getContext()),
				parent,
				false
		);
		// The child adapters and the fixed menu click handlers are created once per holder in its
		// constructor, not on each bind.
		return new ViewHolder(adapterAikfBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
		final AIKFListData data = chatList.get(i);
		// Null entries are skipped without touching the views.
		if (data == null) {
			return;
		}

		// Only the roles "assistant" and "user" are rendered. Any other role leaves the row's
		// views as they are.
		if ("assistant".equals(data.getRole())) {
			final AIKFContentData aikfContentData = data.getContent();
			// Null content returns before any visibility is changed.
			if (aikfContentData == null) return;

			holder.binding.clAssistant.setVisibility(View.VISIBLE);
			holder.binding.clUserQuesType.setVisibility(View.GONE);
			holder.binding.tvAssQuesGameHint.setText("");
			this.resetAllViewsVisibility(holder);

			// The type selects exactly one section. An unknown type only logs a warning, leaving
			// the assistant container visible with every section hidden.
			int type = aikfContentData.getType();
			switch (type) {
				case 1: // welcome text
					holder.binding.tvWelcomeStr.setVisibility(View.VISIBLE);
					holder.binding.tvWelcomeStr.setText(aikfContentData.getContentStr());
					break;
				case 2: // question type menu
					holder.binding.clQuesType.setVisibility(View.VISIBLE);
					// The popup is requested only if all three hold: the guide flag is on, this is
					// position 1, and a listener is set.
					if (isShowGuide && i == 1 && clickListener != null) {
						clickListener.showGuidePop(holder.binding.clQuesType);
					}
					break;
				case 3: // recommended questions
					holder.binding.clAssQuesRecoList.setVisibility(View.VISIBLE);
					// quesRecoTitle is the layout's original text, captured in the constructor. It
					// has to be restored here because case 10 writes its own title into this same
					// TextView.
					holder.binding.tvQuesRecoTitle.setText(holder.quesRecoTitle);
					// The adapter is set again on every bind because case 10 puts orderRecoAdapter
					// on this same RecyclerView.
					holder.binding.rvQuesRecoList.setAdapter(holder.quesRecoAdapter);
					holder.quesRecoAdapter.setClickListener(new AIKFQuesRecoListAdapter.ClickListener() {
						@Override
						public void clickItem(AIKFRecommendData data) {
							if (clickListener != null) {
								clickListener.clickQueRecoType(data);
							}
						}
					});
					// notifyDataSetChanged redraws the inner list with this message's
					// recommendations.
					holder.quesRecoAdapter.setList(aikfContentData.getRecommendDataList());
					holder.quesRecoAdapter.notifyDataSetChanged();
					break;
				case 4: // plain text answer
					holder.binding.tvAssQuesNormalList.setVisibility(View.VISIBLE);
					holder.binding.tvAssQuesNormalList.setText(aikfContentData.getContentStr());
					break;
				case 5: // game list
					holder.binding.clGameList.setVisibility(View.VISIBLE);
					List<AIKFGameData> gameDataList = aikfContentData.getGameDataList();
					// A null or empty list shows the not-found view and hides the list area.
					if (gameDataList == null || gameDataList.isEmpty()) {
						holder.binding.tvGameNotFind.setVisibility(View.VISIBLE);
						holder.binding.clGameFind.setVisibility(View.GONE);
					} else {
						holder.binding.tvGameNotFind.setVisibility(View.GONE);
						holder.binding.clGameFind.setVisibility(View.VISIBLE);
						holder.binding.rvGameList.setAdapter(holder.gameListAdapter);
						holder.gameListAdapter.setClickListener(new AIKFGameListAdapter.ClickListener() {
							@Override
							public void clickGame(AIKFGameData gameData) {
								if (clickListener != null) {
									clickListener.clickGame(gameData);
								}
							}
						});
						holder.gameListAdapter.setList(gameDataList);
						holder.gameListAdapter.notifyDataSetChanged();
					}
					break;
				case 6: // game info card
					holder.binding.clGameInfo.setVisibility(View.VISIBLE);
					final AIKFGameInfoData.DataDTO.CommdityDTO commdityDTO = aikfContentData.getCommdityDTO();
					// A missing or empty commodity id shows a fixed notice in the title and hides
					// the card body, so none of the card fields below are filled.
					if (commdityDTO == null || commdityDTO.getCommodityId() == null
							|| "".equals(commdityDTO.getCommodityId())) {
						holder.binding.tvGameInfoTitle.setText("\u62b1\u6b49\uff0c\u8be5\u6e38\u620f\u5df2\u4e0b\u67b6\uff01\u60a8\u53ef\u524d\u5f80\u661f\u6cb3\u5546\u5e97\u67e5\u770b\u66f4\u591a\u70ed\u95e8\u53ca\u65b0\u6e38\uff01http://www.store.example");
						holder.binding.clGameBody.setVisibility(View.GONE);
					} else {
						Glide.with(context)
								.load(commdityDTO.getCommodityImg())
								.into(holder.binding.civGameImg);
						holder.binding.clGameBody.setVisibility(View.VISIBLE);
						// When iscoupon is 1, the price gets a text prefix and a currency sign.
						// Otherwise the price string is shown exactly as received.
						if (commdityDTO.getIscoupon() == 1) {
							holder.binding.tvGameAfterTic.setText("\u5238\u540e \u00a5" + commdityDTO.getCommodityPrice());
						} else {
							holder.binding.tvGameAfterTic.setText(commdityDTO.getCommodityPrice());
						}
						holder.binding.tvGameInfoName.setText(commdityDTO.getCommodityName());
						holder.binding.tvGameOldPrice.setText("\u00a5" + commdityDTO.getCommodityOldprice());
						// setFlags replaces all paint flags, here with strike-through plus
						// anti-aliasing for the old price.
						holder.binding.tvGameOldPrice.getPaint()
								.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
						// With no platform tag, the Glide request is cleared and the drawable
						// removed, so a reused holder does not keep the previous game's platform
						// icon.
						if (commdityDTO.getPlatTag() != null) {
							commdityDTO.getPlatTag();
							Glide.with(context).load(commdityDTO.getPlatimg()).into(holder.binding.ivGamePlatform);
						} else {
							Glide.with(context).clear(holder.binding.ivGamePlatform);
							holder.binding.ivGamePlatform.setImageDrawable(null);
						}
						// The discount label shows only for a non-null, non-empty zk value.
						if (commdityDTO.getZk() != null && !"".equals(commdityDTO.getZk())) {
							holder.binding.tvGameDiscount.setText(commdityDTO.getZk());
							holder.binding.tvGameDiscount.setVisibility(View.VISIBLE);
						} else {
							holder.binding.tvGameDiscount.setVisibility(View.GONE);
						}
						// Both checks are exact string matches. State "3" with price "0.00" hides
						// the old price and replaces the price text, but a price of "0" or "0.0"
						// would not match and would keep the normal display.
						if ("3".equals(commdityDTO.getState()) && "0.00".equals(commdityDTO.getCommodityPrice()) ) {
							holder.binding.tvGameOldPrice.setVisibility(View.GONE);
							holder.binding.tvGameAfterTic.setText("\u5230\u8d27\u901a\u77e5");
						} else {
							holder.binding.tvGameOldPrice.setVisibility(View.VISIBLE);
						}
						// Statuses 1 to 5 each pick a badge background and label. The title is the
						// product name plus a bracketed suffix, a newline, then the game info, and
						// status 3 uses a different suffix. Any other status keeps the standard
						// title and hides the badge.
						if (commdityDTO.getStatus() == 1) {
							holder.binding.tvFlag.setVisibility(View.VISIBLE);
							holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_lowest_ai);
							holder.binding.tvFlag.setText("\u53f2\u4f4e");
							String gaName = "\u3010" + commdityDTO.getProductName() + " \u73b0\u8d27\u70ed\u9500\u3011\n" + commdityDTO.getProductGameinfo();
							holder.binding.tvGameInfoTitle.setText(gaName);
						} else if (commdityDTO.getStatus() == 2) {
							holder.binding.tvFlag.setVisibility(View.VISIBLE);
							holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newest_ai);
							holder.binding.tvFlag.setText("\u6700\u65b0");
							String gaName = "\u3010" + commdityDTO.getProductName() + " \u73b0\u8d27\u70ed\u9500\u3011\n" + commdityDTO.getProductGameinfo();
							holder.binding.tvGameInfoTitle.setText(gaName);
						} else if (commdityDTO.getStatus() == 3) {
							holder.binding.tvFlag.setVisibility(View.VISIBLE);
							holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest_ai);
							holder.binding.tvFlag.setText("\u9884\u552e");
							String gaName = "\u3010" + commdityDTO.getProductName() + " \u76ee\u524d\u9884\u552e\u4e2d\u3011\n" + commdityDTO.getProductGameinfo();
							holder.binding.tvGameInfoTitle.setText(gaName);
						} else if (commdityDTO.getStatus() == 4) {
							holder.binding.tvFlag.setVisibility(View.VISIBLE);
							holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newlowest_ai);
							holder.binding.tvFlag.setText("\u65b0\u53f2\u4f4e");
							String gaName = "\u3010" + commdityDTO.getProductName() + " \u73b0\u8d27\u70ed\u9500\u3011\n" + commdityDTO.getProductGameinfo();
							holder.binding.tvGameInfoTitle.setText(gaName);
						} else if (commdityDTO.getStatus() == 5) {
							holder.binding.tvFlag.setVisibility(View.VISIBLE);
							holder.binding.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_superlowest_ai);
							holder.binding.tvFlag.setText("\u8d85\u53f2\u4f4e");
							String gaName = "\u3010" + commdityDTO.getProductName() + " \u73b0\u8d27\u70ed\u9500\u3011\n" + commdityDTO.getProductGameinfo();
							holder.binding.tvGameInfoTitle.setText(gaName);
						} else {
							String gaName = "\u3010" + commdityDTO.getProductName() + " \u73b0\u8d27\u70ed\u9500\u3011\n" + commdityDTO.getProductGameinfo();
							holder.binding.tvGameInfoTitle.setText(gaName);
							holder.binding.tvFlag.setVisibility(View.GONE);
						}
						// Both handlers capture this bind's commdityDTO, and they are replaced
						// each time a valid card is bound.
						holder.binding.clGameBody.setOnClickListener(v -> {
							if (clickListener != null) {
								clickListener.clickGameInfo(commdityDTO);
							}
						});
						holder.binding.tvGameInfoBuy.setOnClickListener(v -> {
							if (clickListener != null) {
								clickListener.clickGameInfoBuy(commdityDTO);
							}
						});
					}
					break;
				case 7: // game hint
					holder.binding.clAssQuesGameHint.setVisibility(View.VISIBLE);
					holder.binding.tvAssQuesGameHint.setText(aikfContentData.getContentStr());
					// Only selectType 1 shows the underlined change link. setFlags replaces the
					// paint's flags with underline alone.
					if (aikfContentData.getSelectType() == 1) {
						holder.binding.tvAssQuesGameHintChange.setVisibility(View.VISIBLE);
						holder.binding.tvAssQuesGameHintChange.getPaint()
								.setFlags(Paint.UNDERLINE_TEXT_FLAG);
						holder.binding.tvAssQuesGameHintChange.setOnClickListener(v -> {
							if (clickListener != null) {
								clickListener.clickChangeGame();
							}
						});
					} else {
						holder.binding.tvAssQuesGameHintChange.setVisibility(View.GONE);
					}
					break;
				case 8: // markdown answer, loading animation while empty
					holder.binding.clAssQuesAnswer.setVisibility(View.VISIBLE);
					// sloveNum 1 selects one wording for the "not solved" button, and any other
					// value selects the other.
					if (aikfContentData.getSloveNum() == 1) {
						holder.binding.tvAssSloveImgNot.setText("\u4ecd\u672a\u89e3\u51b3");
					} else {
						holder.binding.tvAssSloveImgNot.setText("\u672a\u89e3\u51b3");
					}
					// A null or empty answer means nothing has arrived yet, so a GIF loader is
					// shown in place of the text. setAnswer later fills contentStr, and a rebind
					// then renders it.
					if (aikfContentData.getContentStr() == null || "".equals(aikfContentData.getContentStr())) {
						holder.binding.ivStartImg.setVisibility(View.VISIBLE);
						holder.binding.tvAssQuesAnswer.setVisibility(View.GONE);
						Glide.with(context).asGif()
								.load(R.drawable.iv_aikf_loading)
								.into(holder.binding.ivStartImg);
					} else {
						holder.binding.ivStartImg.setVisibility(View.GONE);
						holder.binding.tvAssQuesAnswer.setVisibility(View.VISIBLE);
						try {
							// The answer is rendered as Markdown through RichText. Failures are
							// caught and logged, leaving the TextView with whatever it showed
							// before.
							RichText.fromMarkdown(aikfContentData.getContentStr())
									.bind(context)
									.borderRadius(10F)
									.cache(CacheType.all)
									.errorImage(new DrawableGetter() {
										@Override
										public Drawable getDrawable(ImageHolder holder, RichTextConfig richTextConfig, TextView textView) {
											return context.getResources().getDrawable(R.mipmap.error_9patch);
										}
									})
									.imageGetter(new DefaultImageGetter())
									.borderSize(1F)
									.scaleType(ImageHolder.ScaleType.fit_center)
									.size(Integer.MIN_VALUE, Integer.MIN_VALUE)
									.into(holder.binding.tvAssQuesAnswer);
						} catch (Exception e) {
							Log.e("msg", "\u51fa\u9519\u4e86 " + e.getMessage());
						}
						// Listeners are cleared first, so if isSlove is already 1 or 2 the buttons
						// are inert instead of keeping handlers from an earlier bind.
						holder.binding.clAssSloveReady.setOnClickListener(null);
						holder.binding.clAssSloveReadyNot.setOnClickListener(null);
						// isSlove 0 shows both buttons unhighlighted and clickable. A click
						// reports 1 or 2 with the bound position and stores that value in the
						// content, but only when a listener is set. The highlight itself changes
						// on the next rebind: 1 highlights the first button, 2 the second.
						if (data.getContent().getIsSlove() == 0) {
							holder.binding.clAssSloveReady.setBackgroundResource(R.drawable.bg_aikf_ass_slovenot);
							holder.binding.clAssSloveReadyNot.setBackgroundResource(R.drawable.bg_aikf_ass_slovenot);
							holder.binding.clAssSloveReady.setOnClickListener(v -> {
								if (clickListener != null) {
									clickListener.clickSlove(1, i);
									data.getContent().setIsSlove(1);
								}
							});
							holder.binding.clAssSloveReadyNot.setOnClickListener(v -> {
								if (clickListener != null) {
									clickListener.clickSlove(2, i);
									data.getContent().setIsSlove(2);
								}
							});
						} else if (data.getContent().getIsSlove() == 1) {
							holder.binding.clAssSloveReady.setBackgroundResource(R.drawable.bg_aikf_ass_slove);
							holder.binding.clAssSloveReadyNot.setBackgroundResource(R.drawable.bg_aikf_ass_slovenot);
						} else if (data.getContent().getIsSlove() == 2) {
							holder.binding.clAssSloveReady.setBackgroundResource(R.drawable.bg_aikf_ass_slovenot);
							holder.binding.clAssSloveReadyNot.setBackgroundResource(R.drawable.bg_aikf_ass_slove);
						}
					}
					// The feedback area and the change link appear only after setAnswer has marked
					// the answer finished. While streaming, all three are hidden.
					if (aikfContentData.isFinish()) {
						holder.binding.tvAssSloveTitle.setVisibility(View.VISIBLE);
						if (aikfContentData.getSelectType() == 1) {
							holder.binding.tvAssQuesAnswerChange.setVisibility(View.VISIBLE);
							holder.binding.tvAssQuesAnswerChange.getPaint()
									.setFlags(Paint.UNDERLINE_TEXT_FLAG);
							holder.binding.tvAssQuesAnswerChange.setOnClickListener(v -> {
								if (clickListener != null) {
									clickListener.clickChangeGame();
								}
							});
						} else {
							holder.binding.tvAssQuesAnswerChange.setVisibility(View.GONE);
						}
						holder.binding.clAssSlove.setVisibility(View.VISIBLE);
					} else {
						holder.binding.tvAssSloveTitle.setVisibility(View.GONE);
						holder.binding.clAssSlove.setVisibility(View.GONE);
						holder.binding.tvAssQuesAnswerChange.setVisibility(View.GONE);
					}
					break;
				case 9: // feedback result
					holder.binding.tvAssQuesSloveResult.setVisibility(View.VISIBLE);
					holder.binding.tvAssQuesSloveResult.setText(aikfContentData.getContentStr());
					break;
				case 10: // order-related questions
					holder.binding.clAssQuesRecoList.setVisibility(View.VISIBLE);
					// This case reuses the case-3 section, but its title comes from the content
					// string and its RecyclerView is switched to orderRecoAdapter.
					holder.binding.tvQuesRecoTitle.setText(aikfContentData.getContentStr());
					holder.binding.tvAssQuesGameHint.setText("");
					holder.binding.rvQuesRecoList.setAdapter(holder.orderRecoAdapter);
					holder.orderRecoAdapter.setClickListener(new AIKFOrderRecoListAdapter.ClickListener() {
						@Override
						public void clickItem(AIKFOrderQuesData.DataDTO dataDTO) {
							if (clickListener != null) {
								clickListener.clickOrderReco(dataDTO);
							}
						}
					});
					holder.orderRecoAdapter.setList(aikfContentData.getOrderQuesList());
					holder.orderRecoAdapter.notifyDataSetChanged();
					break;
				case 11: // HTML answer with optional solved/unsolved buttons
					holder.binding.clAssQuesGameHint.setVisibility(View.VISIBLE);
					holder.binding.tvAssQuesGameHintChange.setVisibility(View.GONE);
					holder.binding.tvAssQuesGameHint.setText("");
					// The content is parsed as HTML, with image loading and custom tag handling,
					// and LinkMovementMethod makes the links in it clickable.
					holder.binding.tvAssQuesGameHint.setText(Html.fromHtml(aikfContentData.getContentStr(),
							new MImageGetter(holder.binding.tvAssQuesGameHint, context),
							new AIKFImgTagHandler(context)));
					holder.binding.tvAssQuesGameHint.setMovementMethod(LinkMovementMethod.getInstance());
					// Only selectType 2 to 6 show the solved or not-solved buttons. They follow
					// the same isSlove rules as case 8 but use their own set of views.
					if (aikfContentData.getSelectType() == 2 ||
							aikfContentData.getSelectType() == 3 ||
							aikfContentData.getSelectType() == 4 ||
							aikfContentData.getSelectType() == 5 ||
							aikfContentData.getSelectType() == 6) {
						holder.binding.clAssQuesGameHintSlove.setVisibility(View.VISIBLE);
						holder.binding.clAssSloveQuesh.setVisibility(View.VISIBLE);
						holder.binding.clAssSloveReadyQues.setOnClickListener(null);
						holder.binding.clAssSloveReadyNotQues.setOnClickListener(null);
						if (data.getContent().getIsSlove() == 0) {
							holder.binding.clAssSloveReadyQues.setBackgroundResource(R.drawable.bg_aikf_ass_slovenot);
							holder.binding.clAssSloveReadyNotQues.setBackgroundResource(R.drawable.bg_aikf_ass_slovenot);
							holder.binding.clAssSloveReadyQues.setOnClickListener(v -> {
								if (clickListener != null) {
									clickListener.clickSlove(1, i);
									data.getContent().setIsSlove(1);
								}
							});
							holder.binding.clAssSloveReadyNotQues.setOnClickListener(v -> {
								if (clickListener != null) {
									clickListener.clickSlove(2, i);
									data.getContent().setIsSlove(2);
								}
							});
						} else if (data.getContent().getIsSlove() == 1) {
							holder.binding.clAssSloveReadyQues.setBackgroundResource(R.drawable.bg_aikf_ass_slove);
							holder.binding.clAssSloveReadyNotQues.setBackgroundResource(R.drawable.bg_aikf_ass_slovenot);
						} else if (data.getContent().getIsSlove() == 2) {
							holder.binding.clAssSloveReadyQues.setBackgroundResource(R.drawable.bg_aikf_ass_slovenot);
							holder.binding.clAssSloveReadyNotQues.setBackgroundResource(R.drawable.bg_aikf_ass_slove);
						}
					} else {
						holder.binding.clAssQuesGameHintSlove.setVisibility(View.GONE);
					}
					break;
				case 12: // related questions, paged five at a time
					// The hint container is shown but its text is cleared, and the secondary
					// recommendation list is shown below it.
					holder.binding.clAssQuesGameHint.setVisibility(View.VISIBLE);
					holder.binding.clAssQuesRecoListOther.setVisibility(View.VISIBLE);
					holder.binding.tvAssQuesGameHintChange.setVisibility(View.GONE);
					holder.binding.tvAssQuesGameHint.setText("");
					holder.binding.tvQuesRecoTitleOther.setText(aikfContentData.getContentStr());
					holder.binding.rvQuesRecoListOther.setAdapter(holder.quesRecoOtherAdapter);
					holder.quesRecoOtherAdapter.setClickListener(new AIKFQuesRecoListAdapter.ClickListener() {
						@Override
						public void clickItem(AIKFRecommendData data) {
							if (clickListener != null) {
								clickListener.clickRecoQues(data);
							}
						}
					});
					if (aikfContentData.getRecommendDataList() != null) {
						holder.binding.rvQuesRecoListOther.setVisibility(View.VISIBLE);
						// More than five items turns on paging. The page number is stored in the
						// content data, so it survives rebinds.
						if (aikfContentData.getRecommendDataList().size() > 5) {
							holder.quesRecoOtherAdapter.setList(getRecoQuesList(aikfContentData.getRecoPageNum(), aikfContentData.getRecommendDataList()));
							holder.quesRecoOtherAdapter.notifyDataSetChanged();
							holder.quesRecoOtherAdapter.setPageNum(aikfContentData.getRecoPageNum());
							holder.binding.clAssChangeQues.setVisibility(View.VISIBLE);
							// With 12 items, page 3 covers items 10 to 12. A click there gives
							// 3*5=15 >= 12, which resets to page 1, while on page 2 it gives 10 <
							// 12, which advances to page 3.
							holder.binding.clAssChangeQues.setOnClickListener(v -> {
								// wraps back to the first page after the last one
								if (aikfContentData.getRecoPageNum() * 5 >= aikfContentData.getRecommendDataList().size()) {
									aikfContentData.setRecoPageNum(1);
								} else {
									aikfContentData.setRecoPageNum(aikfContentData.getRecoPageNum() + 1);
								}
								holder.quesRecoOtherAdapter.setPageNum(aikfContentData.getRecoPageNum());
								holder.quesRecoOtherAdapter.setList(getRecoQuesList(aikfContentData.getRecoPageNum(), aikfContentData.getRecommendDataList()));
								holder.quesRecoOtherAdapter.notifyDataSetChanged();
								if (clickListener != null) {
									clickListener.clickShowMoreQues();
								}
							});
						} else {
							// Five or fewer items are shown whole, with no change button.
							holder.quesRecoOtherAdapter.setList(aikfContentData.getRecommendDataList());
							holder.quesRecoOtherAdapter.notifyDataSetChanged();
							holder.binding.clAssChangeQues.setVisibility(View.GONE);
						}
					} else {
						holder.binding.clAssChangeQues.setVisibility(View.GONE);
						holder.binding.rvQuesRecoListOther.setVisibility(View.GONE);
					}
					break;
				case 13: // human customer service
					holder.binding.clAssKefu.setVisibility(View.VISIBLE);
					// isJumpStaffService 1 hides both copy-id rows and 0 shows them. Any other
					// value leaves them as they were last set on this holder.
					if (aikfContentData.getIsJumpStaffService() == 1) {
						holder.binding.llKfCopyId.setVisibility(View.GONE);
						holder.binding.llKfOnlineNotCopyId.setVisibility(View.GONE);
					} else if (aikfContentData.getIsJumpStaffService() == 0) {
						holder.binding.llKfCopyId.setVisibility(View.VISIBLE);
						holder.binding.llKfOnlineNotCopyId.setVisibility(View.VISIBLE);
					}
					holder.binding.tvAssKfTitle.setText(aikfContentData.getContentStr());
					// isServerTime picks the online or the offline panel, and both display the
					// order id. The online panel offers copying the id and connecting, while the
					// offline panel offers checking the question.
					if (aikfContentData.isServerTime()) {
						holder.binding.llKfOnline.setVisibility(View.VISIBLE);
						holder.binding.llKfOnlineNot.setVisibility(View.GONE);
						holder.binding.tvKfQuesNum.setText(aikfContentData.getOrderid());
						holder.binding.llKfCopyId.setOnClickListener(view -> {
							if (clickListener != null) {
								clickListener.clickCopyQuesId(aikfContentData.getAid(), aikfContentData.getOrderid());
							}
						});
						holder.binding.llKfClick.setOnClickListener(view -> {
							if (clickListener != null) {
								clickListener.clickConnectionKF(aikfContentData.getAid());
							}
						});
					} else {
						holder.binding.tvKfQuesNumNot.setText(aikfContentData.getOrderid());
						holder.binding.llKfOnline.setVisibility(View.GONE);
						holder.binding.llKfOnlineNot.setVisibility(View.VISIBLE);
						holder.binding.tvKfNotCheck.setOnClickListener(view -> {
							if (clickListener != null) {
								clickListener.clickCheckQues(aikfContentData.getAid());
							}
						});
					}
					break;
				default:
					Log.w("AIKFAdapter", "\u672a\u77e5\u6d88\u606f\u7c7b\u578b: " + type);
					break;
			}
		} else if ("user".equals(data.getRole())) {
			// User rows hide the whole assistant container and show the user container.
			holder.binding.clAssistant.setVisibility(View.GONE);
			holder.binding.clUserQuesType.setVisibility(View.VISIBLE);
			final AIKFContentUserData aikfContentUserData = data.getContentUserData();
			if (aikfContentUserData != null) {
				// The avatar comes from userImg as it is at bind time.
				Glide.with(context).load(userImg).into(holder.binding.ivUserheader);

				// Content type 1 shows plain text. Type 2 shows an order card whose fields are
				// filled only when the game data is non-null.
				if (aikfContentUserData.getType() == 1) {
					holder.binding.tvUserTypeOne.setText(aikfContentUserData.getContent());
					holder.binding.tvUserTypeOne.setVisibility(View.VISIBLE);
					holder.binding.clUserTypeGame.setVisibility(View.GONE);
				} else if (aikfContentUserData.getType() == 2) {
					AIKFOrderListData.DataDTO.ListDTO listDTO = aikfContentUserData.getGameData();
					holder.binding.tvUserTypeOne.setVisibility(View.GONE);
					holder.binding.clUserTypeGame.setVisibility(View.VISIBLE);
					if (listDTO != null) {
						Glide.with(context).load(listDTO.getImg()).into(holder.binding.civGame);
						holder.binding.tvGameName.setText(listDTO.getName());
						holder.binding.tvGameStatus.setText(listDTO.getStatus());
						holder.binding.tvGamePrice.setText(listDTO.getPrice());
						// The quantity is shown with an "x" prefix, for example 2 becomes "x2".
						holder.binding.tvGameNum.setText("x" + listDTO.getNum());
					}
				}
			}
		}
	}

	/**
	 * The contents are replaced without notifying RecyclerView, so the caller has to trigger a
	 * refresh itself. A null argument leaves the list empty.
	 */
	public void setChatList(List<AIKFListData> aikfListDataList) {
		if (chatList != null) {
			chatList.clear();
		}
		if (aikfListDataList != null) {
			chatList.addAll(aikfListDataList);
		}
	}

	/**
	 * Existing rows are kept and only the new range is announced. With 4 rows and 2 new ones,
	 * insertion is reported at position 4 with a count of 2. A null or empty input does nothing.
	 */
	public void addChatList(List<AIKFListData> newData) {
		if (newData == null || newData.isEmpty()) return;
		int startPosition = chatList.size();
		chatList.addAll(newData);
		notifyItemRangeInserted(startPosition, newData.size());
	}

	/**
	 * Out-of-range positions are ignored. A valid one makes RecyclerView rebind that row through
	 * onBindViewHolder.
	 */
	public void notifyItemUpdate(int itemPosition) {
		if (itemPosition < 0 || itemPosition >= chatList.size()) return;
		notifyItemChanged(itemPosition);
	}

	/**
	 * The whole answer text replaces the last message's content, and that message must have the
	 * assistant role. No notify is sent, so a rebind such as notifyItemUpdate on the last position
	 * is needed to show it.
	 */
	public void setAnswer(String answer, boolean isFinished) {
		if (chatList != null && !chatList.isEmpty()) {
			int n = chatList.size();
			final AIKFListData aikfListData = chatList.get(n - 1);
			if (aikfListData != null && "assistant".equals(aikfListData.getRole())) {
				final AIKFContentData aikfContentData = aikfListData.getContent();
				if (aikfContentData != null) {
					aikfContentData.setContentStr(answer);
					aikfContentData.setFinish(isFinished);
				}
			}
		}
	}

	/**
	 * Pages are 1-based and hold five items each. With 7 items, page 2 gives start 5 and end
	 * min(10,7)=7, which is 2 items, while page 0 gives start -5 and returns an empty list. The
	 * result is a new list, so the child adapter does not hold a view of the source list.
	 */
	private List<AIKFRecommendData> getRecoQuesList(int pageNum, List<AIKFRecommendData> aikfRecommendDataList) {
		if (aikfRecommendDataList == null || aikfRecommendDataList.isEmpty()) {
			return new ArrayList<>();
		}
		int startIndex = (pageNum - 1) * 5;
		int endIndex = Math.min(pageNum * 5, aikfRecommendDataList.size());
		if (startIndex >= aikfRecommendDataList.size() || startIndex < 0) {
			return new ArrayList<>();
		}
		return new ArrayList<>(aikfRecommendDataList.subList(startIndex, endIndex));
	}

	/**
	 * Takes effect for user rows bound after this call.
	 */
	public void setUserImg(String url) {
		this.userImg = url;
	}

	/**
	 * Read during binding of the type-2 menu at position 1.
	 */
	public void setShowGuide(boolean isShowGuide) {
		this.isShowGuide = isShowGuide;
	}

	@Override public int getItemCount() {
		// Returns 0 when chatList is null.
		return chatList == null ? 0 : chatList.size();
	}

	/**
	 * Handlers look this field up at click time, so replacing it redirects clicks from rows that
	 * are already bound.
	 */
	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * This is an inner class so the menu handlers below can reach the adapter's clickListener
	 * field.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		private AdapterAikfBinding binding;
		private AIKFQuesRecoListAdapter quesRecoAdapter;
		private AIKFOrderRecoListAdapter orderRecoAdapter;
		private AIKFGameListAdapter gameListAdapter;
		private AIKFQuesRecoListAdapter quesRecoOtherAdapter;
		/**
		 * Holds the layout's default title for the case-3 list. Case 3 restores it after case 10
		 * has overwritten the same TextView.
		 */
		private CharSequence quesRecoTitle;

		public ViewHolder(AdapterAikfBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			quesRecoAdapter = new AIKFQuesRecoListAdapter();
			// Captured before any bind, so it is the text the layout was inflated with.
			quesRecoTitle = binding.tvQuesRecoTitle.getText();
			// Each of the three inner RecyclerViews gets a vertical LinearLayoutManager once.
			// rvQuesRecoList keeps it while its adapter is switched between cases 3 and 10.
			binding.rvQuesRecoList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
			orderRecoAdapter = new AIKFOrderRecoListAdapter();
			gameListAdapter = new AIKFGameListAdapter();
			binding.rvGameList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
			quesRecoOtherAdapter = new AIKFQuesRecoListAdapter();
			binding.rvQuesRecoListOther.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));

			// The six menu buttons send fixed codes 1 to 6 and are wired once, since they do not
			// depend on the bound message.
			binding.clPreSale.setOnClickListener(v -> {
				if (clickListener != null) { clickListener.clickQueType(1); }
			});
			binding.clSaleAfter.setOnClickListener(v -> {
				if (clickListener != null) { clickListener.clickQueType(2); }
			});
			binding.clAccount.setOnClickListener(v -> {
				if (clickListener != null) { clickListener.clickQueType(3); }
			});
			binding.clAccelerator.setOnClickListener(v -> {
				if (clickListener != null) { clickListener.clickQueType(4); }
			});
			binding.clClient.setOnClickListener(v -> {
				if (clickListener != null) { clickListener.clickQueType(5); }
			});
			binding.clActivate.setOnClickListener(v -> {
				if (clickListener != null) { clickListener.clickQueType(6); }
			});
		}
	}

	/**
	 * Every callback except showGuidePop is fired from a click. showGuidePop is called during
	 * binding, and clickSlove receives 1 or 2 along with the position the row was bound at.
	 */
	public interface ClickListener {
		void clickQueType(int type);
		void clickQueRecoType(AIKFRecommendData type);
		void clickGame(AIKFGameData gameData);
		void clickGameInfo(AIKFGameInfoData.DataDTO.CommdityDTO dataDTO);
		void clickGameInfoBuy(AIKFGameInfoData.DataDTO.CommdityDTO dataDTO);
		void clickOrderReco(AIKFOrderQuesData.DataDTO dataDTO);
		void showGuidePop(ConstraintLayout clQuesType);
		void clickChangeGame();
		void clickShowMoreQues();
		void clickRecoQues(AIKFRecommendData data);
		void clickSlove(int slove, int position);
		void clickConnectionKF(String aid);
		void clickCheckQues(String aid);
		void clickCopyQuesId(String aid, String orderId);
	}
}
