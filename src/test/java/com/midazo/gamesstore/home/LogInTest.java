package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24: log in with the account and password. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {
    @Test
    public void passwordLogInStoresTheUser() {
        Jobs.logIn();
        assertEquals(Jobs.PHONE, DataHelper.getInstance(Jobs.app()).getUserinfo().getPhone());
    }
}
