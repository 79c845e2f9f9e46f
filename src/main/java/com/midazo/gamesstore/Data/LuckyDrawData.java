package com.midazo.gamesstore.Data;

public class LuckyDrawData {
    private int status;
    private LotteryDTO lottery;

    public int getStatus() {
        return status;
    }

    public LotteryDTO getLottery() {
        return lottery;
    }

    /**
     * The same lottery block as the pay-success page reads.
     */
    public static class LotteryDTO extends PaySuccessPageData.LotteryDTO {
    }
}
