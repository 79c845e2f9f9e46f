/*
 * Flattens a chat history into JSON. Each AIKFListData becomes an AIMessage holding its role and a
 * plain-text content, and Gson serialises the list as an array. Entries with role "user" are
 * always kept, even when their text is empty. Entries with role "assistant" are rendered by
 * content type and dropped when the text comes out null or empty. Any other role is left out. The
 * class keeps no state besides its lazy singleton.
 */
package com.midazo.gamesstore.tool;

import com.midazo.gamesstore.Data.aikf.AIKFContentData;
import com.midazo.gamesstore.Data.aikf.AIKFContentUserData;
import com.midazo.gamesstore.Data.aikf.AIKFGameInfoData;
import com.midazo.gamesstore.Data.aikf.AIKFListData;
import com.midazo.gamesstore.Data.aikf.AIMessage;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AIKFRecordUtil {

    private static AIKFRecordUtil instance = null;

    public static AIKFRecordUtil getInstance() {
        if (instance == null) {
            synchronized (AIKFRecordUtil.class) {
                if (instance == null) {
                    instance = new AIKFRecordUtil();
                }
            }
        }
        return instance;
    }

    private AIKFRecordUtil() {

    }

    /**
     * A null list gives "[]"; otherwise the order of the entries is preserved.
     */
    public String getRecordStr(List<AIKFListData> data){
        List<AIMessage> aiMessageList = new ArrayList<>();
        if(data!=null){
            for (int i = 0; i < data.size(); i++) {
                AIMessage aiMessage = new AIMessage();
                if("user".equals(data.get(i).getRole())){
                    aiMessage.setRole(data.get(i).getRole());
                    String contentStr = "";
                    AIKFContentUserData contentUserData = data.get(i).getContentUserData();
                    if(contentUserData!=null){
                        // Type 1 is plain text. Type 2 needs getGameData() to be non-null and
                        // becomes a four-line game card: img "a.png", name "Zelda", price "59",
                        // num 2 gives "a.png\nZelda\n59\n x2". Any other type, or a null content
                        // object, leaves the text empty.
                        if(contentUserData.getType()==1){
                            contentStr = contentUserData.getContent();
                        }else if(contentUserData.getType()==2){
                            contentStr = contentUserData.getGameData().getImg()+"\n"+
                                    contentUserData.getGameData().getName()+"\n"+
                                    contentUserData.getGameData().getPrice()+"\n x"+
                                    contentUserData.getGameData().getNum();
                        }
                    }
                    aiMessage.setContent(contentStr);
                    aiMessageList.add(aiMessage);
                }else if("assistant".equals(data.get(i).getRole())){
                    aiMessage.setRole(data.get(i).getRole());
                    AIKFContentData contentData = data.get(i).getContent();
                    String contentStr = "";
                    if(contentData!=null){
                        switch (contentData.getType()){
                            // Type 1 leaves the text empty, so these replies are always dropped
                            // below.
                            case 1:
                                break;
                            case 2:
                                // A type 2 reply at index 1 of the history is blanked and
                                // therefore dropped; at any other index its text is kept.
                                if(i==1){
                                    contentStr = "";
                                }else{
                                    contentStr = contentData.getContentStr();
                                }
                                break;
                            case 3:
                                // Appends a fixed two-option menu after the reply text.
                                contentStr = contentData.getContentStr()+"\n1.游戏类问题\n2.其它问题";
                                break;
                            case 4:
                                // Types 4, 7, 8, 9 and 13 use the reply text as it is.
                                contentStr = contentData.getContentStr();
                                break;
                            case 5:
                                // With a null or empty game list, only the reply text is used.
                                if(contentData.getGameDataList()==null || contentData.getGameDataList().size()==0){
                                    contentStr = contentData.getContentStr();
                                }else{
                                    contentStr = contentData.getContentStr()+"\n";
                                    // Each game name goes on its own line.
                                    for (int j = 0; j < contentData.getGameDataList().size(); j++) {
                                        contentStr = contentStr + contentData.getGameDataList().get(j).getName()+"\n";
                                    }
                                }
                                break;
                            case 6:
                                //游戏详情页
                                if (contentData.getCommdityDTO() != null) {
                                    //商品详情
                                    AIKFGameInfoData.DataDTO.CommdityDTO commdityDataDTO = contentData.getCommdityDTO();
                                    // A commodity with a null state is skipped, which leaves the
                                    // text empty so the reply is dropped.
                                    if (commdityDataDTO != null && commdityDataDTO.getState() != null) {
                                        String gameTagStr = "";
                                        String zkTagStr = "";
                                        // Only status 3 gets the presale tag; 1, 2, 4 and every
                                        // other value get the same in-stock tag.
                                        if (commdityDataDTO.getStatus() == 1) {
                                            gameTagStr = "【" + commdityDataDTO.getCommodityName() + "游戏，现货热销】";
                                        } else if (commdityDataDTO.getStatus() == 2) {
                                            gameTagStr = "【" + commdityDataDTO.getCommodityName() + "游戏，现货热销】";
                                        } else if (commdityDataDTO.getStatus() == 3) {
                                            gameTagStr = "【" + commdityDataDTO.getCommodityName() + "游戏，目前预售中】";
                                        } else if (commdityDataDTO.getStatus() == 4) {
                                            gameTagStr = "【" + commdityDataDTO.getCommodityName() + "游戏，现货热销】";
                                        } else {
                                            gameTagStr = "【" + commdityDataDTO.getCommodityName() + "游戏，现货热销】";
                                        }

                                        String priceStr = "";
                                        // iscoupon 1 labels the price as after-coupon; any other
                                        // value shows the price plain.
                                        if (commdityDataDTO.getIscoupon() == 1) {
                                            priceStr = "券后 ¥" + commdityDataDTO.getCommodityPrice();
                                        } else {
                                            priceStr = "¥" + commdityDataDTO.getCommodityPrice();
                                        }

                                        // Builds four lines: tag plus game info, image, name with
                                        // platform tag, and price. The old price and zk follow the
                                        // price directly with no separator, and null parts become
                                        // the text "null".
                                        contentStr = gameTagStr + commdityDataDTO.getProductGameinfo() + "\n" +
                                                commdityDataDTO.getCommodityImg() + "\n" +
                                                commdityDataDTO.getCommodityName()+commdityDataDTO.getPlatTag() + "\n" +
                                                priceStr + commdityDataDTO.getCommodityOldprice() + commdityDataDTO.getZk();
                                    }
                                } else {
                                    // A missing commodity is replaced by a fixed delisted notice,
                                    // so this reply is always kept.
                                    contentStr = "抱歉，该游戏已下架！您可前往示例商城查看更多热门及新游！http://www.store.example";
                                }
                                break;
                            case 7:
                                contentStr = contentData.getContentStr();
                                break;
                            case 8:
                                contentStr = contentData.getContentStr();
                                break;
                            case 9:
                                contentStr = contentData.getContentStr();
                                break;
                            case 10:
                                //问答模式
                                contentStr = contentData.getContentStr() + "\n";
                                if (contentData.getOrderQuesList() != null) {
                                    for (int j = 0; j < contentData.getOrderQuesList().size(); j++) {
                                        contentStr += contentData.getOrderQuesList().get(j).getQuestion() + "\n";
                                    }
                                }
                                break;
                            case 11:
                                // The trailing newline makes the text non-empty, so type 11
                                // replies are always kept.
                                contentStr = contentData.getContentStr()+"\n";
                                break;
                            case 12:
                                //游戏推荐
                                contentStr = contentData.getContentStr() + "\n";
                                if (contentData.getRecommendDataList() != null) {
                                    for (int j = 0; j < contentData.getRecommendDataList().size(); j++) {
                                        // Titles are joined with no separator between them.
                                        contentStr += contentData.getRecommendDataList().get(j).getTitle();
                                    }
                                }
                                break;
                            case 13:
                                contentStr = contentData.getContentStr();
                                break;
                            default:
                                // Unknown types leave the text empty, so the reply is dropped.
                                break;
                        }
                    }

                    if(contentStr==null || "".equals(contentStr)){

                    }else{
                        aiMessage.setContent(contentStr);
                        aiMessageList.add(aiMessage);
                    }
                }
            }
        }

        // Because of the empty check above, no assistant message is serialised with blank content.
        Gson gson = new Gson();
        return gson.toJson(aiMessageList);
    }
}
