/*
 * Chooses the one commodity to show for a game. getCommdityData drops DLC entries, then looks for
 * a group in priority order: state "1" entries, else state "2", else state "3". It hands the first
 * non-empty group to getLowestData, which returns that group's cheapest entry. Each filter builds
 * a new list and skips null items, so the input list is not changed. Every path that finds nothing
 * returns a fresh, empty CommdityDTO instead of null, and the class keeps no state besides its
 * lazily created singleton.
 */
package com.midazo.gamesstore.tool;

import com.midazo.gamesstore.Data.aikf.AIKFGameInfoData;

import java.util.ArrayList;
import java.util.List;

public class AIKFGameFindUtil {

    private static AIKFGameFindUtil instance = null;

    /**
     * Creates the shared instance on the first call; the inner check stops two threads that both
     * saw null from each building one.
     */
    public static AIKFGameFindUtil getInstance() {
        if (instance == null) {
            synchronized (AIKFGameFindUtil.class) {
                if (instance == null) {
                    instance = new AIKFGameFindUtil();
                }
            }
        }
        return instance;
    }

    private AIKFGameFindUtil() {

    }

    public AIKFGameInfoData.DataDTO.CommdityDTO getCommdityData(AIKFGameInfoData.DataDTO dataDTO) {
        AIKFGameInfoData.DataDTO.CommdityDTO resultGame = new AIKFGameInfoData.DataDTO.CommdityDTO();
        // A null source or a null commodity list yields an empty DTO rather than null.
        if (dataDTO == null) {
            return resultGame;
        }
        if (dataDTO.getCommdity() == null) {
            return resultGame;
        }
        // Only entries whose isdlc is exactly "0" survive; null or any other value counts as DLC
        // and is dropped.
        List<AIKFGameInfoData.DataDTO.CommdityDTO> commdityList = getNotDlcList(dataDTO.getCommdity());

        if (commdityList.size() > 0) {
            //是否有现货的游戏
            List<AIKFGameInfoData.DataDTO.CommdityDTO> nowList = getOnline(commdityList);
            if (nowList.size() > 0) {
                resultGame = getLowestData(nowList);
            } else {
                //是否有预售的数据
                List<AIKFGameInfoData.DataDTO.CommdityDTO> presellList = getPresell(commdityList);
                if (presellList.size() > 0) {
                    resultGame = getLowestData(presellList);
                } else {
                    //是否有到货通知的数据
                    List<AIKFGameInfoData.DataDTO.CommdityDTO> arrivalList = getArrivalNot(commdityList);
                    if (arrivalList.size() > 0) {
                        resultGame = getLowestData(arrivalList);
                    }
                }
            }
        }
        // If no group matches, for example when every non-DLC entry has state "0", the empty DTO
        // created at the start is returned.
        return resultGame;
    }

    /**
     * Filters on isdlc equal to "0" and keeps input order; a null list gives an empty list.
     */
    private List<AIKFGameInfoData.DataDTO.CommdityDTO> getNotDlcList(List<AIKFGameInfoData.DataDTO.CommdityDTO> data) {
        List<AIKFGameInfoData.DataDTO.CommdityDTO> allList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                AIKFGameInfoData.DataDTO.CommdityDTO item = data.get(i);
                if (item != null) {
                    if ("0".equals(item.getIsdlc())) {
                        allList.add(item);
                    }
                }
            }
        }
        return allList;
    }

    /**
     * Same filter pattern as the other state filters, keyed on state "1"; the source order is
     * kept, which decides ties in getLowestData.
     */
    private List<AIKFGameInfoData.DataDTO.CommdityDTO> getOnline(List<AIKFGameInfoData.DataDTO.CommdityDTO> data) {
        List<AIKFGameInfoData.DataDTO.CommdityDTO> onlineList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                AIKFGameInfoData.DataDTO.CommdityDTO item = data.get(i);
                if (item != null) {
                    if ("1".equals(item.getState())) {
                        onlineList.add(item);
                    }
                }
            }
        }
        return onlineList;
    }

    private List<AIKFGameInfoData.DataDTO.CommdityDTO> getPresell(List<AIKFGameInfoData.DataDTO.CommdityDTO> data) {
        List<AIKFGameInfoData.DataDTO.CommdityDTO> presellList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                AIKFGameInfoData.DataDTO.CommdityDTO item = data.get(i);
                if (item != null) {
                    if ("2".equals(item.getState())) {
                        presellList.add(item);
                    }
                }
            }
        }
        return presellList;
    }

    private List<AIKFGameInfoData.DataDTO.CommdityDTO> getArrivalNot(List<AIKFGameInfoData.DataDTO.CommdityDTO> data) {
        List<AIKFGameInfoData.DataDTO.CommdityDTO> arrivalList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                AIKFGameInfoData.DataDTO.CommdityDTO item = data.get(i);
                if (item != null) {
                    if ("3".equals(item.getState())) {
                        arrivalList.add(item);
                    }
                }
            }
        }
        return arrivalList;
    }

    private List<AIKFGameInfoData.DataDTO.CommdityDTO> getSoldOut(List<AIKFGameInfoData.DataDTO.CommdityDTO> data) {
        List<AIKFGameInfoData.DataDTO.CommdityDTO> soldOutList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                AIKFGameInfoData.DataDTO.CommdityDTO item = data.get(i);
                if (item != null) {
                    if ("0".equals(item.getState())) {
                        soldOutList.add(item);
                    }
                }
            }
        }
        return soldOutList;
    }

    /**
     * Returns the entry with the lowest numeric price. num starts at infinity and is replaced
     * whenever num >= price, so ties go to the later entry: prices "30", "20", "20" end with index
     * 2. Entries with a null or empty price are skipped. If none is priced, index stays 0 and the
     * first entry is returned. A price that Float.parseFloat rejects, such as "abc", throws into
     * the catch, and the new empty DTO is returned instead.
     */
    private AIKFGameInfoData.DataDTO.CommdityDTO getLowestData(List<AIKFGameInfoData.DataDTO.CommdityDTO> data) {
        AIKFGameInfoData.DataDTO.CommdityDTO commdityDTO = new AIKFGameInfoData.DataDTO.CommdityDTO();
        if (data != null && data.size() > 0) {
            try {
                float num = Float.POSITIVE_INFINITY;
                int index = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (i == 0) {
                        if (data.get(i).getCommodityPrice() != null && !"".equals(data.get(i).getCommodityPrice())) {
                            index = i;
                            num = Float.parseFloat(data.get(i).getCommodityPrice());
                        }
                    } else {
                        if (data.get(i).getCommodityPrice() != null && !"".equals(data.get(i).getCommodityPrice())) {
                            float price = Float.parseFloat(data.get(i).getCommodityPrice());
                            if (num >= price) {
                                num = price;
                                index = i;
                            }
                        }
                    }
                }
                commdityDTO = data.get(index);
            } catch (Exception e) {

            }
        }
        return commdityDTO;
    }
}
