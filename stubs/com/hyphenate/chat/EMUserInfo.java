// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

/** User profile fields (the stand-in has no user-info service; EaseUser reads these). */
public class EMUserInfo {
    private String userId;
    private String nickName;
    private String avatarUrl;
    private String email;
    private String birth;
    private String signature;
    private String ext;
    private int gender;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getBirth() {
        return birth;
    }

    public String getSignature() {
        return signature;
    }

    public String getExt() {
        return ext;
    }

    public int getGender() {
        return gender;
    }
}
