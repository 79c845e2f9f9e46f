/*
 * Row of a balance detail list holding name, amount, balance and date as raw strings, so any
 * number or date parsing is left to callers. Each setter returns this, so a row can be built in
 * one chained expression.
 */
package com.midazo.gamesstore.Data;

public class BalanceDetailItemData {
    private String name;
    private String amount;
    private String balance;
    private String date;

    public String getName() {
        return name;
    }

    public BalanceDetailItemData setName(String name) {
        this.name = name;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public BalanceDetailItemData setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getBalance() {
        return balance;
    }

    public BalanceDetailItemData setBalance(String balance) {
        this.balance = balance;
        return this;
    }

    public String getDate() {
        return date;
    }

    public BalanceDetailItemData setDate(String date) {
        this.date = date;
        return this;
    }
}
