package com.midazo.gamesstore.home;

/**
 * Opened after paying an order for a Steam-delivered game (extra "orderid"): the order's detail,
 * where its delivery state and key show.
 */
public class AppSteamWebActivity extends OrderDetailActivity {
}
