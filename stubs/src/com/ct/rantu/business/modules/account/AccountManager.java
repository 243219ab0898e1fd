/* Plain stand-in of the app's sign-in: the current user's id is the setting (system property) "account.uid". */
package com.ct.rantu.business.modules.account;

public class AccountManager {

    public static long getCurrentUserId() {
        return Long.getLong("account.uid", 1L);
    }
}
