/*
 * Declares six no-argument lottery actions, each returning nothing.
 */
package com.midazo.gamesstore.fhfd;

interface LotteryController {
    void lotteryTest();
    void getPrize();
    void lottery();
    void lottery10();
    void updateAddress();
    void c2c();
}
