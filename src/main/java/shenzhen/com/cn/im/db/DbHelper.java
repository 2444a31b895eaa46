/*
 * Singleton over the SharedPreferences file chat_db. It hands out small DAO objects that remove a
 * stored contact or invitation entry by key prefix.
 */
package shenzhen.com.cn.im.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Local chat data kept beside the conversations: chat contacts and invitation notices by user name
 * (SharedPreferences "chat_db"), removed with a deleted conversation.
 */
public class DbHelper {
    private static DbHelper instance;
    private final SharedPreferences prefs;

    private DbHelper(Context context) {
        // Prefers the application context, so the process-wide singleton does not hold on to an
        // activity.
        prefs = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences("chat_db", Context.MODE_PRIVATE)
                : context.getSharedPreferences("chat_db", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context fixes the preferences for the whole process; contexts passed
     * later are ignored.
     */
    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper(context);
        }
        return instance;
    }

    public UserDao getUserDao() {
        return new UserDao();
    }

    public InviteMessageDao getInviteMessageDao() {
        return new InviteMessageDao();
    }

    public class UserDao {
        public void deleteUser(String username) {
            // Removes the key "user:" plus the name; removing a key that is not there does
            // nothing.
            prefs.edit().remove("user:" + username).apply();
        }
    }

    public class InviteMessageDao {
        public void deleteByFrom(String from) {
            // Removes the key "invite:" plus the sender name.
            prefs.edit().remove("invite:" + from).apply();
        }
    }
}
