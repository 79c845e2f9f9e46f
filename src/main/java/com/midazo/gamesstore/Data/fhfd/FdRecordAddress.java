/*
 * Holds a single address string, exposed through a getter only.
 */
package com.midazo.gamesstore.Data.fhfd;

public class FdRecordAddress {
    private String address;

    public String getAddress() {
        return address;
    }
}
